// Stand-in for the runtime's WLanguage functions, written for this project from its callers.
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.geo.WDGeoPosition;

/** Position from Android's LocationManager, with the provider gpsInitParametre chose. */
public final class WDAPIGPS
{
	private static volatile String fournisseur = LocationManager.GPS_PROVIDER;

	private WDAPIGPS()
	{
	}

	private static LocationManager localisation()
	{
		return (LocationManager) WDAppManager.getContexte().getSystemService(Context.LOCATION_SERVICE);
	}

	/** 1 when the GPS provider is on, 0 otherwise. */
	public static WDObjet gpsEtat()
	{
		return new WDEntier4(localisation().isProviderEnabled(LocationManager.GPS_PROVIDER) ? 1 : 0);
	}

	/** 1: GPS, 2: network. */
	public static void gpsInitParametre(int methode)
	{
		fournisseur = methode == 2 ? LocationManager.NETWORK_PROVIDER : LocationManager.GPS_PROVIDER;
	}

	/** The last position of the chosen provider; an error when it has none. */
	public static WDObjet gpsRecuperePosition(WDObjet delai)
	{
		try
		{
			Location l = localisation().getLastKnownLocation(fournisseur);
			if(l == null)
				throw WDErreurManager.erreur("Aucune position disponible (" + fournisseur + ").");
			return new WDGeoPosition(l.getLatitude(), l.getLongitude());
		}
		catch(SecurityException e)
		{
			throw WDErreurManager.erreur("Localisation non autorisée.");
		}
	}
}
