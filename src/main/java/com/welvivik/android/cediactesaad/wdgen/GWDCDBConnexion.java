/*
 * Wraps the web service client registered as "wsSejour". The constructor sets that client's user,
 * password and address, then sets the HTTP timeout. Each method builds a request entity, fills its
 * fields from the parameters, invokes the matching operation and either returns a field of the
 * response entity or discards the response. The methods keep no instance state of their own and
 * reach the client by name, so the constructor's setup must run before calls go out with the
 * intended address and credentials. Every method opens with initExecMethodeClasse and closes with
 * finExecMethodeClasse in a finally block. Errors pass through catch_GEN, after which the method
 * returns the error's carried value, a fixed fallback, or nothing.
 */
package com.welvivik.android.cediactesaad.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDDescriptionClasse;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.ws.WDWSManager;
import fr.pcsoft.wdjava.ws.WDXSDEntiteJNI;

public class GWDCDBConnexion extends WDClasse
{
	/**
	 * Static class descriptor naming the class "DBConnexion" and binding it to the project
	 * singleton; getDescription returns this same object for every instance.
	 */
	public static final WDDescriptionClasse description = new WDDescriptionClasse()
	{
		public WDProjet getProjet()
		{
			return GWDPCedi_Acte_DOM.getInstance();
		}

		public IWDEnsembleElement getEnsemble()
		{
			return GWDPCedi_Acte_DOM.getInstance();
		}

		public String getNomClasse()
		{
			return "DBConnexion";
		}
	};
	/**
	 * Registers the descriptor with the runtime; initDeclarationClasse must come before
	 * finDeclarationClasse, and nothing is declared between them.
	 */
	public static void init()
	{
		initDeclarationClasse(description);
		finDeclarationClasse();
	}

	@Override
	public WDDescriptionClasse getDescription()
	{
		return description;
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
	 * Indices pass through with an offset of 0, so property n here is property n in the
	 * superclass.
	 */
	@Override
	protected WDPropriete getProprieteByIndex(int nIndice)
	{
		return super.getProprieteByIndex(nIndice - 0);
	}

	@Override
	protected WDPropriete getProprieteByName(String chNomPropriete)
	{
		return super.getProprieteByName(chNomPropriete);
	}

	@Override
	protected WDObjet getMembreByName(String chNomMembre)
	{
		return super.getMembreByName(chNomMembre);
	}
	/**
	 * Members are numbered the same way as properties, with no offset, so index n maps straight to
	 * the superclass's index n.
	 */
	@Override
	protected boolean getMembreByIndex(int nIndice, Membre m)
	{
		{
			return super.getMembreByIndex(nIndice + 0, m);
		}
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}
	// Constructeur de la classe [GWDCDBConnexion]
	public GWDCDBConnexion()
	{
		super();
		// Opens the constructor frame; the finally block closes it even when the catch returns
		// early.
		initExecConstructeurClasse();
		try
		{
			{
				// Identifiants et adresse du webservice, adresse lue dans les paramètres persistants
				WDWSManager
						.getClientWS("wsSejour", "wsSejour")
								.setProp(EWDPropriete.PROP_UTILISATEUR, WDContexte.compact("A9B0769EE55F0E0EFE93B99D5F87D9D39EC57B1E69A7E7E093DFA65364097E84"));
				// Each setProp fetches the client by the same name, so all three settings land on
				// the one client the methods later invoke.
				WDWSManager
						.getClientWS("wsSejour", "wsSejour")
								.setProp(EWDPropriete.PROP_MOTDEPASSE, WDContexte.compact("D219A99E531C1AE5E554549FEAE3F6FF71336485EC2BD2CAF094BAD21BF041F4"));
				// If the persistent parameter named by the compacted key was never saved,
				// chargeParametre returns the second argument, so the fixed default address is
				// used.
				WDWSManager
						.getClientWS("wsSejour", "wsSejour")
								.setProp(EWDPropriete.PROP_ADRESSE, WDAPIPersist.chargeParametre(WDContexte.compact("4F8A51DE0DCBF3922B21323346CB1E3C37E673D62305EB3BBCCAED5C55A94858"),
										"http://192.168.1.100/CediActe/webservice/wsSejour.asmx"));
				// The timeout is set through WDAPIHttp, not on the client object, so it is not
				// scoped to this one client.
				WDAPIHttp.HTTPTimeout(new WDEntier4(10000));
			}
		}
		catch (WDErreurNonFatale | WDException e2)
		{
			// A failure at any step skips the remaining settings; the constructor returns with the
			// client only partly configured.
			e2.catch_GEN();
			return;
		}
		finally
		{
			finExecConstructeurClasse();
		}
	}

	// Destructeur de la classe [GWDCDBConnexion]
	@Override
	protected void destructeur()
	{
	}

	// Méthode : VerificationLien()
	public WDObjet fWD_verificationLien()
	{
		// Sends an Echo request with no fields set and compares EchoResult with a fixed compacted
		// string. The method returns true only on an exact match; any other reply gives false.
		initExecMethodeClasse("VerificationLien");
		// Automatic exception handling is switched on before the try, so it already applies when
		// the web service call below runs.
		WDAppelContexte.getContexte().activerGestionAutoException(0, null);
		try
		{
			WDVarNonAllouee ref = WDVarNonAllouee.ref;
			try
			{
				WDInstance paramsWS_SAAD_ECHO = new WDInstance(new WDXSDEntiteJNI("wsSejour", "http://tempuri.org/", null, "Echo"));
				WDInstance paramsWS_SAAD_ECHORESPONSE = new WDInstance(new WDXSDEntiteJNI("wsSejour", "http://tempuri.org/", null, "EchoResponse"));
				// The raw result of invoquerMethode is copied into the response entity so that
				// EchoResult can be read by name.
				paramsWS_SAAD_ECHORESPONSE.setValeur(WDWSManager.getClientWS("wsSejour", "wsSejour").invoquerMethode("Echo",
						paramsWS_SAAD_ECHO));
				// Le lien est valide si le webservice renvoie la réponse attendue
				if (paramsWS_SAAD_ECHORESPONSE.get("EchoResult").opDiff(WDContexte.compact("4690037335DA8F605C4E96F3F1D0C6271C5BA3E2E08CED1FDE863FB572B709F6")))
					return new WDBooleen(false);
				else
					return new WDBooleen(true);

			}
			catch (WDException e)
			{
				// When catch_GEN handles the exception, the link is reported as down (false)
				// rather than the exception's own return value.
				if (e.catch_GEN())
					return new WDBooleen(false);

				return e.getValeurRetour();
			}
			catch (WDErreurNonFatale e2)
			{
				// Non-fatal errors return whatever value the error carries, not false, so callers
				// should not assume a boolean here.
				e2.catch_GEN();
				return e2.getValeurRetour();
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	// Méthode : GetConnexionID
	public WDObjet fWD_getConnexionID(WDObjet wdParamChIdentifiantWs, WDObjet wdParamChMotDePasseWs, WDObjet wdParamChSIRETWs)
	{
		// Asks the service for the identifier matching the given login, password and SIRET, and
		// returns the SAAD_GetIntervenantIDResult field as-is.
		initExecMethodeClasse("GetConnexionID");
		WDAppelContexte.getContexte().activerGestionAutoException(0, null);
		try
		{
			WDVarNonAllouee ref = WDVarNonAllouee.ref;
			// Parameter positions 1 to 3 must follow the method's argument order; all three are
			// converted with the same type code and passed by value.
			wdParamChIdentifiantWs = WDParametre.traiterParametre(wdParamChIdentifiantWs, 1, false, 16);
			wdParamChMotDePasseWs = WDParametre.traiterParametre(wdParamChMotDePasseWs, 2, false, 16);
			wdParamChSIRETWs = WDParametre.traiterParametre(wdParamChSIRETWs, 3, false, 16);
			try
			{
				WDInstance paramsWS_SAAD_GETINTERVENANTID = new WDInstance(new WDXSDEntiteJNI("wsSejour",
						"http://tempuri.org/", null, "SAAD_GetIntervenantID"));
				// Identifier and password go out unchanged. Only the SIRET is altered: for
				// example, "123 456 789 00012" is sent as "12345678900012". Only the plain space
				// character is removed.
				paramsWS_SAAD_GETINTERVENANTID.get("Identifiant").setValeur(wdParamChIdentifiantWs);
				paramsWS_SAAD_GETINTERVENANTID.get("MotDePasse").setValeur(wdParamChMotDePasseWs);
				// Le SIRET est envoyé sans espaces
				paramsWS_SAAD_GETINTERVENANTID.get("SIRET").setValeur(WDAPIChaine.remplace(wdParamChSIRETWs,
						new WDChaineU(" "), new WDChaineU("")));
				WDInstance paramsWS_SAAD_GETINTERVENANTIDRESPONSE = new WDInstance(new WDXSDEntiteJNI("wsSejour",
						"http://tempuri.org/", null, "SAAD_GetIntervenantIDResponse"));
				paramsWS_SAAD_GETINTERVENANTIDRESPONSE.setValeur(WDWSManager.getClientWS("wsSejour",
						"wsSejour").invoquerMethode("SAAD_GetIntervenantID",
						paramsWS_SAAD_GETINTERVENANTID));
				// Whatever type the service declares for the result is returned; no check is made
				// that it is a valid identifier.
				return paramsWS_SAAD_GETINTERVENANTIDRESPONSE.get("SAAD_GetIntervenantIDResult");

			}
			catch (WDException e)
			{
				// A handled WDException yields -1, which callers can tell apart from a real
				// identifier only if the service never returns -1 itself.
				if (e.catch_GEN())
					return new WDEntier4(-1);

				return e.getValeurRetour();
			}
			catch (WDErreurNonFatale e2)
			{
				e2.catch_GEN();
				return e2.getValeurRetour();
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	// Méthode : GetGlobalParameter
	public WDObjet fWD_getGlobalParameter(WDObjet wdParamNomParamWs, WDObjet wdParamChSIRETWs)
	{
		// Unlike the two methods above, this one does not enable automatic exception handling, and
		// it sends the SIRET exactly as given, spaces included.
		initExecMethodeClasse("GetGlobalParameter");
		try
		{
			WDVarNonAllouee ref = WDVarNonAllouee.ref;
			wdParamNomParamWs = WDParametre.traiterParametre(wdParamNomParamWs, 1, false, 16);
			wdParamChSIRETWs = WDParametre.traiterParametre(wdParamChSIRETWs, 2, false, 16);
			try
			{
				WDInstance paramsWS_SAAD_GETGLOBALPARAMETER = new WDInstance(new WDXSDEntiteJNI("wsSejour",
						"http://tempuri.org/", null, "SAAD_GetGlobalParameter"));
				paramsWS_SAAD_GETGLOBALPARAMETER.get("Key").setValeur(wdParamNomParamWs);
				paramsWS_SAAD_GETGLOBALPARAMETER.get("SIRET").setValeur(wdParamChSIRETWs);
				WDInstance paramsWS_SAAD_GETGLOBALPARAMETERRESPONSE = new WDInstance(new WDXSDEntiteJNI("wsSejour",
						"http://tempuri.org/", null, "SAAD_GetGlobalParameterResponse"));
				paramsWS_SAAD_GETGLOBALPARAMETERRESPONSE.setValeur(WDWSManager.getClientWS("wsSejour",
						"wsSejour").invoquerMethode("SAAD_GetGlobalParameter",
						paramsWS_SAAD_GETGLOBALPARAMETER));
				// Returns the raw result field; a missing key yields whatever the service places
				// in it.
				return paramsWS_SAAD_GETGLOBALPARAMETERRESPONSE.get("SAAD_GetGlobalParameterResult");

			}
			catch (WDErreurNonFatale | WDException e2)
			{
				e2.catch_GEN();
				return e2.getValeurRetour();
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	// Méthode : GetPlanning
	public WDObjet fWD_getPlanning(WDObjet wdParamIntervenantID)
	{
		// Returns the planning text for one identifier. planningWS starts empty and is returned
		// after the finally block, so a successful call always yields a string.
		initExecMethodeClasse("GetPlanning");
		WDChaine planningWS;
		try
		{
			planningWS = new WDChaineU();

			WDVarNonAllouee ref = WDVarNonAllouee.ref;
			// The identifier uses the same type code as every other ID parameter in this class.
			wdParamIntervenantID = WDParametre.traiterParametre(wdParamIntervenantID, 1, false, 8);
			try
			{
				WDInstance paramsWS_SAAD_GETINTERVENANTPLANNING = new WDInstance(new WDXSDEntiteJNI("wsSejour",
						"http://tempuri.org/", null, "SAAD_GetIntervenantPlanning"));
				paramsWS_SAAD_GETINTERVENANTPLANNING.get("IntervenantID").setValeur(wdParamIntervenantID);
				WDInstance paramsWS_SAAD_GETINTERVENANTPLANNINGRESPONSE = new WDInstance(new WDXSDEntiteJNI("wsSejour",
						"http://tempuri.org/", null, "SAAD_GetIntervenantPlanningResponse"));
				paramsWS_SAAD_GETINTERVENANTPLANNINGRESPONSE.setValeur(WDWSManager.getClientWS("wsSejour",
						"wsSejour").invoquerMethode("SAAD_GetIntervenantPlanning",
						paramsWS_SAAD_GETINTERVENANTPLANNING));
				// setValeur copies the result into the string variable, so the returned value is a
				// string whatever the service's field type.
				planningWS.setValeur(paramsWS_SAAD_GETINTERVENANTPLANNINGRESPONSE.get("SAAD_GetIntervenantPlanningResult"));

			}
			catch (WDErreurNonFatale | WDException e2)
			{
				e2.catch_GEN();
				// On error the error's carried value is returned instead of the empty string.
				return e2.getValeurRetour();
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
		return planningWS;
	}

	// Méthode : UpdateDateArrivee
	public void fWD_updateDateArrivee(WDObjet wdParamPlanningPrestationID, WDObjet wdParamCurrentdt, WDObjet wdParamPosition, WDObjet wdParamMode)
	{
		// Reports the start of an intervention through SAAD_StartIntervention. The response is
		// stored but never read, and errors end the method after catch_GEN with no result given to
		// the caller.
		initExecMethodeClasse("UpdateDateArrivee");
		try
		{
			WDVarNonAllouee ref = WDVarNonAllouee.ref;
			wdParamPlanningPrestationID = WDParametre.traiterParametre(wdParamPlanningPrestationID, 1, false, 8);
			wdParamCurrentdt = WDParametre.traiterParametre(wdParamCurrentdt, 2, false, 26);
			// The position must be a WDGeoPosition, checked through traiterParametreClasse; its
			// latitude and longitude are read below.
			wdParamPosition = WDParametre.traiterParametreClasse(wdParamPosition, 3, false, WDGeoPosition.class, 111);
			wdParamMode = WDParametre.traiterParametre(wdParamMode, 4, false, 8);
			try
			{
				WDInstance paramSAAD_STARTINTERVENTION = new WDInstance(new WDXSDEntiteJNI("wsSejour",
						"http://tempuri.org/", null, "SAAD_StartIntervention"));
				paramSAAD_STARTINTERVENTION.get("PlanningPrestationID").setValeur(wdParamPlanningPrestationID);
				paramSAAD_STARTINTERVENTION.get("Date").setValeur(wdParamCurrentdt);
				// Coordinates are sent as strings made by numeriqueVersChaine, not as numbers, so
				// the service receives their text form.
				paramSAAD_STARTINTERVENTION.get("Latitude").setValeur(
						WDAPINum.numeriqueVersChaine(wdParamPosition.getProp(EWDPropriete.PROP_LATITUDE)));
				paramSAAD_STARTINTERVENTION.get("Longitude").setValeur(
						WDAPINum.numeriqueVersChaine(wdParamPosition.getProp(EWDPropriete.PROP_LONGITUDE)));
				paramSAAD_STARTINTERVENTION.get("Mode").setValeur(wdParamMode);
				WDInstance paramSAAD_STARTINTERVENTIONRESPONSE = new WDInstance(new WDXSDEntiteJNI("wsSejour",
						"http://tempuri.org/", null, "SAAD_StartInterventionResponse"));
				paramSAAD_STARTINTERVENTIONRESPONSE.setValeur(WDWSManager.getClientWS("wsSejour",
						"wsSejour").invoquerMethode("SAAD_StartIntervention",
						paramSAAD_STARTINTERVENTION));

			}
			catch (WDErreurNonFatale | WDException e2)
			{
				e2.catch_GEN();
				return;
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	// Méthode : UpdateDateDepart
	public void fWD_updateDateDepart(WDObjet wdParamPlanningPrestationID, WDObjet wdParamCurrentdt, WDObjet wdParamPosition, WDObjet wdParamMode)
	{
		// Mirrors UpdateDateArrivee field for field but calls SAAD_StopIntervention; changes to
		// one request layout usually need the same change in the other.
		initExecMethodeClasse("UpdateDateDepart");
		try
		{
			WDVarNonAllouee ref = WDVarNonAllouee.ref;
			wdParamPlanningPrestationID = WDParametre.traiterParametre(wdParamPlanningPrestationID, 1, false, 8);
			wdParamCurrentdt = WDParametre.traiterParametre(wdParamCurrentdt, 2, false, 26);
			wdParamPosition = WDParametre.traiterParametreClasse(wdParamPosition, 3, false, WDGeoPosition.class, 111);
			wdParamMode = WDParametre.traiterParametre(wdParamMode, 4, false, 8);
			try
			{
				WDInstance paramSAAD_STOPINTERVENTION = new WDInstance(new WDXSDEntiteJNI("wsSejour",
						"http://tempuri.org/", null, "SAAD_StopIntervention"));
				paramSAAD_STOPINTERVENTION.get("PlanningPrestationID").setValeur(wdParamPlanningPrestationID);
				paramSAAD_STOPINTERVENTION.get("Date").setValeur(wdParamCurrentdt);
				paramSAAD_STOPINTERVENTION.get("Latitude").setValeur(
						WDAPINum.numeriqueVersChaine(wdParamPosition.getProp(EWDPropriete.PROP_LATITUDE)));
				paramSAAD_STOPINTERVENTION.get("Longitude").setValeur(
						WDAPINum.numeriqueVersChaine(wdParamPosition.getProp(EWDPropriete.PROP_LONGITUDE)));
				paramSAAD_STOPINTERVENTION.get("Mode").setValeur(wdParamMode);
				WDInstance paramSAAD_STOPINTERVENTIONRESPONSE = new WDInstance(new WDXSDEntiteJNI("wsSejour",
						"http://tempuri.org/", null, "SAAD_StopInterventionResponse"));
				paramSAAD_STOPINTERVENTIONRESPONSE.setValeur(WDWSManager.getClientWS("wsSejour",
						"wsSejour").invoquerMethode("SAAD_StopIntervention",
						paramSAAD_STOPINTERVENTION));

			}
			catch (WDErreurNonFatale | WDException e2)
			{
				e2.catch_GEN();
				return;
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	// Méthode : UpdateAvantDistance
	public void fWD_updateAvantDistance(WDObjet wdParamPlanningPrestationID, WDObjet wdParamKm)
	{
		// Sends a distance for the prestation before the intervention. The value is forwarded
		// without conversion, so the unit the caller uses is the one the service receives under
		// KmEnMetre.
		initExecMethodeClasse("UpdateAvantDistance");
		try
		{
			WDVarNonAllouee ref = WDVarNonAllouee.ref;
			wdParamPlanningPrestationID = WDParametre.traiterParametre(wdParamPlanningPrestationID, 1, false, 8);
			wdParamKm = WDParametre.traiterParametre(wdParamKm, 2, false, 12);
			try
			{
				WDInstance paramSAAD_UPDATEAVANTDISTANCE = new WDInstance(new WDXSDEntiteJNI("wsSejour",
						"http://tempuri.org/", null, "SAAD_UpdateAvantDistance"));
				// The response entity is created before the request fields are filled; the two
				// objects are independent, so this order has no effect.
				WDInstance paramSAAD_UPDATEAVANTDISTANCERESPONSE = new WDInstance(new WDXSDEntiteJNI("wsSejour",
						"http://tempuri.org/", null, "SAAD_UpdateAvantDistanceResponse"));
				paramSAAD_UPDATEAVANTDISTANCE.get("PlanningPrestationID").setValeur(wdParamPlanningPrestationID);
				paramSAAD_UPDATEAVANTDISTANCE.get("KmEnMetre").setValeur(wdParamKm);
				paramSAAD_UPDATEAVANTDISTANCERESPONSE.setValeur(WDWSManager.getClientWS("wsSejour",
						"wsSejour").invoquerMethode("SAAD_UpdateAvantDistance",
						paramSAAD_UPDATEAVANTDISTANCE));

			}
			catch (WDErreurNonFatale | WDException e2)
			{
				e2.catch_GEN();
				return;
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	// Méthode : UpdateApresDistance
	public void fWD_updateApresDistance(WDObjet wdParamPlanningPrestationID, WDObjet wdParamKm)
	{
		// Same request shape as UpdateAvantDistance but calls SAAD_UpdateApresDistance; the caller
		// decides which of the two a distance belongs to.
		initExecMethodeClasse("UpdateApresDistance");
		try
		{
			WDVarNonAllouee ref = WDVarNonAllouee.ref;
			wdParamPlanningPrestationID = WDParametre.traiterParametre(wdParamPlanningPrestationID, 1, false, 8);
			wdParamKm = WDParametre.traiterParametre(wdParamKm, 2, false, 12);
			try
			{
				WDInstance paramSAAD_UPDATEAPRESDISTANCE = new WDInstance(new WDXSDEntiteJNI("wsSejour",
						"http://tempuri.org/", null, "SAAD_UpdateApresDistance"));
				WDInstance paramSAAD_UPDATEAPRESDISTANCERESPONSE = new WDInstance(new WDXSDEntiteJNI("wsSejour",
						"http://tempuri.org/", null, "SAAD_UpdateApresDistanceResponse"));
				paramSAAD_UPDATEAPRESDISTANCE.get("PlanningPrestationID").setValeur(wdParamPlanningPrestationID);
				paramSAAD_UPDATEAPRESDISTANCE.get("KmEnMetre").setValeur(wdParamKm);
				paramSAAD_UPDATEAPRESDISTANCERESPONSE.setValeur(WDWSManager.getClientWS("wsSejour",
						"wsSejour").invoquerMethode("SAAD_UpdateApresDistance",
						paramSAAD_UPDATEAPRESDISTANCE));

			}
			catch (WDErreurNonFatale | WDException e2)
			{
				e2.catch_GEN();
				return;
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	// Méthode : UpdateCommentaireIntervention
	public void fWD_updateCommentaireIntervention(WDObjet wdParamPlanningPrestationID, WDObjet wdParamInfosComplementaires)
	{
		// Sends free text under the Commentaire field for one prestation; the text is passed on
		// without trimming or length checks.
		initExecMethodeClasse("UpdateCommentaireIntervention");
		try
		{
			WDVarNonAllouee ref = WDVarNonAllouee.ref;
			wdParamPlanningPrestationID = WDParametre.traiterParametre(wdParamPlanningPrestationID, 1, false, 8);
			wdParamInfosComplementaires = WDParametre.traiterParametre(wdParamInfosComplementaires, 2, false, 16);
			try
			{
				WDInstance paramSAAD_UPDATECOMMENTAIREINTERVENTION = new WDInstance(new WDXSDEntiteJNI("wsSejour",
						"http://tempuri.org/", null, "SAAD_UpdateCommentaireIntervention"));
				WDInstance paramSAAD_UPDATECOMMENTAIREINTERVENTIONRESPONSE = new WDInstance(new WDXSDEntiteJNI("wsSejour",
						"http://tempuri.org/", null, "SAAD_UpdateCommentaireInterventionResponse"));
				paramSAAD_UPDATECOMMENTAIREINTERVENTION.get("PlanningPrestationID").setValeur(wdParamPlanningPrestationID);
				paramSAAD_UPDATECOMMENTAIREINTERVENTION.get("Commentaire").setValeur(wdParamInfosComplementaires);
				paramSAAD_UPDATECOMMENTAIREINTERVENTIONRESPONSE.setValeur(WDWSManager.getClientWS("wsSejour",
						"wsSejour").invoquerMethode("SAAD_UpdateCommentaireIntervention",
						paramSAAD_UPDATECOMMENTAIREINTERVENTION));
			}
			catch (WDErreurNonFatale | WDException e2)
			{
				e2.catch_GEN();
				return;
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	// Méthode : UpdateMotDePasse
	public void fWD_updateMotDePasse(WDObjet wdParamIntervenantID, WDObjet wdParamNewPassword)
	{
		// Sends a new password for one identifier; the response is discarded, so the caller gets
		// no sign of success or failure.
		initExecMethodeClasse("UpdateMotDePasse");
		try
		{
			WDVarNonAllouee ref = WDVarNonAllouee.ref;
			wdParamIntervenantID = WDParametre.traiterParametre(wdParamIntervenantID, 1, false, 8);
			wdParamNewPassword = WDParametre.traiterParametre(wdParamNewPassword, 2, false, 16);
			try
			{
				WDInstance paramSAAD_UPDATEPASSWORD = new WDInstance(new WDXSDEntiteJNI("wsSejour",
						"http://tempuri.org/", null, "SAAD_UpdatePassword"));
				paramSAAD_UPDATEPASSWORD.get("IntervenantID").setValeur(wdParamIntervenantID);
				// The field is looked up by the name NewPassord, so that spelling must match the
				// request entity's schema.
				paramSAAD_UPDATEPASSWORD.get("NewPassord").setValeur(wdParamNewPassword);
				WDInstance paramSAAD_UPDATEPASSWORDRESPONSE = new WDInstance(new WDXSDEntiteJNI("wsSejour",
						"http://tempuri.org/", null, "SAAD_UpdatePasswordResponse"));
				paramSAAD_UPDATEPASSWORDRESPONSE.setValeur(WDWSManager.getClientWS("wsSejour",
						"wsSejour").invoquerMethode("SAAD_UpdatePassword",
						paramSAAD_UPDATEPASSWORD));

			}
			catch (WDErreurNonFatale | WDException e2)
			{
				e2.catch_GEN();
				return;
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	// Méthode : GetIntervenantPrenomNom
	public WDObjet fWD_getIntervenantPrenomNom(WDObjet wdParamIntervenantID)
	{
		// Returns the SAAD_GetIntervenantPrenomNomResult field for one identifier, or the error's
		// carried value on failure.
		initExecMethodeClasse("GetIntervenantPrenomNom");
		try
		{
			WDVarNonAllouee ref = WDVarNonAllouee.ref;
			wdParamIntervenantID = WDParametre.traiterParametre(wdParamIntervenantID, 1, false, 8);
			try
			{
				WDInstance paramSAAD_GETINTERVENANTPRENOMNOM = new WDInstance(new WDXSDEntiteJNI("wsSejour",
						"http://tempuri.org/", null, "SAAD_GetIntervenantPrenomNom"));
				WDInstance paramSAAD_GETINTERVENANTPRENOMNOMRESPONSE = new WDInstance(new WDXSDEntiteJNI("wsSejour",
						"http://tempuri.org/", null, "SAAD_GetIntervenantPrenomNomResponse"));
				paramSAAD_GETINTERVENANTPRENOMNOM.get("IntervenantID").setValeur(wdParamIntervenantID);
				paramSAAD_GETINTERVENANTPRENOMNOMRESPONSE.setValeur(WDWSManager.getClientWS("wsSejour",
						"wsSejour").invoquerMethode("SAAD_GetIntervenantPrenomNom",
						paramSAAD_GETINTERVENANTPRENOMNOM));
				return paramSAAD_GETINTERVENANTPRENOMNOMRESPONSE.get("SAAD_GetIntervenantPrenomNomResult");

			}
			catch (WDErreurNonFatale | WDException e2)
			{
				e2.catch_GEN();
				return e2.getValeurRetour();
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
}
