/*
 * Holds one global string, gsLastError, in a collection whose single instance is created eagerly
 * when the class loads. declareCollection opens the declaration, creates a new WDChaineU, stores
 * it in the static field and registers it under that name. The finally block closes the
 * declaration even when registering fails. terminateCollection opens and closes termination with
 * nothing in between.
 */
package fr.pcsoft.wdgpu_wm_fr.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProc;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * Singleton procedure collection "COL_BAAS". It holds the global gsLastError, where
 * GWDFFEN_JaugeTelechargement writes the exception details of a failed download.
 */
public class GWDCPCOL_BAAS extends WDCollProcAndroid
{
	private final static GWDCPCOL_BAAS instance = new GWDCPCOL_BAAS();

	public static final GWDCPCOL_BAAS getInstance()
	{
		return instance;
	}

	/**
	 * Stays WDVarNonAllouee.ref until declareCollection replaces it.
	 */
	public static WDObjet vWD_gsLastError = WDVarNonAllouee.ref;

	public static void declareCollection()
	{
		final WDCollProc collection = getInstance();
		collection.initDeclarationCollection();

		try
		{
			// The assignment is evaluated before the call, so the field already points at the new
			// string even if declarerVariableGlobale then throws.
			collection.declarerVariableGlobale("gsLastError", vWD_gsLastError = new WDChaineU());
		}
		catch (final WDErreurNonFatale | WDException e)
		{
			e.catch_GEN();
		}
		finally
		{
			// This runs in finally, so the declaration is closed both on success and after a
			// caught failure.
			WDCollProc.finDeclarationCollection();
		}
	}

	public static void terminateCollection()
	{
		getInstance().initTerminaisonCollection();

		WDCollProc.finTerminaisonCollection();
	}

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		// The set is the mWD_WDGPU_BAAS field of GWDPWDBaaS.getInstance(), and getProjet returns
		// that instance itself.
		return GWDPWDBaaS.getInstance().mWD_WDGPU_BAAS;
	}

	@Override
	protected String getNomCollection()
	{
		return "COL_BAAS";
	}

	@Override
	public WDProjet getProjet()
	{
		return GWDPWDBaaS.getInstance();
	}
}
