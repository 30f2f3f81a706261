/*
 * Checks that the component's update-error notification goes through Android's NotificationManager
 * in its own channel. It checks the channel's name, badge, silence and lack of vibration, then the
 * notification's channel, title, text and that it can be removed.
 */
package fr.pcsoft.wdgpu_wm_fr.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fr.pcsoft.wdjava.core.types.WDChaineU;

/** The component's notifications go through Android's NotificationManager in their category's channel. */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest
{
	@Test
	public void notificationErreurMAJDansSaCategorie()
	{
		// Sets up the project's launcher activity first, so the notification call runs inside a
		// started application.
		Robolectric.buildActivity(GWDPWDBaaS.WDLanceur.class).setup();
		GWDCPCOL_GPU_WM.fWD_afficheNotifErreurMAJ(new WDChaineU("Serveur injoignable"));
		NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
		// The channel is looked up by its identifier; it must exist, or reading its name on the
		// next line throws a NullPointerException.
		NotificationChannel canal = nm.getNotificationChannel("WM_GPU_ID_CATEGORIE_NOTIF");
		assertEquals("Mise à jour de l'application", canal.getName().toString());
		// One assertion covers three channel settings: badge on, no sound, no vibration.
		assertTrue(canal.canShowBadge() && canal.getSound() == null && !canal.shouldVibrate());
		// get(0) takes the first notification posted, so the call above must have posted at least
		// one.
		Notification n = shadowOf(nm).getAllNotifications().get(0);
		assertEquals("WM_GPU_ID_CATEGORIE_NOTIF", n.getChannelId());
		assertEquals("Une erreur s'est produite pendant la vérification des mises à jour.", n.extras.getString(Notification.EXTRA_TITLE));
		assertEquals("Serveur injoignable", n.extras.getString(Notification.EXTRA_TEXT));
		// Supprimable not set: the notification can be removed.
		assertEquals(0, n.flags & Notification.FLAG_ONGOING_EVENT);
	}
}
