// Stand-in for the runtime's object layer, written for this project from its callers.
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.m_2;

/**
 * A variable that holds an object (a class instance or a runtime object). Assigning another
 * object of the same kind makes it refer to that object; any other value goes to the object.
 */
public class WDInstance extends m_2
{
	private WDObjet objet;

	public WDInstance(WDObjet objet)
	{
		this.objet = objet;
	}

	@Override
	public WDObjet getValeur()
	{
		return objet;
	}

	@Override
	public String getString()
	{
		return objet.getString();
	}

	@Override
	public boolean isNull()
	{
		return objet == null;
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		WDObjet v = valeur.getValeur();
		if(v.isNull())
			return;
		if(objet.getClass().isInstance(v) || v.getClass().isInstance(objet))
			objet = v;
		else
			objet.setValeur(valeur);
	}

	@Override
	public WDObjet get(String membre)
	{
		return objet.get(membre);
	}

	@Override
	public WDObjet getProp(EWDPropriete prop)
	{
		return objet.getProp(prop);
	}

	@Override
	public void setProp(EWDPropriete prop, WDObjet valeur)
	{
		objet.setProp(prop, valeur);
	}

	@Override
	public WDObjet invoquerMethode(String nom, WDObjet... parametres)
	{
		return objet.invoquerMethode(nom, parametres);
	}
}
