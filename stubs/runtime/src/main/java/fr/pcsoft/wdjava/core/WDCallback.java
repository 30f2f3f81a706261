// Stand-in for the runtime's callback type, written for this project from its callers.
package fr.pcsoft.wdjava.core;

/** Receives the answer of an asynchronous dialog. */
public interface WDCallback
{
	void executer(WDObjet... resultat);
}
