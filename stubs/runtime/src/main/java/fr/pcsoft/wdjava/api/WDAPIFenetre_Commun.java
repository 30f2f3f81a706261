// Stand-in for the runtime's WLanguage functions, written for this project from its callers.
package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public final class WDAPIFenetre_Commun
{
	private WDAPIFenetre_Commun()
	{
	}

	/** Opens the window: starts its activity; its declarerGlobale receives the parameters. */
	public static WDObjet ouvre(WDFenetre fenetre, WDObjet... parametres)
	{
		fenetre.setParametresOuverture(parametres);
		Context contexte = WDAppManager.getActiviteEnCours();
		if(contexte == null)
			contexte = WDAppManager.getContexte();
		Intent intent;
		try
		{
			intent = new Intent(contexte, Class.forName(fenetre.getClass().getName() + "$WDActiviteFenetre"));
		}
		catch(ClassNotFoundException e)
		{
			throw WDErreurManager.erreur("La fenêtre " + fenetre.getClass().getSimpleName() + " n'a pas d'activité.");
		}
		if(!(contexte instanceof Activity))
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		contexte.startActivity(intent);
		return new WDVoid("Ouvre");
	}

	public static void ferme(WDFenetre fenetre, WDObjet resultat)
	{
		fenetre.fermer(resultat);
	}

	public static void ferme(WDFenetre fenetre)
	{
		fenetre.fermer(null);
	}

	/** 1 for an open window, 8 for one that is not open. */
	public static WDObjet fenEtat(WDFenetre fenetre)
	{
		return new WDEntier4(fenetre.isOuverte() ? 1 : WDFenetre.ETAT_INEXISTANT);
	}
}
