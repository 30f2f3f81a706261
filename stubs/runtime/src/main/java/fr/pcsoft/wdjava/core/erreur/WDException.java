// Stand-in for the runtime's error handling, written for this project from its callers.
package fr.pcsoft.wdjava.core.erreur;

/** A WLanguage exception. */
public class WDException extends WDErreurRuntime
{
	public WDException(String message)
	{
		super(message, null);
	}
}
