// Stand-in for the runtime's WLanguage functions, written for this project from its callers.
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public final class WDAPIWiFi
{
	private WDAPIWiFi()
	{
	}

	private static WifiManager wifi()
	{
		return (WifiManager) WDAppManager.getContexte().getSystemService(Context.WIFI_SERVICE);
	}

	/** 1 when Wi-Fi is on, 0 when it is off, 2 while it changes. */
	public static WDObjet wifiEtat()
	{
		switch(wifi().getWifiState())
		{
			case WifiManager.WIFI_STATE_ENABLED: return new WDEntier4(1);
			case WifiManager.WIFI_STATE_ENABLING:
			case WifiManager.WIFI_STATE_DISABLING: return new WDEntier4(2);
			default: return new WDEntier4(0);
		}
	}

	/** Info 1: the SSID of the network the device is connected to ("" when none). */
	public static WDObjet wifiInfoConnexion(int info)
	{
		WifiInfo connexion = wifi().getConnectionInfo();
		if(connexion == null || connexion.getNetworkId() == -1)
			return new WDChaineU("");
		String ssid = connexion.getSSID();
		return new WDChaineU(ssid == null || ssid.equals(WifiManager.UNKNOWN_SSID) ? "" : ssid.replace("\"", ""));
	}
}
