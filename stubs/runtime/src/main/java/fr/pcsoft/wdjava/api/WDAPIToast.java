// Stand-in for the runtime's WLanguage functions, written for this project from its callers.
package fr.pcsoft.wdjava.api;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;

public final class WDAPIToast
{
	private WDAPIToast()
	{
	}

	/** Shows the text in an Android toast (long when the duration is not 0). */
	public static void toastAffiche(Object texte, int duree, int cadrageH, int cadrageV)
	{
		String t = WDObjet.valeur(texte).getString();
		new Handler(Looper.getMainLooper()).post(() ->
			Toast.makeText(WDAppManager.getContexte(), t, duree == 0 ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG).show());
	}

	public static void toastAffiche(Object texte)
	{
		toastAffiche(texte, 0, 2, 1);
	}
}
