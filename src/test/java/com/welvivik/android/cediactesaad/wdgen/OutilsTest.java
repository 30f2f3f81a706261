/*
 * Checks two date-text procedures of COL_OUTILS and the runtime's error state after a procedure
 * fails. The helpers unwrap each procedure's result to a Java string. fWD_dateUTCVersChaine
 * reduces ISO date-time text to a 14-digit yyyyMMddHHmmss string. fWD_dateHeureVersChaine turns
 * that string, an 8-digit date or a date-time value into dd/MM/yyyy HH:mm:ss. The error test
 * depends on call order, because the next successful call clears the error left by a failed one.
 */
package com.welvivik.android.cediactesaad.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.time.LocalDateTime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.api.WDAPIVM_Commun;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;

/** COL_OUTILS: the date texts, and a runtime error inside a procedure. */
@RunWith(RobolectricTestRunner.class)
public class OutilsTest
{
	private static String utc(WDObjet date)
	{
		return GWDCPCOL_OUTILS.fWD_dateUTCVersChaine(date).getString();
	}

	private static String dateHeure(WDObjet date)
	{
		return GWDCPCOL_OUTILS.fWD_dateHeureVersChaine(date).getString();
	}

	@Test
	public void dateUTCVersChaineGardeLesChiffres()
	{
		assertEquals("20261216083005", utc(new WDChaineU("2026-12-16T08:30:05")));
		// The milliseconds and the zone suffix are dropped, so only the first 14 digits of the
		// text remain.
		assertEquals("20260101000000", utc(new WDChaineU("2026-01-01T00:00:00.000Z")));
	}

	@Test
	public void dateHeureVersChaineEcritJJMMAAAAHHMMSS()
	{
		assertEquals("16/12/2026 08:30:05", dateHeure(new WDChaineU("20261216083005")));
		// An 8-digit date with no time part gets 00:00:00.
		assertEquals("16/12/2026 00:00:00", dateHeure(new WDChaineU("20261216")));
		assertEquals("01/02/2026 23:59:07", dateHeure(new WDDateHeure(LocalDateTime.of(2026, 2, 1, 23, 59, 7))));
		// The output of one procedure feeds the other, which shows the two formats fit together.
		assertEquals("16/12/2026 08:30:05", dateHeure(GWDCPCOL_OUTILS.fWD_dateUTCVersChaine(new WDChaineU("2026-12-16T08:30:05"))));
	}

	@Test
	public void erreurAtteintCatchGenEtResteDetectee()
	{
		// An unallocated variable makes the procedure fail, but the error is caught inside it, so
		// an empty string comes back instead of an exception.
		assertEquals("", utc(WDVarNonAllouee.ref));
		assertTrue(WDObjet.ErreurDetectee.opEgal(true, 0));
		assertTrue(WDAPIVM_Commun.erreurInfo().getString().contains("allouée"));
		// A successful call resets both the error flag and the error text, so it must come after
		// the checks on the failure.
		utc(new WDChaineU("2026-12-16T08:30:05"));
		assertFalse(WDObjet.ErreurDetectee.getBoolean());
		assertEquals("", WDAPIVM_Commun.erreurInfo().getString());
	}
}
