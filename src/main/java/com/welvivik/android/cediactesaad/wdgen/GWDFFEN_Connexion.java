/*
 * Logs an intervenant in when BTN_Connexion is clicked. The click handler checks that the
 * identifiant is filled in, checks that the server is available, then asks the global
 * GWDCDBConnexion object for an ID from identifiant, password and SIRET. It stops at the first
 * failing step with a message in LIB_Erreur. On success it copies the ID, identifiant, name,
 * connection time and four SIRET-scoped parameters into project globals. It saves each one with
 * sauveParametre and then opens FEN_Accueil. The other controls only hold input and messages, and
 * the window takes no parameter.
 */
package com.welvivik.android.cediactesaad.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate_Commun;
import fr.pcsoft.wdjava.api.WDAPIFenetre_Commun;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * First window of the app: identifiant, password and SIRET are checked against the web service,
 * the intervenant's globals are set and saved, then FEN_Accueil opens.
 */
public class GWDFFEN_Connexion extends WDFenetre
{
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			// The activity reaches this window through the project singleton's mWD_FEN_Connexion
			// field.
			return GWDPCedi_Acte_DOM.getInstance().mWD_FEN_Connexion;
		}
	}

	class GWDSAI_Identifiant extends WDChampSaisieSimple
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Connexion.this.getWDFenetreThis());
			super.setNom("SAI_Identifiant");
			super.setType(20001);
			super.setLibelle("Identifiant");
			// The fields sit at y 40, 104 and 168, each 56 high with 8 pixels between them. The
			// button follows at 240 and the error label at 296.
			super.setPositionInitiale(16,40);
			super.setTailleInitiale(328,56);
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	class GWDSAI_MotDePasse extends WDChampSaisieSimple
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Connexion.this.getWDFenetreThis());
			super.setNom("SAI_MotDePasse");
			super.setType(20001);
			super.setLibelle("Mot de passe");
			// Only the display is masked, and the click handler passes this field to
			// fWD_getConnexionID like the others.
			super.setMotDePasse(true);
			super.setPositionInitiale(16,104);
			super.setTailleInitiale(328,56);
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	class GWDSAI_SIRET extends WDChampSaisieSimple
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Connexion.this.getWDFenetreThis());
			super.setNom("SAI_SIRET");
			super.setType(20001);
			super.setLibelle("SIRET");
			super.setPositionInitiale(16,168);
			super.setTailleInitiale(328,56);
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	class GWDBTN_Connexion extends WDBouton
	{
		@Override
		public void activerEcoute()
		{
			// Unlike the inputs and labels, whose activerEcoute is empty, the button turns on its
			// click listener here.
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Holds the ID returned by the server lookup, as a 4-byte integer.
			WDObjet vWD_nIntervenantID = new WDEntier4();
			try
			{
				// A message left from an earlier attempt is cleared at the start of each click.
				mWD_LIB_Erreur.setValeur("");
				// Only the identifiant is checked for emptiness. An empty password or SIRET goes
				// to the server as typed.
				if (mWD_SAI_Identifiant.opEgal("", 0))
				{
					mWD_LIB_Erreur.setValeur("Saisissez votre identifiant.");
					return;
				}
				// The server is checked before the lookup, so "unavailable" and "rejected" give
				// different messages.
				if (!GWDCPCOL_SERVER.fWD_serverDisponible().getBoolean())
				{
					mWD_LIB_Erreur.setValeur("Le serveur n'est pas disponible.");
					return;
				}
				// The shared connection object is taken from the project global as a
				// GWDCDBConnexion.
				GWDCDBConnexion clConnexion = GWDPCedi_Acte_DOM.vWD_gclDBConnexion.checkType(GWDCDBConnexion.class);
				vWD_nIntervenantID.setValeur(clConnexion.fWD_getConnexionID(mWD_SAI_Identifiant, mWD_SAI_MotDePasse, mWD_SAI_SIRET));
				// Any ID that is not above zero, whether 0 or negative, counts as a rejection. One
				// message covers all three fields, so it does not say which one was wrong.
				if (!vWD_nIntervenantID.opSup(0))
				{
					mWD_LIB_Erreur.setValeur("Identifiant, mot de passe ou SIRET incorrect.");
					return;
				}
				// Globals change only after the ID has passed the check.
				GWDPCedi_Acte_DOM.vWD_gnIntervenantID.setValeur(vWD_nIntervenantID);
				GWDPCedi_Acte_DOM.vWD_gnIdentifiant.setValeur(mWD_SAI_Identifiant);
				// The name is fetched with the global ID stored just above.
				GWDPCedi_Acte_DOM.vWD_gsIntervenantPrenomNom.setValeur(clConnexion.fWD_getIntervenantPrenomNom(GWDPCedi_Acte_DOM.vWD_gnIntervenantID));
				// The connection time is the moment of this successful click.
				GWDPCedi_Acte_DOM.vWD_gdhNDernierCON.setValeur(WDAPIDate_Commun.dateHeureSys());
				// Each flag is read by parameter name and the entered SIRET. FEN_Intervention uses
				// SaisieKM and SaisieKMFin to decide whether to ask for kilometres.
				GWDPCedi_Acte_DOM.vWD_gbSaisieKM.setValeur(clConnexion.fWD_getGlobalParameter(new WDChaineU("SaisieKM"), mWD_SAI_SIRET));
				GWDPCedi_Acte_DOM.vWD_gbSaisieKMFin.setValeur(clConnexion.fWD_getGlobalParameter(new WDChaineU("SaisieKMFin"), mWD_SAI_SIRET));
				GWDPCedi_Acte_DOM.vWD_gbSaisieDesHeures.setValeur(clConnexion.fWD_getGlobalParameter(new WDChaineU("SaisieDesHeures"), mWD_SAI_SIRET));
				GWDPCedi_Acte_DOM.vWD_gbCompteurDepAr.setValeur(clConnexion.fWD_getGlobalParameter(new WDChaineU("CompteurDepAr"), mWD_SAI_SIRET));
				// Saved under the same names trtInitProjet loads them from.
				WDAPIPersist.sauveParametre(WDContexte.compact("E4CBC48D7C50BA7DB9B49B8F0F17AAA885CF608BE8399C041DE1842968670C80"), GWDPCedi_Acte_DOM.vWD_gnIntervenantID.getString());
				// Each value is saved as its string form, one parameter per global.
				WDAPIPersist.sauveParametre(WDContexte.compact("230AA5D5869EB70900D70E69F5A5BE7509AAB055DD464E0E57B92F7E380B12CD"), GWDPCedi_Acte_DOM.vWD_gnIdentifiant.getString());
				WDAPIPersist.sauveParametre(WDContexte.compact("2625A5F099C9F718C2CFC2DCC5B5E8B7951FBE3ED4158958C30E02B9003D7908A3417001BFD8B3251ACFC225E83D168B"), GWDPCedi_Acte_DOM.vWD_gsIntervenantPrenomNom.getString());
				WDAPIPersist.sauveParametre(WDContexte.compact("96414437E4F933BBC90213D6184A10DF48022D98041A3C7EDA2844BF859520BF"), GWDPCedi_Acte_DOM.vWD_gdhNDernierCON.getString());
				WDAPIPersist.sauveParametre(WDContexte.compact("5CD7E46E1E240F72661DC086E60F7D158D168DB5B2294F574B7A0981734E6382"), GWDPCedi_Acte_DOM.vWD_gbSaisieKM.getString());
				WDAPIPersist.sauveParametre(WDContexte.compact("F6E332574111392FB9A0F8F229EFE309C8B461BD2616F09BAE94F5D7D9443AD4"), GWDPCedi_Acte_DOM.vWD_gbSaisieKMFin.getString());
				WDAPIPersist.sauveParametre(WDContexte.compact("DEFA93C5F4CA2E869311CF47F23522490247ACAA6DDD272955C5DC3B217D7B88"), GWDPCedi_Acte_DOM.vWD_gbSaisieDesHeures.getString());
				WDAPIPersist.sauveParametre(WDContexte.compact("F0C281B9DFAD83AF291312A126ED33D28FD5FE88CEBB022422E77352699D57AC"), GWDPCedi_Acte_DOM.vWD_gbCompteurDepAr.getString());
				// Opened only after every global is set and saved, so FEN_Accueil's first display
				// reads them. This window is not closed here.
				WDAPIFenetre_Commun.ouvre(GWDPCedi_Acte_DOM.getInstance().mWD_FEN_Accueil);
			}
			catch (WDErreurNonFatale | WDException _erreur)
			{
				// An error stops the remaining steps. Globals already set before it keep their new
				// values, and FEN_Accueil is not opened.
				_erreur.catch_GEN();
			}
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Connexion.this.getWDFenetreThis());
			super.setNom("BTN_Connexion");
			super.setType(4);
			super.setLibelle("Connexion");
			super.setPositionInitiale(16,240);
			super.setTailleInitiale(328,48);
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	class GWDLIB_Erreur extends WDLibelle
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Connexion.this.getWDFenetreThis());
			super.setNom("LIB_Erreur");
			super.setType(3);
			super.setLibelle("");
			// The label starts empty and receives each validation message.
			super.setPositionInitiale(16,296);
			super.setTailleInitiale(328,48);
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	public GWDSAI_Identifiant mWD_SAI_Identifiant;
	public GWDSAI_MotDePasse mWD_SAI_MotDePasse;
	public GWDSAI_SIRET mWD_SAI_SIRET;
	public GWDBTN_Connexion mWD_BTN_Connexion;
	public GWDLIB_Erreur mWD_LIB_Erreur;

	public GWDFFEN_Connexion()
	{
	}

	@Override
	public void activerEcoute()
	{
	}

	@Override
	protected void creerChamps()
	{
		mWD_SAI_Identifiant = new GWDSAI_Identifiant();
		mWD_SAI_MotDePasse = new GWDSAI_MotDePasse();
		mWD_SAI_SIRET = new GWDSAI_SIRET();
		mWD_BTN_Connexion = new GWDBTN_Connexion();
		mWD_LIB_Erreur = new GWDLIB_Erreur();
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
	public void initialiserObjet()
	{
		super.setNom("FEN_Connexion");
		super.setType(1);
		super.setTitre("Connexion");
		activerEcoute();
		mWD_SAI_Identifiant.initialiserObjet();
		super.ajouter("SAI_Identifiant",mWD_SAI_Identifiant);
		mWD_SAI_MotDePasse.initialiserObjet();
		super.ajouter("SAI_MotDePasse",mWD_SAI_MotDePasse);
		mWD_SAI_SIRET.initialiserObjet();
		super.ajouter("SAI_SIRET",mWD_SAI_SIRET);
		mWD_BTN_Connexion.initialiserObjet();
		super.ajouter("BTN_Connexion",mWD_BTN_Connexion);
		mWD_LIB_Erreur.initialiserObjet();
		super.ajouter("LIB_Erreur",mWD_LIB_Erreur);
		super.terminerInitialisation();
	}
}
