// Stand-in for the runtime's error handling, written for this project from its callers.
package fr.pcsoft.wdjava.core.erreur;

/** A non-fatal runtime error raised by a runtime function. */
public class WDErreurNonFatale extends WDErreurRuntime
{
	public WDErreurNonFatale(String message)
	{
		super(message, null);
	}

	public WDErreurNonFatale(String message, Throwable cause)
	{
		super(message, cause);
	}
}
