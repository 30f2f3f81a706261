// Stand-in for the runtime's value type, written for this project from its callers.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** The value of a procedure that returns nothing: empty text, false, zero. */
public class WDVoid extends WDObjet
{
	private final String nomProcedure;

	public WDVoid(String nomProcedure)
	{
		this.nomProcedure = nomProcedure;
	}

	@Override
	public String getString()
	{
		return "";
	}

	@Override
	public boolean isNull()
	{
		return true;
	}

	@Override
	public String toString()
	{
		return "void " + nomProcedure;
	}
}
