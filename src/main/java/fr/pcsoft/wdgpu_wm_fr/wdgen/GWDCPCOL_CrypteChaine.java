/*
 * A procedure collection with one eagerly created instance and no procedures or globals. Its
 * declaration and termination are each an open immediately followed by a close. It reports the
 * mWD_WDGPU_Commun set, where both COL_BAAS collections report mWD_WDGPU_BAAS.
 */
package fr.pcsoft.wdgpu_wm_fr.wdgen;

import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProc;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;

/**
 * Procedure collection "COL_CrypteChaine". Nothing calls a procedure of it, so it
 * declares nothing.
 */
public class GWDCPCOL_CrypteChaine extends WDCollProcAndroid
{
	private static final GWDCPCOL_CrypteChaine instance = new GWDCPCOL_CrypteChaine();

	public static final GWDCPCOL_CrypteChaine getInstance()
	{
		return instance;
	}

	public static void declareCollection()
	{
		// The open and close are paired with nothing declared between them, the same as in
		// COL_BAAS_Const.
		instance.initDeclarationCollection();

		WDCollProc.finDeclarationCollection();
	}

	public static void terminateCollection()
	{
		instance.initTerminaisonCollection();

		WDCollProc.finTerminaisonCollection();
	}

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		// This set differs from the COL_BAAS collections, which report mWD_WDGPU_BAAS.
		return GWDPWDBaaS.getInstance().mWD_WDGPU_Commun;
	}

	@Override
	public WDProjet getProjet()
	{
		return GWDPWDBaaS.getInstance();
	}

	@Override
	protected String getNomCollection()
	{
		return "COL_CrypteChaine";
	}
}
