/*
 * An empty procedure collection with one eagerly created instance. declareCollection and
 * terminateCollection each open and close their phase with nothing registered in between. It
 * reports the same set and project as COL_BAAS.
 */
package fr.pcsoft.wdgpu_wm_fr.wdgen;

import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProc;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;

/**
 * Procedure collection "COL_BAAS_Const". Nothing calls a procedure of it, so it
 * declares nothing.
 */
public class GWDCPCOL_BAAS_Const extends WDCollProcAndroid
{
	private static final GWDCPCOL_BAAS_Const instance = new GWDCPCOL_BAAS_Const();

	public static final GWDCPCOL_BAAS_Const getInstance()
	{
		return instance;
	}

	public static void declareCollection()
	{
		// The phase is opened on the instance and closed through the static WDCollProc call, and
		// the two are paired with nothing declared between them.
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
		// Like COL_BAAS, this collection belongs to mWD_WDGPU_BAAS of the GWDPWDBaaS instance.
		return GWDPWDBaaS.getInstance().mWD_WDGPU_BAAS;
	}

	@Override
	public WDProjet getProjet()
	{
		return GWDPWDBaaS.getInstance();
	}

	@Override
	protected String getNomCollection()
	{
		return "COL_BAAS_Const";
	}
}
