// Stand-in for the runtime's window and field layer, written for this project from its callers.
package fr.pcsoft.wdjava.ui.champs;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

/** A variable of type Champ: it refers to a field taken with opPriseReference. */
public class WDChampWL extends WDObjet
{
	private WDObjet champ;

	private WDObjet getChamp()
	{
		if(champ == null)
			throw WDErreurManager.erreur("La variable ne désigne aucun champ.");
		return champ;
	}

	@Override
	public void opPriseReference(WDObjet objet)
	{
		champ = objet;
	}

	@Override
	public String getString()
	{
		return getChamp().getString();
	}

	@Override
	public WDObjet getValeur()
	{
		return getChamp();
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		getChamp().setValeur(valeur);
	}

	@Override
	public WDObjet getProp(EWDPropriete prop)
	{
		return getChamp().getProp(prop);
	}

	@Override
	public void setProp(EWDPropriete prop, WDObjet valeur)
	{
		getChamp().setProp(prop, valeur);
	}

	@Override
	public WDObjet invoquerMethode(String nom, WDObjet... parametres)
	{
		return getChamp().invoquerMethode(nom, parametres);
	}
}
