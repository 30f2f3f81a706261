// Stand-in for the runtime's application layer, written for this project from its callers.
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

/** The Android side of the running program: its context, the activity in front, the UI thread. */
public final class WDAppManager
{
	private static Context contexte;
	private static volatile Activity activiteEnCours;

	private WDAppManager()
	{
	}

	public static Context getContexte()
	{
		return contexte;
	}

	static void setContexte(Context c)
	{
		contexte = c.getApplicationContext();
	}

	public static Activity getActiviteEnCours()
	{
		return activiteEnCours;
	}

	public static void setActiviteEnCours(Activity activite)
	{
		activiteEnCours = activite;
		setContexte(activite);
	}

	public static boolean isThreadUI()
	{
		return Looper.myLooper() == Looper.getMainLooper();
	}
}
