// Stand-in for the runtime's WLanguage functions, written for this project from its callers.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;

public final class WDAPINotification
{
	private WDAPINotification()
	{
	}

	/** Posts the notification and returns its identifier. */
	public static WDObjet notifAjoute(WDObjet notification)
	{
		return fr.pcsoft.wdjava.notification.WDNotification.poster(notification);
	}
}
