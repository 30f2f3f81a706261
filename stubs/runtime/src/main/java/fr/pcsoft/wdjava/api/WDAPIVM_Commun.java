// Stand-in for the runtime's WLanguage functions, written for this project from its callers.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public final class WDAPIVM_Commun
{
	private WDAPIVM_Commun()
	{
	}

	/** The text of the last error (the info code only picks a part of it here: the message). */
	public static WDObjet erreurInfo(int info)
	{
		return new WDChaineU(WDErreurManager.getMessage());
	}

	public static WDObjet erreurInfo()
	{
		return erreurInfo(0);
	}

	public static WDObjet exceptionInfo(int info)
	{
		return erreurInfo(info);
	}

	/** A program started from the launcher is not in test mode. */
	public static WDObjet enModeTest()
	{
		return new WDBooleen(false);
	}

	public static WDObjet enModeSimulateur()
	{
		return new WDBooleen(false);
	}

	/** Lets other threads run: waits the given hundredths of a second (-1: just yields). A thread
	 * being ended gets an error here, which ends the procedure it runs. */
	public static void multitache(WDObjet duree)
	{
		long ms = duree.getLong() * 10;
		try
		{
			if(ms > 0)
				Thread.sleep(ms);
			else
				Thread.yield();
		}
		catch(InterruptedException e)
		{
			throw WDErreurManager.erreur("Thread arrêté.");
		}
	}
}
