/*
 * A window with no fields: creerChamps and activerEcoute are empty, and initialiserObjet sets only
 * the name, a type value and a three-language title. Its activity, set and project come from
 * GWDPWDBaaS.i().
 */
package fr.pcsoft.wdgpu_wm_fr.wdgen;

import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Project's first window. Nothing calls anything of it: it holds its name and title only.
 */
public class GWDFFEN_MiseAJour extends WDFenetre
{
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			// The activity gets the window object stored in the mWD_FEN_MiseAJour field.
			return GWDPWDBaaS.i().mWD_FEN_MiseAJour;
		}
	}

	public GWDFFEN_MiseAJour()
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
		// This one reports mWD_WDGPU_BAAS, while the login and FEN_GPU_WM_MAJ windows report
		// mWD_WDGPU_WM.
		return GWDPWDBaaS.i().mWD_WDGPU_BAAS;
	}



	@Override
	public WDProjet getProjet()
	{
		return GWDPWDBaaS.i();
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("FEN_MiseAJour");
		super.setType(1);
		// The title texts match FEN_GPU_WM_MAJ, so the two windows are told apart by their names.
		super.setTitre(WDChaineMultilangue.getString("Mise \u00e0 jour","Update","Actualizaci\u00f3n"));
		activerEcoute();
		super.terminerInitialisation();
	}
}
