// Stand-in for the runtime's error handling, written for this project from its callers.
package fr.pcsoft.wdjava.core.erreur;

import fr.pcsoft.wdjava.core.WDObjet;

/** What the generated catch blocks do with a runtime error or exception. */
public interface b_2
{
	boolean catch_GEN();

	WDObjet getValeurRetour();
}
