/*
 * Declares the "COL_ANDROID" procedure collection as a singleton bound to the project, with
 * declaration and termination hooks. It also provides a helper that colours the status bar of the
 * current activity.
 */
package com.welvivik.android.cediactesaad.wdgen;

import android.graphics.Color;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProc;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;

public class GWDCPCOL_ANDROID extends WDCollProcAndroid
{
	private static final GWDCPCOL_ANDROID instance = new GWDCPCOL_ANDROID();

	/**
	 * Returns true only if fetching the window and both window calls succeed; any Exception is
	 * logged under tag "WM" and false is returned. Each colour component is 0 to 255, so (255, 0,
	 * 0) gives opaque red.
	 */
	public static boolean applyStatusBarColor(int rouge, int vert, int bleu) {
		boolean result = false;
		try {
			Window window = WDCollProcAndroid.getActiviteEnCours().getWindow();
			// la fenêtre dessine elle-même le fond des barres système
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(Color.rgb(rouge, vert, bleu));
			result = true;
		} catch (Exception ex1) {
			Log.e("WM", ex1.toString());
		}
		return result;
	}

	public static final GWDCPCOL_ANDROID getInstance()
	{
		return instance;
	}

	/**
	 * Each init call must be followed by its matching fin call, in the same order, for both
	 * declaration and termination.
	 */
	public static void declareCollection()
	{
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
		return GWDPCedi_Acte_DOM.getInstance();
	}

	@Override
	public WDProjet getProjet()
	{
		return GWDPCedi_Acte_DOM.getInstance();
	}

	@Override
	protected String getNomCollection()
	{
		return "COL_ANDROID";
	}
}
