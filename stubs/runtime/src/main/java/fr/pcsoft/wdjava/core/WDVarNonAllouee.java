// Stand-in for the runtime's unallocated-variable marker, written for this project from its callers.
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

/** The shared marker of a variable that has no object yet: reading it is an error. */
public final class WDVarNonAllouee extends WDObjet
{
	public static final WDVarNonAllouee ref = new WDVarNonAllouee();

	private WDVarNonAllouee()
	{
	}

	@Override
	public String getString()
	{
		throw WDErreurManager.erreur("Variable non allouée.");
	}
}
