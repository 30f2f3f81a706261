// Stand-in for the runtime's error handling, written for this project from its callers.
package fr.pcsoft.wdjava.core.erreur;

/** The last error of each thread: ErreurDetectee and erreurInfo read it. */
public final class WDErreurManager
{
	private static final ThreadLocal<String> derniere = new ThreadLocal<>();

	private WDErreurManager()
	{
	}

	/** The error to throw from a runtime function. */
	public static WDErreurNonFatale erreur(String message)
	{
		return new WDErreurNonFatale(message);
	}

	/** Records an error without throwing it. */
	public static void signaler(String message)
	{
		derniere.set(message == null ? "" : message);
	}

	/** Clears the last error, as each runtime call that can fail does first. */
	public static void raz()
	{
		derniere.remove();
	}

	public static boolean isErreurDetectee()
	{
		return derniere.get() != null;
	}

	public static String getMessage()
	{
		String message = derniere.get();
		return message == null ? "" : message;
	}
}
