// Stand-in for the runtime's window and field layer, written for this project from its callers.
package fr.pcsoft.wdjava.ui.champs.interrupteur;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** A switch: its value is true when it is checked. */
public class WDInterrupteur extends WDChamp
{
	public WDInterrupteur()
	{
		valeur = new WDBooleen(false);
	}

	@Override
	public void setValeur(fr.pcsoft.wdjava.core.WDObjet v)
	{
		valeur = new WDBooleen(v.getValeur().getBoolean());
		majVue();
	}

	@Override
	public boolean getBoolean()
	{
		return valeur.getBoolean();
	}

	@Override
	public View creerVue(Context contexte)
	{
		CheckBox interrupteur = new CheckBox(contexte);
		interrupteur.setOnCheckedChangeListener((b, coche) -> valeur = new WDBooleen(coche));
		return interrupteur;
	}

	@Override
	protected void afficher(View v)
	{
		CheckBox c = (CheckBox) v;
		c.setText(libelle);
		if(c.isChecked() != getBoolean())
			c.setChecked(getBoolean());
	}
}
