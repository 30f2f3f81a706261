// Stand-in for the runtime, written for this project from its callers.
package fr.pcsoft.wdjava.notification;

import java.util.Map;
import java.util.TreeMap;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDObjetProprietes;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.application.WDTraitement;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * A notification, posted through Android's NotificationManager in its category's channel, with
 * its format (the content), its group, alert and removal settings and its additional actions.
 * The category's badge, vibration and sound (empty: none) go to the channel. A click action
 * "COL_X.Procedure" runs that procedure.
 */
public class WDNotification extends WDObjetProprietes
{
	private static final String CLIC = "fr.pcsoft.wdjava.notification.CLIC";
	private static int dernierId;
	private static Context ecoute;

	/** A part of a notification: its Format, or its ActionSupplémentaire list (by index from 1). */
	static final class Partie extends WDObjetProprietes
	{
		final Map<Integer, Partie> elements = new TreeMap<>();

		@Override
		public WDObjet get(int indice)
		{
			return elements.computeIfAbsent(indice, i -> new Partie());
		}
	}

	@Override
	public WDObjet getProp(EWDPropriete prop)
	{
		if(prop == EWDPropriete.PROP_FORMAT || prop == EWDPropriete.PROP_ACTIONSUPPLEMENTAIRE)
			return proprietes.computeIfAbsent(prop, p -> new Partie());
		return super.getProp(prop);
	}

	public static WDObjet poster(WDObjet valeur)
	{
		WDNotification n = valeur.checkType(WDNotification.class);
		Context c = WDAppManager.getContexte();
		NotificationManager nm = (NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE);
		WDObjet categorie = n.getProp(EWDPropriete.PROP_CATEGORIE).getValeur();
		String canal = categorie instanceof WDNotificationCategorie ? categorie.getProp(EWDPropriete.PROP_IDENTIFIANT).getString() : "";
		if(canal.isEmpty())
			canal = "WM_NOTIFICATIONS";
		String nomCanal = categorie instanceof WDNotificationCategorie ? categorie.getProp(EWDPropriete.PROP_NOM).getString() : "";
		NotificationChannel nc = new NotificationChannel(canal, nomCanal.isEmpty() ? canal : nomCanal, NotificationManager.IMPORTANCE_DEFAULT);
		if(categorie instanceof WDNotificationCategorie)
		{
			nc.setShowBadge(categorie.getProp(EWDPropriete.PROP_BADGEACTIF).getBoolean());
			nc.enableVibration(categorie.getProp(EWDPropriete.PROP_VIBRATION).getBoolean());
			// An empty sound: the category makes no sound.
			if(categorie.getProp(EWDPropriete.PROP_SON).getString().isEmpty())
				nc.setSound(null, null);
		}
		nm.createNotificationChannel(nc);
		int id;
		synchronized(WDNotification.class)
		{
			id = ++dernierId;
			if(ecoute != c)
			{
				c.registerReceiver(new Clic(), new IntentFilter(CLIC), Context.RECEIVER_NOT_EXPORTED);
				ecoute = c;
			}
		}
		Notification.Builder b = new Notification.Builder(c, canal)
			.setSmallIcon(android.R.drawable.stat_notify_sync)
			.setContentTitle(n.getProp(EWDPropriete.PROP_TITRE).getString())
			.setContentText(n.getProp(EWDPropriete.PROP_MESSAGE).getString())
			.setContentIntent(clic(c, id * 100, n.getProp(EWDPropriete.PROP_ACTIONCLIC).getString()))
			.setOnlyAlertOnce(n.getProp(EWDPropriete.PROP_ALERTEUNEFOIS).getBoolean())
			// Removable unless Supprimable is set to false.
			.setOngoing(!n.proprietes.getOrDefault(EWDPropriete.PROP_SUPPRIMABLE, new WDBooleen(true)).getBoolean());
		String groupe = n.getProp(EWDPropriete.PROP_GROUPE).getString();
		if(!groupe.isEmpty())
			b.setGroup(groupe);
		String contenu = n.getProp(EWDPropriete.PROP_FORMAT).getProp(EWDPropriete.PROP_CONTENU).getString();
		if(!contenu.isEmpty())
			b.setStyle(new Notification.BigTextStyle().bigText(contenu));
		for(Map.Entry<Integer, Partie> a : ((Partie) n.getProp(EWDPropriete.PROP_ACTIONSUPPLEMENTAIRE)).elements.entrySet())
			b.addAction(new Notification.Action.Builder(null, a.getValue().getProp(EWDPropriete.PROP_LIBELLEACTION).getString(),
				clic(c, id * 100 + a.getKey(), a.getValue().getProp(EWDPropriete.PROP_ACTIONCLIC).getString())).build());
		nm.notify(id, b.build());
		return new WDEntier4(id);
	}

	/** What a click sends: the name of the procedure to run (none when empty). */
	private static PendingIntent clic(Context c, int code, String procedure)
	{
		Intent intent = new Intent(CLIC).setPackage(c.getPackageName()).putExtra("procedure", procedure);
		return PendingIntent.getBroadcast(c, code, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
	}

	/** Runs the clicked procedure "COL_X.Procedure" of the project, as a person's action. */
	static final class Clic extends BroadcastReceiver
	{
		@Override
		public void onReceive(Context contexte, Intent intent)
		{
			String[] parties = String.valueOf(intent.getStringExtra("procedure")).split("\\.", 2);
			if(parties.length == 2)
				WDTraitement.executer(() -> WDProjet.getProjetEnCours().getCollection(parties[0]).executerProcedure(parties[1]));
		}
	}
}
