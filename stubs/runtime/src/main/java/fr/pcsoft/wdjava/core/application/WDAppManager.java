// Stand-in for the runtime's application layer, written for this project from its callers.
package fr.pcsoft.wdjava.core.application;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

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

	/** Runs on the UI thread and waits for the result (directly when already on it). */
	public static <T> T surThreadUI(Callable<T> tache)
	{
		try
		{
			if(isThreadUI())
				return tache.call();
			FutureTask<T> f = new FutureTask<>(tache);
			new Handler(Looper.getMainLooper()).post(f);
			return f.get();
		}
		catch(Exception e)
		{
			throw WDErreurManager.erreur(String.valueOf(e.getMessage()));
		}
	}
}
