// Stand-in for the runtime, written for this project from its callers.
package fr.pcsoft.wdjava.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDObjetProprietes;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/** A notification, posted through Android's NotificationManager in its category's channel. */
public class WDNotification extends WDObjetProprietes
{
	private static int dernierId;

	public static WDObjet poster(WDObjet valeur)
	{
		WDObjet n = valeur.getValeur();
		Context c = WDAppManager.getContexte();
		NotificationManager nm = (NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE);
		WDObjet categorie = n.getProp(EWDPropriete.PROP_CATEGORIE).getValeur();
		String canal = categorie instanceof WDNotificationCategorie ? categorie.getProp(EWDPropriete.PROP_IDENTIFIANT).getString() : "";
		if(canal.isEmpty())
			canal = "WM_NOTIFICATIONS";
		String nomCanal = categorie instanceof WDNotificationCategorie ? categorie.getProp(EWDPropriete.PROP_NOM).getString() : "";
		nm.createNotificationChannel(new NotificationChannel(canal, nomCanal.isEmpty() ? canal : nomCanal, NotificationManager.IMPORTANCE_DEFAULT));
		Notification.Builder b = new Notification.Builder(c, canal)
			.setSmallIcon(android.R.drawable.stat_notify_sync)
			.setContentTitle(n.getProp(EWDPropriete.PROP_TITRE).getString())
			.setContentText(n.getProp(EWDPropriete.PROP_MESSAGE).getString());
		int id;
		synchronized(WDNotification.class)
		{
			id = ++dernierId;
		}
		nm.notify(id, b.build());
		return new WDEntier4(id);
	}
}
