// Stand-in for the runtime's application layer, written for this project from its callers.
package fr.pcsoft.wdjava.core.application;

/** An internal component of a project; WDProjet.ajouterComposantInterne keeps nothing of it. */
public abstract class WDComposantInterne implements IWDEnsembleElement
{
	public abstract IWDEnsembleElement getEnsemble();

	public abstract WDProjet getProjet();

	public abstract String getNomComposant();

	public String getNomAnalyse()
	{
		return "";
	}

	public String getMotDePasseAnalyse()
	{
		return "";
	}

	public int getModeContexteHF()
	{
		return 1;
	}
}
