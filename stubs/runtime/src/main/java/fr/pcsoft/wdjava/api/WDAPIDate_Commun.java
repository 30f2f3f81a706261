// Stand-in for the runtime's WLanguage functions, written for this project from its callers.
package fr.pcsoft.wdjava.api;

import java.time.LocalDate;
import java.time.LocalDateTime;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;

public final class WDAPIDate_Commun
{
	private WDAPIDate_Commun()
	{
	}

	public static WDObjet dateSys()
	{
		return new WDDate(LocalDate.now());
	}

	public static WDObjet dateHeureSys()
	{
		return new WDDateHeure(LocalDateTime.now());
	}
}
