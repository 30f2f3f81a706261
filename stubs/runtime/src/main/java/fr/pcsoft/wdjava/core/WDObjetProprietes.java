// Stand-in for the runtime, written for this project from its callers.
package fr.pcsoft.wdjava.core;

import java.util.EnumMap;
import java.util.Map;

import fr.pcsoft.wdjava.core.types.WDChaineU;

/** A runtime object that keeps the properties it is given (notifications, positions...). */
public abstract class WDObjetProprietes extends WDObjet
{
	protected final Map<EWDPropriete, WDObjet> proprietes = new EnumMap<>(EWDPropriete.class);

	@Override
	public String getString()
	{
		return proprietes.toString();
	}

	@Override
	public WDObjet getProp(EWDPropriete prop)
	{
		WDObjet v = proprietes.get(prop);
		return v == null ? new WDChaineU("") : v;
	}

	@Override
	public void setProp(EWDPropriete prop, WDObjet valeur)
	{
		WDObjet v = valeur.getValeur();
		proprietes.put(prop, v instanceof WDObjetProprietes ? v : WDObjet.valeur(v.getString()));
	}
}
