/*
 * Checks that the component's launcher starts FEN_MiseAJour: the intent it starts names that
 * window's activity. The activity is then built from that intent, because Robolectric does not
 * start it on its own, and the window is found open under its name.
 */
package fr.pcsoft.wdgpu_wm_fr.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The component's start: its launcher shows FEN_MiseAJour. */
@RunWith(RobolectricTestRunner.class)
public class DemarrageComposantTest
{
	@Test
	public void lanceurOuvreFenMiseAJour()
	{
		Activity lanceur = Robolectric.buildActivity(GWDPWDBaaS.WDLanceur.class).setup().get();
		Intent suivante = shadowOf(lanceur).getNextStartedActivity();
		assertEquals(GWDFFEN_MiseAJour.WDActiviteFenetre.class.getName(), suivante.getComponent().getClassName());
		Robolectric.buildActivity(GWDFFEN_MiseAJour.WDActiviteFenetre.class, suivante).setup();
		assertEquals("FEN_MiseAJour", GWDPWDBaaS.i().mWD_FEN_MiseAJour.getNom());
		assertTrue(GWDPWDBaaS.i().mWD_FEN_MiseAJour.isOuverte());
	}
}
