// Stand-in for the runtime's error handling, written for this project from its callers.
package fr.pcsoft.wdjava.core.erreur;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDVoid;

/** Common part of the runtime's errors and exceptions. */
public abstract class WDErreurRuntime extends RuntimeException
{
	protected WDErreurRuntime(String message, Throwable cause)
	{
		super(message, cause);
	}

	/** Records the error as the last one (ErreurDetectee, erreurInfo); the caller handles it. */
	public boolean catch_GEN()
	{
		WDErreurManager.signaler(getMessage());
		return true;
	}

	/** The value a procedure returns when it ends on this error: no value. */
	public WDObjet getValeurRetour()
	{
		return new WDVoid("");
	}
}
