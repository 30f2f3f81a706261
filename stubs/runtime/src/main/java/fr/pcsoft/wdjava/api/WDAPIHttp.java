// Stand-in for the runtime's WLanguage functions, written for this project from its callers.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;

public final class WDAPIHttp
{
	private static volatile int timeout = 20000;

	private WDAPIHttp()
	{
	}

	/** Sets the timeout of HTTP calls (web services included), in milliseconds. */
	public static void HTTPTimeout(WDObjet millisecondes)
	{
		timeout = millisecondes.getInt();
	}

	public static int getTimeout()
	{
		return timeout;
	}
}
