// Stand-in for the runtime's WLanguage functions, written for this project from its callers.
package fr.pcsoft.wdjava.api;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.widget.EditText;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * Dialogs shown as Android dialogs. The answer (the value of the button pressed, the text typed)
 * reaches the caller: through the callback when one is given, else by waiting for it, which the
 * code of a person's action (run off the UI thread) can do.
 */
public final class WDAPIDialogue
{
	private WDAPIDialogue()
	{
	}

	/** annulation: number of the button that cancels (0: the last one, as the project's dialogs place it). */
	public static WDObjet dialogue(String message, String[] boutons, int[] valeurs, int annulation, int defaut, int icone, String titre, int options, int idImage, WDCallback callback, String... parametres)
	{
		return afficher(message, boutons, valeurs, annulation, null, callback, parametres);
	}

	/** Like dialogue, with an entry: the text typed is assigned to the variable given. */
	public static WDObjet saisie(String message, String[] boutons, int[] valeurs, int annulation, int defaut, int icone, String titre, int options, int idImage, WDObjet valeur, String... parametres)
	{
		return afficher(message, boutons, valeurs, annulation, valeur, null, parametres);
	}

	public static void erreur(String message)
	{
		afficher(message, new String[] { "OK" }, new int[] { 1 }, 1, null, r -> { }, new String[0]);
	}

	private static WDObjet afficher(String message, String[] boutons, int[] valeurs, int annulation, WDObjet valeur, WDCallback callback, String[] parametres)
	{
		for(int i = 0; i < parametres.length; i++)
			message = message.replace("%" + (i + 1), parametres[i]);
		final String texte = message;
		final int valeurAnnulation = valeurs[annulation > 0 ? annulation - 1 : boutons.length - 1];
		final BlockingQueue<Integer> reponse = new ArrayBlockingQueue<>(1);
		Runnable montrer = () -> {
			Activity activite = WDAppManager.getActiviteEnCours();
			AlertDialog.Builder b = new AlertDialog.Builder(activite).setMessage(texte).setCancelable(false);
			EditText saisie = null;
			if(valeur != null)
			{
				saisie = new EditText(activite);
				saisie.setText(valeur.getString());
				b.setView(saisie);
			}
			final EditText champ = saisie;
			for(int i = 0; i < boutons.length && i < 3; i++)
			{
				final int v = valeurs[i];
				android.content.DialogInterface.OnClickListener clic = (d, w) -> {
					if(champ != null && v != valeurAnnulation)
						valeur.setValeur(champ.getText().toString());
					if(callback != null)
						callback.executer(new WDEntier4(v));
					reponse.offer(v);
				};
				String libelle = boutons[i].replace("&", "");
				if(i == 0)
					b.setPositiveButton(libelle, clic);
				else if(i == 1)
					b.setNegativeButton(libelle, clic);
				else
					b.setNeutralButton(libelle, clic);
			}
			b.show();
		};
		if(callback != null || WDAppManager.isThreadUI())
		{
			if(WDAppManager.isThreadUI())
				montrer.run();
			else
				new Handler(Looper.getMainLooper()).post(montrer);
			return new WDEntier4(0);
		}
		new Handler(Looper.getMainLooper()).post(montrer);
		try
		{
			return new WDEntier4(reponse.take());
		}
		catch(InterruptedException e)
		{
			Thread.currentThread().interrupt();
			throw WDErreurManager.erreur("Dialogue interrompu.");
		}
	}
}
