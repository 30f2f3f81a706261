// Stand-in for the runtime's window and field layer, written for this project from its callers.
package fr.pcsoft.wdjava.ui.cadre;

/** Field frames are drawn by no renderer here: nothing is made. */
public final class WDCadreFactory
{
	private WDCadreFactory()
	{
	}

	public static Object creerCadre_GEN(Object... parametres)
	{
		return null;
	}
}
