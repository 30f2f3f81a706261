/*
 * Shows one button that switches the device flash, and in init sets that button's visibility from
 * fWD_sysFlashEstPresent. The only state is vWD_bFlashActif: each click flips it and passes the
 * new value to fWD_sysFlashActive. The flag therefore tracks only the switches made from this
 * button. The button is created in creerChamps, configured and added in initialiserObjet, and its
 * visibility is set in init.
 */
package com.welvivik.android.cediactesaad.wdgen;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Scanner window: a flash button, shown only when the device has a flash.
 */
public class GWDFFEN_Scanner extends WDFenetre
{
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPCedi_Acte_DOM.getInstance().mWD_FEN_Scanner;
		}
	}

	class GWDBTN_Flash extends WDBouton
	{
		@Override
		public void activerEcoute()
		{
			// Unlike the window, whose activerEcoute is empty, the button registers a click
			// listener.
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				// The flag starts false, so the first click sends true and the second sends false
				// again.
				vWD_bFlashActif.setValeur(!vWD_bFlashActif.getBoolean());
				// The flag has already been flipped when this call runs, so it stays flipped even
				// if the call fails.
				GWDCPCOL_OUTILS.fWD_sysFlashActive(vWD_bFlashActif);
			}
			catch (WDErreurNonFatale | WDException _erreur)
			{
				_erreur.catch_GEN();
			}
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Scanner.this.getWDFenetreThis());
			super.setNom("BTN_Flash");
			super.setType(4);
			super.setLibelle("Flash");
			super.setPositionInitiale(16,16);
			super.setTailleInitiale(328,48);
			// This starting visibility holds only until init overwrites it.
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	public GWDBTN_Flash mWD_BTN_Flash;

	/**
	 * Flash state last asked with SysFlashActive.
	 */
	public WDObjet vWD_bFlashActif = new WDBooleen(false);

	public GWDFFEN_Scanner()
	{
	}

	@Override
	public void activerEcoute()
	{
	}

	@Override
	protected void creerChamps()
	{
		mWD_BTN_Flash = new GWDBTN_Flash();
	}

	@Override
	public void declarerGlobale(WDObjet[] tab_)
	{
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
	public void init()
	{
		super.init();
		try
		{
			// Visibility is set again on every init and overrides setVisibleInitial(true). When
			// the check returns false, the button is hidden.
			mWD_BTN_Flash.setProp(EWDPropriete.PROP_VISIBLE,GWDCPCOL_OUTILS.fWD_sysFlashEstPresent().getBoolean());
		}
		catch (WDErreurNonFatale | WDException _erreur)
		{
			// If the presence check fails, setProp is never reached and the button keeps its
			// initial visibility.
			_erreur.catch_GEN();
		}
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("FEN_Scanner");
		super.setType(1);
		super.setTitre("Scanner");
		activerEcoute();
		mWD_BTN_Flash.initialiserObjet();
		super.ajouter("BTN_Flash",mWD_BTN_Flash);
		super.terminerInitialisation();
	}
}
