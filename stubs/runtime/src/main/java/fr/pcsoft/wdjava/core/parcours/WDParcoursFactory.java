// Stand-in for the runtime, written for this project from its callers.
package fr.pcsoft.wdjava.core.parcours;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.collection.WDListeWL;
import fr.pcsoft.wdjava.xml.dino.WDXMLNoeud;

/** FOR EACH over an XML element's children of a name, or over a list's elements. */
public final class WDParcoursFactory
{
	private WDParcoursFactory()
	{
	}

	public static WDObjet creerVariableParcours(WDObjet element)
	{
		return null;
	}

	public static IWDParcours pourTout(WDObjet element, WDObjet variable, Object a, Object b, WDObjet nomFils, int options, int mode)
	{
		WDObjet e = element.getValeur();
		if(e instanceof WDXMLNoeud)
		{
			List<WDObjet> fils = new ArrayList<>();
			for(Element f : ((WDXMLNoeud) e).getFils(nomFils == null ? null : nomFils.getString()))
				fils.add(new WDXMLNoeud(f));
			return new WDParcoursListe(fils);
		}
		if(e instanceof WDListeWL)
			return new WDParcoursListe(((WDListeWL) e).getElements());
		throw WDErreurManager.erreur("Parcours impossible sur " + e.getClass().getSimpleName() + ".");
	}
}
