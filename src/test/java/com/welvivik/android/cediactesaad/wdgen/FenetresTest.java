/*
 * Walks a person through the app's windows against a WsSejourServer started on a free port from
 * stubs/wssejour/data.txt, with both saved addresses pointing at it. Helpers drive the windows by
 * view tag. cliquer presses a view and waits until the WDTraitement worker is idle, ouvrir builds
 * the next activity the app asked to start, and repondre answers the AlertDialog a click shows.
 * Results are checked on screen, in the local HF files through trouve and local, and on the server
 * through surServeur. Each window opened must be taken by one ouvrir call, in the order the app
 * asked for them, because each call consumes one started intent.
 */
package com.welvivik.android.cediactesaad.wdgen;

import static com.welvivik.android.cediactesaad.wdgen.OutilsAppareilTest.*;
import static com.welvivik.android.cediactesaad.wdgen.ServiceWebTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import java.nio.file.Path;
import java.util.concurrent.Callable;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import fr.pcsoft.wdjava.api.WDAPICamera;
import fr.pcsoft.wdjava.api.WDAPIDate_Commun;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.application.WDTraitement;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import wssejour.WsSejourServer;

/** A person's path through the app's windows, from the launcher, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class FenetresTest
{
	/**
	 * horsLigne expects modificationlocaledate to differ from this after an action done with the
	 * server down, and to equal it after the next sync.
	 */
	private static final String ZERO = "00000000000000000";
	/**
	 * The data file the server is started from, both in demarrer and when horsLigne restarts it.
	 */
	private static final Path DONNEES = Path.of("stubs/wssejour/data.txt");
	/** The label COL_SERVER puts in bold before a prestation's Commentaire. */
	private static final String LIBELLE_COMMENTAIRE = "53B7DDF0647B983AB22EA3DE32F861810DD39EF36F306D13F9F164631EE5D1ED5F455E126E15FC06E0914888310FC6E7";

	/**
	 * horsLigne replaces this with the restarted server, so arreter always stops the current one.
	 */
	private WsSejourServer serveur;
	private Activity connexion;
	/**
	 * Set by connecter, so any test that clicks a home-window button must log in first.
	 */
	private ActivityController<? extends Activity> accueil;

	@Before
	public void demarrer() throws Exception
	{
		// Port 0 lets the server choose a free port, and getPort gives the port chosen.
		serveur = WsSejourServer.demarrer(0, DONNEES);
		Robolectric.buildActivity(GWDPCedi_Acte_DOM.WDLanceur.class).setup();
		String adresse = "http://127.0.0.1:" + serveur.getPort() + "/wsSejour.asmx";
		// Both addresses point at the test server, and parametresSuppressionPuisAdresseEtWifi
		// checks that BTN_Enregistrer rewrites both.
		WDAPIPersist.sauveParametre(ADRESSE_CONNEXION, adresse);
		WDAPIPersist.sauveParametre(ADRESSE_SERVEUR, adresse);
		// Any network will do: no Wi-Fi to set up.
		WDAPIPersist.sauveParametre(WIFI_SEUL, "0");
		// Builds FEN_Connexion from the intent the launcher's setup left.
		connexion = ouvrir().get();
	}

	@After
	public void arreter()
	{
		serveur.arreter();
	}

	/** FEN_Connexion with the right credentials, then FEN_Accueil. */
	private Activity connecter() throws Exception
	{
		saisir(connexion, "SAI_Identifiant", "mdurand");
		saisir(connexion, "SAI_MotDePasse", "soleil12");
		saisir(connexion, "SAI_SIRET", "12345678900018");
		// accueil keeps the controller, not just the activity, so
		// synchroPuisPlanningModificationsEtIntervention can pause and resume it.
		cliquer(champ(connexion, "BTN_Connexion"));
		accueil = ouvrir();
		return accueil.get();
	}

	/** FI_Menu → Synchronisation: FEN_Attente runs and closes itself. */
	private Activity synchroniser() throws Exception
	{
		cliquer(champ(accueil.get(), "BTN_Synchronisation"));
		Activity attente = ouvrir().get();
		// FEN_Attente's code runs during setup and finishes the activity, so a window still open
		// here means the sync did not end.
		assertTrue(attente.isFinishing());
		return attente;
	}

	/**
	 * Logs in, syncs, opens the planning and clicks the 1-based row ligne, then returns the
	 * intervention window it opens. With the synced data, row 1 is prestation 1001 and row 2 is
	 * 1002.
	 */
	private Activity intervention(int ligne) throws Exception
	{
		connecter();
		synchroniser();
		cliquer(champ(accueil.get(), "BTN_Planning"));
		// getChildAt is 0-based, hence ligne - 1.
		cliquer(((ViewGroup) champ(ouvrir().get(), "TABLE_Planning")).getChildAt(ligne - 1));
		return ouvrir().get();
	}

	/** The action with the stub down stays local; the stub back, the next sync sends it. */
	private void horsLigne(int id, Callable<?> action) throws Exception
	{
		// The restart reuses the same port because the saved addresses hold it.
		int port = serveur.getPort();
		serveur.arreter();
		// With the server stopped, the action's change can only be kept locally.
		action.call();
		assertNotEquals(ZERO, local(id, "modificationlocaledate"));
		serveur = WsSejourServer.demarrer(port, DONNEES);
		synchroniser();
		assertEquals(ZERO, local(id, "modificationlocaledate"));
	}

	/**
	 * Positions the file on the first record whose item equals valeur and reports hTrouve. File
	 * and item names are matched without case or accents.
	 */
	private static boolean trouve(String fichier, String rubrique, int valeur)
	{
		WDFichierHF f = WDAPIHF.getFichierSansCasseNiAccent(fichier);
		WDAPIHF.hLitRecherchePremier(f, WDAPIHF.getRubriqueSansCasseNiAccent(rubrique), new WDEntier4(valeur));
		return WDAPIHF.hTrouve(f).getBoolean();
	}

	/**
	 * Asserts that the modification row for id exists, then reads the item from the record that
	 * the search left current.
	 */
	private static String local(int id, String rubrique)
	{
		assertTrue(trouve("planningprestionmodification", "planningprestationid", id));
		return WDAPIHF.getFichierSansCasseNiAccent("planningprestionmodification").getRubriqueSansCasseNiAccent(rubrique).getString();
	}

	/**
	 * Asks the server for intervenant 12's planning and cuts out prestation id's block, from its
	 * PlanningPrestationID tag up to the closing SADPlanningPrestationV tag. The '<' after the id
	 * keeps an id of 100 from matching 1001.
	 */
	private static String surServeur(int id)
	{
		String planning = new GWDCDBConnexion().fWD_getPlanning(new WDEntier4(12)).getString();
		String p = planning.substring(planning.indexOf("<PlanningPrestationID>" + id + "<"));
		return p.substring(0, p.indexOf("</SADPlanningPrestationV>"));
	}

	@Test
	public void connexionRefuseePuisGlobalesSauvees() throws Exception
	{
		// Pressing with every field empty gives the missing-identifier message. A wrong password
		// then gives the credentials message.
		cliquer(champ(connexion, "BTN_Connexion"));
		assertEquals("Saisissez votre identifiant.", texte(connexion, "LIB_Erreur"));
		saisir(connexion, "SAI_Identifiant", "mdurand");
		saisir(connexion, "SAI_MotDePasse", "soleil21");
		saisir(connexion, "SAI_SIRET", "12345678900018");
		cliquer(champ(connexion, "BTN_Connexion"));
		assertEquals("Identifiant, mot de passe ou SIRET incorrect.", texte(connexion, "LIB_Erreur"));
		connecter();
		assertEquals("Marie Durand", texte(accueil.get(), "LIB_Intervenant"));
		assertEquals("0 intervention(s) aujourd'hui", texte(accueil.get(), "LIB_NbIntervention"));
		// The launcher is started a second time before the globals are read, so the values checked
		// are the ones it loads on that start.
		Robolectric.buildActivity(GWDPCedi_Acte_DOM.WDLanceur.class).setup();
		assertEquals(12, GWDPCedi_Acte_DOM.vWD_gnIntervenantID.getInt());
		assertTrue(GWDPCedi_Acte_DOM.vWD_gbSaisieKM.getBoolean());
		assertFalse(GWDPCedi_Acte_DOM.vWD_gbSaisieDesHeures.getBoolean());
	}

	@Test
	public void synchroPuisPlanningModificationsEtIntervention() throws Exception
	{
		connecter();
		assertEquals("Mise \u00e0 jour du planning...", texte(synchroniser(), "LIB_Info"));
		assertEquals(1, shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getAllNotifications().size());
		// Pausing and resuming the home window makes the count show the synced data: 3 today
		// instead of 0.
		accueil.pause().resume();
		assertEquals("3 intervention(s) aujourd'hui", texte(accueil.get(), "LIB_NbIntervention"));
		cliquer(champ(accueil.get(), "BTN_Modifications"));
		String modifications = table(ouvrir().get(), "TABLE_Modification");
		// split drops the trailing empty string, so the check means exactly five rows, the second
		// naming the meal preparation.
		assertTrue(modifications, modifications.split("\n").length == 5 && modifications.split("\n")[1].contains("Préparation du repas"));
		cliquer(champ(accueil.get(), "BTN_Planning"));
		Activity planning = ouvrir().get();
		String lignes = table(planning, "TABLE_Planning");
		// Each row's text starts with its id, in the order 1001, 1002, 1003, 1004, 1006, with no
		// 1005.
		assertTrue(lignes, lignes.matches("1001 \\|[^\n]*\n1002 \\|[^\n]*\n1003 \\|[^\n]*\n1004 \\|[^\n]*\n1006 \\|[^\n]*\n"));
		cliquer(((ViewGroup) champ(planning, "TABLE_Planning")).getChildAt(0));
		// gras wraps bold spans in [ ], so the comment label is checked to be bold and directly
		// followed by the door code.
		String prestation = gras(ouvrir().get(), "LIB_Prestation");
		for(String attendu : new String[] {"Mme Bernard Lucie", "Aide au lever", "12 rue des Lilas", "[" + LIBELLE_COMMENTAIRE + "]Code porte 1234A", "Prendre les clés", "- Toilette", "- Habillage"})
			assertTrue(prestation, prestation.contains(attendu));
	}

	@Test
	public void arriveeSurLeServeurPuisDepartHorsLigne() throws Exception
	{
		Activity intervention = intervention(2);
		// The position is written straight into COL_LOCALISATION's global, so the arrival records
		// 45.76 without any location provider.
		GWDCPCOL_LOCALISATION.vWD_gpPosition.setProp(EWDPropriete.PROP_LATITUDE, new WDReel(45.76));
		GWDCPCOL_LOCALISATION.vWD_gpPosition.setProp(EWDPropriete.PROP_LONGITUDE, new WDReel(4.84));
		// The 12 km reaches the server as AvantDistance during the arrival itself, which is why
		// the local row already holds ZERO.
		assertEquals("Combien de Kilomètres avez-vous effectué ?", repondre(intervention, "BTN_Arrivee", "12", DialogInterface.BUTTON_POSITIVE));
		String aujourdhui = WDAPIDate_Commun.dateSys().getString();
		assertTrue(local(1002, "datearrivee").startsWith(aujourdhui));
		assertEquals("45.76", local(1002, "latitudearrivee"));
		assertEquals(ZERO, local(1002, "modificationlocaledate"));
		String p = surServeur(1002);
		assertTrue(p, p.contains("<AvantDistance>12</AvantDistance>") && p.contains("<LatitudeArrivee>45.76</LatitudeArrivee>"));
		// Departure is done with the server down: datedepart is set locally, and the sync after
		// the restart sends ApresDistance 5 and a DateDepart matching the first four characters of
		// today's date.
		horsLigne(1002, () -> {
			assertEquals("Combien de Kilomètres avez-vous effectué pour rentrer ?", repondre(intervention, "BTN_Depart", "5", DialogInterface.BUTTON_POSITIVE));
			assertTrue(local(1002, "datedepart").startsWith(aujourdhui));
			return null;
		});
		p = surServeur(1002);
		assertTrue(p, p.contains("<ApresDistance>5</ApresDistance>") && p.contains("<DateDepart>" + aujourdhui.substring(0, 4)));
	}

	@Test
	public void commentaireNoteGeneraleEtContacts() throws Exception
	{
		Activity intervention = intervention(1);
		cliquer(champ(intervention, "BTN_Commentaire"));
		Activity commentaire = ouvrir().get();
		saisir(commentaire, "SAI_Commentaire", "Repas pris");
		cliquer(champ(commentaire, "BTN_Valider"));
		assertTrue(commentaire.isFinishing());
		assertTrue(surServeur(1001).contains("<CommentaireIntervention>Repas pris</CommentaireIntervention>"));
		assertEquals(ZERO, local(1001, "modificationlocaledate"));
		// Reopened it shows the comment; changed off line, the next sync sends the comment and nothing else.
		cliquer(champ(intervention, "BTN_Commentaire"));
		Activity modification = ouvrir().get();
		assertEquals("Repas pris", texte(modification, "SAI_Commentaire"));
		horsLigne(1001, () -> {
			saisir(modification, "SAI_Commentaire", "Repas pris sans sel");
			cliquer(champ(modification, "BTN_Valider"));
			return null;
		});
		String p = surServeur(1001);
		// DateArrivee and DateDepart are absent from the block, so the off-line sync sent the
		// comment alone.
		assertTrue(p, p.contains("<CommentaireIntervention>Repas pris sans sel<") && !p.contains("<DateArrivee>") && !p.contains("<DateDepart>"));
		cliquer(champ(intervention, "BTN_NoteGenerale"));
		Activity note = ouvrir().get();
		// The note ends with a CRLF, then the bold comment label, then the door code.
		assertTrue(gras(note, "LIB_Note").endsWith("\r\n[" + LIBELLE_COMMENTAIRE + "]Code porte 1234A"));
		String commentaires = table(note, "TABLE_Commentaire");
		assertTrue(commentaires, commentaires.contains("Bonne matinée, douleur au genou") && commentaires.contains("Repas pris sans sel"));
		cliquer(champ(intervention, "BTN_Contact"));
		String contacts = table(ouvrir().get(), "TABLE_Contact");
		// split drops the trailing empty string, so 2 means exactly two rows, the first starting
		// with the contact's name and relation.
		assertTrue(contacts, contacts.startsWith("Bernard Claire | Fille | ") && contacts.split("\n").length == 2);
	}

	@Test
	public void motDePasseConfirmePuisChangeSurLeServeur() throws Exception
	{
		cliquer(champ(connecter(), "BTN_MotDePasse"));
		Activity fenetre = ouvrir().get();
		saisir(fenetre, "SAI_MotDePasse", "etoile7");
		saisir(fenetre, "SAI_Confirmation", "etoile8");
		cliquer(champ(fenetre, "BTN_Valider"));
		assertEquals("La confirmation est différente du mot de passe.", texte(fenetre, "LIB_Erreur"));
		saisir(fenetre, "SAI_Confirmation", "etoile7");
		cliquer(champ(fenetre, "BTN_Valider"));
		assertTrue(fenetre.isFinishing());
		// Logging in through the server with the new password returns intervenant 12, which shows
		// that the server took the change.
		assertEquals(12, new GWDCDBConnexion().fWD_getConnexionID(new WDChaineU("mdurand"), new WDChaineU("etoile7"), new WDChaineU("12345678900018")).getInt());
	}

	@Test
	public void parametresSuppressionPuisAdresseEtWifi() throws Exception
	{
		connecter();
		synchroniser();
		cliquer(champ(accueil.get(), "BTN_Parametre"));
		Activity parametre = ouvrir().get();
		// Pairs each file with the item searched after deletion. The loop below uses 301 for
		// residentid and 1001 for planningprestationid.
		String[][] cles = {{"planningprestation", "planningprestationid"}, {"planningprestionmodification", "planningprestationid"},
				{"planningprestationdetail", "planningprestationid"}, {"contact", "residentid"}, {"commentaireintervention", "residentid"}};
		// Proves the contact existed before deletion, so the later miss comes from
		// BTN_SupprimerDonnees.
		assertTrue(trouve("contact", "residentid", 301));
		// null types nothing, because this dialog only asks for confirmation.
		assertEquals("Etes-vous certaine(s) de vouloir supprimer toutes les données de l'application", repondre(parametre, "BTN_SupprimerDonnees", null, DialogInterface.BUTTON_POSITIVE));
		for(String[] cle : cles)
			assertFalse(cle[0], trouve(cle[0], cle[1], cle[1].equals("residentid") ? 301 : 1001));
		assertEquals("http://127.0.0.1:" + serveur.getPort() + "/wsSejour.asmx", texte(parametre, "SAI_AdresseWS"));
		saisir(parametre, "SAI_AdresseWS", "http://127.0.0.1:1/wsSejour.asmx");
		CheckBox wifiSeul = (CheckBox) champ(parametre, "INT_WifiSeulement");
		assertFalse(wifiSeul.isChecked());
		// The box starts unticked, and BTN_Enregistrer saves the ticked state as "1".
		wifiSeul.setChecked(true);
		cliquer(champ(parametre, "BTN_Enregistrer"));
		assertEquals("http://127.0.0.1:1/wsSejour.asmx", WDAPIPersist.chargeParametre(ADRESSE_CONNEXION, "").getString());
		assertEquals("http://127.0.0.1:1/wsSejour.asmx", WDAPIPersist.chargeParametre(ADRESSE_SERVEUR, "").getString());
		assertEquals("1", WDAPIPersist.chargeParametre(WIFI_SEUL, "").getString());
	}

	@Test
	public void scannerBasculeLeFlashEtNumerosDUrgence() throws Exception
	{
		// Declaring both values for all three camera parameters makes the flash present, so
		// BTN_Flash is shown.
		for(String nom : new String[] {LISTE, ALLUME, ETEINT})
			WDAPICamera.setValeursPossibles(nom, ALLUME_VALEUR + "\r\n" + ETEINT_VALEUR);
		cliquer(champ(connecter(), "BTN_Scanner"));
		Activity scanner = ouvrir().get();
		assertEquals(View.VISIBLE, champ(scanner, "BTN_Flash").getVisibility());
		// Each press switches the flash: the first sets ALLUME to ALLUME_VALEUR, the second sets
		// ETEINT to ETEINT_VALEUR.
		cliquer(champ(scanner, "BTN_Flash"));
		assertEquals(ALLUME_VALEUR, WDAPICamera.getParametre(ALLUME));
		cliquer(champ(scanner, "BTN_Flash"));
		assertEquals(ETEINT_VALEUR, WDAPICamera.getParametre(ETEINT));
		cliquer(champ(accueil.get(), "BTN_NumUrgence"));
		assertEquals("Numéros d'urgence", ouvrir().get().getTitle().toString());
	}

	/** What a person does on the windows. This shows the window whose opening was asked first among those not shown yet. */
	private static ActivityController<? extends Activity> ouvrir() throws Exception
	{
		// Started intents are recorded in order, and getNextStartedActivity removes and returns
		// the oldest one.
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertNotNull("aucune fenêtre ouverte", intent);
		// The activity class is loaded from the intent's component name, and setup takes it
		// through create, start and resume.
		return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
	}

	private static View champ(Activity a, String nom)
	{
		// Controls are found by their view tag, which holds the control's name.
		View v = a.getWindow().getDecorView().findViewWithTag(nom);
		assertNotNull(nom, v);
		return v;
	}

	private static String texte(Activity a, String nom)
	{
		return ((TextView) champ(a, nom)).getText().toString();
	}

	/** A label's text with its bold parts between [ ]; it shows no bold marks. */
	private static String gras(Activity a, String nom)
	{
		// valueOf keeps the text's spans, so bold parts can be located.
		Spanned s = SpannableString.valueOf(((TextView) champ(a, nom)).getText());
		StringBuilder t = new StringBuilder(s);
		StyleSpan[] spans = s.getSpans(0, s.length(), StyleSpan.class);
		// For each span, ']' is inserted at its end before '[' at its start, so the start offset
		// is still valid. For example, bold "ab" in "xab" (1 to 3) gives "xab]" and then "x[ab]".
		// Spans are walked from last to first so that earlier offsets stay unchanged, which holds
		// when the spans come in text order.
		for(int i = spans.length - 1; i >= 0; i--)
			if(spans[i].getStyle() == Typeface.BOLD)
				t.insert(s.getSpanEnd(spans[i]), ']').insert(s.getSpanStart(spans[i]), '[');
		// Literal <b> or </b> in the text would mean markup was shown as plain text rather than as
		// bold.
		assertFalse(t.toString(), t.indexOf("<b>") >= 0 || t.indexOf("</b>") >= 0);
		return t.toString();
	}

	private static void saisir(Activity a, String nom, String texte)
	{
		((EditText) champ(a, nom)).setText(texte);
	}

	private static String table(Activity a, String nom)
	{
		ViewGroup table = (ViewGroup) champ(a, nom);
		StringBuilder texte = new StringBuilder();
		// Each child is read as a TextView, giving one line per row, each ending in '\n'.
		for(int i = 0; i < table.getChildCount(); i++)
			texte.append(((TextView) table.getChildAt(i)).getText()).append('\n');
		return texte.toString();
	}

	/** Clicks and waits until the click's code, run on the worker, has ended. */
	private static void cliquer(View v) throws Exception
	{
		v.performClick();
		// The click's code runs on the worker, so this polls isOccupe while idling the main looper
		// for the UI work it posts.
		attendre(() -> !WDTraitement.isOccupe());
	}

	/** Clicks, waits for the dialog the code shows, types the text (if any), presses the answer; the dialog's message. */
	private static String repondre(Activity a, String nom, String texte, int reponse) throws Exception
	{
		// Keeps the previous dialog, because getLatestAlertDialog still returns it until a new one
		// is shown.
		AlertDialog precedent = ShadowAlertDialog.getLatestAlertDialog();
		champ(a, nom).performClick();
		attendre(() -> ShadowAlertDialog.getLatestAlertDialog() != precedent && ShadowAlertDialog.getLatestAlertDialog().isShowing());
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		if(texte != null)
			((EditText) shadowOf(d).getView()).setText(texte);
		// Pressing through cliquer also waits for the code after the dialog to end.
		cliquer(d.getButton(reponse));
		return shadowOf(d).getMessage().toString();
	}

	private static void attendre(BooleanSupplier condition) throws Exception
	{
		// Allows 20 seconds, idling the main looper every 10 ms so that posted UI work can make
		// the condition true.
		for(long fin = System.currentTimeMillis() + 20000; !condition.getAsBoolean(); Thread.sleep(10))
		{
			assertTrue("délai dépassé", System.currentTimeMillis() < fin);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// One more idle after the condition holds runs UI work posted just before it became true.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
