// Stand-in for the runtime, written for this project from its callers.
package fr.pcsoft.wdjava.core.types.collection.tableau;

import fr.pcsoft.wdjava.core.types.collection.WDListeWL;

/** A one-dimension array (dimensions and sizes as generated); its elements have the given type. */
public class WDTableauSimple extends WDListeWL
{
	public WDTableauSimple(int nbDimensions, int[] tailles, int options, int type)
	{
		super(type);
	}
}
