/*
 * Loads one table from the req_getplanning query each time init runs, and turns a row selection
 * into opening the intervention window with that row's first-column value. The flow goes
 * creerChamps, which builds mWD_TABLE_Planning, then initialiserObjet, which configures the table
 * and adds it to the window, then init, which clears and refills it. Both initialiserObjet and
 * init use mWD_TABLE_Planning, so creerChamps must run before them or they throw
 * NullPointerException. The project, the set and the sibling windows are all reached through
 * GWDPCedi_Acte_DOM.getInstance(), so the table field is the only state this class keeps.
 */
package com.welvivik.android.cediactesaad.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate_Commun;
import fr.pcsoft.wdjava.api.WDAPIFenetre_Commun;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITable;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.database.hf.requete.WDRequeteHF;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;

/**
 * Planning from today on (REQ_GetPlanning). Tapping a row opens FEN_Intervention with the row's
 * PlanningPrestationID, kept in the first column.
 */
public class GWDFFEN_Planning extends WDFenetre
{
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			// The menu's Planning button opens this same project field, so the activity and the
			// menu both work on one window object.
			return GWDPCedi_Acte_DOM.getInstance().mWD_FEN_Planning;
		}
	}

	class GWDTABLE_Planning extends WDTable
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void selectionLigne(int nLigne)
		{
			// The base selection runs first, so the table's own selection handling is done before
			// the other window opens.
			super.selectionLigne(nLigne);
			try
			{
				// Column 1 is COL_PlanningPrestationID, the first name in setColonnes and the
				// first value added in init. Reordering either list would pass a different field
				// to the intervention window.
				WDAPIFenetre_Commun.ouvre(GWDPCedi_Acte_DOM.getInstance().mWD_FEN_Intervention,this.getValeur(nLigne,1));
			}
			catch (WDErreurNonFatale | WDException _erreur)
			{
				// A failure while opening is handed to catch_GEN and does not leave
				// selectionLigne.
				_erreur.catch_GEN();
			}
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// GWDFFEN_Planning.this needs an enclosing instance, which is why the table is an
			// inner class and not a static one.
			super.setFenetre(GWDFFEN_Planning.this.getWDFenetreThis());
			super.setNom("TABLE_Planning");
			super.setType(9);
			super.setLibelle("");
			// These are nine column names, in the same order as the nine values that
			// tableAjouteLigne passes in init. The two lists must change together, or values land
			// under the wrong headings.
			super.setColonnes("COL_PlanningPrestationID","COL_Date","COL_HeureDebut","COL_HeureFin","COL_CiviliteNomPrenom","COL_Libelle","COL_Etat","COL_PrendreClefs","COL_CommentaireIntervention");
			super.setPositionInitiale(0,0);
			super.setTailleInitiale(360,592);
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	public GWDTABLE_Planning mWD_TABLE_Planning;

	public GWDFFEN_Planning()
	{
	}

	@Override
	public void activerEcoute()
	{
	}

	@Override
	protected void creerChamps()
	{
		// This only creates the table object; its name, columns and size are applied later by
		// initialiserObjet.
		mWD_TABLE_Planning = new GWDTABLE_Planning();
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
			// The table is cleared first, so a second init refills it instead of appending
			// duplicate rows.
			WDAPITable.tableSupprimeTout(mWD_TABLE_Planning);
			WDRequeteHF vWD_REQ = WDAPIHF.getRequeteSansCasseNiAccent("req_getplanning");
			// The pdate parameter gets the current system date, and it has to be set before
			// hExecuteRequete for this run to use it.
			vWD_REQ.getRubriqueSansCasseNiAccent("pdate").setValeur(WDAPIDate_Commun.dateSys());
			WDAPIHF.hExecuteRequete(vWD_REQ);
			// hLitPremier moves to the first record, hEnDehors turns true once reading has passed
			// the last one, and hLitSuivant advances at the end of each pass. With an empty result
			// the body never runs and the table stays empty.
			WDAPIHF.hLitPremier(vWD_REQ);
			while (!WDAPIHF.hEnDehors(vWD_REQ).getBoolean())
			{
				// Only the date goes through fWD_dateHeureVersChaine; the other eight fields are
				// added as they were read.
				WDAPITable.tableAjouteLigne(mWD_TABLE_Planning,
						vWD_REQ.getRubriqueSansCasseNiAccent("planningprestationid"),
						GWDCPCOL_OUTILS.fWD_dateHeureVersChaine(vWD_REQ.getRubriqueSansCasseNiAccent("date")),
						vWD_REQ.getRubriqueSansCasseNiAccent("heuredebut"),
						vWD_REQ.getRubriqueSansCasseNiAccent("heurefin"),
						vWD_REQ.getRubriqueSansCasseNiAccent("civilitenomprenom"),
						vWD_REQ.getRubriqueSansCasseNiAccent("libelle"),
						vWD_REQ.getRubriqueSansCasseNiAccent("etat"),
						vWD_REQ.getRubriqueSansCasseNiAccent("prendreclefs"),
						vWD_REQ.getRubriqueSansCasseNiAccent("commentaireintervention"));
				// Without this advance the loop would add the same record again on every pass.
				WDAPIHF.hLitSuivant(vWD_REQ);
			}
		}
		catch (WDErreurNonFatale | WDException _erreur)
		{
			// A failure mid-read stops the fill, and the rows added before it stay in the table.
			_erreur.catch_GEN();
		}
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("FEN_Planning");
		super.setType(1);
		super.setTitre("Planning");
		activerEcoute();
		// The table is configured before it is added, under the same name "TABLE_Planning" that it
		// gives itself.
		mWD_TABLE_Planning.initialiserObjet();
		super.ajouter("TABLE_Planning",mWD_TABLE_Planning);
		super.terminerInitialisation();
	}
}
