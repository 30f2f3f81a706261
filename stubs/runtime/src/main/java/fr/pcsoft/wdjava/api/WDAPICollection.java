// Stand-in for the runtime's WLanguage functions, written for this project from its callers.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.collection.WDListeWL;

public final class WDAPICollection
{
	private WDAPICollection()
	{
	}

	/** Adds a copy of the value at the end of the list. */
	public static void ajoute(WDObjet liste, WDObjet valeur)
	{
		liste.checkType(WDListeWL.class).ajouter(valeur);
	}
}
