// Stand-in for the runtime's value type, written for this project from its callers.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** A variable of type Procedure: null until a procedure is assigned. */
public class WDProcedure extends WDObjet
{
	private WDObjet procedure;

	@Override
	public String getString()
	{
		return procedure == null ? "" : procedure.getString();
	}

	@Override
	public boolean isNull()
	{
		return procedure == null;
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		procedure = valeur instanceof WDProcedure ? ((WDProcedure) valeur).procedure : valeur;
	}

	@Override
	public WDObjet executer(WDObjet... parametres)
	{
		return procedure.executer(parametres);
	}
}
