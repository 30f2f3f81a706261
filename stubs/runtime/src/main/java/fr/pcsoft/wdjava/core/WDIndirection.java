// Stand-in for the runtime, written for this project from its callers.
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/** Indirection {name}: the field of an open window with that name. */
public final class WDIndirection
{
	private WDIndirection()
	{
	}

	public static WDObjet get(String nom, int options)
	{
		WDChamp champ = WDFenetre.chercherChamp(nom);
		if(champ == null)
			throw WDErreurManager.erreur("L'élément <" + nom + "> est inconnu.");
		return champ;
	}
}
