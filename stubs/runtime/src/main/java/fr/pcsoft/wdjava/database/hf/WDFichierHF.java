// Stand-in for the runtime, written for this project from its callers.
package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

/** A data file of the analysis and its current record. */
public class WDFichierHF extends WDObjet
{
	private final String nom;

	public WDFichierHF(String nom)
	{
		this.nom = nom;
	}

	public String getNom()
	{
		return nom;
	}

	@Override
	public String getString()
	{
		return nom;
	}

	/** A field of the current record. */
	public WDObjet getRubriqueSansCasseNiAccent(String rubrique)
	{
		throw WDErreurManager.erreur("Fichier " + nom + " : rubrique " + rubrique + " inconnue.");
	}
}
