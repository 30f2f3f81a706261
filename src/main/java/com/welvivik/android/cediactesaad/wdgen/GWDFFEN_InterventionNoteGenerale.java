/*
 * Shows the general note of one planning prestation and the intervention comments recorded for the
 * same resident. The prestation id arrives as the single window parameter through declarerGlobale.
 * init clears the table, finds the prestation in planningprestation and puts its commentaire into
 * the LIB_Note label. It then walks commentaireintervention for every row whose residentid equals
 * the prestation's, adding one table line per row. No control registers a listener, so the window
 * only displays data.
 */
package com.welvivik.android.cediactesaad.wdgen;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITable;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;

/**
 * General note of one prestation (parameter nPlanningPrestationID) and the intervention comments
 * of its resident.
 */
public class GWDFFEN_InterventionNoteGenerale extends WDFenetre
{
	/**
	 * Android activity resolving this window through the project singleton.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPCedi_Acte_DOM.getInstance().mWD_FEN_InterventionNoteGenerale;
		}
	}

	class GWDLIB_Note extends WDLibelle
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_InterventionNoteGenerale.this.getWDFenetreThis());
			super.setNom("LIB_Note");
			super.setType(3);
			super.setLibelle("");
			super.setPositionInitiale(8,8);
			super.setTailleInitiale(344,200);
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	class GWDTABLE_Commentaire extends WDTable
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_InterventionNoteGenerale.this.getWDFenetreThis());
			super.setNom("TABLE_Commentaire");
			super.setType(9);
			super.setLibelle("");
			// Column order matches the order of values passed to tableAjouteLigne in init: date,
			// civilite, nom, prenom, comment.
			super.setColonnes("COL_Date","COL_Civilite","COL_Nom","COL_Prenom","COL_CommentaireIntervention");
			super.setPositionInitiale(0,216);
			super.setTailleInitiale(360,376);
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	public GWDLIB_Note mWD_LIB_Note;
	public GWDTABLE_Commentaire mWD_TABLE_Commentaire;

	public WDObjet vWD_nPlanningPrestationID = WDVarNonAllouee.ref;

	public GWDFFEN_InterventionNoteGenerale()
	{
	}

	@Override
	public void activerEcoute()
	{
	}

	@Override
	protected void creerChamps()
	{
		mWD_LIB_Note = new GWDLIB_Note();
		mWD_TABLE_Commentaire = new GWDTABLE_Commentaire();
	}

	@Override
	public void declarerGlobale(WDObjet[] tab_)
	{
		int nNbParams_ = 1;
		super.declarerGlobale(tab_,1,nNbParams_);
		// A null or empty argument array leaves the parameter null.
		int nTailleTab_ = tab_ != null ? tab_.length : 0;
		if( nTailleTab_ > 0 )
			vWD_nPlanningPrestationID = tab_[0];
		else
			vWD_nPlanningPrestationID = null;
		// The raw argument is registered under its global name before traiterParametre processes
		// it into the field.
		super.ajouterVariableGlobale("nPlanningPrestationID",vWD_nPlanningPrestationID);
		vWD_nPlanningPrestationID = WDParametre.traiterParametre(vWD_nPlanningPrestationID,1,false,8);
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
		// Declared outside the try so the finally block can release the iteration.
		IWDParcours parcoursCommentaire = null;
		try
		{
			// Cleared first so that reopening the window does not append duplicate lines to those
			// already shown.
			WDAPITable.tableSupprimeTout(mWD_TABLE_Commentaire);
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("planningprestation"),WDAPIHF.getRubriqueSansCasseNiAccent("planningprestationid"),vWD_nPlanningPrestationID);
			// With no matching prestation the method returns early: the note label keeps its empty
			// initial text, the table stays empty, and finally sees a null iteration.
			if (!WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("planningprestation")).getBoolean())
			{
				return;
			}
			mWD_LIB_Note.setValeur(WDAPIHF.getFichierSansCasseNiAccent("planningprestation").getRubriqueSansCasseNiAccent("commentaire"));
			// The resident id comes from the planningprestation record found just above, so the
			// walk covers every comment of that resident, not only those of this prestation.
			parcoursCommentaire = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("commentaireintervention"),WDAPIHF.getRubriqueSansCasseNiAccent("residentid"),WDAPIHF.getFichierSansCasseNiAccent("planningprestation").getRubriqueSansCasseNiAccent("residentid"),1,true);
			// Runs once per matching comment row; with no match the table simply stays empty.
			while (parcoursCommentaire.testParcours())
			{
				// Only the date goes through fWD_dateHeureVersChaine; the other four rubrics are
				// copied as stored.
				WDAPITable.tableAjouteLigne(mWD_TABLE_Commentaire,
						GWDCPCOL_OUTILS.fWD_dateHeureVersChaine(WDAPIHF.getFichierSansCasseNiAccent("commentaireintervention").getRubriqueSansCasseNiAccent("date")),
						WDAPIHF.getFichierSansCasseNiAccent("commentaireintervention").getRubriqueSansCasseNiAccent("civilite"),
						WDAPIHF.getFichierSansCasseNiAccent("commentaireintervention").getRubriqueSansCasseNiAccent("nom"),
						WDAPIHF.getFichierSansCasseNiAccent("commentaireintervention").getRubriqueSansCasseNiAccent("prenom"),
						WDAPIHF.getFichierSansCasseNiAccent("commentaireintervention").getRubriqueSansCasseNiAccent("commentaireintervention"));
			}
		}
		catch (WDErreurNonFatale | WDException _erreur)
		{
			_erreur.catch_GEN();
		}
		finally
		{
			// Releases the iteration on normal end, on exception and on the early return alike; it
			// stays null when the walk never started.
			if (parcoursCommentaire != null)
			{
				parcoursCommentaire.finParcours();
			}
		}
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("FEN_InterventionNoteGenerale");
		super.setType(1);
		super.setTitre("Note g\u00e9n\u00e9rale");
		activerEcoute();
		// creerChamps must have run first so these control fields are not null.
		mWD_LIB_Note.initialiserObjet();
		super.ajouter("LIB_Note",mWD_LIB_Note);
		mWD_TABLE_Commentaire.initialiserObjet();
		super.ajouter("TABLE_Commentaire",mWD_TABLE_Commentaire);
		super.terminerInitialisation();
	}
}
