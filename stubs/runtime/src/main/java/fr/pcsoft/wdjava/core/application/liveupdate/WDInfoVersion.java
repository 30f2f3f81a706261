// Stand-in for the runtime, written for this project from its callers.
package fr.pcsoft.wdjava.core.application.liveupdate;

import fr.pcsoft.wdjava.core.WDObjetProprietes;

/** What is known of an application version (number, comment...). */
public class WDInfoVersion extends WDObjetProprietes
{
}
