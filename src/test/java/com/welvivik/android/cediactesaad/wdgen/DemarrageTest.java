/*
 * Robolectric test that starts the launcher activity and then checks which activity it asks to
 * start next. It also checks that the project instance exists and that gnIntervenantID holds -1.
 * Last, it builds the started window's activity from the captured intent and confirms that it
 * becomes the current activity.
 */
package com.welvivik.android.cediactesaad.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's start: the launcher creates the project, runs its set-up and opens FEN_Connexion. */
@RunWith(RobolectricTestRunner.class)
public class DemarrageTest
{
	@Test
	public void lanceurOuvreFenConnexionAvecLesGlobales()
	{
		// setup() drives the activity through create, start and resume, so everything the launcher
		// does on those steps has run before the checks.
		Activity lanceur = Robolectric.buildActivity(GWDPCedi_Acte_DOM.WDLanceur.class).setup().get();
		// If the launcher started nothing, this is null and getComponent on the next line throws.
		Intent suivante = shadowOf(lanceur).getNextStartedActivity();
		assertEquals(GWDFFEN_Connexion.WDActiviteFenetre.class.getName(), suivante.getComponent().getClassName());
		assertNotNull(GWDPCedi_Acte_DOM.getInstance());
		// -1 is the value expected straight after set-up.
		assertEquals(-1, GWDPCedi_Acte_DOM.vWD_gnIntervenantID.getInt());
		// Reusing the captured intent builds the window activity exactly as the launcher requested
		// it.
		Activity fenetre = Robolectric.buildActivity(GWDFFEN_Connexion.WDActiviteFenetre.class, suivante).setup().get();
		// This checks the framework's record of the running activity against the one Robolectric
		// just built.
		assertEquals(fenetre, fr.pcsoft.wdjava.core.application.WDAppManager.getActiviteEnCours());
	}
}
