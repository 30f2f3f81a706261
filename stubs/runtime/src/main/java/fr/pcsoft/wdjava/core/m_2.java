// Stand-in for the runtime's instance base type, written for this project from its callers.
package fr.pcsoft.wdjava.core;

/** Base of the values that wrap an object (see WDInstance). */
public abstract class m_2 extends WDObjet
{
}
