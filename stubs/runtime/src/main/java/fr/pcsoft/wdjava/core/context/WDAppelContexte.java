// Stand-in for the runtime's application layer, written for this project from its callers.
package fr.pcsoft.wdjava.core.context;

import fr.pcsoft.wdjava.core.application.WDProcedureInterne;

/** The context of the procedure being run. */
public final class WDAppelContexte
{
	private static final ThreadLocal<WDAppelContexte> contexte = ThreadLocal.withInitial(WDAppelContexte::new);

	public static WDAppelContexte getContexte()
	{
		return contexte.get();
	}

	/** Automatic exception handling: the generated catch blocks do the work here. */
	public void activerGestionAutoException(int mode, Object procedure)
	{
	}

	public void declarerProcedureInterne(WDProcedureInterne procedure)
	{
	}
}
