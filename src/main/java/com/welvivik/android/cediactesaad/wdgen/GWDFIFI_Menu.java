/*
 * An internal window with seven buttons stacked in one column, each of which calls
 * WDAPIFenetre_Commun.ouvre on one window field of GWDPCedi_Acte_DOM.getInstance() without passing
 * a parameter. The target window is read from the project at click time, so the menu holds no
 * reference to it. creerChamps creates all seven buttons together, and initialiserObjet then
 * configures each one and adds it under its name. Each click handler runs the base click first and
 * passes any failure from opening to catch_GEN.
 */
package com.welvivik.android.cediactesaad.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre_Commun;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

/**
 * Menu shown by FEN_Accueil's CFI_Menu: each button opens its window.
 */
public class GWDFIFI_Menu extends WDFenetreInterne
{
	class GWDBTN_Planning extends WDBouton
	{
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				// This is the same project field that GWDFFEN_Planning's activity returns, so both
				// reach one window object.
				WDAPIFenetre_Commun.ouvre(GWDPCedi_Acte_DOM.getInstance().mWD_FEN_Planning);
			}
			catch (WDErreurNonFatale | WDException _erreur)
			{
				// A failure to open is handed to catch_GEN, and the menu stays where it is.
				_erreur.catch_GEN();
			}
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// The parent here is an internal window, so the button attaches with
			// setFenetreInterne; buttons in full windows use setFenetre.
			this.setFenetreInterne(GWDFIFI_Menu.this.getWDFenetreInterneThis());
			this.setNom("BTN_Planning");
			this.setType(4);
			this.setLibelle("Planning");
			// Buttons are 64 apart: y goes 16, 80, 144, 208, 272, 336, 400. With a height of 56
			// this leaves a gap of 8 between buttons.
			this.setPositionInitiale(16,16);
			this.setTailleInitiale(328,56);
			this.setVisibleInitial(true);
			activerEcoute();
			this.terminerInitialisation();
		}
	}

	class GWDBTN_Synchronisation extends WDBouton
	{
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				// The button is labelled Synchronisation but opens the window held in
				// mWD_FEN_Attente.
				WDAPIFenetre_Commun.ouvre(GWDPCedi_Acte_DOM.getInstance().mWD_FEN_Attente);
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
			this.setFenetreInterne(GWDFIFI_Menu.this.getWDFenetreInterneThis());
			this.setNom("BTN_Synchronisation");
			this.setType(4);
			this.setLibelle("Synchronisation");
			this.setPositionInitiale(16,80);
			this.setTailleInitiale(328,56);
			this.setVisibleInitial(true);
			activerEcoute();
			this.terminerInitialisation();
		}
	}

	class GWDBTN_Modifications extends WDBouton
	{
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				// This opens the window whose init loads the changes table from its own query.
				WDAPIFenetre_Commun.ouvre(GWDPCedi_Acte_DOM.getInstance().mWD_FEN_PlanningModification);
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
			this.setFenetreInterne(GWDFIFI_Menu.this.getWDFenetreInterneThis());
			this.setNom("BTN_Modifications");
			this.setType(4);
			this.setLibelle("Modifications");
			this.setPositionInitiale(16,144);
			this.setTailleInitiale(328,56);
			this.setVisibleInitial(true);
			activerEcoute();
			this.terminerInitialisation();
		}
	}

	class GWDBTN_Scanner extends WDBouton
	{
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				// This opens the scanner window, whose init shows or hides its flash button.
				WDAPIFenetre_Commun.ouvre(GWDPCedi_Acte_DOM.getInstance().mWD_FEN_Scanner);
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
			this.setFenetreInterne(GWDFIFI_Menu.this.getWDFenetreInterneThis());
			this.setNom("BTN_Scanner");
			this.setType(4);
			this.setLibelle("Scanner");
			this.setPositionInitiale(16,208);
			this.setTailleInitiale(328,56);
			this.setVisibleInitial(true);
			activerEcoute();
			this.terminerInitialisation();
		}
	}

	class GWDBTN_NumUrgence extends WDBouton
	{
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				// This opens the window held in mWD_FEN_NumUrgence.
				WDAPIFenetre_Commun.ouvre(GWDPCedi_Acte_DOM.getInstance().mWD_FEN_NumUrgence);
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
			this.setFenetreInterne(GWDFIFI_Menu.this.getWDFenetreInterneThis());
			this.setNom("BTN_NumUrgence");
			this.setType(4);
			this.setLibelle("Num\u00e9ros d'urgence");
			this.setPositionInitiale(16,272);
			this.setTailleInitiale(328,56);
			this.setVisibleInitial(true);
			activerEcoute();
			this.terminerInitialisation();
		}
	}

	class GWDBTN_MotDePasse extends WDBouton
	{
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				// This opens the window held in mWD_FEN_Mot_de_passe.
				WDAPIFenetre_Commun.ouvre(GWDPCedi_Acte_DOM.getInstance().mWD_FEN_Mot_de_passe);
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
			this.setFenetreInterne(GWDFIFI_Menu.this.getWDFenetreInterneThis());
			this.setNom("BTN_MotDePasse");
			this.setType(4);
			this.setLibelle("Mot de passe");
			this.setPositionInitiale(16,336);
			this.setTailleInitiale(328,56);
			this.setVisibleInitial(true);
			activerEcoute();
			this.terminerInitialisation();
		}
	}

	class GWDBTN_Parametre extends WDBouton
	{
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				// This opens the window held in mWD_FEN_Parametre.
				WDAPIFenetre_Commun.ouvre(GWDPCedi_Acte_DOM.getInstance().mWD_FEN_Parametre);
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
			this.setFenetreInterne(GWDFIFI_Menu.this.getWDFenetreInterneThis());
			this.setNom("BTN_Parametre");
			this.setType(4);
			this.setLibelle("Param\u00e8tres");
			// The lowest button ends at 400 + 56 = 456, inside the 480 height set in the menu's
			// initialiserObjet. A next button at 464 would end at 520, outside it.
			this.setPositionInitiale(16,400);
			this.setTailleInitiale(328,56);
			this.setVisibleInitial(true);
			activerEcoute();
			this.terminerInitialisation();
		}
	}

	public GWDBTN_Planning mWD_BTN_Planning;
	public GWDBTN_Synchronisation mWD_BTN_Synchronisation;
	public GWDBTN_Modifications mWD_BTN_Modifications;
	public GWDBTN_Scanner mWD_BTN_Scanner;
	public GWDBTN_NumUrgence mWD_BTN_NumUrgence;
	public GWDBTN_MotDePasse mWD_BTN_MotDePasse;
	public GWDBTN_Parametre mWD_BTN_Parametre;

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
	protected void creerChamps()
	{
		// The buttons are only constructed here, and each gets its settings when initialiserObjet
		// calls it.
		mWD_BTN_Planning = new GWDBTN_Planning();
		mWD_BTN_Synchronisation = new GWDBTN_Synchronisation();
		mWD_BTN_Modifications = new GWDBTN_Modifications();
		mWD_BTN_Scanner = new GWDBTN_Scanner();
		mWD_BTN_NumUrgence = new GWDBTN_NumUrgence();
		mWD_BTN_MotDePasse = new GWDBTN_MotDePasse();
		mWD_BTN_Parametre = new GWDBTN_Parametre();
	}

	@Override
	public void declarerGlobale(WDObjet[] tab_)
	{
		super.declarerGlobale(tab_,0,0);
	}

	@Override
	public void activerEcoute()
	{
	}

	@Override
	public void initialiserObjet()
	{
		// The internal window calls its base initialiserObjet first; the full windows shown set
		// their name without calling any base initialiserObjet.
		super.initialiserObjet();
		this.setNom("FI_Menu");
		// A 360 by 480 area holds the 328-wide buttons at x 16 and the lowest button edge at 456.
		this.setTailleInitiale(360,480);
		activerEcoute();
		// Each button is initialised before ajouter adds it, and the seven pairs follow the
		// top-to-bottom order of their y positions.
		mWD_BTN_Planning.initialiserObjet();
		this.ajouter("BTN_Planning", mWD_BTN_Planning);
		mWD_BTN_Synchronisation.initialiserObjet();
		this.ajouter("BTN_Synchronisation", mWD_BTN_Synchronisation);
		mWD_BTN_Modifications.initialiserObjet();
		this.ajouter("BTN_Modifications", mWD_BTN_Modifications);
		mWD_BTN_Scanner.initialiserObjet();
		this.ajouter("BTN_Scanner", mWD_BTN_Scanner);
		mWD_BTN_NumUrgence.initialiserObjet();
		this.ajouter("BTN_NumUrgence", mWD_BTN_NumUrgence);
		mWD_BTN_MotDePasse.initialiserObjet();
		this.ajouter("BTN_MotDePasse", mWD_BTN_MotDePasse);
		mWD_BTN_Parametre.initialiserObjet();
		this.ajouter("BTN_Parametre", mWD_BTN_Parametre);
		// terminerInitialisation runs only after all seven buttons are added.
		this.terminerInitialisation();
	}
}
