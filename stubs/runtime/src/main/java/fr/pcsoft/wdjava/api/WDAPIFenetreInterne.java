// Stand-in for the runtime's WLanguage functions, written for this project from its callers.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterneExt;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

public final class WDAPIFenetreInterne
{
	private WDAPIFenetreInterne()
	{
	}

	/** Adds a page (an internal window and its parameters) to an internal-window field. */
	public static void fiListeAjoute(WDObjet champ, WDFenetreInterne fenetre, WDObjet... parametres)
	{
		champ.checkType(WDChampFenetreInterneExt.class).ajouterPage(fenetre, parametres);
	}

	/** Shows the next page of the field. */
	public static void fiListeSuivant(WDObjet champ)
	{
		champ.checkType(WDChampFenetreInterneExt.class).pageSuivante();
	}
}
