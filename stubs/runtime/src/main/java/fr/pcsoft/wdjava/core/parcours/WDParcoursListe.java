// Stand-in for the runtime, written for this project from its callers.
package fr.pcsoft.wdjava.core.parcours;

import java.util.Iterator;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;

/** A traversal of a list of values taken at its start. */
public class WDParcoursListe implements IWDParcours
{
	private final Iterator<? extends WDObjet> elements;
	private WDObjet courant;

	public WDParcoursListe(List<? extends WDObjet> elements)
	{
		this.elements = elements.iterator();
	}

	@Override
	public boolean testParcours()
	{
		courant = elements.hasNext() ? elements.next() : null;
		return courant != null;
	}

	@Override
	public WDObjet getVariableParcours()
	{
		return courant;
	}

	@Override
	public void finParcours()
	{
	}
}
