/*
 * Drives the component's windows and COL_GPU_WM procedures, with the launcher built before each
 * test. ouvrir opens a window through the runtime, then builds its activity from the intent the
 * current activity started, because Robolectric does not launch it on its own. attendre idles the
 * main looper while the runtime reports click code still running. The tests cover the sign-up
 * window's pages in each mode, the password reset flow, the download gauge, the update
 * notifications and their action, the two-factor procedures with and without callbacks, and the
 * flag setters.
 */
package fr.pcsoft.wdgpu_wm_fr.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import fr.pcsoft.wdjava.api.WDAPIFenetreInterne;
import fr.pcsoft.wdjava.api.WDAPIFenetre_Commun;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProcedureInterne;
import fr.pcsoft.wdjava.core.application.WDTraitement;
import fr.pcsoft.wdjava.core.application.liveupdate.WDInfoVersion;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterneExt;

/** The component's jobs: FEN_GPU_WM_Inscription and its pages, FEN_JaugeTelechargement, COL_GPU_WM. */
@RunWith(RobolectricTestRunner.class)
public class ComposantGpuWmTest
{
	@Before
	public void demarrer()
	{
		Robolectric.buildActivity(GWDPWDBaaS.WDLanceur.class).setup();
	}

	private static Activity ouvrir(WDFenetre fenetre, WDObjet... parametres) throws Exception
	{
		WDAPIFenetre_Commun.ouvre(fenetre, parametres);
		Intent intent = shadowOf(WDAppManager.getActiviteEnCours()).getNextStartedActivity();
		// Class.forName resolves the activity class named in the intent's component, and setup
		// runs its creation through to resume.
		return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
	}

	/** Idles the UI thread until the code of a click (run on the worker) has ended, then once more. */
	private static void attendre() throws Exception
	{
		// Reading isOccupe between two idles lets work the worker posts just before it ends still
		// run. The loop stops on the first round that finds it idle, sleeping 5 ms between rounds,
		// and has no time limit.
		for(boolean occupe = true; occupe; Thread.sleep(5))
		{
			shadowOf(Looper.getMainLooper()).idle();
			occupe = WDTraitement.isOccupe();
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	@Test
	public void inscriptionSelonLeMode() throws Exception
	{
		GWDPWDBaaS p = GWDPWDBaaS.i();
		// Each mode opens a new window. true gives the "Mot de passe" title and the
		// change-password page, and false gives "Inscription" and the sign-up page.
		for(boolean bModifMotPasse : new boolean[] { true, false })
		{
			Activity a = ouvrir(p.mWD_FEN_GPU_WM_Inscription, new WDBooleen(bModifMotPasse));
			WDChampFenetreInterneExt cfi = p.mWD_FEN_GPU_WM_Inscription.mWD_CFI_Inscription;
			assertEquals(bModifMotPasse ? "Mot de passe" : "Inscription", a.getTitle().toString());
			assertSame(bModifMotPasse ? p.mWD_FI_GPU_WM_ModifMotPasse : p.mWD_FI_GPU_WM_Inscription, cfi.getPageCourante());
			if(bModifMotPasse)
				assertEquals("CFI_Inscription", p.mWD_FI_GPU_WM_ModifMotPasse.vWD_gsChampFIParent.getString());
			// From either first page, the next page is the info page.
			WDAPIFenetreInterne.fiListeSuivant(cfi);
			assertSame(p.mWD_FI_GPU_WM_Info, cfi.getPageCourante());
		}
	}

	/** Types the address and clicks the reset button of FI_GPU_WM_ModifMotPasse. */
	private static void reinitialiser(View racine, String adresse) throws Exception
	{
		((EditText) racine.findViewWithTag("SAI_Email")).setText(adresse);
		// The button is found by its tag, and the accented letter is written as a Unicode escape.
		racine.findViewWithTag("BTN_R\u00e9initialiser_mon_mot_de_passe").performClick();
		attendre();
	}

	@Test
	public void reinitialisationDuMotDePasse() throws Exception
	{
		GWDPWDBaaS p = GWDPWDBaaS.i();
		View racine = ouvrir(p.mWD_FEN_GPU_WM_Inscription, new WDBooleen(true)).getWindow().getDecorView();
		GWDFIFI_GPU_WM_ModifMotPasse page = p.mWD_FI_GPU_WM_ModifMotPasse;
		// An empty address shows the message and the warning icon. An unknown address shows the
		// message without the icon. A known address moves to the info page and shows the
		// confirmation text.
		reinitialiser(racine, "");
		assertEquals("L'adresse email doit être renseignée", page.mWD_LIB_Erreur.getString());
		assertTrue(page.mWD_LIB_Erreur.isVisible() && page.mWD_IMG_Warning_Email.isVisible());
		reinitialiser(racine, "inconnu@exemple.example");
		assertEquals("L'adresse email n'a pas été trouvée.", page.mWD_LIB_Erreur.getString());
		assertTrue(page.mWD_LIB_Erreur.isVisible() && !page.mWD_IMG_Warning_Email.isVisible());
		reinitialiser(racine, "utilisateur@exemple.example");
		assertSame(p.mWD_FI_GPU_WM_Info, p.mWD_FEN_GPU_WM_Inscription.mWD_CFI_Inscription.getPageCourante());
		assertTrue(p.mWD_FI_GPU_WM_Info.mWD_LIB_Info.getString().startsWith("Vous allez recevoir dans quelques minutes un email"));
		assertTrue(racine.findViewWithTag("LIB_Info").isShown());
	}

	@Test
	public void jaugeTelechargementSeFermeAvecZero() throws Exception
	{
		// Opened with 1 and a token, the gauge closes itself at once, with RESULT_OK and "0" in
		// the "resultat" extra.
		Activity a = ouvrir(GWDPWDBaaS.i().mWD_FEN_JaugeTelechargement, new WDEntier4(1), new WDChaineU("jeton"));
		assertTrue(a.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
		assertEquals("0", shadowOf(a).getResultIntent().getStringExtra("resultat"));
	}

	@Test
	public void notificationNouvelleVersionLanceLaMiseAJour() throws Exception
	{
		WDInfoVersion info = new WDInfoVersion();
		info.setProp(EWDPropriete.PROP_NUMEROVERSION, "27.0.8.0");
		info.setProp(EWDPropriete.PROP_COMMENTAIRE, "Corrections");
		GWDCPCOL_GPU_WM.fWD_afficheNotifNouvelleMAJ(info);
		Notification n = shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
		assertEquals("WM_GPU_ID_CATEGORIE_NOTIF", n.getChannelId());
		assertEquals("Une nouvelle version de l'application est disponible", n.extras.getString(Notification.EXTRA_TITLE));
		assertEquals("Version 27.0.8.0", n.extras.getString(Notification.EXTRA_TEXT));
		assertEquals("Corrections", n.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
		assertEquals("WM_MAJ_APP", n.getGroup());
		// Masking both flags shows that only-alert-once is set and ongoing is not.
		assertEquals(Notification.FLAG_ONLY_ALERT_ONCE, n.flags & (Notification.FLAG_ONLY_ALERT_ONCE | Notification.FLAG_ONGOING_EVENT));
		assertEquals("Télécharger", n.actions[0].title.toString());
		// The button's PendingIntent is sent, then attendre waits for the code it starts. No
		// update store can be reached in this environment, so a toast reports that.
		n.actions[0].actionIntent.send();
		attendre();
		assertEquals("Aucun magasin de mises à jour n'est accessible.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void notificationErreurEtDeclenchementDirect() throws Exception
	{
		GWDCPCOL_GPU_WM.fWD_afficheNotifErreurMAJ(new WDChaineU("Serveur absent"));
		Notification n = shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
		assertEquals("WM_GPU_ID_CATEGORIE_NOTIF", n.getChannelId());
		assertEquals("Serveur absent", n.extras.getString(Notification.EXTRA_TEXT));
		// A direct trigger goes through the same path and ends in the same toast.
		GWDCPCOL_GPU_WM.fWD_declencheMAJDepuisNotif();
		attendre();
		assertEquals("Aucun magasin de mises à jour n'est accessible.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void doubleAuthentificationSansPuisAvecProcedure()
	{
		WDChaineU info = new WDChaineU();
		// With no callbacks set, both procedures return false and write the initialisation error
		// into their last parameter.
		assertFalse(GWDCPCOL_GPU_WM.fWD_bActiveDoubleAuthentification(info).getBoolean());
		assertEquals("Erreur d'initialisation", info.getString());
		info = new WDChaineU();
		assertFalse(GWDCPCOL_GPU_WM.fWD_bRecupInfoDoubleAuthentification(new WDChaineU("clef"), new WDEntier4(2), info).getBoolean());
		assertEquals("Erreur d'initialisation", info.getString());

		// With callbacks set, each procedure returns the callback's result. The activate call
		// passes one argument, giving "reçu 1", and the recovery call passes three, giving "reçu
		// 3".
		GWDCPCOL_GPU_WM.vWD_gProcActiveDoubleAuthentification.setValeur(procedure());
		GWDCPCOL_GPU_WM.vWD_gProcRecupInfoDoubleAuth.setValeur(procedure());
		assertTrue(GWDCPCOL_GPU_WM.fWD_bActiveDoubleAuthentification(info).getBoolean());
		assertEquals("reçu 1", info.getString());
		assertTrue(GWDCPCOL_GPU_WM.fWD_bRecupInfoDoubleAuthentification(new WDChaineU("clef"), new WDEntier4(2), info).getBoolean());
		assertEquals("reçu 3", info.getString());
	}

	/** A procedure that writes into its last parameter how many it received, and returns true. */
	private static WDProcedureInterne procedure()
	{
		return new WDProcedureInterne()
		{
			@Override
			public String getNom()
			{
				return "Procedure";
			}

			@Override
			public WDObjet executer(WDObjet... p)
			{
				// p.length counts every argument passed, including the last one that receives the
				// text.
				p[p.length - 1].setValeur("reçu " + p.length);
				return new WDBooleen(true);
			}
		};
	}

	@Test
	public void indicateursEtVersion()
	{
		GWDCPCOL_GPU_WM.fWD_autoriseInscription(new WDBooleen(true));
		GWDCPCOL_GPU_WM.fWD_activeVerificationBiometrique(new WDBooleen(true));
		GWDCPCOL_GPU_WM.fWD_autoriseAccesParDefaut(new WDBooleen(false));
		assertTrue(GWDCPCOL_GPU_WM.vWD_gbAutoriseInscription.getBoolean());
		assertTrue(GWDCPCOL_GPU_WM.vWD_gbVerificationBiometrique.getBoolean());
		assertFalse(GWDCPCOL_GPU_WM.vWD_gbAutoriseAccesParDefaut.getBoolean());
		// The setters store their arguments in the matching globals, and the component version is
		// 1.
		assertEquals(1, GWDCPCOL_GPU_WM.fWD_gPU_nVersion().getInt());
	}
}
