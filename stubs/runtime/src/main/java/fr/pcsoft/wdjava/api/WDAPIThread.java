// Stand-in for the runtime's WLanguage functions, written for this project from its callers.
package fr.pcsoft.wdjava.api;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/** Threads that run a procedure named "COLLECTION.Procedure". */
public final class WDAPIThread
{
	private static final Map<String, Thread> threads = new ConcurrentHashMap<>();

	private WDAPIThread()
	{
	}

	public static void threadExecute(String nom, int mode, WDObjet procedure)
	{
		String[] parties = procedure.getString().split("\\.", 2);
		if(parties.length != 2)
			throw WDErreurManager.erreur("Procédure " + procedure.getString() + " inconnue.");
		WDProjet projet = WDProjet.getProjetEnCours();
		Thread t = new Thread(() -> {
			try
			{
				projet.getCollection(parties[0]).executerProcedure(parties[1]);
			}
			finally
			{
				threads.remove(nom);
			}
		}, nom);
		t.setDaemon(true);
		threads.put(nom, t);
		t.start();
	}

	/** Ends every thread started here (a program that ends takes its threads with it). */
	public static void arreterTout()
	{
		for(Thread t : threads.values())
		{
			t.interrupt();
			try
			{
				t.join(2000);
			}
			catch(InterruptedException e)
			{
				Thread.currentThread().interrupt();
				return;
			}
		}
	}

	/** -1 when no thread of that name runs, 1 while it runs. */
	public static WDObjet threadEtat(String nom)
	{
		Thread t = threads.get(nom);
		return new WDEntier4(t != null && t.isAlive() ? 1 : -1);
	}
}
