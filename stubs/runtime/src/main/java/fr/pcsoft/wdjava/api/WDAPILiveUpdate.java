// Stand-in for the runtime's WLanguage functions, written for this project from its callers.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;

/** A plain stand-in for live update (a store service that is not rebuilt): no store is reachable. */
public final class WDAPILiveUpdate
{
	private WDAPILiveUpdate()
	{
	}

	public static WDObjet appliDeclencheMAJ()
	{
		WDErreurManager.signaler("Aucun magasin de mises à jour n'est accessible.");
		return new WDBooleen(false);
	}
}
