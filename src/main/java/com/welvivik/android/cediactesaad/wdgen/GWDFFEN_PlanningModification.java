/*
 * Loads a ten-column table from the req_getplanningmodificationdujour query on each init, and
 * formats the five date fields through fWD_dateAffichee. The order is the same as in the planning
 * window: creerChamps builds mWD_TABLE_Modification, then initialiserObjet configures and adds it,
 * then init clears and refills it. Because of this, creerChamps must run before the other two.
 * Unlike the planning window, the query gets no parameter and the table overrides no selection
 * handler, so tapping a row opens nothing from this class.
 */
package com.welvivik.android.cediactesaad.wdgen;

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
 * Planning changes received today (REQ_GetPlanningModificationDuJour).
 */
public class GWDFFEN_PlanningModification extends WDFenetre
{
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			// The activity returns the project's mWD_FEN_PlanningModification field, which is the
			// same one the menu's Modifications button opens.
			return GWDPCedi_Acte_DOM.getInstance().mWD_FEN_PlanningModification;
		}
	}

	class GWDTABLE_Modification extends WDTable
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_PlanningModification.this.getWDFenetreThis());
			super.setNom("TABLE_Modification");
			super.setType(9);
			super.setLibelle("");
			// These are ten names, matching in order the ten values added in init. COL_Date and
			// the last four columns get their text from fWD_dateAffichee, and the other five get
			// raw field values.
			super.setColonnes("COL_Date","COL_HeureDebut","COL_HeureFin","COL_CivilitePrenomNom","COL_Libelle","COL_Etat","COL_CreationDate","COL_ModificationDate","COL_SuppressionDate","COL_ModificationRecueDate");
			super.setPositionInitiale(0,0);
			super.setTailleInitiale(360,592);
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	public GWDTABLE_Modification mWD_TABLE_Modification;

	public GWDFFEN_PlanningModification()
	{
	}

	@Override
	public void activerEcoute()
	{
	}

	@Override
	protected void creerChamps()
	{
		mWD_TABLE_Modification = new GWDTABLE_Modification();
	}

	@Override
	public void declarerGlobale(WDObjet[] tab_)
	{
		super.declarerGlobale(tab_,0,0);
	}

	/**
	 * DateHeureVersChaine of a set date; an empty date stays empty.
	 */
	public WDObjet fWD_dateAffichee(WDObjet dDate)
	{
		// This test comes before formatting, so fWD_dateHeureVersChaine is called only for values
		// that fail it.
		if (dDate.opEgal("",0))
		{
			// The field object that was passed in is returned itself, so the cell receives the raw
			// value and no formatted text.
			return dDate;
		}
		return GWDCPCOL_OUTILS.fWD_dateHeureVersChaine(dDate);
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
			// The table is cleared before reading, so running init again does not duplicate rows.
			WDAPITable.tableSupprimeTout(mWD_TABLE_Modification);
			WDRequeteHF vWD_REQ = WDAPIHF.getRequeteSansCasseNiAccent("req_getplanningmodificationdujour");
			// No parameter is set before the run, so which rows come back depends only on the
			// query's own definition.
			WDAPIHF.hExecuteRequete(vWD_REQ);
			WDAPIHF.hLitPremier(vWD_REQ);
			// This is the same first/next read loop as the planning window; an empty result leaves
			// the table cleared and empty.
			while (!WDAPIHF.hEnDehors(vWD_REQ).getBoolean())
			{
				// Date, creation, modification, deletion and received dates each go through
				// fWD_dateAffichee, so each one is formatted only when the test there fails. The
				// hours, name, label and state are added as they were read.
				WDAPITable.tableAjouteLigne(mWD_TABLE_Modification,
						fWD_dateAffichee(vWD_REQ.getRubriqueSansCasseNiAccent("date")),
						vWD_REQ.getRubriqueSansCasseNiAccent("heuredebut"),
						vWD_REQ.getRubriqueSansCasseNiAccent("heurefin"),
						vWD_REQ.getRubriqueSansCasseNiAccent("civiliteprenomnom"),
						vWD_REQ.getRubriqueSansCasseNiAccent("libelle"),
						vWD_REQ.getRubriqueSansCasseNiAccent("etat"),
						fWD_dateAffichee(vWD_REQ.getRubriqueSansCasseNiAccent("creationdate")),
						fWD_dateAffichee(vWD_REQ.getRubriqueSansCasseNiAccent("modificationdate")),
						fWD_dateAffichee(vWD_REQ.getRubriqueSansCasseNiAccent("suppressiondate")),
						fWD_dateAffichee(vWD_REQ.getRubriqueSansCasseNiAccent("modificationrecuedate")));
				WDAPIHF.hLitSuivant(vWD_REQ);
			}
		}
		catch (WDErreurNonFatale | WDException _erreur)
		{
			// A failure partway through keeps the rows already added.
			_erreur.catch_GEN();
		}
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("FEN_PlanningModification");
		super.setType(1);
		super.setTitre("Modifications du jour");
		activerEcoute();
		// The table must be initialised before ajouter adds it under "TABLE_Modification".
		mWD_TABLE_Modification.initialiserObjet();
		super.ajouter("TABLE_Modification",mWD_TABLE_Modification);
		super.terminerInitialisation();
	}
}
