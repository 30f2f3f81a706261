// Stand-in for the runtime's application layer, written for this project from its callers.
package fr.pcsoft.wdjava.core.context;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

/** The running context: hidden strings, current window, open internal windows. */
public final class WDContexte
{
	private WDContexte()
	{
	}

	/** Hidden strings stay as they are written: no decoding. */
	public static String compact(String s)
	{
		return s;
	}

	/** The open internal window registered under this name, or null. */
	public static WDFenetreInterne getFenetreInterne(String nom)
	{
		return WDFenetreInterne.getOuverte(nom);
	}

	/** The window in front. */
	public static WDFenetre getMaFenetre()
	{
		return WDFenetre.getFenetreEnCours();
	}
}
