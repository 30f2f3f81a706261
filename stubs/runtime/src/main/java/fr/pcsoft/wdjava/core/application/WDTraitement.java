// Stand-in for the runtime's event processing, written for this project from its callers.
package fr.pcsoft.wdjava.core.application;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs the code of a person's action (a click) on one worker thread, in order, so that a dialog it
 * opens can wait for the answer while the UI thread goes on.
 */
public final class WDTraitement
{
	private static final ExecutorService executeur = Executors.newSingleThreadExecutor(r -> {
		Thread t = new Thread(r, "WDTraitement");
		t.setDaemon(true);
		return t;
	});
	private static final AtomicInteger enCours = new AtomicInteger();

	private WDTraitement()
	{
	}

	public static void executer(Runnable code)
	{
		enCours.incrementAndGet();
		executeur.execute(() -> {
			try
			{
				code.run();
			}
			finally
			{
				enCours.decrementAndGet();
			}
		});
	}

	/** True while an action's code is still running. */
	public static boolean isOccupe()
	{
		return enCours.get() > 0;
	}
}
