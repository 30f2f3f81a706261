/*
 * Shows the connected intervenant, the last planning update and today's intervention count above
 * an embedded FI_Menu. creerChamps builds the four controls, and initialiserObjet then initialises
 * each one and registers it under its name. fWD_afficheInfos fills the three labels from project
 * globals and from a count over REQ_GetPlanning2. It runs from init, after the status-bar colour
 * is set, and again from priseFocus. Globals changed while another window was in front therefore
 * show once this window regains focus. The count is also written to the global
 * gnNbInterventionDuJour, so any other reader sees the figure from the last refresh.
 */
package com.welvivik.android.cediactesaad.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate_Commun;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.database.hf.requete.WDRequeteHF;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterneExt;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * Home window: who is connected, when the planning was last updated, how many interventions
 * today, and the menu FI_Menu. The labels are refreshed each time the window comes back.
 */
public class GWDFFEN_Accueil extends WDFenetre
{
	/**
	 * Resolves the window through the project singleton's mWD_FEN_Accueil field, so the Android
	 * activity and the project work on the same window object.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPCedi_Acte_DOM.getInstance().mWD_FEN_Accueil;
		}
	}

	class GWDLIB_Intervenant extends WDLibelle
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Attaches the label to the enclosing window instance before terminerInitialisation
			// completes it.
			super.setFenetre(GWDFFEN_Accueil.this.getWDFenetreThis());
			super.setNom("LIB_Intervenant");
			super.setType(3);
			// The caption is empty at design time, and fWD_afficheInfos writes the real text.
			super.setLibelle("");
			super.setPositionInitiale(16,8);
			super.setTailleInitiale(328,32);
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	class GWDLIB_DerniereMAJ extends WDLibelle
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Accueil.this.getWDFenetreThis());
			super.setNom("LIB_DerniereMAJ");
			super.setType(3);
			super.setLibelle("");
			super.setPositionInitiale(16,40);
			super.setTailleInitiale(328,32);
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	class GWDLIB_NbIntervention extends WDLibelle
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Accueil.this.getWDFenetreThis());
			super.setNom("LIB_NbIntervention");
			super.setType(3);
			super.setLibelle("");
			super.setPositionInitiale(16,72);
			super.setTailleInitiale(328,32);
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	class GWDCFI_Menu extends WDChampFenetreInterneExt
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Accueil.this.getWDFenetreThis());
			super.setNom("CFI_Menu");
			super.setType(31);
			super.setLibelle("");
			// The three labels sit at y 8, 40 and 72 and are 32 high, so the last ends at 104. The
			// menu starts 8 pixels lower, at 112, and takes the full 360 width.
			super.setPositionInitiale(0,112);
			super.setTailleInitiale(360,480);
			super.setVisibleInitial(true);
			super.setFenetreInterne("FI_Menu");
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * These stay null until creerChamps runs. initialiserObjet dereferences each one, so
	 * creerChamps must come first.
	 */
	public GWDLIB_Intervenant mWD_LIB_Intervenant;
	public GWDLIB_DerniereMAJ mWD_LIB_DerniereMAJ;
	public GWDLIB_NbIntervention mWD_LIB_NbIntervention;
	public GWDCFI_Menu mWD_CFI_Menu;

	public GWDFFEN_Accueil()
	{
	}

	@Override
	public void activerEcoute()
	{
	}

	@Override
	protected void creerChamps()
	{
		mWD_LIB_Intervenant = new GWDLIB_Intervenant();
		mWD_LIB_DerniereMAJ = new GWDLIB_DerniereMAJ();
		mWD_LIB_NbIntervention = new GWDLIB_NbIntervention();
		mWD_CFI_Menu = new GWDCFI_Menu();
	}

	@Override
	public void declarerGlobale(WDObjet[] tab_)
	{
		// Both counts are zero because this window takes no parameter. The one-parameter windows
		// pass 1 and 1.
		super.declarerGlobale(tab_,0,0);
	}

	/**
	 * Shows the intervenant, the last update, and counts the rows of REQ_GetPlanning2 dated today
	 * into gnNbInterventionDuJour.
	 */
	public void fWD_afficheInfos()
	{
		// Pairs with finExecProcLocale in the finally block, which also runs on an error.
		initExecProcLocale("AfficheInfos");
		try
		{
			mWD_LIB_Intervenant.setValeur(GWDPCedi_Acte_DOM.vWD_gsIntervenantPrenomNom);
			mWD_LIB_DerniereMAJ.setValeur("Derni\u00e8re mise \u00e0 jour : " + GWDCPCOL_OUTILS.fWD_dateHeureVersChaine(GWDPCedi_Acte_DOM.vWD_gdhNDernierMAJ).getString());
			WDRequeteHF vWD_REQ_GetPlanning2 = WDAPIHF.getRequeteSansCasseNiAccent("req_getplanning2");
			// The query parameter is set to the system date on every call, so a refresh after
			// midnight queries the new day.
			vWD_REQ_GetPlanning2.getRubriqueSansCasseNiAccent("pdate").setValeur(WDAPIDate_Commun.dateSys());
			WDAPIHF.hExecuteRequete(vWD_REQ_GetPlanning2);
			// Reset before counting, or each focus would add to the previous total.
			GWDPCedi_Acte_DOM.vWD_gnNbInterventionDuJour.setValeur(0);
			WDAPIHF.hLitPremier(vWD_REQ_GetPlanning2);
			// An empty result skips the loop, leaving 0 and the label "0 intervention(s)
			// aujourd'hui".
			while (!WDAPIHF.hEnDehors(vWD_REQ_GetPlanning2).getBoolean())
			{
				// The query returns today and later; only the rows of today are counted.
				if (WDAPIChaine.gauche(vWD_REQ_GetPlanning2.getRubriqueSansCasseNiAccent("date"),8).opEgal(WDAPIDate_Commun.dateSys().getString(),0))
				{
					// The first eight characters of the row's Date, its day part, must match the
					// system date's string form for the row to count.
					GWDPCedi_Acte_DOM.vWD_gnNbInterventionDuJour.setValeur(GWDPCedi_Acte_DOM.vWD_gnNbInterventionDuJour.getInt() + 1);
				}
				WDAPIHF.hLitSuivant(vWD_REQ_GetPlanning2);
			}
			// Written after the loop, so an error during the count leaves this label with its
			// previous text.
			mWD_LIB_NbIntervention.setValeur(GWDPCedi_Acte_DOM.vWD_gnNbInterventionDuJour.getString() + " intervention(s) aujourd'hui");
		}
		catch (WDErreurNonFatale | WDException _erreur)
		{
			_erreur.catch_GEN();
		}
		finally
		{
			finExecProcLocale();
		}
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
		// Base initialisation runs before this window's own code.
		super.init();
		try
		{
			// First colour of the project's palette.
			GWDCPCOL_OUTILS.fWD_sysCouleurStatusBar(new WDEntier4(3754721));
			// An error in either call skips the rest of this block and is caught below.
			this.fWD_afficheInfos();
		}
		catch (WDErreurNonFatale | WDException _erreur)
		{
			_erreur.catch_GEN();
		}
	}

	@Override
	public void priseFocus()
	{
		super.priseFocus();
		// Base focus handling comes first, then the three labels are rebuilt from current globals
		// and a fresh query.
		this.fWD_afficheInfos();
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("FEN_Accueil");
		super.setType(1);
		super.setTitre("Accueil");
		activerEcoute();
		// Each child is initialised before it is added, and terminerInitialisation comes last,
		// after every child is registered.
		mWD_LIB_Intervenant.initialiserObjet();
		super.ajouter("LIB_Intervenant",mWD_LIB_Intervenant);
		mWD_LIB_DerniereMAJ.initialiserObjet();
		super.ajouter("LIB_DerniereMAJ",mWD_LIB_DerniereMAJ);
		mWD_LIB_NbIntervention.initialiserObjet();
		super.ajouter("LIB_NbIntervention",mWD_LIB_NbIntervention);
		mWD_CFI_Menu.initialiserObjet();
		super.ajouter("CFI_Menu",mWD_CFI_Menu);
		super.terminerInitialisation();
	}
}
