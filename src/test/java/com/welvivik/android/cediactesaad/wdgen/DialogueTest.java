/*
 * Drives the project's km-entry dialog end to end. The launcher and the connection window are
 * started first. For each answer, afficherSaisie(1, km) is queued on the WDTraitement worker, the
 * main looper is polled until a new dialog shows, its EditText is filled and a button is pressed.
 * The worker's result and km are then checked: the positive button returns 1 and stores 12, and
 * the negative returns 2 and leaves km at 12 although 30 was typed.
 */
package com.welvivik.android.cediactesaad.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDTraitement;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/** The project's dialog 1 (km entry) answered by a person, from the code of a click. */
@RunWith(RobolectricTestRunner.class)
public class DialogueTest
{
	@Test
	public void saisieKmEnregistrerPuisAnnuler() throws Exception
	{
		Activity lanceur = Robolectric.buildActivity(GWDPCedi_Acte_DOM.WDLanceur.class).setup().get();
		Robolectric.buildActivity(GWDFFEN_Connexion.WDActiviteFenetre.class, shadowOf(lanceur).getNextStartedActivity()).setup();
		// km starts at 0, so the first answer sets 12 and the Cancel answer is proven by km
		// staying at 12.
		WDObjet km = new WDEntier4(0);
		assertEquals(1, repondre(km, "12", DialogInterface.BUTTON_POSITIVE, "Enregistrer"));
		assertEquals(12, km.getInt());
		assertEquals(2, repondre(km, "30", DialogInterface.BUTTON_NEGATIVE, "Annuler"));
		assertEquals(12, km.getInt());
	}

	/** Runs afficherSaisie(1) as a click does, types the text, presses the button; the caller's answer. */
	private static int repondre(WDObjet km, String texte, int bouton, String libelle) throws InterruptedException
	{
		// getLatestAlertDialog keeps returning an older dialog, so the one shown before is kept to
		// tell the new one apart.
		AlertDialog precedent = ShadowAlertDialog.getLatestAlertDialog();
		WDObjet[] reponse = new WDObjet[1];
		// The array holds the worker's result because a lambda can only write through an
		// effectively final reference.
		WDTraitement.executer(() -> reponse[0] = GWDPCedi_Acte_DOM.getInstance().afficherSaisie(1, km));
		// One ten-second deadline covers both waits below.
		long fin = System.currentTimeMillis() + 10000;
		AlertDialog d;
		// Idling the main looper lets the worker's request to show the dialog run.
		while((d = ShadowAlertDialog.getLatestAlertDialog()) == precedent || !d.isShowing())
		{
			assertTrue("aucun dialogue", System.currentTimeMillis() < fin);
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		assertEquals("Combien de Kilomètres avez-vous effectué ?", shadowOf(d).getMessage().toString());
		assertEquals(libelle, d.getButton(bouton).getText().toString());
		((EditText) shadowOf(d).getView()).setText(texte);
		// The loop after the press waits until the worker is idle, so reponse[0] is set before it
		// is read.
		d.getButton(bouton).performClick();
		while(WDTraitement.isOccupe())
		{
			assertTrue("pas de réponse", System.currentTimeMillis() < fin);
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		return reponse[0].getInt();
	}
}
