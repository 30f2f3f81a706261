// Stand-in for the runtime, written for this project from its callers.
package fr.pcsoft.wdjava.xml.dino;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

/** An XML document: get(name) reaches the root element when it has that name. */
public class WDXMLDocument extends WDXMLNoeud
{
	public WDXMLDocument()
	{
		super(null);
	}

	/** Parses the text; throws when it is not well-formed XML. */
	public static WDXMLDocument ouvrir(String texte) throws Exception
	{
		DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
		Document d = f.newDocumentBuilder().parse(new InputSource(new StringReader(texte)));
		WDXMLDocument doc = new WDXMLDocument();
		doc.element = d.getDocumentElement();
		return doc;
	}

	@Override
	public WDObjet get(String nom)
	{
		return new WDXMLNoeud(element != null && element.getTagName().equals(nom) ? element : null);
	}

	@Override
	public WDObjet getProp(EWDPropriete prop)
	{
		if(prop == EWDPropriete.PROP_NOEUDRACINE)
			return new WDXMLNoeud(element);
		return super.getProp(prop);
	}
}
