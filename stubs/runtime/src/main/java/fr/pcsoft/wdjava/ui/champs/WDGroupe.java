// Stand-in for the runtime's window and field layer, written for this project from its callers.
package fr.pcsoft.wdjava.ui.champs;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.view.View;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

/** A group of fields: showing or hiding it shows or hides each of them. */
public class WDGroupe extends WDChamp
{
	private final List<WDChamp> champs = new ArrayList<>();

	public void init(String nom)
	{
		setNom(nom);
	}

	void ajouterChamp(WDChamp champ)
	{
		champs.add(champ);
	}

	@Override
	public View creerVue(Context contexte)
	{
		return null;
	}

	@Override
	public void setProp(EWDPropriete prop, WDObjet valeur)
	{
		super.setProp(prop, valeur);
		for(WDChamp c : champs)
			c.setProp(prop, valeur);
	}
}
