// Stand-in for the runtime's value type, written for this project from its callers.
package fr.pcsoft.wdjava.core.types;

/** Texts given in the project's languages; the project language (French) is the first. */
public final class WDChaineMultilangue
{
	private WDChaineMultilangue()
	{
	}

	public static String getString(String... traductions)
	{
		return traductions.length == 0 ? "" : traductions[0];
	}

	public static int getInt(int... valeurs)
	{
		return valeurs.length == 0 ? 0 : valeurs[0];
	}
}
