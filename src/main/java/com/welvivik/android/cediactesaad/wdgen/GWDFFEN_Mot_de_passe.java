/*
 * Lets the logged-in intervenant set a new password, entered twice in masked fields. The Valider
 * handler clears the error label, then stops at the first failed check (empty password, differing
 * confirmation, server unavailable) and writes the matching message into LIB_Erreur. Only when all
 * three checks pass does it call fWD_updateMotDePasse on the global connection with the global
 * intervenant id and close the window with true. The window takes no parameters.
 */
package com.welvivik.android.cediactesaad.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre_Commun;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * Changes the intervenant's password on the web service.
 */
public class GWDFFEN_Mot_de_passe extends WDFenetre
{
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPCedi_Acte_DOM.getInstance().mWD_FEN_Mot_de_passe;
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
			super.setFenetre(GWDFFEN_Mot_de_passe.this.getWDFenetreThis());
			super.setNom("SAI_MotDePasse");
			super.setType(20001);
			super.setLibelle("Nouveau mot de passe");
			// Masks the typed characters; the confirmation field is masked the same way.
			super.setMotDePasse(true);
			super.setPositionInitiale(16,16);
			super.setTailleInitiale(328,56);
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	class GWDSAI_Confirmation extends WDChampSaisieSimple
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Mot_de_passe.this.getWDFenetreThis());
			super.setNom("SAI_Confirmation");
			super.setType(20001);
			super.setLibelle("Confirmation");
			super.setMotDePasse(true);
			super.setPositionInitiale(16,80);
			super.setTailleInitiale(328,56);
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
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				// Clears any earlier message so that only the result of this click is shown.
				mWD_LIB_Erreur.setValeur("");
				// Emptiness is tested first, so two empty fields report the missing password
				// rather than a mismatch.
				if (mWD_SAI_MotDePasse.opEgal("",0))
				{
					mWD_LIB_Erreur.setValeur("Saisissez le nouveau mot de passe.");
					return;
				}
				// Compares the two fields' contents directly; any difference stops the change.
				if (mWD_SAI_MotDePasse.opDiff(mWD_SAI_Confirmation))
				{
					mWD_LIB_Erreur.setValeur("La confirmation est diff\u00e9rente du mot de passe.");
					return;
				}
				// The server is queried only after both local checks pass, so rejected input never
				// triggers a network check.
				if (!GWDCPCOL_SERVER.fWD_serverDisponible().getBoolean())
				{
					mWD_LIB_Erreur.setValeur("Le serveur n'est pas disponible.");
					return;
				}
				// The global connection is narrowed to GWDCDBConnexion through checkType and
				// receives the global intervenant id with the new password from the field.
				GWDPCedi_Acte_DOM.vWD_gclDBConnexion.checkType(GWDCDBConnexion.class).fWD_updateMotDePasse(GWDPCedi_Acte_DOM.vWD_gnIntervenantID,mWD_SAI_MotDePasse);
				// Reached only when no exception was raised; after an error catch_GEN runs and the
				// window stays open.
				WDAPIFenetre_Commun.ferme(GWDPCedi_Acte_DOM.getInstance().mWD_FEN_Mot_de_passe,new WDBooleen(true));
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
			super.setFenetre(GWDFFEN_Mot_de_passe.this.getWDFenetreThis());
			super.setNom("BTN_Valider");
			super.setType(4);
			super.setLibelle("Valider");
			super.setPositionInitiale(16,152);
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
			super.setFenetre(GWDFFEN_Mot_de_passe.this.getWDFenetreThis());
			super.setNom("LIB_Erreur");
			super.setType(3);
			super.setLibelle("");
			// Placed below the button, which spans 152 to 200, with an 8-unit gap.
			super.setPositionInitiale(16,208);
			super.setTailleInitiale(328,48);
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	public GWDSAI_MotDePasse mWD_SAI_MotDePasse;
	public GWDSAI_Confirmation mWD_SAI_Confirmation;
	public GWDBTN_Valider mWD_BTN_Valider;
	public GWDLIB_Erreur mWD_LIB_Erreur;

	public GWDFFEN_Mot_de_passe()
	{
	}

	@Override
	public void activerEcoute()
	{
	}

	@Override
	protected void creerChamps()
	{
		mWD_SAI_MotDePasse = new GWDSAI_MotDePasse();
		mWD_SAI_Confirmation = new GWDSAI_Confirmation();
		mWD_BTN_Valider = new GWDBTN_Valider();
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
		super.setNom("FEN_Mot_de_passe");
		super.setType(1);
		super.setTitre("Mot de passe");
		activerEcoute();
		mWD_SAI_MotDePasse.initialiserObjet();
		super.ajouter("SAI_MotDePasse",mWD_SAI_MotDePasse);
		mWD_SAI_Confirmation.initialiserObjet();
		super.ajouter("SAI_Confirmation",mWD_SAI_Confirmation);
		mWD_BTN_Valider.initialiserObjet();
		super.ajouter("BTN_Valider",mWD_BTN_Valider);
		mWD_LIB_Erreur.initialiserObjet();
		super.ajouter("LIB_Erreur",mWD_LIB_Erreur);
		super.terminerInitialisation();
	}
}
