// Stand-in for the runtime's value type, written for this project from its callers.
package fr.pcsoft.wdjava.core.types;

/** A binary buffer, kept as text (one char per byte). */
public class WDBuffer extends WDChaine
{
	public WDBuffer()
	{
	}
}
