// Stand-in for the runtime's WLanguage functions, written for this project from its callers.
package fr.pcsoft.wdjava.api;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * A plain stand-in for the camera (a device that is not rebuilt): it keeps the parameters it is
 * given and reports the values it accepts for them. It accepts nothing until setValeursPossibles
 * declares values (the parameter names stay as the callers write them), so by default it has no
 * flash.
 */
public final class WDAPICamera
{
	private static final Map<String, String> parametres = new ConcurrentHashMap<>();
	private static final Map<String, String> valeursPossibles = new ConcurrentHashMap<>();

	private WDAPICamera()
	{
	}

	/** Declares what the stand-in camera accepts for a parameter (values separated by CR). */
	public static void setValeursPossibles(String parametre, String valeurs)
	{
		valeursPossibles.put(parametre, valeurs);
	}

	public static WDObjet videoListeParametre(String parametre)
	{
		return new WDChaineU(valeursPossibles.getOrDefault(parametre, ""));
	}

	/** Sets a parameter: true when the camera accepts that value. */
	public static WDObjet videoParametre(String parametre, WDObjet valeur)
	{
		String v = valeur.getString();
		if(!java.util.Arrays.asList(valeursPossibles.getOrDefault(parametre, "").split("\r?\n")).contains(v))
			return new WDBooleen(false);
		parametres.put(parametre, v);
		return new WDBooleen(true);
	}

	public static String getParametre(String parametre)
	{
		return parametres.get(parametre);
	}
}
