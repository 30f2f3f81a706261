/*
 * A window with no fields: creerChamps and activerEcoute are empty, and initialiserObjet only sets
 * the name, a type value and a three-language title before finishing. Its activity, set and
 * project all come from GWDPWDBaaS.i().
 */
package fr.pcsoft.wdgpu_wm_fr.wdgen;

import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Window with its name and title only; nothing calls anything of it.
 */
public class GWDFFEN_GPU_WM_MAJ extends WDFenetre
{
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			// The activity gets the window object stored in the mWD_FEN_GPU_WM_MAJ field.
			return GWDPWDBaaS.i().mWD_FEN_GPU_WM_MAJ;
		}
	}

	public GWDFFEN_GPU_WM_MAJ()
	{
	}

	@Override
	public void activerEcoute()
	{
	}


	@Override
	protected void creerChamps()
	{
	}


	@Override
	public IWDEnsembleElement getEnsemble()
	{
		// Same set as FEN_GPU_WM_Login; FEN_MiseAJour, which has the same title, reports
		// mWD_WDGPU_BAAS.
		return GWDPWDBaaS.i().mWD_WDGPU_WM;
	}



	@Override
	public WDProjet getProjet()
	{
		return GWDPWDBaaS.i();
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("FEN_GPU_WM_MAJ");
		super.setType(1);
		// These are the same three title texts that FEN_MiseAJour uses.
		super.setTitre(WDChaineMultilangue.getString("Mise \u00e0 jour","Update","Actualizaci\u00f3n"));
		activerEcoute();
		super.terminerInitialisation();
	}
}
