// Stand-in for the runtime's window and field layer, written for this project from its callers.
package fr.pcsoft.wdjava.ui.champs.libelle;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** A label: its value is the text it shows. */
public class WDLibelle extends WDChamp
{
	@Override
	public void setLibelle(String libelle)
	{
		valeur = new WDChaineU(libelle);
		super.setLibelle(libelle);
	}

	@Override
	public View creerVue(Context contexte)
	{
		return new TextView(contexte);
	}

	@Override
	protected void afficher(View v)
	{
		((TextView) v).setText(getString());
	}
}
