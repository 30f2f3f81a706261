/*
 * Runs one synchronisation as soon as the window initialises. The global gbMAJEncours keeps a
 * second run from starting while one is in progress. After a server check, each row of
 * REQ_GetModificationLocale is replayed to the server field by field, and its
 * ModificationLocaleDate is then set to the zero value in planningprestionmodification.
 * fWD_serverUpdatePlanning then refreshes the planning, and the window closes with its boolean
 * result, so the opener learns whether the planning was updated. Progress text goes to LIB_Info
 * through fWD_updateInfoSynchro.
 */
package com.welvivik.android.cediactesaad.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre_Commun;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINotification;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.database.hf.requete.WDRequeteHF;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * Synchronisation window: sends the local modifications, downloads the planning and closes
 * itself with the result of ServerUpdatePlanning. COL_SERVER's UpdateInfoSynchro writes the
 * steps into LIB_Info.
 */
public class GWDFFEN_Attente extends WDFenetre
{
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPCedi_Acte_DOM.getInstance().mWD_FEN_Attente;
		}
	}

	class GWDLIB_Info extends WDLibelle
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Attente.this.getWDFenetreThis());
			super.setNom("LIB_Info");
			super.setType(3);
			// This text shows until the first progress message replaces it.
			super.setLibelle("Synchronisation...");
			super.setPositionInitiale(16,16);
			super.setTailleInitiale(328,64);
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	public GWDLIB_Info mWD_LIB_Info;

	public GWDFFEN_Attente()
	{
	}

	@Override
	public void activerEcoute()
	{
	}

	@Override
	protected void creerChamps()
	{
		mWD_LIB_Info = new GWDLIB_Info();
	}

	@Override
	public void declarerGlobale(WDObjet[] tab_)
	{
		super.declarerGlobale(tab_,0,0);
	}

	/**
	 * Sends what each row of REQ_GetModificationLocale holds (only the values that are set), marks
	 * the row as sent, then downloads the planning.
	 */
	public void fWD_synchronise()
	{
		initExecProcLocale("Synchronise");
		try
		{
			// If another run holds the flag, the window closes at once with false and leaves the
			// flag alone, because that other run owns it.
			if (GWDPCedi_Acte_DOM.vWD_gbMAJEncours.getBoolean())
			{
				WDAPIFenetre_Commun.ferme(GWDPCedi_Acte_DOM.getInstance().mWD_FEN_Attente,new WDBooleen(false));
				return;
			}
			// The flag is raised before the server check, so an overlapping open during the check
			// also bails out.
			GWDPCedi_Acte_DOM.vWD_gbMAJEncours.setValeur(true);
			if (!GWDCPCOL_SERVER.fWD_serverDisponible().getBoolean())
			{
				WDAPIToast.toastAffiche("Le serveur n'est pas disponible.",0,2,1);
				// The flag is lowered before closing so that a later attempt can run.
				GWDPCedi_Acte_DOM.vWD_gbMAJEncours.setValeur(false);
				WDAPIFenetre_Commun.ferme(GWDPCedi_Acte_DOM.getInstance().mWD_FEN_Attente,new WDBooleen(false));
				return;
			}
			GWDCPCOL_SERVER.fWD_updateInfoSynchro(new WDChaineU("Envoi des modifications..."));
			WDRequeteHF vWD_REQ = WDAPIHF.getRequeteSansCasseNiAccent("req_getmodificationlocale");
			WDAPIHF.hExecuteRequete(vWD_REQ);
			WDAPIHF.hLitPremier(vWD_REQ);
			while (!WDAPIHF.hEnDehors(vWD_REQ).getBoolean())
			{
				// The same ID drives the server calls and the lookup of the local modification row
				// further down.
				WDObjet vWD_nID = vWD_REQ.getRubriqueSansCasseNiAccent("planningprestationid");
				// The 17-zero string is the "no date recorded" value, the same one written back
				// once the row is sent.
				if (vWD_REQ.getRubriqueSansCasseNiAccent("datearrivee").opDiff("00000000000000000"))
				{
					// A fresh position is built from the stored arrival coordinates rather than
					// the current location, so the server gets the place recorded with the date.
					WDInstance vWD_pPosition = new WDInstance(new WDGeoPosition());
					vWD_pPosition.setProp(EWDPropriete.PROP_LATITUDE,vWD_REQ.getRubriqueSansCasseNiAccent("latitudearrivee"));
					vWD_pPosition.setProp(EWDPropriete.PROP_LONGITUDE,vWD_REQ.getRubriqueSansCasseNiAccent("longitudearrivee"));
					GWDCPCOL_SERVER.fWD_serverUpdateDateArrivee(vWD_nID,vWD_REQ.getRubriqueSansCasseNiAccent("datearrivee"),vWD_pPosition,GWDPCedi_Acte_DOM.vWD_gnIntervenantID);
				}
				if (vWD_REQ.getRubriqueSansCasseNiAccent("datedepart").opDiff("00000000000000000"))
				{
					WDInstance vWD_pPosition = new WDInstance(new WDGeoPosition());
					vWD_pPosition.setProp(EWDPropriete.PROP_LATITUDE,vWD_REQ.getRubriqueSansCasseNiAccent("latitudedepart"));
					vWD_pPosition.setProp(EWDPropriete.PROP_LONGITUDE,vWD_REQ.getRubriqueSansCasseNiAccent("longitudedepart"));
					GWDCPCOL_SERVER.fWD_serverUpdateDateDepart(vWD_nID,vWD_REQ.getRubriqueSansCasseNiAccent("datedepart"),vWD_pPosition,GWDPCedi_Acte_DOM.vWD_gnIntervenantID);
				}
				// A distance of zero is treated as not entered and is not sent.
				if (vWD_REQ.getRubriqueSansCasseNiAccent("avantdistance").opDiff(0))
				{
					GWDCPCOL_SERVER.fWD_serveurUpdateAvantDistance(vWD_nID,vWD_REQ.getRubriqueSansCasseNiAccent("avantdistance"));
				}
				if (vWD_REQ.getRubriqueSansCasseNiAccent("apresdistance").opDiff(0))
				{
					GWDCPCOL_SERVER.fWD_serveurUpdateApresDistance(vWD_nID,vWD_REQ.getRubriqueSansCasseNiAccent("apresdistance"));
				}
				// An empty comment is not sent.
				if (vWD_REQ.getRubriqueSansCasseNiAccent("commentaireintervention").opDiff(""))
				{
					GWDCPCOL_SERVER.fWD_serverUpdateCommentaireIntervention(vWD_nID,vWD_REQ.getRubriqueSansCasseNiAccent("commentaireintervention"));
				}
				// Finds the modification row of this prestation by ID. If no row is found, nothing
				// is changed.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("planningprestionmodification"),WDAPIHF.getRubriqueSansCasseNiAccent("planningprestationid"),vWD_nID);
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("planningprestionmodification")).getBoolean())
				{
					// Setting the field to the zero value matches how fWD_enregistrePassage marks
					// a row as sent.
					WDAPIHF.getFichierSansCasseNiAccent("planningprestionmodification").getRubriqueSansCasseNiAccent("modificationlocaledate").setValeur("00000000000000000");
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("planningprestionmodification"));
				}
				// The query is advanced by its own cursor, separate from the file record just
				// modified.
				WDAPIHF.hLitSuivant(vWD_REQ);
			}
			GWDCPCOL_SERVER.fWD_updateInfoSynchro(new WDChaineU("Mise \u00e0 jour du planning..."));
			// Starts false, so the window closes with false unless the planning update reports
			// success.
			WDBooleen vWD_bResultat = new WDBooleen(false);
			vWD_bResultat.setValeur(GWDCPCOL_SERVER.fWD_serverUpdatePlanning().getBoolean());
			if (vWD_bResultat.getBoolean())
			{
				// Retitles the shared global notification and shows it only on success.
				GWDPCedi_Acte_DOM.vWD_gNotification.setProp(EWDPropriete.PROP_TITRE,"Planning mis \u00e0 jour");
				WDAPINotification.notifAjoute(GWDPCedi_Acte_DOM.vWD_gNotification);
			}
			// The flag is cleared before closing, so a reopened window can synchronise again.
			GWDPCedi_Acte_DOM.vWD_gbMAJEncours.setValeur(false);
			WDAPIFenetre_Commun.ferme(GWDPCedi_Acte_DOM.getInstance().mWD_FEN_Attente,vWD_bResultat);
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
		super.init();
		// Opening the window is what starts the synchronisation, right after base initialisation.
		this.fWD_synchronise();
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("FEN_Attente");
		super.setType(1);
		super.setTitre("Synchronisation");
		activerEcoute();
		mWD_LIB_Info.initialiserObjet();
		super.ajouter("LIB_Info",mWD_LIB_Info);
		super.terminerInitialisation();
	}
}
