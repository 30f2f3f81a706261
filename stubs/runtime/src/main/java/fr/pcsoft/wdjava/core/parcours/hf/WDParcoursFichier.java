// Stand-in for the runtime, written for this project from its callers.
package fr.pcsoft.wdjava.core.parcours.hf;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;

/** FOR EACH over the records of a data file: by key value, or by filter. */
public final class WDParcoursFichier
{
	private WDParcoursFichier()
	{
	}

	public static IWDParcours pourTout(WDObjet fichier, WDObjet rubrique, WDObjet valeur, int options, boolean modification)
	{
		throw WDErreurManager.erreur("Fichiers de données non disponibles.");
	}

	public static IWDParcours pourTout(WDObjet fichier, WDObjet rubrique, String filtre, boolean modification)
	{
		throw WDErreurManager.erreur("Fichiers de données non disponibles.");
	}
}
