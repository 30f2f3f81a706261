// Stand-in for the runtime, written for this project from its callers.
package fr.pcsoft.wdjava.core.types.collection;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/** A list (or one-dimension array) of values of one type; indices are 1-based. */
public class WDListeWL extends WDObjet
{
	private final int type;
	protected final List<WDObjet> elements = new ArrayList<>();

	public WDListeWL(int type)
	{
		this.type = type;
	}

	public List<WDObjet> getElements()
	{
		return new ArrayList<>(elements);
	}

	/** Adds a copy of the value, in the list's type. */
	public void ajouter(WDObjet valeur)
	{
		elements.add(WDParametre.traiterParametre(valeur, 1, true, type));
	}

	@Override
	public String getString()
	{
		StringBuilder b = new StringBuilder();
		for(WDObjet e : elements)
			b.append(b.length() == 0 ? "" : "\r\n").append(e.getString());
		return b.toString();
	}

	@Override
	public WDObjet get(int indice)
	{
		if(indice < 1 || indice > elements.size())
			throw WDErreurManager.erreur("Indice " + indice + " hors du tableau (" + elements.size() + " élément(s)).");
		return elements.get(indice - 1);
	}

	@Override
	public WDObjet getProp(EWDPropriete prop)
	{
		if(prop == EWDPropriete.PROP_OCCURRENCE)
			return new WDEntier4(elements.size());
		return super.getProp(prop);
	}

	/** Assigning another list copies its elements. */
	@Override
	public void setValeur(WDObjet valeur)
	{
		WDObjet v = valeur.getValeur();
		if(!(v instanceof WDListeWL))
			throw WDErreurManager.erreur("Affectation d'un tableau impossible.");
		elements.clear();
		for(WDObjet e : ((WDListeWL) v).elements)
			ajouter(e);
	}
}
