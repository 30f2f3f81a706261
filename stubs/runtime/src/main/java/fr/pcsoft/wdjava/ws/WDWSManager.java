// Stand-in for the runtime's web-service client, written for this project from its callers.
package fr.pcsoft.wdjava.ws;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The web services the project declares, and one client for each. */
public final class WDWSManager
{
	private static final Map<String, WDClientWS> clients = new ConcurrentHashMap<>();

	private WDWSManager()
	{
	}

	public static void declarerWebService(String nom, String description)
	{
	}

	public static WDClientWS getClientWS(String service, String client)
	{
		return clients.computeIfAbsent(service + "/" + client, k -> new WDClientWS());
	}
}
