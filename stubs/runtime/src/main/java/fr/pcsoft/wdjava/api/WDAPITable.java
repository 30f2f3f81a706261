// Stand-in for the runtime's WLanguage functions, written for this project from its callers.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;

public final class WDAPITable
{
	private WDAPITable()
	{
	}

	public static WDObjet tableAjouteLigne(WDObjet table, WDObjet... valeurs)
	{
		return new WDEntier4(table.checkType(WDTable.class).ajouterLigne(valeurs));
	}

	public static void tableSupprimeTout(WDObjet table)
	{
		table.checkType(WDTable.class).supprimerTout();
	}
}
