/*
 * Calls COL_OUTILS device procedures directly after starting the launcher and the connection
 * window, then reads their effect from the Android window or from WDAPICamera's parameters. The
 * status bar test checks the colour computed from a packed RGB value and a lightening factor. The
 * flash test declares the camera's possible values before switching the flash on and off. The
 * camera constants are package-visible because FenetresTest imports them for its scanner test.
 */
package com.welvivik.android.cediactesaad.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.api.WDAPICamera;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;

/** COL_OUTILS device procedures: status bar colour and flash. */
@RunWith(RobolectricTestRunner.class)
public class OutilsAppareilTest
{
	// The camera parameters and values the flash procedures pass, as they are written in COL_OUTILS.
	static final String LISTE = "4B82C599519B297C31935A0D90D4A55AFBD45FBDAEEBB5D938C7A5042D6A8AAF";
	static final String ALLUME = "6F139437909F42F47C76338F0E57CF1CFA7C614F0128826CD4C5832F315ECF93";
	static final String ALLUME_VALEUR = "0FE76CBB3B24F9D12114ACA2136D626BDA771F04C0BD5E91270C2DBD33C27F03";
	static final String ETEINT = "FDAC99371D12C4F90D8AE1E35C97422CF85FE6D4C010A441675CC24811945637";
	static final String ETEINT_VALEUR = "DC008D922A24B3F52C1F2675377F9259A895A2FC62DC78D6974DE73FF07211A0";

	/**
	 * Returns the connection window built from the launcher's started intent, whose window the
	 * status bar test reads.
	 */
	private static Activity demarrer()
	{
		Activity lanceur = Robolectric.buildActivity(GWDPCedi_Acte_DOM.WDLanceur.class).setup().get();
		return Robolectric.buildActivity(GWDFFEN_Connexion.WDActiviteFenetre.class, shadowOf(lanceur).getNextStartedActivity()).setup().get();
	}

	@Test
	public void barreDeStatutALaCouleurEclaircie()
	{
		Activity fenetre = demarrer();
		// RGB(200, 100, 50), luminosity 49 % scaled by 1.2: HSL (20°, 60 %, 58.8 %) = RGB(213, 129, 87).
		GWDCPCOL_OUTILS.fWD_sysCouleurStatusBar(new WDEntier4(200 + 100 * 256 + 50 * 65536), new WDReel(0.2));
		assertEquals(Color.rgb(213, 129, 87), fenetre.getWindow().getStatusBarColor());
	}

	@Test
	public void flashAbsentPuisAllumeEtEteint()
	{
		demarrer();
		// The stand-in camera has no flash until its flash modes are declared.
		assertFalse(GWDCPCOL_OUTILS.fWD_sysFlashEstPresent().getBoolean());
		WDAPICamera.setValeursPossibles(LISTE, ALLUME_VALEUR + "\r\n" + ETEINT_VALEUR);
		WDAPICamera.setValeursPossibles(ALLUME, ALLUME_VALEUR + "\r\n" + ETEINT_VALEUR);
		WDAPICamera.setValeursPossibles(ETEINT, ALLUME_VALEUR + "\r\n" + ETEINT_VALEUR);
		// Once all three parameters list both values, the flash is reported present.
		assertTrue(GWDCPCOL_OUTILS.fWD_sysFlashEstPresent().getBoolean());
		// Each call returns true and writes its parameter: switching on sets ALLUME to
		// ALLUME_VALEUR, and switching off sets ETEINT to ETEINT_VALEUR.
		assertTrue(GWDCPCOL_OUTILS.fWD_sysFlashActive(new WDBooleen(true)).getBoolean());
		assertEquals(ALLUME_VALEUR, WDAPICamera.getParametre(ALLUME));
		assertTrue(GWDCPCOL_OUTILS.fWD_sysFlashActive(new WDBooleen(false)).getBoolean());
		assertEquals(ETEINT_VALEUR, WDAPICamera.getParametre(ETEINT));
	}
}
