/*
 * Keeps the device's position in shared global variables and refreshes it on a background thread.
 * declareCollection must run first, because it replaces the placeholders with real variables.
 * LocalisationInitialise sets a 240-second delay, raises the active flag and starts a named thread
 * that runs LocalisationGO. That loop calls RécupèrePosition, then waits out the delay.
 * LocalisationArrête clears the flag, which ends the loop. Each procedure is wrapped in
 * initExecProcGlobale and a finally that calls finExecProcGlobale, so every exit path closes the
 * call.
 */
package com.welvivik.android.cediactesaad.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChrono;
import fr.pcsoft.wdjava.api.WDAPIGPS;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM_Commun;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProc;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.geo.WDGeoPosition;

public class GWDCPCOL_LOCALISATION
  extends WDCollProcAndroid
{
  /**
   * Single instance that all the static procedures use to open and close their calls.
   */
  private static final GWDCPCOL_LOCALISATION instance = new GWDCPCOL_LOCALISATION();
  /**
   * Active flag. Initialise sets it and Arrête clears it, and the GO loop and its inner wait both
   * re-read it on each pass.
   */
  public static WDObjet vWD_gbLocalisationActive;
  /**
   * True only while the GO loop is running. Arrête acts only when this is true.
   */
  public static WDObjet vWD_gbLocalisationEnCours;
  /**
   * Seconds between fetches, compared against the chrono's milliseconds divided by 1000.
   */
  public static WDObjet vWD_gnPrecisionDelai;
  /**
   * Holds a WDGeoPosition instance whose value RécupèrePosition overwrites.
   */
  public static WDObjet vWD_gpPosition;
  /**
   * Thread name, used both to query the thread's state and to start it, so both calls see the same
   * value.
   */
  public static WDObjet vWD_gsNomThreadLocalisation;
  
  static {
	    // Every global points at the shared unallocated placeholder until declareCollection replaces
	    // it, so calling any procedure here before the declaration phase reads that placeholder
	    // rather than a real variable.
	    vWD_gsNomThreadLocalisation = vWD_gnPrecisionDelai = vWD_gbLocalisationEnCours = vWD_gbLocalisationActive = vWD_gpPosition = WDVarNonAllouee.ref;
	  }
  
  public static final GWDCPCOL_LOCALISATION getInstance()
  {
    return instance;
  }
  
  /**
   * Allocates each global and registers it under its name. Errors are passed to catch_GEN, and
   * finDeclarationCollection runs on every path.
   */
  public static void declareCollection()
  {
    instance.initDeclarationCollection();
    try
    {
      instance.declarerVariableGlobale("gbLocalisationActive", vWD_gbLocalisationActive = new WDBooleen());
      instance.declarerVariableGlobale("gbLocalisationEnCours", vWD_gbLocalisationEnCours = new WDBooleen());
      instance.declarerVariableGlobale("gnPr\351cisionD\351lai", vWD_gnPrecisionDelai = new WDEntier4());
      (vWD_gsNomThreadLocalisation = new WDChaineU()).setValeur(WDContexte.compact("437650742ED6B531F4DE0613D97E88CDE4F25F96DDDD2F5EA86EDA26E7148173"));
      instance.declarerVariableGlobale("gsNomThreadLocalisation", vWD_gsNomThreadLocalisation);
      instance.declarerVariableGlobale("gpPosition", vWD_gpPosition = new WDInstance(new WDGeoPosition()));
      return;
    }
    catch (WDErreurNonFatale erreur)
    {
      erreur.catch_GEN();
      return;
    }
    catch (WDException exception)
    {
      exception.catch_GEN();
      return;
    }
    finally
    {
      WDCollProc.finDeclarationCollection();
    }
  }
  
  public static void terminateCollection()
  {
    instance.initTerminaisonCollection();
    WDCollProc.finTerminaisonCollection();
  }
  
  /**
   * Returns the global flag object itself, not a new boolean built from its value.
   */
  public static WDObjet fWD_localisationActive()
  {
    instance.initExecProcGlobale("LocalisationActive");
    try
    {
      return vWD_gbLocalisationActive;
    }
    catch (WDErreurNonFatale erreur)
    {
      erreur.catch_GEN();
      return erreur.getValeurRetour();
    }
    catch (WDException exception)
    {
      exception.catch_GEN();
      return exception.getValeurRetour();
    }
    finally
    {
      WDCollProc.finExecProcGlobale();
    }
  }
  
  /**
   * Clears the active flag only while the loop reports it is running. A call made before
   * LocalisationGO has set gbLocalisationEnCours leaves the flag untouched.
   */
  public static void fWD_localisationArrete()
  {
    instance.initExecProcGlobale("LocalisationArr\352te");
    try
    {
      if (vWD_gbLocalisationEnCours.getBoolean()) {
        vWD_gbLocalisationActive.setValeur(false);
      }
      return;
    }
    catch (WDErreurNonFatale erreur)
    {
      erreur.catch_GEN();
    }
    catch (WDException exception)
    {
      exception.catch_GEN();
    }
    finally
    {
      WDCollProc.finExecProcGlobale();
    }
  }
  
  /**
   * Body of the background thread. It does nothing unless the active flag is already set when it
   * starts.
   */
  public static void fWD_localisationGO()
  {
    instance.initExecProcGlobale("LocalisationGO");
    try
    {
      if (fWD_localisationActive().getBoolean())
      {
        // Set before the loop starts, so LocalisationArrête can take effect while positions are
        // being fetched.
        vWD_gbLocalisationEnCours.setValeur(true);
        while (fWD_localisationActive().getBoolean())
        {
          fWD_recuperePosition();
          // Chrono 1 restarts after each fetch, so the delay is measured from the end of the
          // fetch, not from its start.
          WDAPIChrono.chronoDebut(new WDEntier4(1));
          // Wait (in seconds) until the precision delay has elapsed
          while ((fWD_localisationActive().getBoolean()) && (WDAPIChrono.chronoValeur(new WDEntier4(1)).opDiv(1000).opInf(vWD_gnPrecisionDelai))) {
            // Yields for 200 on each poll. With a delay of 240 seconds this is about 240 × 1000 /
            // 200 = 1200 polls, and the active flag is checked on every one.
            WDAPIVM_Commun.multitache(new WDEntier4(200));
          }
          WDAPIChrono.chronoFin(new WDEntier4(1));
        }
        // Reached only once the active flag has gone false.
        vWD_gbLocalisationEnCours.setValeur(false);
      }
      return;
    }
    catch (WDErreurNonFatale erreur)
    {
      erreur.catch_GEN();
    }
    catch (WDException exception)
    {
      exception.catch_GEN();
    }
    finally
    {
      WDCollProc.finExecProcGlobale();
    }
  }
  
  /**
   * Sets the delay and the active flag before anything checks them, then warns the user about the
   * GPS and launches the thread.
   */
  public static void fWD_localisationInitialise()
  {
    instance.initExecProcGlobale("LocalisationInitialise");
    try
    {
      vWD_gnPrecisionDelai.setValeur(240);
      vWD_gbLocalisationActive.setValeur(true);
      // The toast is shown only outside test mode and when gpsEtat returns something other than 1.
      if ((!WDAPIVM_Commun.enModeTest().getBoolean()) & (WDAPIGPS.gpsEtat().opDiff(1))) {
        WDAPIToast.toastAffiche("Afin d'améliorer la précision de la localisation vous devriez activer le GPS de votre appareil.", 0, 2, 1);
      }
      if (vWD_gbLocalisationActive.getBoolean()) {
        // A thread is started only when threadEtat for this name returns -1. Any other state
        // leaves the existing thread alone. The procedure string pairs the collection name with
        // LocalisationGO.
        if (WDAPIThread.threadEtat(vWD_gsNomThreadLocalisation.getString()).opEgal(-1, 0)) {
          WDAPIThread.threadExecute(vWD_gsNomThreadLocalisation.getString(), 2, new WDChaineU("COL_LOCALISATION.LocalisationGO"));
        }
      } else {
        vWD_gbLocalisationEnCours.setValeur(false);
      }
      return;
    }
    catch (WDErreurNonFatale erreur)
    {
      erreur.catch_GEN();
    }
    catch (WDException exception)
    {
      exception.catch_GEN();
    }
    finally
    {
      WDCollProc.finExecProcGlobale();
    }
  }
  
  /**
   * Returns the global position object itself, which later fetches overwrite with new values.
   */
  public static WDObjet fWD_maPosition()
  {
    instance.initExecProcGlobale("MaPosition");
    try
    {
      return vWD_gpPosition;
    }
    catch (WDErreurNonFatale erreur)
    {
      erreur.catch_GEN();
      return erreur.getValeurRetour();
    }
    catch (WDException exception)
    {
      exception.catch_GEN();
      return exception.getValeurRetour();
    }
    finally
    {
      WDCollProc.finExecProcGlobale();
    }
  }
  
  /**
   * Chooses the fetch mode from gpsEtat. When it equals 1, the GPS variant runs first. Otherwise
   * the network variant runs directly.
   */
  public static void fWD_recuperePosition()
  {
    instance.initExecProcGlobale("RécupèrePosition");
    try
    {
      if (WDAPIGPS.gpsEtat().opEgal(1, 0))
      {
        vWD_gpPosition.setValeur(fWD_recuperePositionGPS());
        // ErreurDetectee is read straight after the GPS fetch. If it is clear, the GPS result is
        // kept. If it is set, the network fetch overwrites the position.
        if (!WDObjet.ErreurDetectee.getBoolean()) {
          return;
        }
        vWD_gpPosition.setValeur(fWD_recuperePositionReseau());
      }
      else
      {
        vWD_gpPosition.setValeur(fWD_recuperePositionReseau());
      }
      return;
    }
    catch (WDErreurNonFatale erreur)
    {
      erreur.catch_GEN();
    }
    catch (WDException exception)
    {
      exception.catch_GEN();
    }
    finally
    {
      WDCollProc.finExecProcGlobale();
    }
  }
  
  /**
   * Sets gpsInitParametre to 1 and then fetches with argument 2000. The network variant differs
   * only in passing 2.
   */
  public static WDObjet fWD_recuperePositionGPS()
  {
    instance.initExecProcGlobale("RécupèrePositionGPS");
    try
    {
      WDAPIGPS.gpsInitParametre(1);
      return WDAPIGPS.gpsRecuperePosition(new WDEntier4(2000));
    }
    catch (WDErreurNonFatale erreur)
    {
      erreur.catch_GEN();
      return erreur.getValeurRetour();
    }
    catch (WDException exception)
    {
      exception.catch_GEN();
      return exception.getValeurRetour();
    }
    finally
    {
      WDCollProc.finExecProcGlobale();
    }
  }
  
  /**
   * Same as the GPS variant, except that gpsInitParametre receives 2.
   */
  public static WDObjet fWD_recuperePositionReseau()
  {
    instance.initExecProcGlobale("RécupèrePositionRéseau");
    try
    {
      WDAPIGPS.gpsInitParametre(2);
      return WDAPIGPS.gpsRecuperePosition(new WDEntier4(2000));
    }
    catch (WDErreurNonFatale erreur)
    {
      erreur.catch_GEN();
      return erreur.getValeurRetour();
    }
    catch (WDException exception)
    {
      exception.catch_GEN();
      return exception.getValeurRetour();
    }
    finally
    {
      WDCollProc.finExecProcGlobale();
    }
  }
  
  public IWDEnsembleElement getEnsemble()
  {
    return GWDPCedi_Acte_DOM.getInstance();
  }
  
  /**
   * This name is the prefix in the "COL_LOCALISATION.LocalisationGO" string handed to
   * threadExecute.
   */
  protected String getNomCollection()
  {
    return "COL_LOCALISATION";
  }
  
  public WDProjet getProjet()
  {
    return GWDPCedi_Acte_DOM.getInstance();
  }
}
