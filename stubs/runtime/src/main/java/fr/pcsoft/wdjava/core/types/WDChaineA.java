// Stand-in for the runtime's value type, written for this project from its callers.
package fr.pcsoft.wdjava.core.types;

/** An ANSI text variable. */
public class WDChaineA extends WDChaine
{
	public WDChaineA()
	{
	}
}
