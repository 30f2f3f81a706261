/*
 * Exercises the web service client, GWDCDBConnexion and the COL_SERVER procedures, against a local
 * server started from a data file. Before each test the project is created, both address
 * parameters are pointed at the server, and a connected Wi-Fi network is set up through
 * Robolectric shadows. The client is created last, after all of this is in place. The tests cover
 * server availability, login by password and SIRET, names and global parameters, a password
 * change, and intervention updates read back from the planning XML. The server is stopped after
 * each test.
 */
package com.welvivik.android.cediactesaad.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.geo.WDGeoPosition;

import java.nio.file.Path;
import java.time.LocalDateTime;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

import wssejour.WsSejourServer;

/** The wsSejour client (GWDCDBConnexion, COL_SERVER) against the stand-in server on a free port. */
@RunWith(RobolectricTestRunner.class)
public class ServiceWebTest
{
	/**
	 * The persistent parameter names for the connection address, the server address and the
	 * Wi-Fi-only setting, passed to sauveParametre as they are.
	 */
	static final String ADRESSE_CONNEXION = "4F8A51DE0DCBF3922B21323346CB1E3C37E673D62305EB3BBCCAED5C55A94858";
	static final String ADRESSE_SERVEUR = "6057EE37BB6187AAE56569DDCE6D8F1E50791FB2D59EFF4B090DE5CC48FD4990";
	static final String WIFI_SEUL = "4FB8DE6A4D9B4939711A1A3D2E2F78DF5FB21ABC72BBCFAACB06A79ED665314D";

	private WsSejourServer serveur;
	private WifiManager wifi;
	private GWDCDBConnexion connexion;

	@Before
	public void demarrer() throws Exception
	{
		// Port 0 lets the server take a free port, which getPort then returns for the address.
		serveur = WsSejourServer.demarrer(0, Path.of("stubs/wssejour/data.txt"));
		// The project is created before the addresses are saved, so the saved addresses are the
		// ones in force when the client runs.
		Robolectric.buildActivity(GWDPCedi_Acte_DOM.WDLanceur.class).setup();
		String adresse = "http://127.0.0.1:" + serveur.getPort() + "/wsSejour.asmx";
		WDAPIPersist.sauveParametre(ADRESSE_CONNEXION, adresse);
		WDAPIPersist.sauveParametre(ADRESSE_SERVEUR, adresse);
		wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
		WifiInfo info = ShadowWifiInfo.newInstance();
		// The SSID is quoted, as Android reports it.
		shadowOf(info).setSSID("\"Agence\"");
		shadowOf(info).setNetworkId(1);
		shadowOf(wifi).setConnectionInfo(info);
		wifi.setWifiEnabled(true);
		connexion = new GWDCDBConnexion();
	}

	@After
	public void arreter()
	{
		serveur.arreter();
	}

	@Test
	public void serveurDisponibleSelonWifiInternetEtServeur()
	{
		// The server counts as available only when Wi-Fi is on, a network is active and the server
		// answers. Each step below removes one of these conditions.
		assertTrue(GWDCPCOL_SERVER.fWD_serverDisponible().getBoolean());
		wifi.setWifiEnabled(false);
		assertFalse(GWDCPCOL_SERVER.fWD_serverDisponible().getBoolean());
		// Saving "0" for the Wi-Fi-only setting lifts the Wi-Fi condition, so availability comes
		// back with Wi-Fi still off.
		WDAPIPersist.sauveParametre(WIFI_SEUL, "0");
		assertTrue(GWDCPCOL_SERVER.fWD_serverDisponible().getBoolean());
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo reseau = cm.getActiveNetworkInfo();
		shadowOf(cm).setActiveNetworkInfo(null);
		assertFalse(GWDCPCOL_SERVER.fWD_serverDisponible().getBoolean());
		// The network is restored so that in the last step only the stopped server makes the check
		// fail.
		shadowOf(cm).setActiveNetworkInfo(reseau);
		serveur.arreter();
		assertFalse(GWDCPCOL_SERVER.fWD_serverDisponible().getBoolean());
	}

	@Test
	public void identifiantSelonMotDePasseEtSiretAvecEspaces()
	{
		// The spaced SIRET is expected to match the same establishment as the unspaced form used
		// elsewhere. The right password returns ID 12, and a wrong one returns 0.
		String siret = "123 456 789 00018";
		assertEquals(12, connexion.fWD_getConnexionID(new WDChaineU("mdurand"), new WDChaineU("soleil12"), new WDChaineU(siret)).getInt());
		assertEquals(0, connexion.fWD_getConnexionID(new WDChaineU("mdurand"), new WDChaineU("soleil21"), new WDChaineU(siret)).getInt());
	}

	@Test
	public void prenomNomEtParametreGlobal()
	{
		assertEquals("Marie Durand", connexion.fWD_getIntervenantPrenomNom(new WDEntier4(12)).getString());
		// The same global parameter gives different values for two different SIRETs.
		assertEquals("0", connexion.fWD_getGlobalParameter(new WDChaineU("SaisieDesHeures"), new WDChaineU("12345678900018")).getString());
		assertEquals("1", connexion.fWD_getGlobalParameter(new WDChaineU("SaisieDesHeures"), new WDChaineU("98765432100027")).getString());
	}

	@Test
	public void nouveauMotDePasseRemplaceLAncien()
	{
		// After the update the new password logs in as 15, and the old one returns 0.
		connexion.fWD_updateMotDePasse(new WDEntier4(15), new WDChaineU("etoile7"));
		WDChaineU siret = new WDChaineU("12345678900018");
		assertEquals(15, connexion.fWD_getConnexionID(new WDChaineU("pmartin"), new WDChaineU("etoile7"), siret).getInt());
		assertEquals(0, connexion.fWD_getConnexionID(new WDChaineU("pmartin"), new WDChaineU("lune15"), siret).getInt());
	}

	@Test
	public void misesAJourDeLInterventionArriventAuServeur()
	{
		WDEntier4 id = new WDEntier4(1002);
		WDInstance position = new WDInstance(new WDGeoPosition(45.7597, 4.8422));
		GWDCPCOL_SERVER.fWD_serverUpdateDateArrivee(id, new WDDateHeure(LocalDateTime.of(2026, 12, 16, 11, 2, 5)), position, new WDEntier4(1));
		GWDCPCOL_SERVER.fWD_serverUpdateDateDepart(id, new WDDateHeure(LocalDateTime.of(2026, 12, 16, 11, 58, 40)), position, new WDEntier4(1));
		GWDCPCOL_SERVER.fWD_serveurUpdateAvantDistance(id, new WDReel(4200));
		GWDCPCOL_SERVER.fWD_serveurUpdateApresDistance(id, new WDReel(1500));
		GWDCPCOL_SERVER.fWD_serverUpdateCommentaireIntervention(id, new WDChaineU("Repas pris <sans sel>"));
		// The planning is read back, then cut from this prestation's ID element to the end tag of
		// its record, so the checks cannot match another prestation.
		String planning = connexion.fWD_getPlanning(new WDEntier4(12)).getString();
		String prestation = planning.substring(planning.indexOf("<PlanningPrestationID>1002<"));
		prestation = prestation.substring(0, prestation.indexOf("</SADPlanningPrestationV>"));
		// The comment's < and > are expected escaped in the XML, and the real distances are
		// printed without decimals.
		for (String attendu : new String[] {"<DateArrivee>2026-12-16T11:02:05</DateArrivee>", "<LatitudeArrivee>45.7597</LatitudeArrivee>",
				"<DateDepart>2026-12-16T11:58:40</DateDepart>", "<LongitudeDepart>4.8422</LongitudeDepart>", "<AvantDistance>4200</AvantDistance>",
				"<ApresDistance>1500</ApresDistance>", "<CommentaireIntervention>Repas pris &lt;sans sel&gt;</CommentaireIntervention>"})
			assertTrue(attendu + " dans " + prestation, prestation.contains(attendu));
	}
}
