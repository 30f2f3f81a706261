/*
 * Edits two persisted settings and can wipe local data. init loads the service address and the
 * Wi-Fi-only flag from persisted parameters into the input field and the switch. Enregistrer saves
 * the address under two parameter names and the flag as "1" or "0", and init reads these values
 * back the next time the window opens. Supprimer les données asks for confirmation, then empties
 * five HFSQL files and leaves the persisted parameters untouched. Errors in every handler go to
 * catch_GEN.
 */
package com.welvivik.android.cediactesaad.wdgen;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.interrupteur.WDInterrupteur;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * Web-service address and Wi-Fi-only setting, saved under the parameter names the code reads
 * them from; deletion of all local data.
 */
public class GWDFFEN_Parametre extends WDFenetre
{
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPCedi_Acte_DOM.getInstance().mWD_FEN_Parametre;
		}
	}

	class GWDSAI_AdresseWS extends WDChampSaisieSimple
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Parametre.this.getWDFenetreThis());
			super.setNom("SAI_AdresseWS");
			super.setType(20001);
			super.setLibelle("Adresse du service web");
			super.setPositionInitiale(16,16);
			super.setTailleInitiale(328,56);
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * On/off switch whose state is stored as the text "1" or "0".
	 */
	class GWDINT_WifiSeulement extends WDInterrupteur
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Parametre.this.getWDFenetreThis());
			super.setNom("INT_WifiSeulement");
			super.setType(5);
			super.setLibelle("Wi-Fi seulement");
			super.setPositionInitiale(16,80);
			super.setTailleInitiale(328,40);
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	class GWDBTN_Enregistrer extends WDBouton
	{
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			// Saves without closing the window, so the user stays on the settings screen.
			super.clicSurBoutonGauche();
			try
			{
				// Address read by the GWDCDBConnexion constructor, then by ServerDisponible.
				WDAPIPersist.sauveParametre(WDContexte.compact("4F8A51DE0DCBF3922B21323346CB1E3C37E673D62305EB3BBCCAED5C55A94858"),mWD_SAI_AdresseWS.getString());
				// Same address under a second name; init reads the address back from this one
				// only.
				WDAPIPersist.sauveParametre(WDContexte.compact("6057EE37BB6187AAE56569DDCE6D8F1E50791FB2D59EFF4B090DE5CC48FD4990"),mWD_SAI_AdresseWS.getString());
				// Wi-Fi-only parameter of ServerDisponible.
				WDAPIPersist.sauveParametre(WDContexte.compact("4FB8DE6A4D9B4939711A1A3D2E2F78DF5FB21ABC72BBCFAACB06A79ED665314D"),mWD_INT_WifiSeulement.getBoolean() ? "1" : "0");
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
			super.setFenetre(GWDFFEN_Parametre.this.getWDFenetreThis());
			super.setNom("BTN_Enregistrer");
			super.setType(4);
			super.setLibelle("Enregistrer");
			super.setPositionInitiale(16,136);
			super.setTailleInitiale(328,48);
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	class GWDBTN_SupprimerDonnees extends WDBouton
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
				// Dialog 4: Ok is button 1.
				if (GWDPCedi_Acte_DOM.getInstance().afficherDialogue(4,null).opEgal(1,0))
				{
					// Files are cleared one after another; if one call throws, the files already
					// emptied stay empty and the later ones keep their rows.
					WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("planningprestation"));
					WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("planningprestionmodification"));
					WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("planningprestationdetail"));
					WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("contact"));
					WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("commentaireintervention"));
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
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Parametre.this.getWDFenetreThis());
			super.setNom("BTN_SupprimerDonnees");
			super.setType(4);
			super.setLibelle("Supprimer les donn\u00e9es");
			super.setPositionInitiale(16,192);
			super.setTailleInitiale(328,48);
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * Control fields created in creerChamps and registered in initialiserObjet.
	 */
	public GWDSAI_AdresseWS mWD_SAI_AdresseWS;
	public GWDINT_WifiSeulement mWD_INT_WifiSeulement;
	public GWDBTN_Enregistrer mWD_BTN_Enregistrer;
	public GWDBTN_SupprimerDonnees mWD_BTN_SupprimerDonnees;

	public GWDFFEN_Parametre()
	{
	}

	@Override
	public void activerEcoute()
	{
	}

	@Override
	protected void creerChamps()
	{
		mWD_SAI_AdresseWS = new GWDSAI_AdresseWS();
		mWD_INT_WifiSeulement = new GWDINT_WifiSeulement();
		mWD_BTN_Enregistrer = new GWDBTN_Enregistrer();
		mWD_BTN_SupprimerDonnees = new GWDBTN_SupprimerDonnees();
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
			// The address defaults to an empty string when never saved; the switch is set on only
			// when the stored flag equals "1", so a stored "0" or any other text shows it off.
			mWD_SAI_AdresseWS.setValeur(WDAPIPersist.chargeParametre(WDContexte.compact("6057EE37BB6187AAE56569DDCE6D8F1E50791FB2D59EFF4B090DE5CC48FD4990"),""));
			// Same default "1" as ServerDisponible.
			mWD_INT_WifiSeulement.setValeur(WDAPIPersist.chargeParametre(WDContexte.compact("4FB8DE6A4D9B4939711A1A3D2E2F78DF5FB21ABC72BBCFAACB06A79ED665314D"),"1").opEgal("1",0));
		}
		catch (WDErreurNonFatale | WDException _erreur)
		{
			// A failed load leaves the controls at their initial values.
			_erreur.catch_GEN();
		}
	}

	@Override
	public void initialiserObjet()
	{
		// creerChamps must have run first so the control fields are not null when they are
		// initialised and added.
		super.setNom("FEN_Parametre");
		super.setType(1);
		super.setTitre("Param\u00e8tres");
		activerEcoute();
		mWD_SAI_AdresseWS.initialiserObjet();
		super.ajouter("SAI_AdresseWS",mWD_SAI_AdresseWS);
		mWD_INT_WifiSeulement.initialiserObjet();
		super.ajouter("INT_WifiSeulement",mWD_INT_WifiSeulement);
		mWD_BTN_Enregistrer.initialiserObjet();
		super.ajouter("BTN_Enregistrer",mWD_BTN_Enregistrer);
		mWD_BTN_SupprimerDonnees.initialiserObjet();
		super.ajouter("BTN_SupprimerDonnees",mWD_BTN_SupprimerDonnees);
		super.terminerInitialisation();
	}
}
