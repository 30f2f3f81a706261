// Stand-in for the runtime's object layer, written for this project from its callers.
package fr.pcsoft.wdjava.core.poo;

/** Base of the generated structures: members as in a class. */
public abstract class WDStructure extends WDClasse
{
}
