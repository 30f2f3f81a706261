// Stand-in for the runtime's WLanguage functions, written for this project from its callers.
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.content.SharedPreferences;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/** Persistent parameters, kept in the application's SharedPreferences. */
public final class WDAPIPersist
{
	private WDAPIPersist()
	{
	}

	private static SharedPreferences preferences()
	{
		return WDAppManager.getContexte().getSharedPreferences("parametres", Context.MODE_PRIVATE);
	}

	public static WDObjet chargeParametre(String nom, String defaut)
	{
		return new WDChaineU(preferences().getString(nom, defaut));
	}

	public static void sauveParametre(String nom, Object valeur)
	{
		preferences().edit().putString(nom, WDObjet.valeur(valeur).getString()).commit();
	}
}
