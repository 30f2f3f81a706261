/*
 * Tests the component's version-number class: splitting a text into major, minor, revision and
 * build parts, comparing two versions and rebuilding the text. The helpers parse through
 * fWD_parse, join the four parts with "|" so that an empty part shows as nothing between bars, and
 * read the comparison result as an int.
 */
package fr.pcsoft.wdgpu_wm_fr.wdgen;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.core.types.WDChaineU;

/** CNumVersion: parse, compareTo and toString, through the component's own class. */
@RunWith(RobolectricTestRunner.class)
public class NumVersionTest
{
	private static GWDCCNumVersion version(String texte)
	{
		return (GWDCCNumVersion) GWDCCNumVersion.fWD_parse(new WDChaineU(texte));
	}

	private static String parties(GWDCCNumVersion v)
	{
		return v.majorProperty + "|" + v.minorProperty + "|" + v.revisionProperty + "|" + v.buildProperty;
	}

	private static int compare(String a, String b)
	{
		return version(a).fWD_compareTo(version(b)).getInt();
	}

	@Test
	public void parseDecoupeLesParties()
	{
		assertEquals("2|5|1|", parties(version("2.5.1")));
		assertEquals("1|0|rc1|7", parties(version("1.0.rc1.7")));
	}

	@Test
	public void parseGardeEntierUnTexteHorsModele()
	{
		// A text with a dash, or with more than four parts, is kept whole in the major part, and
		// the other parts stay empty.
		assertEquals("2.5-beta|||", parties(version("2.5-beta")));
		assertEquals("1.2.3.4.5|||", parties(version("1.2.3.4.5")));
	}

	@Test
	public void compareToPrendLesNombresParValeur()
	{
		// Numeric parts compare by value, so 10 is greater than 9, where text order would put "10"
		// first.
		assertEquals(1, compare("1.2.10", "1.2.9"));
		assertEquals(-1, compare("1.2.9", "1.2.10"));
		assertEquals(-1, compare("1.9", "2.0"));
		assertEquals(0, compare("1.2", "1.2"));
		// 1.2 sorts before 1.2.0: a missing part counts as less than a present 0.
		assertEquals(-1, compare("1.2", "1.2.0"));
	}

	@Test
	public void compareToPrendLesAutresPartiesParChaineCompare()
	{
		// Non-numeric parts follow chaineCompare: "rc2" against "rc10" compares 2 with 10 by
		// value, and "rc" sorts after "9" as text.
		assertEquals(-1, compare("1.0.beta", "1.0.rc"));
		assertEquals(-1, compare("1.0.rc2", "1.0.rc10"));
		assertEquals(1, compare("1.0.rc", "1.0.9"));
	}

	@Test
	public void toStringGardeLesPartiesVidesInterieures()
	{
		WDChaineU vide = new WDChaineU("");
		// Empty inner parts still get their dots: "1", "", "", "4" gives "1...4", while trailing
		// empty parts, as in 2.5.1 or 7, add none.
		assertEquals("1...4", new GWDCCNumVersion(new WDChaineU("1"), vide, vide, new WDChaineU("4")).fWD_toString().getString());
		assertEquals("2.5.1", version("2.5.1").fWD_toString().getString());
		assertEquals("7", version("7").fWD_toString().getString());
	}
}
