// Stand-in for the runtime, written for this project from its callers.
package fr.pcsoft.wdjava.notification;

import fr.pcsoft.wdjava.core.WDObjetProprietes;

/** A notification category: an Android notification channel. */
public class WDNotificationCategorie extends WDObjetProprietes
{
}
