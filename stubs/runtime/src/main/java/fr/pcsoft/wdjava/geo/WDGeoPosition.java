// Stand-in for the runtime, written for this project from its callers.
package fr.pcsoft.wdjava.geo;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjetProprietes;
import fr.pcsoft.wdjava.core.types.WDReel;

/** A geographic position: latitude and longitude in degrees. */
public class WDGeoPosition extends WDObjetProprietes
{
	public WDGeoPosition()
	{
	}

	public WDGeoPosition(double latitude, double longitude)
	{
		proprietes.put(EWDPropriete.PROP_LATITUDE, new WDReel(latitude));
		proprietes.put(EWDPropriete.PROP_LONGITUDE, new WDReel(longitude));
	}

	@Override
	public String getString()
	{
		return getProp(EWDPropriete.PROP_LATITUDE).getString() + ";" + getProp(EWDPropriete.PROP_LONGITUDE).getString();
	}
}
