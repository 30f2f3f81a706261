// Stand-in for the runtime's application layer, written for this project from its callers.
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;

/** A procedure collection of an Android project. */
public abstract class WDCollProcAndroid extends WDCollProc
{
	/** The activity in front. */
	public static Activity getActiviteEnCours()
	{
		return WDAppManager.getActiviteEnCours();
	}
}
