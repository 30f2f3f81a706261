package com.welvivik.android.cediactesaad.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.core.EWDPropriete;

/** The localisation loop started by trtInitProjet: GPS first, network when GPS has no position. */
@RunWith(RobolectricTestRunner.class)
public class LocalisationTest
{
	@Test
	public void positionsSuccessivesPuisArret() throws Exception
	{
		// A loop left running by an earlier start in this JVM stops first.
		if(GWDPCedi_Acte_DOM.getInstance() != null)
		{
			GWDCPCOL_LOCALISATION.vWD_gbLocalisationActive.setValeur(false);
			attendre(() -> WDAPIThread.threadEtat(nomThread()).getInt() == -1);
		}
		Robolectric.buildActivity(GWDPCedi_Acte_DOM.WDLanceur.class).setup();
		LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
		shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
		// trtInitProjet calls it last, after the data files; a second call starts no second loop.
		GWDCPCOL_LOCALISATION.fWD_localisationInitialise();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(ShadowToast.getTextOfLatestToast().contains("activer le GPS"));
		assertEquals(1, WDAPIThread.threadEtat(nomThread()).getInt());
		shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		// One second between fixes instead of 240, so the test does not wait four minutes.
		GWDCPCOL_LOCALISATION.vWD_gnPrecisionDelai.setValeur(1);
		// The GPS has no position yet: the network one is taken.
		shadowOf(lm).simulateLocation(position(LocationManager.NETWORK_PROVIDER, 43.6, 1.44));
		attendre(() -> latitude() == 43.6);
		assertEquals(1.44, GWDCPCOL_LOCALISATION.fWD_maPosition().getProp(EWDPropriete.PROP_LONGITUDE).getDouble(), 0);
		shadowOf(lm).simulateLocation(position(LocationManager.GPS_PROVIDER, 45.75, 4.85));
		attendre(() -> latitude() == 45.75);
		assertEquals(4.85, GWDCPCOL_LOCALISATION.fWD_maPosition().getProp(EWDPropriete.PROP_LONGITUDE).getDouble(), 0);
		assertTrue(GWDCPCOL_LOCALISATION.vWD_gbLocalisationEnCours.getBoolean());
		GWDCPCOL_LOCALISATION.fWD_localisationArrete();
		attendre(() -> WDAPIThread.threadEtat(nomThread()).getInt() == -1);
		assertFalse(GWDCPCOL_LOCALISATION.vWD_gbLocalisationEnCours.getBoolean());
	}

	private static String nomThread()
	{
		return GWDCPCOL_LOCALISATION.vWD_gsNomThreadLocalisation.getString();
	}

	private static double latitude()
	{
		return GWDCPCOL_LOCALISATION.fWD_maPosition().getProp(EWDPropriete.PROP_LATITUDE).getDouble();
	}

	private static Location position(String fournisseur, double latitude, double longitude)
	{
		Location l = new Location(fournisseur);
		l.setLatitude(latitude);
		l.setLongitude(longitude);
		l.setTime(System.currentTimeMillis());
		return l;
	}

	private static void attendre(BooleanSupplier condition) throws InterruptedException
	{
		long fin = System.currentTimeMillis() + 15000;
		while(!condition.getAsBoolean())
		{
			assertTrue("délai dépassé", System.currentTimeMillis() < fin);
			Thread.sleep(50);
		}
	}
}
