// Stand-in for the runtime's WLanguage functions, written for this project from its callers.
package fr.pcsoft.wdjava.api;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier8;

/** Chronometers measuring real time, in milliseconds. */
public final class WDAPIChrono
{
	private static final Map<Long, Long> debuts = new ConcurrentHashMap<>();

	private WDAPIChrono()
	{
	}

	public static void chronoDebut(WDObjet numero)
	{
		debuts.put(numero.getLong(), System.nanoTime());
	}

	public static WDObjet chronoValeur(WDObjet numero)
	{
		Long debut = debuts.get(numero.getLong());
		return new WDEntier8(debut == null ? 0 : (System.nanoTime() - debut) / 1000000);
	}

	public static WDObjet chronoFin(WDObjet numero)
	{
		WDObjet valeur = chronoValeur(numero);
		debuts.remove(numero.getLong());
		return valeur;
	}
}
