package fr.pcsoft.wdgpu_wm_fr.wdgen;

import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

/**
 * Registration page of CFI_Inscription. Nothing calls anything of it: it holds its name only.
 */
public class GWDFIFI_GPU_WM_Inscription extends WDFenetreInterne
{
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
	}

	public void activerEcoute()
	{
	}

/**
 * Initialise les champs de la fenêtre interne
 */
	public void initialiserObjet()
	{
		super.initialiserObjet();
		this.setNom("FI_GPU_WM_Inscription");
		activerEcoute();
		this.terminerInitialisation();
	}
}
