/*
 * Checks that fWD_serverUpdatePlanning copies the planning XML served by the web service into the
 * local data files. Before each test DONNEES is written to a temporary file and served on a free
 * port, the project is set up, both addresses are pointed at the server, the client is created,
 * and intervenant 12 is selected. The lignes helper reads a file back as "|"-joined strings, so
 * each test compares whole tables. The tests cover a first sync that adds records and a second
 * that finds no change, filtering by state, change detection, unreadable XML, and the wait
 * window's label.
 */
package com.welvivik.android.cediactesaad.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import fr.pcsoft.wdjava.api.WDAPIFenetre_Commun;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;
import wssejour.WsSejourServer;

/** fWD_serverUpdatePlanning mirrors the planning XML of the stand-in server into the data files. */
@RunWith(RobolectricTestRunner.class)
public class SynchroFichiersTest
{
	/**
	 * One record per line: a type, then key=value fields separated by "|". Contact 501 appears
	 * twice for resident 301 and once for 302. Prestations 3 and 4 are in states 5 and 6. The
	 * planning for intervenant 40 is an unclosed XML text.
	 */
	private static final String DONNEES = String.join("\n",
			"echo|Valeur=4690037335DA8F605C4E96F3F1D0C6271C5BA3E2E08CED1FDE863FB572B709F6",
			"resident|ResidentID=301|Civilite=Mme|Nom=Bernard|Prenom=Lucie",
			"resident|ResidentID=302|Civilite=M.|Nom=Petit|Prenom=André",
			"contact|ContactID=501|ResidentID=301|NomPrenom=Bernard Claire",
			"contact|ContactID=501|ResidentID=301|NomPrenom=Bernard Claire",
			"contact|ContactID=501|ResidentID=302|NomPrenom=Bernard Claire",
			"prestation|PlanningPrestationID=1|IntervenantID=12|ResidentID=301|SejourID=7|DateDebut=2026-12-16T08:30:00|DateFin=2026-12-16T09:45:00|TypeLigneID=1|Libelle=Lever|Autre=Chat|Commentaire=Code 12|Etat=2|CommentaireIntervention=RAS",
			"prestation|PlanningPrestationID=2|IntervenantID=12|ResidentID=302|DateDebut=2026-12-17T14:00:00|DateFin=2026-12-17T15:00:00|TypeLigneID=2|TypeLigneLibelle=Réunion|Etat=2",
			"prestation|PlanningPrestationID=3|IntervenantID=12|ResidentID=302|DateDebut=2026-12-17T16:00:00|DateFin=2026-12-17T17:00:00|TypeLigneID=1|Etat=5",
			"prestation|PlanningPrestationID=4|IntervenantID=12|ResidentID=302|DateDebut=2026-12-17T18:00:00|DateFin=2026-12-17T19:00:00|TypeLigneID=1|Etat=6",
			"detail|PlanningPrestationID=1|Libelle=Toilette",
			"detail|PlanningPrestationID=1|Libelle=Habillage",
			"detail|PlanningPrestationID=3|Libelle=Repas",
			"planning|IntervenantID=40|Texte=<Dataset><SADPlanningPrestationV>");

	@Rule
	public TemporaryFolder dossier = new TemporaryFolder();
	private WsSejourServer serveur;

	@Before
	public void demarrer() throws Exception
	{
		// A new file inside the TemporaryFolder rule keeps data from passing between tests.
		Path donnees = dossier.newFile("data.txt").toPath();
		Files.writeString(donnees, DONNEES);
		serveur = WsSejourServer.demarrer(0, donnees);
		Robolectric.buildActivity(GWDPCedi_Acte_DOM.WDLanceur.class).setup();
		String adresse = "http://127.0.0.1:" + serveur.getPort() + "/wsSejour.asmx";
		WDAPIPersist.sauveParametre(ServiceWebTest.ADRESSE_CONNEXION, adresse);
		WDAPIPersist.sauveParametre(ServiceWebTest.ADRESSE_SERVEUR, adresse);
		new GWDCDBConnexion();
		// 12 is the IntervenantID of every prestation in DONNEES, so a sync covers all of them.
		GWDPCedi_Acte_DOM.vWD_gnIntervenantID.setValeur(12);
	}

	@After
	public void arreter()
	{
		serveur.arreter();
	}

	@Test
	public void premiereSynchroAjouteToutPuisLaSecondeNeChangeRien()
	{
		assertTrue(GWDCPCOL_SERVER.fWD_serverUpdatePlanning().getBoolean());
		// Dates are written as yyyyMMdd and times as HHmm. The first comment joins bold-labelled
		// Autre and Commentaire parts with CRLF. For the type-2 prestation the expected libelle
		// holds the resident's name, and nomprenom holds TypeLigneLibelle.
		assertEquals(Arrays.asList("1|20261216|0830|0945|Lever|Bernard Lucie|<b>409376C973506D8E37B31640C00B53D6481A93CF88FFCF0364BFF5AE7F53A48CD9465A7A6471811F1BE0C1DCD622401F</b>Chat\r\n"
				+ "<b>53B7DDF0647B983AB22EA3DE32F861810DD39EF36F306D13F9F164631EE5D1ED5F455E126E15FC06E0914888310FC6E7</b>Code 12",
				"2|20261217|1400|1500|Petit André|Réunion|"),
				lignes("planningprestation", "planningprestationid", "date", "heuredebut", "heurefin", "libelle", "nomprenom", "commentaire"));
		// Each added prestation gets a modification record with its state, its intervention
		// comment and a creation reception time.
		assertEquals(Arrays.asList("1|2|RAS|dh", "2|2||dh"), lignes("planningprestionmodification", "planningprestationid", "etat", "commentaireintervention", "creationrecuedate"));
		// Only details of prestations that were kept are added, so prestation 3's detail is
		// missing.
		assertEquals(Arrays.asList("1|Toilette", "1|Habillage"), lignes("planningprestationdetail", "planningprestationid", "libelle"));
		// The duplicate contact line for the same resident is stored once, which leaves one row
		// per contact and resident pair.
		assertEquals(Arrays.asList("501|301", "501|302"), lignes("contact", "contactid", "residentid"));
		// Only prestation 1 has a CommentaireIntervention, so it is the only row, holding the date
		// and the resident's last name.
		assertEquals(Arrays.asList("1|301|20261216|RAS|Bernard"), lignes("commentaireintervention", "planningprestationid", "residentid", "date", "commentaireintervention", "nom"));
		assertTrue(GWDPCedi_Acte_DOM.vWD_gdhNDernierMAJ.getString().startsWith(LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE)));
		// A second run over unchanged data reports no change.
		assertFalse(GWDCPCOL_SERVER.fWD_serverUpdatePlanning().getBoolean());
	}

	@Test
	public void prestationEnEtat5Ou6NonLocaleNiSesDetailsNeSontAjoutes()
	{
		GWDCPCOL_SERVER.fWD_serverUpdatePlanning();
		// Prestations in state 5 or 6 that are not already stored locally are skipped.
		assertEquals(Arrays.asList("1", "2"), lignes("planningprestation", "planningprestationid"));
		assertFalse(lignes("planningprestationdetail", "planningprestationid").contains("3"));
	}

	@Test
	public void prestationChangeeDonneVraiEtDateDeModificationRecue()
	{
		GWDCPCOL_SERVER.fWD_serverUpdatePlanning();
		assertEquals(Arrays.asList("1|-", "2|-"), lignes("planningprestionmodification", "planningprestationid", "modificationrecuedate"));
		// Updating a distance changes prestation 1 on the server. The next sync returns true, sets
		// a modification reception time on that row only, and copies the new distance.
		GWDCPCOL_SERVER.fWD_serveurUpdateAvantDistance(new WDEntier4(1), new WDReel(2500));
		assertTrue(GWDCPCOL_SERVER.fWD_serverUpdatePlanning().getBoolean());
		assertEquals(Arrays.asList("1|dh", "2|-"), lignes("planningprestionmodification", "planningprestationid", "modificationrecuedate"));
		assertEquals("2500", lignes("planningprestation", "avantdistance").get(0));
	}

	@Test
	public void xmlIlisibleAfficheToastEtErreurSansToucherAuxFichiers()
	{
		GWDCPCOL_SERVER.fWD_serverUpdatePlanning();
		String maj = GWDPCedi_Acte_DOM.vWD_gdhNDernierMAJ.getString();
		// Intervenant 40 makes the server return the unclosed XML.
		GWDPCedi_Acte_DOM.vWD_gnIntervenantID.setValeur(40);
		assertFalse(GWDCPCOL_SERVER.fWD_serverUpdatePlanning().getBoolean());
		// The toast is posted to the main looper, so the looper must be idled before the toast can
		// be read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("F8B2083A86A916573562B2C76EC8FD57A1663154D7310A56A982E80067A2D43313AB2DAB8DE3D1F2A67800FE5542DF4854547FEE058BC4CE477D313D0C82739A", ShadowToast.getTextOfLatestToast());
		assertNotEquals("", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		// The last-update time, contacts and comments all keep the state left by the first sync.
		assertEquals(maj, GWDPCedi_Acte_DOM.vWD_gdhNDernierMAJ.getString());
		assertEquals(Arrays.asList("501|301", "501|302"), lignes("contact", "contactid", "residentid"));
		assertEquals(1, lignes("commentaireintervention", "planningprestationid").size());
	}

	@Test
	public void fenAttenteAfficheLesEtapesDansLibInfoTantQuElleEstOuverte()
	{
		// Wi-Fi is set up because the sync started by the window needs the server to count as
		// available.
		WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
		WifiInfo info = ShadowWifiInfo.newInstance();
		shadowOf(info).setSSID("\"Agence\"");
		shadowOf(info).setNetworkId(1);
		shadowOf(wifi).setConnectionInfo(info);
		wifi.setWifiEnabled(true);
		GWDFFEN_Attente fenetre = GWDPCedi_Acte_DOM.getInstance().mWD_FEN_Attente;
		WDAPIFenetre_Commun.ouvre(fenetre);
		// Robolectric does not launch the window's activity on its own, so it is built from the
		// intent the current activity started.
		Activity lanceur = fr.pcsoft.wdjava.core.application.WDAppManager.getActiviteEnCours();
		Robolectric.buildActivity(GWDFFEN_Attente.WDActiviteFenetre.class, shadowOf(lanceur).getNextStartedActivity()).setup();
		// Opening the window ran the sync, as the stored prestations show, and its label shows the
		// planning step.
		assertEquals("Mise \u00e0 jour du planning...", fenetre.mWD_LIB_Info.getString());
		assertEquals(Arrays.asList("1", "2"), lignes("planningprestation", "planningprestationid"));
		// After the window's sync has run, this call leaves the label unchanged.
		GWDCPCOL_SERVER.fWD_updateInfoSynchro(new WDChaineU("Fermée"));
		assertEquals("Mise \u00e0 jour du planning...", fenetre.mWD_LIB_Info.getString());
	}

	/** The given fields of every record of the file, joined by "|"; a reception date-time reads "dh" when set, "-" when empty. */
	private static List<String> lignes(String fichier, String... rubriques)
	{
		List<String> l = new ArrayList<>();
		// getFichierSansCasseNiAccent finds the file by name, ignoring case and accents. A field
		// missing from a record gives an empty value.
		for(Map<String, WDObjet> ligne : WDAPIHF.getFichierSansCasseNiAccent(fichier).lignes())
		{
			StringJoiner j = new StringJoiner("|");
			for(String r : rubriques)
			{
				String v = ligne.get(r) == null ? "" : ligne.get(r).getString();
				// "0*" also matches an empty value, so an empty or all-zero time gives "-". Any
				// other value gives "dh", because the actual time differs on each run.
				j.add(r.endsWith("recuedate") ? (v.matches("0*") ? "-" : "dh") : v);
			}
			l.add(j.toString());
		}
		return l;
	}
}
