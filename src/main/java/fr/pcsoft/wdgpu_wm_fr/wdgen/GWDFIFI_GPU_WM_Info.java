package fr.pcsoft.wdgpu_wm_fr.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * Information page of CFI_Inscription. After fiListeSuivant, GWDFIFI_GPU_WM_ModifMotPasse calls
 * fWD_afficheInfo by name on the parent's internal-window field, so the method must stay public
 * under that name.
 */
public class GWDFIFI_GPU_WM_Info extends WDFenetreInterne
{
	class GWDLIB_Info extends WDLibelle
	{
		@Override
		public void activerEcoute()
		{
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			this.setFenetreInterne(GWDFIFI_GPU_WM_Info.this.getWDFenetreInterneThis());
			this.setNom("LIB_Info");
			this.setType(3);
			// Empty until fWD_afficheInfo writes the text to show.
			this.setLibelle(WDChaineMultilangue.getString("", "", ""));
			this.setPositionInitiale(0, 0);
			this.setTailleInitiale(304, 336);
			this.setVisibleInitial(true);
			activerEcoute();
			this.terminerInitialisation();
		}
	}

	/**
	 * Instance du champ LIB_Info
	 */
	public GWDLIB_Info mWD_LIB_Info;

	public IWDEnsembleElement getEnsemble()
	{
		return GWDPWDBaaS.i().mWD_WDGPU_WM;
	}

	public int getModeContexteHF()
	{
		return 1;
	}

	public WDProjet getProjet()
	{
		return GWDPWDBaaS.i();
	}


	protected void creerChamps()
	{
		mWD_LIB_Info = new fr.pcsoft.wdgpu_wm_fr.wdgen.GWDFIFI_GPU_WM_Info.GWDLIB_Info();
	}

	public void activerEcoute()
	{
	}

	/**
	 * Shows sInfo (a string, parameter 1) in LIB_Info.
	 */
	public void fWD_afficheInfo(WDObjet sInfo)
	{
		try
		{
			sInfo = WDParametre.traiterParametre(sInfo, 1, false, 16);
			mWD_LIB_Info.setValeur(sInfo);
		}
		catch (WDErreurNonFatale | WDException _erreur)
		{
			_erreur.catch_GEN();
		}
	}

/**
 * Initialise les champs de la fenêtre interne
 */
	public void initialiserObjet()
	{
		super.initialiserObjet();
		this.setNom("FI_GPU_WM_Info");
		this.setTailleInitiale(304, 336);
		activerEcoute();
		mWD_LIB_Info.initialiserObjet();
		this.ajouter("LIB_Info", mWD_LIB_Info);
		this.terminerInitialisation();
	}
}
