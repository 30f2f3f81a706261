/*
 * Window titled "Numéros d'urgence" with no controls and no parameters, resolved by its activity
 * through the project singleton like the other windows.
 */
package com.welvivik.android.cediactesaad.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Emergency numbers window. Nothing in the project says what it lists, so it holds no field.
 */
public class GWDFFEN_NumUrgence extends WDFenetre
{
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPCedi_Acte_DOM.getInstance().mWD_FEN_NumUrgence;
		}
	}

	public GWDFFEN_NumUrgence()
	{
	}

	@Override
	public void activerEcoute()
	{
	}

	/**
	 * Creates no control, so initialiserObjet has nothing to add before terminerInitialisation.
	 */
	@Override
	protected void creerChamps()
	{
	}

	@Override
	public void declarerGlobale(WDObjet[] tab_)
	{
		// Declares zero parameters for this window.
		super.declarerGlobale(tab_,0,0);
	}

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPCedi_Acte_DOM.getInstance();
	}

	@Override
	public WDProjet getProjet()
	{
		return GWDPCedi_Acte_DOM.getInstance();
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("FEN_NumUrgence");
		super.setType(1);
		super.setTitre("Num\u00e9ros d'urgence");
		activerEcoute();
		super.terminerInitialisation();
	}
}
