/*
 * Lets the user edit the intervention comment of one planning prestation, identified by the single
 * window parameter nPlanningPrestationID. declarerGlobale stores that parameter, and both init and
 * the Valider handler read it. init looks up the matching planningprestionmodification row and
 * copies its commentaireintervention into the input field. Valider writes the field back with the
 * local date-time and, when GWDCPCOL_SERVER reports the server available, also sends the comment
 * and overwrites that date again. Both handlers pass HFSQL and framework errors to catch_GEN
 * instead of letting them propagate.
 */
package com.welvivik.android.cediactesaad.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate_Commun;
import fr.pcsoft.wdjava.api.WDAPIFenetre_Commun;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * Intervention comment of one prestation (parameter nPlanningPrestationID), stored in its
 * modification row and sent when the server is available.
 */
public class GWDFFEN_InterventionCommentaire extends WDFenetre
{
	/**
	 * Android activity for this window; it resolves the window through the project singleton, so
	 * the activity and the project work on one window instance.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPCedi_Acte_DOM.getInstance().mWD_FEN_InterventionCommentaire;
		}
	}

	/**
	 * Free-text field holding the comment; its activerEcoute is empty, so its content is only read
	 * when Valider is clicked.
	 */
	class GWDSAI_Commentaire extends WDChampSaisieSimple
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_InterventionCommentaire.this.getWDFenetreThis());
			super.setNom("SAI_Commentaire");
			super.setType(20001);
			super.setLibelle("Commentaire");
			super.setPositionInitiale(8,8);
			// Size 344 by 480 from position 8,8 ends at 488, leaving an 8-unit gap before the
			// button placed at 496.
			super.setTailleInitiale(344,480);
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	class GWDBTN_Valider extends WDBouton
	{
		@Override
		public void activerEcoute()
		{
			// Registers the click listener for this button; the other controls of the window leave
			// activerEcoute empty.
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				// Positions planningprestionmodification on the first row whose
				// planningprestationid equals the window parameter; hTrouve is tested next because
				// the search itself does not tell whether a row matched.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("planningprestionmodification"),WDAPIHF.getRubriqueSansCasseNiAccent("planningprestationid"),vWD_nPlanningPrestationID);
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("planningprestionmodification")).getBoolean())
				{
					// Passes the field object, so the rubric receives whatever the user typed at
					// click time.
					WDAPIHF.getFichierSansCasseNiAccent("planningprestionmodification").getRubriqueSansCasseNiAccent("commentaireintervention").setValeur(mWD_SAI_Commentaire);
					// The local date-time is stamped before any server attempt, so the row records
					// the change even when the server is unreachable.
					WDAPIHF.getFichierSansCasseNiAccent("planningprestionmodification").getRubriqueSansCasseNiAccent("modificationlocaledate").setValeur(WDAPIDate_Commun.dateHeureSys());
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("planningprestionmodification"));
					// Availability is checked only after the local write, so the comment is kept
					// on the device whatever the server state.
					if (GWDCPCOL_SERVER.fWD_serverDisponible().getBoolean())
					{
						GWDCPCOL_SERVER.fWD_serverUpdateCommentaireIntervention(vWD_nPlanningPrestationID,mWD_SAI_Commentaire);
						// Re-reads the same row before the second write, so the modification again
						// targets the row found by the search.
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("planningprestionmodification"),WDAPIHF.getRubriqueSansCasseNiAccent("planningprestationid"),vWD_nPlanningPrestationID);
						// Replaces the local date-time stamped above with the constant below, only
						// on the branch where the server was called.
						WDAPIHF.getFichierSansCasseNiAccent("planningprestionmodification").getRubriqueSansCasseNiAccent("modificationlocaledate").setValeur("00000000000000000");
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("planningprestionmodification"));
					}
				}
				// Closes with true whether or not a row was found; it is not reached when an
				// exception is thrown above.
				WDAPIFenetre_Commun.ferme(GWDPCedi_Acte_DOM.getInstance().mWD_FEN_InterventionCommentaire,new WDBooleen(true));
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
			super.setFenetre(GWDFFEN_InterventionCommentaire.this.getWDFenetreThis());
			super.setNom("BTN_Valider");
			super.setType(4);
			super.setLibelle("Valider");
			super.setPositionInitiale(8,496);
			super.setTailleInitiale(344,48);
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	public GWDSAI_Commentaire mWD_SAI_Commentaire;
	public GWDBTN_Valider mWD_BTN_Valider;

	/**
	 * Holds WDVarNonAllouee.ref until declarerGlobale assigns the caller's argument.
	 */
	public WDObjet vWD_nPlanningPrestationID = WDVarNonAllouee.ref;

	public GWDFFEN_InterventionCommentaire()
	{
	}

	@Override
	public void activerEcoute()
	{
	}

	@Override
	protected void creerChamps()
	{
		mWD_SAI_Commentaire = new GWDSAI_Commentaire();
		mWD_BTN_Valider = new GWDBTN_Valider();
	}

	@Override
	public void declarerGlobale(WDObjet[] tab_)
	{
		int nNbParams_ = 1;
		super.declarerGlobale(tab_,1,nNbParams_);
		// A null or empty argument array leaves the parameter null, which then reaches
		// traiterParametre.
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
		try
		{
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("planningprestionmodification"),WDAPIHF.getRubriqueSansCasseNiAccent("planningprestationid"),vWD_nPlanningPrestationID);
			// When no row matches, the field keeps its initial content and Valider will find no
			// row either.
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("planningprestionmodification")).getBoolean())
			{
				mWD_SAI_Commentaire.setValeur(WDAPIHF.getFichierSansCasseNiAccent("planningprestionmodification").getRubriqueSansCasseNiAccent("commentaireintervention"));
			}
		}
		catch (WDErreurNonFatale | WDException _erreur)
		{
			_erreur.catch_GEN();
		}
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("FEN_InterventionCommentaire");
		super.setType(1);
		super.setTitre("Commentaire");
		activerEcoute();
		// Each control is initialised and then added in a fixed order; creerChamps must already
		// have run, otherwise these fields are still null.
		mWD_SAI_Commentaire.initialiserObjet();
		super.ajouter("SAI_Commentaire",mWD_SAI_Commentaire);
		mWD_BTN_Valider.initialiserObjet();
		super.ajouter("BTN_Valider",mWD_BTN_Valider);
		super.terminerInitialisation();
	}
}
