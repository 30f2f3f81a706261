// Stand-in for the runtime's application layer, written for this project from its callers.
package fr.pcsoft.wdjava.core.application;

/** What windows, classes and collections belong to: a project or an internal component. */
public interface IWDEnsembleElement
{
}
