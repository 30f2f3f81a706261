// Stand-in for the runtime, written for this project from its callers.
package fr.pcsoft.wdjava.xml.dino;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/** An XML element reached by name; a missing one reads as empty text with no occurrence. */
public class WDXMLNoeud extends WDObjet
{
	protected Element element;

	public WDXMLNoeud(Element element)
	{
		this.element = element;
	}

	@Override
	public String getString()
	{
		return element == null ? "" : element.getTextContent();
	}

	@Override
	public WDObjet get(String nom)
	{
		List<Element> fils = getFils(nom);
		return new WDXMLNoeud(fils.isEmpty() ? null : fils.get(0));
	}

	/** The child elements of that name (all of them for null), in order. */
	public List<Element> getFils(String nom)
	{
		List<Element> fils = new ArrayList<>();
		if(element == null)
			return fils;
		for(Node n = element.getFirstChild(); n != null; n = n.getNextSibling())
			if(n instanceof Element && (nom == null || nom.equals(((Element) n).getTagName())))
				fils.add((Element) n);
		return fils;
	}

	@Override
	public WDObjet getProp(EWDPropriete prop)
	{
		switch(prop)
		{
			case PROP_TEXTE: return new WDChaineU(getString());
			case PROP_NOM: return new WDChaineU(element == null ? "" : element.getTagName());
			case PROP_OCCURRENCE: return new WDEntier4(occurrences());
			default: return super.getProp(prop);
		}
	}

	private int occurrences()
	{
		if(element == null)
			return 0;
		if(!(element.getParentNode() instanceof Element))
			return 1;
		return new WDXMLNoeud((Element) element.getParentNode()).getFils(element.getTagName()).size();
	}
}
