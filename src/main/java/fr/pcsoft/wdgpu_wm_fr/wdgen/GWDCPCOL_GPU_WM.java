/*
 * Holds five global settings for the collection, builds and posts app-update notifications, and
 * forwards two-factor authentication calls to procedures stored in global variables.
 * declareCollection must run before the procedures that read the globals: it creates the booleans
 * and procedure slots, registers each one under its name, and starts gbAutoriseAccesParDefaut at
 * true. Every procedure places its body between initExecProcGlobale and a finally that calls
 * finExecProcGlobale, so the end call runs on a normal return, an early return and a caught error.
 * Both update notifications pass through __AfficheNotification, which attaches a category before
 * posting, and their click actions name DeclencheMAJDepuisNotif as a string to start the update.
 */
package fr.pcsoft.wdgpu_wm_fr.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPILiveUpdate;
import fr.pcsoft.wdjava.api.WDAPINotification;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM_Commun;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProc;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.application.liveupdate.WDInfoVersion;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.m_2;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDProcedure;
import fr.pcsoft.wdjava.notification.WDNotification;
import fr.pcsoft.wdjava.notification.WDNotificationCategorie;

public class GWDCPCOL_GPU_WM extends WDCollProcAndroid
{
	/**
	 * Eagerly created. getInstance and every procedure rely on this one object.
	 */
	private final static GWDCPCOL_GPU_WM instance = new GWDCPCOL_GPU_WM();

	/**
	 * Returns the same eagerly built object on every call, and the static procedures reach the
	 * collection's runtime hooks through it.
	 */
	public static final GWDCPCOL_GPU_WM getInstance()
	{
		return instance;
	}

	/**
	 * Each global stays WDVarNonAllouee.ref until declareCollection replaces it. Any
	 * procedure that runs before then works on that placeholder.
	 */
	public static WDObjet vWD_gbAutoriseInscription = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbVerificationBiometrique = WDVarNonAllouee.ref;
	public static WDObjet vWD_gProcRecupInfoDoubleAuth = WDVarNonAllouee.ref;
	public static WDObjet vWD_gProcActiveDoubleAuthentification = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbAutoriseAccesParDefaut = WDVarNonAllouee.ref;

	/**
	 * Creates the globals between initDeclarationCollection and finDeclarationCollection. The
	 * finally closes the declaration phase even if a registration fails; in that case, the globals
	 * not yet reached keep the placeholder.
	 */
	public static void declareCollection()
	{
		final WDCollProc collection = getInstance();
		collection.initDeclarationCollection();

		try
		{
			collection.declarerVariableGlobale("gbAutoriseInscription", vWD_gbAutoriseInscription = new WDBooleen());
			collection.declarerVariableGlobale("gbVerificationBiometrique", vWD_gbVerificationBiometrique = new WDBooleen());
			collection.declarerVariableGlobale("gProcRecupInfoDoubleAuth", vWD_gProcRecupInfoDoubleAuth = new WDProcedure());
			collection.declarerVariableGlobale("gProcActiveDoubleAuthentification", vWD_gProcActiveDoubleAuthentification = new WDProcedure());
			(vWD_gbAutoriseAccesParDefaut = new WDBooleen()).setValeur(true);
			collection.declarerVariableGlobale("gbAutoriseAccesParDefaut", vWD_gbAutoriseAccesParDefaut);
		}
		catch (final WDErreurNonFatale | WDException e)
		{
			// The error goes to catch_GEN and is not rethrown, so declaration ends through the
			// finally and startup goes on.
			e.catch_GEN();
		}
		finally
		{
			WDCollProc.finDeclarationCollection();
		}

	}

	/**
	 * Closes the collection between the runtime's termination calls and does not reset any of the
	 * globals.
	 */
	public static void terminateCollection()
	{
		getInstance().initTerminaisonCollection();

		WDCollProc.finTerminaisonCollection();
	}

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		// Places the collection in the mWD_WDGPU_WM set of the GWDPWDBaaS project, while the three
		// structures in this package report other sets of the same project.
		return GWDPWDBaaS.getInstance().mWD_WDGPU_WM;
	}

	@Override
	protected String getNomCollection()
	{
		// Matches the prefix of the click-action strings "COL_GPU_WM.DeclencheMAJDepuisNotif" set
		// in AfficheNotifNouvelleMAJ.
		return "COL_GPU_WM";
	}

	@Override
	public WDProjet getProjet()
	{
		return GWDPWDBaaS.getInstance();
	}

	/**
	 * Each call builds a new category with the same identifier, badge on, priority 0, no vibration
	 * and an empty sound, assigns it to the given notification, and posts it with NotifAjoute. The
	 * return inside the catch still runs the outer finally.
	 */
	public static void fWD___AfficheNotification(WDObjet _notification)
	{
		getInstance().initExecProcGlobale("__AfficheNotification");
		try
		{
			WDObjet vWDNotification = WDVarNonAllouee.ref;

			// Converts argument 1 into a WDNotification object so that the category property can
			// be set on it.
			vWDNotification = WDParametre.traiterParametreClasse(_notification, 1, false, WDNotification.class, 111);

			try
			{
				/* vCategorieNotif est une NotificationCatégorie */
				final m_2 vCategorieNotif = new WDInstance(new WDNotificationCategorie());

				/* vCategorieNotif.BadgeActif = Vrai */
				vCategorieNotif.setProp(EWDPropriete.PROP_BADGEACTIF, true);

				/* vCategorieNotif.Identifiant = "WM_GPU_ID_CATEGORIE_NOTIF" */
				vCategorieNotif.setProp(EWDPropriete.PROP_IDENTIFIANT, "WM_GPU_ID_CATEGORIE_NOTIF");

				/* vCategorieNotif.Nom = "Mise à jour de l'application" */
				vCategorieNotif.setProp(EWDPropriete.PROP_NOM, WDChaineMultilangue.getString("Mise à jour de l'application", "Update application", "Actualizar aplicación"));

				/* vCategorieNotif.Priorité = 0 */
				vCategorieNotif.setProp(EWDPropriete.PROP_PRIORITE, 0);

				/* vCategorieNotif.Vibration = Faux */
				vCategorieNotif.setProp(EWDPropriete.PROP_VIBRATION, false);

				/* vCategorieNotif.Son = "" */
				vCategorieNotif.setProp(EWDPropriete.PROP_SON, "");

				/* vWDNotification.Catégorie = vCategorieNotif */
				vWDNotification.setProp(EWDPropriete.PROP_CATEGORIE, vCategorieNotif);

				/* NotifAjoute(vWDNotification) */
				WDAPINotification.notifAjoute(vWDNotification);

			}
			catch (WDErreurNonFatale | WDException e)
			{
				e.catch_GEN();
				return;
			}

		}
		finally
		{
			WDCollProc.finExecProcGlobale();
		}
	}

	/**
	 * Only stores the flag in gbVerificationBiometrique.
	 */
	public static void fWD_activeVerificationBiometrique(WDObjet _bVerif)
	{
		getInstance().initExecProcGlobale("ActiveVerificationBiometrique");
		try
		{
			// The argument is passed through traiterParametre before it is copied into the global.
			_bVerif = WDParametre.traiterParametre(_bVerif, 1, false, 1);

			try
			{
				/* gbVerificationBiometrique = _bVerif */

				vWD_gbVerificationBiometrique.setValeur(_bVerif);
			}
			catch (WDErreurNonFatale | WDException e)
			{
				e.catch_GEN();
				return;
			}

		}
		finally
		{
			WDCollProc.finExecProcGlobale();
		}
	}

	/**
	 * Sets a fixed localized title and the given error text as the message, then posts through
	 * __AfficheNotification. That call opens a second initExecProcGlobale/finExecProcGlobale pair
	 * nested inside this one.
	 */
	public static void fWD_afficheNotifErreurMAJ(WDObjet _sErreur)
	{
		getInstance().initExecProcGlobale("AfficheNotifErreurMAJ");
		try
		{
			WDObjet sErreur = WDVarNonAllouee.ref;

			sErreur = WDParametre.traiterParametre(_sErreur, 1, false, 16);

			try
			{
				final m_2 vNotif = new WDInstance(new WDNotification());

				/* Notif.Titre = "Une erreur s'est produite pendant la vérification des mises à jour." */
				vNotif.setProp(EWDPropriete.PROP_TITRE, WDChaineMultilangue.getString("Une erreur s'est produite pendant la vérification des mises à jour.", "An error occurred while checking for updates.",
						"Se produjo un error al comprobar si había actualizaciones."));

				/* Notif.Message = sErreur */

				vNotif.setProp(EWDPropriete.PROP_MESSAGE, sErreur);

				/* __AfficheNotification(Notif) */
				fWD___AfficheNotification(vNotif);

			}
			catch (WDErreurNonFatale | WDException e)
			{
				e.catch_GEN();
				return;
			}

		}
		finally
		{
			WDCollProc.finExecProcGlobale();
		}
	}

	/**
	 * Builds the new-version notification from a WDInfoVersion object. The "Download" action and a
	 * tap on the notification body both name DeclencheMAJDepuisNotif, so either one starts the
	 * update.
	 */
	public static void fWD_afficheNotifNouvelleMAJ(WDObjet _infoMAJ)
	{
		getInstance().initExecProcGlobale("AfficheNotifNouvelleMAJ");
		try
		{
			WDObjet infoMAJ = WDVarNonAllouee.ref;
			WDChaineU v_sInfoComm = new WDChaineU();

			infoMAJ = WDParametre.traiterParametreClasse(_infoMAJ, 1, false, WDInfoVersion.class, 111);

			try
			{
				final m_2 vNotif = new WDInstance(new WDNotification());

				/* Notif.Titre = "Une nouvelle version de l'application est disponible" */
				vNotif.setProp(EWDPropriete.PROP_TITRE, WDChaineMultilangue.getString("Une nouvelle version de l'application est disponible", "New version available", "Nueva versión disponible"));

				/* Notif.Message = ChaîneConstruit("Version %1", infoMAJ.NumeroVersion) */
				vNotif.setProp(EWDPropriete.PROP_MESSAGE,
						WDAPIChaine.chaineConstruit(new WDChaineU(WDChaineMultilangue.getString("Version %1", "Version %1", "Versión %1")), infoMAJ.getProp(EWDPropriete.PROP_NUMEROVERSION)));

				/* Notif.Groupe = "WM_MAJ_APP" */
				vNotif.setProp(EWDPropriete.PROP_GROUPE, "WM_MAJ_APP");

				/* Notif.ActiveAppli = Faux */
				vNotif.setProp(EWDPropriete.PROP_ACTIVEAPPLICATION, false);

				/* Notif.AlerteUneFois = Vrai */
				vNotif.setProp(EWDPropriete.PROP_ALERTEUNEFOIS, true);

				/* Notif.Suppressible = Vrai */
				vNotif.setProp(EWDPropriete.PROP_SUPPRIMABLE, true);

				/* Notif.ActionSupplémentaire[1].LibelléAction = "Télécharger" */
				vNotif.getProp(EWDPropriete.PROP_ACTIONSUPPLEMENTAIRE).get(1).setProp(EWDPropriete.PROP_LIBELLEACTION, WDChaineMultilangue.getString("Télécharger", "Download", "Descargar"));

				/* Notif.ActionSupplémentaire[1].ActionClic = "COL_GPU_WM.DeclencheMAJDepuisNotif" */
				vNotif.getProp(EWDPropriete.PROP_ACTIONSUPPLEMENTAIRE).get(1).setProp(EWDPropriete.PROP_ACTIONCLIC, new WDChaineU("COL_GPU_WM.DeclencheMAJDepuisNotif"));

				/* v_sInfoComm = infoMAJ.Commentaire */

				v_sInfoComm.setValeur(infoMAJ.getProp(EWDPropriete.PROP_COMMENTAIRE));

				/* v_sInfoComm <> "" */
				if (v_sInfoComm.opDiff(""))
				{
					/* Notif.Format.Contenu = v_sInfoComm */
					vNotif.getProp(EWDPropriete.PROP_FORMAT).setProp(EWDPropriete.PROP_CONTENU, v_sInfoComm);

					/* Notif.Format.Type = 1 */
					vNotif.getProp(EWDPropriete.PROP_FORMAT).setProp(EWDPropriete.PROP_TYPE, 1);
				}

				/* Notif.ActionClic = "COL_GPU_WM.DeclencheMAJDepuisNotif" */

				vNotif.setProp(EWDPropriete.PROP_ACTIONCLIC, new WDChaineU("COL_GPU_WM.DeclencheMAJDepuisNotif"));

				/* __AfficheNotification(Notif) */
				fWD___AfficheNotification(vNotif);

			}
			catch (WDErreurNonFatale | WDException e)
			{
				e.catch_GEN();
				return;
			}

		}
		finally
		{
			WDCollProc.finExecProcGlobale();
		}
	}

	/**
	 * Copies the argument into gbAutoriseAccesParDefaut as received. Until this runs, the true set
	 * in declareCollection applies.
	 */
	public static void fWD_autoriseAccesParDefaut(WDObjet _bAutorise)
	{
		getInstance().initExecProcGlobale("AutoriseAccesParDefaut");
		try
		{
			/* gbAutoriseAccesParDefaut = _bAutorise */

			vWD_gbAutoriseAccesParDefaut.setValeur(_bAutorise);

		}
		catch (WDErreurNonFatale | WDException e)
		{
			e.catch_GEN();
		}
		finally
		{
			WDCollProc.finExecProcGlobale();
		}
	}

	/**
	 * Stores the registration permission in gbAutoriseInscription after passing the argument
	 * through traiterParametre.
	 */
	public static void fWD_autoriseInscription(WDObjet _bAutorise)
	{
		getInstance().initExecProcGlobale("AutoriseInscription");
		try
		{
			_bAutorise = WDParametre.traiterParametre(_bAutorise, 1, false, 1);

			try
			{
				/* gbAutoriseInscription = _bAutorise */

				vWD_gbAutoriseInscription.setValeur(_bAutorise);
			}
			catch (WDErreurNonFatale | WDException e)
			{
				e.catch_GEN();
				return;
			}

		}
		finally
		{
			WDCollProc.finExecProcGlobale();
		}
	}

	/**
	 * Returns the result of the procedure held in gProcActiveDoubleAuthentification. If that slot
	 * is null, nothing is called: _sInfo receives "Initialization error" and false is returned.
	 */
	public static WDObjet fWD_bActiveDoubleAuthentification(WDObjet _sInfo)
	{
		getInstance().initExecProcGlobale("bActiveDoubleAuthentification");
		WDAppelContexte.getContexte().activerGestionAutoException(0, null);
		WDObjet resultat = WDVarNonAllouee.ref;
		try
		{

			_sInfo = WDParametre.traiterParametre(_sInfo, 1, false, 16);

			try
			{
				/* Si gProcActiveDoubleAuthentification = Null */
				if (vWD_gProcActiveDoubleAuthentification.isNull())
				{

					/* _sInfo = "Erreur d'initialisation" */
					_sInfo.setValeur(WDChaineMultilangue.getString("Erreur d'initialisation", "Initialization error", "Error de inicialización"));

					/* RENVOYER Faux */
					return (new WDBooleen(false));
				}

				/* RENVOYER gProcActiveDoubleAuthentification(_sInfo) */
				resultat = vWD_gProcActiveDoubleAuthentification.executer(_sInfo);

			}
			catch (final WDException e)
			{
				// When catch_GEN returns true, _sInfo receives the exception details and the call
				// returns false. Otherwise the exception's own return value goes back to the
				// caller.
				if (e.catch_GEN())
				{
					/* _sInfo = ExceptionInfo() */
					_sInfo.setValeur(WDAPIVM_Commun.exceptionInfo(19));
				}
				else
					return e.getValeurRetour();
				/* RENVOYER Faux */
				return (new WDBooleen(false));
			}
			catch (final WDErreurNonFatale e)
			{
				e.catch_GEN();
				return e.getValeurRetour();
			}

		}
		finally
		{
			WDCollProc.finExecProcGlobale();
		}
		// Reached only when the delegated procedure returns without an error.
		return resultat;
	}

	/**
	 * Follows the same delegation and error rules as bActiveDoubleAuthentification. The key, type
	 * and info are passed in that order to gProcRecupInfoDoubleAuth, and only the third argument
	 * receives error text.
	 */
	public static WDObjet fWD_bRecupInfoDoubleAuthentification(WDObjet pGPUClef, WDObjet pTypeAuth, WDObjet pInfo)
	{
		getInstance().initExecProcGlobale("bRecupInfoDoubleAuthentification");
		WDAppelContexte.getContexte().activerGestionAutoException(0, null);
		WDObjet resultat = WDVarNonAllouee.ref;
		try
		{

			WDObjet _vGPUClef = WDParametre.traiterParametre(pGPUClef, 1, false, 19);

			WDObjet _nTypeAuth = WDParametre.traiterParametre(pTypeAuth, 2, false, 16);

			WDObjet _sInfo = WDParametre.traiterParametre(pInfo, 3, false, 16);

			try
			{
				/* Si gProcRecupInfoDoubleAuth = Null */
				if (vWD_gProcRecupInfoDoubleAuth.isNull())
				{

					/* _sInfo = "Erreur d'initialisation" */
					_sInfo.setValeur(WDChaineMultilangue.getString("Erreur d'initialisation", "Initialization error", "Error de inicialización"));

					/* RENVOYER Faux */
					return (new WDBooleen(false));
				}

				/* RENVOYER gProcRecupInfoDoubleAuth(_vGPUClef, _nTypeAuth, _sInfo) */

				resultat = vWD_gProcRecupInfoDoubleAuth.executer(_vGPUClef, _nTypeAuth, _sInfo);

			}
			catch (final WDException e)
			{
				if (e.catch_GEN())
				{
					/* _sInfo = ExceptionInfo() */
					_sInfo.setValeur(WDAPIVM_Commun.exceptionInfo(19));
				}
				else
					return e.getValeurRetour();
				/* RENVOYER Faux */
				return (new WDBooleen(false));
			}
			catch (final WDErreurNonFatale e)
			{
				e.catch_GEN();
				return e.getValeurRetour();
			}

		}
		finally
		{
			WDCollProc.finExecProcGlobale();
		}
		return resultat;
	}

	/**
	 * Runs when a notification is clicked. If AppliDéclencheMAJ returns false, the text of the
	 * last error is shown as a toast; if it succeeds, nothing else happens here.
	 */
	public static void fWD_declencheMAJDepuisNotif()
	{
		getInstance().initExecProcGlobale("DeclencheMAJDepuisNotif");
		try
		{
			/* Si PAS(AppliDéclencheMAJ()) */
			if (!WDAPILiveUpdate.appliDeclencheMAJ().getBoolean())
			{

				/* ToastAffiche(ErreurInfo(1)) */
				WDAPIToast.toastAffiche(WDAPIVM_Commun.erreurInfo(1));
			}

		}
		catch (WDErreurNonFatale | WDException e)
		{
			e.catch_GEN();
		}
		finally
		{
			WDCollProc.finExecProcGlobale();
		}
	}

	/**
	 * Always returns the constant 1 as a WDEntier4.
	 */
	public static WDObjet fWD_gPU_nVersion()
	{
		getInstance().initExecProcGlobale("GPU_nVersion");
		try
		{
			/* RENVOYER 1 */

			return (new WDEntier4(1));

		}
		catch (WDErreurNonFatale | WDException e)
		{
			e.catch_GEN();
			return e.getValeurRetour();
		}
		finally
		{
			WDCollProc.finExecProcGlobale();
		}
	}
}
