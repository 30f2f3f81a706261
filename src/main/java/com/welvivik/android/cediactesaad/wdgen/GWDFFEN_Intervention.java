/*
 * Shows one planning prestation and records the intervenant's arrival and departure.
 * declarerGlobale takes the prestation ID. init reads the planningprestation row, keeps its
 * ResidentID and builds the LIB_Prestation text with the detail lines. BTN_Arrivee and BTN_Depart
 * both call fWD_enregistrePassage, which writes date, position, mode and optional kilometres into
 * the planningprestionmodification row. When the server is reachable, it sends them at once and
 * sets ModificationLocaleDate to the zero value. Otherwise the row keeps the stamp, which
 * FEN_Attente's synchronisation later sends and clears. The other three buttons open the comment,
 * note and contact windows with the prestation or resident ID.
 */
package com.welvivik.android.cediactesaad.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate_Commun;
import fr.pcsoft.wdjava.api.WDAPIFenetre_Commun;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * One prestation (parameter nPlanningPrestationID): its description, arrival and departure
 * recording, and the comment, general note and contact windows.
 */
public class GWDFFEN_Intervention extends WDFenetre
{
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			// The activity reaches this window through the project singleton's
			// mWD_FEN_Intervention field.
			return GWDPCedi_Acte_DOM.getInstance().mWD_FEN_Intervention;
		}
	}

	class GWDLIB_Prestation extends WDLibelle
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Intervention.this.getWDFenetreThis());
			super.setNom("LIB_Prestation");
			super.setType(3);
			super.setLibelle("");
			// The tall label holds the multi-line text that init builds.
			super.setPositionInitiale(8,8);
			super.setTailleInitiale(344,336);
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	class GWDBTN_Arrivee extends WDBouton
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
			// true selects the arrival columns and the AvantDistance field.
			fWD_enregistrePassage(true);
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Intervention.this.getWDFenetreThis());
			super.setNom("BTN_Arrivee");
			super.setType(4);
			super.setLibelle("Arriv\u00e9e");
			super.setPositionInitiale(8,352);
			super.setTailleInitiale(168,48);
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	class GWDBTN_Depart extends WDBouton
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
			// false selects the departure columns and the ApresDistance field.
			fWD_enregistrePassage(false);
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Intervention.this.getWDFenetreThis());
			super.setNom("BTN_Depart");
			super.setType(4);
			super.setLibelle("D\u00e9part");
			super.setPositionInitiale(184,352);
			super.setTailleInitiale(168,48);
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	class GWDBTN_Commentaire extends WDBouton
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
				// The prestation ID is passed as the opened window's parameter.
				WDAPIFenetre_Commun.ouvre(GWDPCedi_Acte_DOM.getInstance().mWD_FEN_InterventionCommentaire,vWD_nPlanningPrestationID);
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
			super.setFenetre(GWDFFEN_Intervention.this.getWDFenetreThis());
			super.setNom("BTN_Commentaire");
			super.setType(4);
			super.setLibelle("Commentaire");
			super.setPositionInitiale(8,408);
			super.setTailleInitiale(344,48);
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	class GWDBTN_NoteGenerale extends WDBouton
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
				WDAPIFenetre_Commun.ouvre(GWDPCedi_Acte_DOM.getInstance().mWD_FEN_InterventionNoteGenerale,vWD_nPlanningPrestationID);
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
			super.setFenetre(GWDFFEN_Intervention.this.getWDFenetreThis());
			super.setNom("BTN_NoteGenerale");
			super.setType(4);
			super.setLibelle("Note g\u00e9n\u00e9rale");
			super.setPositionInitiale(8,464);
			super.setTailleInitiale(344,48);
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	class GWDBTN_Contact extends WDBouton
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
				// Uses the ResidentID read in init. If init found no prestation, this is still the
				// value the field was created with.
				WDAPIFenetre_Commun.ouvre(GWDPCedi_Acte_DOM.getInstance().mWD_FEN_Contact,vWD_nResidentID);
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
			super.setFenetre(GWDFFEN_Intervention.this.getWDFenetreThis());
			super.setNom("BTN_Contact");
			super.setType(4);
			super.setLibelle("Contacts");
			super.setPositionInitiale(8,520);
			super.setTailleInitiale(344,48);
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	public GWDLIB_Prestation mWD_LIB_Prestation;
	public GWDBTN_Arrivee mWD_BTN_Arrivee;
	public GWDBTN_Depart mWD_BTN_Depart;
	public GWDBTN_Commentaire mWD_BTN_Commentaire;
	public GWDBTN_NoteGenerale mWD_BTN_NoteGenerale;
	public GWDBTN_Contact mWD_BTN_Contact;

	/**
	 * Stays unallocated until declarerGlobale assigns the parameter.
	 */
	public WDObjet vWD_nPlanningPrestationID = WDVarNonAllouee.ref;

	/**
	 * ResidentID of the prestation, read in init for FEN_Contact.
	 */
	public WDObjet vWD_nResidentID = new WDEntier4();

	public GWDFFEN_Intervention()
	{
	}

	@Override
	public void activerEcoute()
	{
	}

	@Override
	protected void creerChamps()
	{
		mWD_LIB_Prestation = new GWDLIB_Prestation();
		mWD_BTN_Arrivee = new GWDBTN_Arrivee();
		mWD_BTN_Depart = new GWDBTN_Depart();
		mWD_BTN_Commentaire = new GWDBTN_Commentaire();
		mWD_BTN_NoteGenerale = new GWDBTN_NoteGenerale();
		mWD_BTN_Contact = new GWDBTN_Contact();
	}

	@Override
	public void declarerGlobale(WDObjet[] tab_)
	{
		int nNbParams_ = 1;
		// This window declares one parameter, as FEN_Contact does.
		super.declarerGlobale(tab_,1,nNbParams_);
		int nTailleTab_ = tab_ != null ? tab_.length : 0;
		if( nTailleTab_ > 0 )
			vWD_nPlanningPrestationID = tab_[0];
		else
			vWD_nPlanningPrestationID = null;
		super.ajouterVariableGlobale("nPlanningPrestationID",vWD_nPlanningPrestationID);
		vWD_nPlanningPrestationID = WDParametre.traiterParametre(vWD_nPlanningPrestationID,1,false,8);
	}

	/**
	 * Arrival (bArrivee) or departure: asks the kilometres when the globals say so (Annuler
	 * stops), stores date, position, mode, distance and ModificationLocaleDate in the
	 * modification row, then sends them when the server is available and marks the row as sent.
	 */
	public void fWD_enregistrePassage(boolean bArrivee)
	{
		initExecProcLocale("EnregistrePassage");
		try
		{
			// The kilometre value is stored and sent only when a dialog ran.
			WDReel vWD_rKm = new WDReel(0);
			// Dialog choice works as follows. An arrival with gbSaisieKM gives 1. A departure with
			// gbSaisieKMFin gives 2, and with only gbSaisieKM gives 3. With both flags set, a
			// departure still gives 2, because SaisieKMFin is tested first. Any other case gives
			// 0, and no prompt is shown.
			int nDialogue = 0;
			if (bArrivee)
			{
				if (GWDPCedi_Acte_DOM.vWD_gbSaisieKM.getBoolean())
					nDialogue = 1;
			}
			else if (GWDPCedi_Acte_DOM.vWD_gbSaisieKMFin.getBoolean())
				nDialogue = 2;
			else if (GWDPCedi_Acte_DOM.vWD_gbSaisieKM.getBoolean())
				nDialogue = 3;
			// Button 2 of the dialogs is Annuler.
			if (nDialogue != 0 && GWDPCedi_Acte_DOM.getInstance().afficherSaisie(nDialogue,vWD_rKm).opEgal(2,0))
			{
				// Cancelling returns before anything is read or written, so the row keeps its
				// earlier values.
				return;
			}
			// The suffix picks the column family: DateArrivee, LatitudeArrivee and so on for an
			// arrival, or the ...Depart columns for a departure.
			String sSuffixe = bArrivee ? "arrivee" : "depart";
			String sDistance = bArrivee ? "avantdistance" : "apresdistance";
			// One timestamp serves the date field, ModificationLocaleDate and the server call, so
			// all three match.
			WDDateHeure vWD_dhMaintenant = new WDDateHeure();
			vWD_dhMaintenant.setValeur(WDAPIDate_Commun.dateHeureSys());
			WDObjet vWD_pPosition = GWDCPCOL_LOCALISATION.fWD_maPosition();
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("planningprestionmodification"),WDAPIHF.getRubriqueSansCasseNiAccent("planningprestationid"),vWD_nPlanningPrestationID);
			// Without an existing modification row, nothing is written or sent, because this
			// method never creates the row.
			if (!WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("planningprestionmodification")).getBoolean())
			{
				return;
			}
			WDAPIHF.getFichierSansCasseNiAccent("planningprestionmodification").getRubriqueSansCasseNiAccent("date" + sSuffixe).setValeur(vWD_dhMaintenant);
			WDAPIHF.getFichierSansCasseNiAccent("planningprestionmodification").getRubriqueSansCasseNiAccent("latitude" + sSuffixe).setValeur(vWD_pPosition.getProp(EWDPropriete.PROP_LATITUDE));
			WDAPIHF.getFichierSansCasseNiAccent("planningprestionmodification").getRubriqueSansCasseNiAccent("longitude" + sSuffixe).setValeur(vWD_pPosition.getProp(EWDPropriete.PROP_LONGITUDE));
			// Mode 1: recorded from this window.
			WDAPIHF.getFichierSansCasseNiAccent("planningprestionmodification").getRubriqueSansCasseNiAccent("mode" + sSuffixe).setValeur(1);
			// With no prompt, the distance field keeps whatever it held before.
			if (nDialogue != 0)
			{
				WDAPIHF.getFichierSansCasseNiAccent("planningprestionmodification").getRubriqueSansCasseNiAccent(sDistance).setValeur(vWD_rKm);
			}
			// This stamp marks the row as not yet sent.
			WDAPIHF.getFichierSansCasseNiAccent("planningprestionmodification").getRubriqueSansCasseNiAccent("modificationlocaledate").setValeur(vWD_dhMaintenant);
			// One hModifie writes all the fields set above together.
			WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("planningprestionmodification"));
			// When the server is unreachable, the row stays stamped for a later synchronisation.
			if (GWDCPCOL_SERVER.fWD_serverDisponible().getBoolean())
			{
				if (bArrivee)
				{
					GWDCPCOL_SERVER.fWD_serverUpdateDateArrivee(vWD_nPlanningPrestationID,vWD_dhMaintenant,GWDCPCOL_LOCALISATION.fWD_maPosition(),GWDPCedi_Acte_DOM.vWD_gnIntervenantID);
					if (nDialogue != 0)
						GWDCPCOL_SERVER.fWD_serveurUpdateAvantDistance(vWD_nPlanningPrestationID,vWD_rKm);
				}
				else
				{
					GWDCPCOL_SERVER.fWD_serverUpdateDateDepart(vWD_nPlanningPrestationID,vWD_dhMaintenant,GWDCPCOL_LOCALISATION.fWD_maPosition(),GWDPCedi_Acte_DOM.vWD_gnIntervenantID);
					if (nDialogue != 0)
						GWDCPCOL_SERVER.fWD_serveurUpdateApresDistance(vWD_nPlanningPrestationID,vWD_rKm);
				}
				// The row is located again by ID so that the clear below is written to this
				// prestation's record.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("planningprestionmodification"),WDAPIHF.getRubriqueSansCasseNiAccent("planningprestationid"),vWD_nPlanningPrestationID);
				// The 17-zero value is the "sent" state that FEN_Attente also writes.
				WDAPIHF.getFichierSansCasseNiAccent("planningprestionmodification").getRubriqueSansCasseNiAccent("modificationlocaledate").setValeur("00000000000000000");
				WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("planningprestionmodification"));
			}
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

	/**
	 * Fills LIB_Prestation from the prestation, its details and its key flag.
	 */
	@Override
	public void init()
	{
		super.init();
		IWDParcours parcoursDetail = null;
		try
		{
			WDFichierHF vWD_PP = WDAPIHF.getFichierSansCasseNiAccent("planningprestation");
			WDAPIHF.hLitRecherchePremier(vWD_PP,WDAPIHF.getRubriqueSansCasseNiAccent("planningprestationid"),vWD_nPlanningPrestationID);
			if (!WDAPIHF.hTrouve(vWD_PP).getBoolean())
			{
				// If no prestation is found, the label stays empty and nResidentID keeps its
				// initial value.
				return;
			}
			// Kept for BTN_Contact.
			vWD_nResidentID.setValeur(vWD_PP.getRubriqueSansCasseNiAccent("residentid"));
			// Lines are separated by CR LF. The order is civility and name, prestation label, "De
			// start à end", three address parts, postcode and town, then the comment.
			String sTexte = vWD_PP.getRubriqueSansCasseNiAccent("civilite").getString() + " " + vWD_PP.getRubriqueSansCasseNiAccent("nomprenom").getString()
					+ "\r\n" + vWD_PP.getRubriqueSansCasseNiAccent("libelle").getString()
					+ "\r\nDe " + vWD_PP.getRubriqueSansCasseNiAccent("heuredebut").getString() + " \u00e0 " + vWD_PP.getRubriqueSansCasseNiAccent("heurefin").getString()
					+ "\r\n" + vWD_PP.getRubriqueSansCasseNiAccent("adresse1").getString() + " " + vWD_PP.getRubriqueSansCasseNiAccent("adresse2").getString() + " " + vWD_PP.getRubriqueSansCasseNiAccent("adresse3").getString()
					+ "\r\n" + vWD_PP.getRubriqueSansCasseNiAccent("codepostal").getString() + " " + vWD_PP.getRubriqueSansCasseNiAccent("ville").getString()
					+ "\r\n" + vWD_PP.getRubriqueSansCasseNiAccent("commentaire").getString();
			// The key reminder is added only when PrendreClefs is true.
			if (vWD_PP.getRubriqueSansCasseNiAccent("prendreclefs").getBoolean())
			{
				sTexte += "\r\nPrendre les cl\u00e9s";
			}
			// Each detail record of this prestation adds one "- label" line, in the traversal's
			// key order.
			parcoursDetail = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("planningprestationdetail"),WDAPIHF.getRubriqueSansCasseNiAccent("planningprestationid"),vWD_nPlanningPrestationID,1,true);
			while (parcoursDetail.testParcours())
			{
				sTexte += "\r\n- " + WDAPIHF.getFichierSansCasseNiAccent("planningprestationdetail").getRubriqueSansCasseNiAccent("libelle").getString();
			}
			// The text is set once at the end, so an earlier error leaves the label unchanged.
			mWD_LIB_Prestation.setValeur(sTexte);
		}
		catch (WDErreurNonFatale | WDException _erreur)
		{
			_erreur.catch_GEN();
		}
		finally
		{
			// The detail traversal is ended in finally, even after an error.
			if (parcoursDetail != null)
			{
				parcoursDetail.finParcours();
			}
		}
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("FEN_Intervention");
		super.setType(1);
		super.setTitre("Intervention");
		activerEcoute();
		mWD_LIB_Prestation.initialiserObjet();
		super.ajouter("LIB_Prestation",mWD_LIB_Prestation);
		mWD_BTN_Arrivee.initialiserObjet();
		super.ajouter("BTN_Arrivee",mWD_BTN_Arrivee);
		mWD_BTN_Depart.initialiserObjet();
		super.ajouter("BTN_Depart",mWD_BTN_Depart);
		mWD_BTN_Commentaire.initialiserObjet();
		super.ajouter("BTN_Commentaire",mWD_BTN_Commentaire);
		mWD_BTN_NoteGenerale.initialiserObjet();
		super.ajouter("BTN_NoteGenerale",mWD_BTN_NoteGenerale);
		mWD_BTN_Contact.initialiserObjet();
		super.ajouter("BTN_Contact",mWD_BTN_Contact);
		super.terminerInitialisation();
	}
}
