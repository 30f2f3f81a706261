/*
 * Checks that persistent parameters saved with WDAPIPersist are loaded into the project's globals
 * when the launcher activity is built again. On a fresh start gnIntervenantID is -1 and gbSaisieKM
 * is false. After 42 and true are saved under their names and the project is recreated, both
 * values are read back, while gnOldIntervenantID, which has no saved value, keeps -1.
 */
package com.welvivik.android.cediactesaad.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/** Persistent parameters: what is saved is read back when the project is created again. */
@RunWith(RobolectricTestRunner.class)
public class ParametresTest
{
	// The project's own hidden names of gnIntervenantID and gbSaisieKM, passed as they are.
	private static final String INTERVENANT = "E4CBC48D7C50BA7DB9B49B8F0F17AAA885CF608BE8399C041DE1842968670C80";
	private static final String SAISIE_KM = "5CD7E46E1E240F72661DC086E60F7D158D168DB5B2294F574B7A0981734E6382";

	/**
	 * Building and setting up the launcher activity runs project start-up, which is where saved
	 * parameters are read into the globals.
	 */
	private static void creerProjet()
	{
		Robolectric.buildActivity(GWDPCedi_Acte_DOM.WDLanceur.class).setup();
	}

	@Test
	public void parametreSauveEstReluApresRecreation()
	{
		creerProjet();
		assertEquals(-1, GWDPCedi_Acte_DOM.vWD_gnIntervenantID.getInt());
		assertFalse(GWDPCedi_Acte_DOM.vWD_gbSaisieKM.getBoolean());
		// compact returns this name unchanged, so the name saved here is the same one the project
		// reads.
		assertEquals(INTERVENANT, WDContexte.compact(INTERVENANT));
		WDAPIPersist.sauveParametre(WDContexte.compact(INTERVENANT), new WDEntier4(42));
		WDAPIPersist.sauveParametre(WDContexte.compact(SAISIE_KM), new WDBooleen(true));
		creerProjet();
		assertEquals(42, GWDPCedi_Acte_DOM.vWD_gnIntervenantID.getInt());
		assertTrue(GWDPCedi_Acte_DOM.vWD_gbSaisieKM.getBoolean());
		assertEquals(-1, GWDPCedi_Acte_DOM.vWD_gnOldIntervenantID.getInt());
	}
}
