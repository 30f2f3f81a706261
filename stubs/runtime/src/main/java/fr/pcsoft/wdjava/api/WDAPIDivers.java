// Stand-in for the runtime's WLanguage functions, written for this project from its callers.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public final class WDAPIDivers
{
	private WDAPIDivers()
	{
	}

	/** The bold on/off mark a text field with formatting understands. */
	public static WDObjet gPoliceGras(boolean gras)
	{
		return new WDChaineU(gras ? "<b>" : "</b>");
	}
}
