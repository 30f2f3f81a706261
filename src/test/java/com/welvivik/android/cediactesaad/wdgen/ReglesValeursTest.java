/*
 * Fixes the behaviour of runtime string, number and date functions that the project's procedures
 * depend on. Each test checks one rule using literal inputs and shares no state with the others,
 * so the tests can run in any order.
 */
package com.welvivik.android.cediactesaad.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/** The runtime rules the procedures rest on: positions, padding, comparisons, dates. */
@RunWith(RobolectricTestRunner.class)
public class ReglesValeursTest
{
	@Test
	public void positionsCommencentA1()
	{
		// Positions start at 1: milieu with 5, 2 takes characters 5 and 6. A length past the end
		// is cut to what remains, so position 7 with length 5 gives two characters. A start past
		// the end gives an empty string.
		assertEquals("2026", WDAPIChaine.gauche("20261216", 4).getString());
		assertEquals("12", WDAPIChaine.milieu("20261216", 5, 2).getString());
		assertEquals("16", WDAPIChaine.milieu("20261216", 7, 5).getString());
		assertEquals("", WDAPIChaine.milieu("2026", 9, 2).getString());
		assertEquals(8, WDAPIChaine.taille("20261216").getInt());
	}

	@Test
	public void completeRemplitADroiteOuCoupe()
	{
		// complete pads on the right with "0" up to the target length: 8 digits plus 7 zeros make
		// 15. A target shorter than the text cuts it instead.
		assertEquals("202612160000000", WDAPIChaine.complete("20261216", 15, "0").getString());
		assertEquals("2026", WDAPIChaine.complete("20261216", 4, "0").getString());
	}

	@Test
	public void nombreContreTexte()
	{
		// When a number meets a text, the text is read as a number, whichever side holds it. Two
		// texts compare as strings, so "10" sorts before "9".
		assertTrue(new WDEntier4(10).opSup("9"));
		assertTrue(new WDChaineU("10").opSup(9));
		assertTrue(new WDChaineU("10").opInf(new WDChaineU("9")));
		assertTrue(new WDEntier4(-1).opEgal("-1", 0));
		// Trailing letters stop "1a" from equalling 1, while val still reads the leading 12 from
		// "12abc".
		assertFalse(new WDEntier4(1).opEgal("1a", 0));
		assertTrue(WDAPINum.estNumerique(new WDChaineU("10")).getBoolean());
		assertFalse(WDAPINum.estNumerique(new WDChaineU("rc1")).getBoolean());
		assertEquals(12, WDAPIChaine.val("12abc").getInt());
	}

	@Test
	public void chaineCompareOption8PrendLesNombresDuTexte()
	{
		// With option 8, runs of digits compare as numbers, so 2 < 10 gives -1. With option 0 the
		// comparison goes character by character, and '2' > '1' gives 1. An equal prefix followed
		// by more text sorts after. Option 9 also treats "RC02" and "rc2" as equal.
		assertEquals(-1, WDAPIChaine.chaineCompare("rc2", "rc10", 8).getInt());
		assertEquals(1, WDAPIChaine.chaineCompare("rc2", "rc10", 0).getInt());
		assertEquals(1, WDAPIChaine.chaineCompare("rc2a", "rc2", 8).getInt());
		assertEquals(0, WDAPIChaine.chaineCompare("RC02", "rc2", 9).getInt());
	}

	@Test
	public void texteLuDansUnEntierOuUnBooleen()
	{
		// Text assigned to an integer is converted to its numeric value. A boolean reads back the
		// text form of false as false.
		WDEntier4 n = new WDEntier4();
		n.setValeur(new WDChaineU("-1"));
		assertEquals(-1, n.getInt());
		WDBooleen b = new WDBooleen(true);
		b.setValeur(new WDChaineU(new WDBooleen(false).getString()));
		assertFalse(b.getBoolean());
	}

	@Test
	public void unMoisAvantLeDernierJour()
	{
		WDDate d = new WDDate();
		d.setValeur("20260331");
		// Subtracting one month from the 31st gives the last day of the month before: the 28th in
		// a common year, the 29th in a leap year. From mid-January the result moves into the
		// previous year.
		d.opDecProp(EWDPropriete.PROP_MOIS, new WDEntier4(1));
		assertEquals("20260228", d.getString());
		d.setValeur("20240331");
		d.opDecProp(EWDPropriete.PROP_MOIS, new WDEntier4(1));
		assertEquals("20240229", d.getString());
		d.setValeur("20260115");
		d.opDecProp(EWDPropriete.PROP_MOIS, new WDEntier4(1));
		assertEquals("20251215", d.getString());
	}
}
