// Stand-in for the runtime's window and field layer, written for this project from its callers.
package fr.pcsoft.wdjava.ui.actionbar;

import android.content.Context;
import android.view.View;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** The window's action bar: the activity's own bar shows the window title. */
public class WDActionBar extends WDChamp
{
	@Override
	public View creerVue(Context contexte)
	{
		return null;
	}
}
