// Stand-in for the runtime's web-service client, written for this project from its callers.
package fr.pcsoft.wdjava.ws;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDObjetProprietes;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * The client of a web service: address, user and password are its properties. A method call
 * sends a SOAP 1.1 request over HTTP (SOAPAction: namespace + method) and gives back the answer
 * element; a transport error or a SOAP fault is a WLanguage exception (fatal error) that the
 * callers' exception handlers catch.
 */
public class WDClientWS extends WDObjetProprietes
{
	private static final String SOAP = "http://schemas.xmlsoap.org/soap/envelope/";

	@Override
	public WDObjet invoquerMethode(String methode, WDObjet... parametres)
	{
		WDXSDEntiteJNI requete = parametres[0].checkType(WDXSDEntiteJNI.class);
		String ns = requete.getEspaceDeNoms();
		StringBuilder corps = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"" + SOAP + "\"><soap:Body>");
		corps.append('<').append(requete.getNomElement()).append(" xmlns=\"").append(echapper(ns)).append("\">");
		for(Map.Entry<String, WDObjet> e : requete.valeurs.entrySet())
			corps.append('<').append(e.getKey()).append('>').append(echapper(e.getValue().getString())).append("</").append(e.getKey()).append('>');
		corps.append("</").append(requete.getNomElement()).append("></soap:Body></soap:Envelope>");
		try
		{
			HttpURLConnection c = (HttpURLConnection) new URL(getProp(EWDPropriete.PROP_ADRESSE).getString()).openConnection();
			c.setConnectTimeout(WDAPIHttp.getTimeout());
			c.setReadTimeout(WDAPIHttp.getTimeout());
			c.setRequestMethod("POST");
			c.setDoOutput(true);
			c.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
			c.setRequestProperty("SOAPAction", "\"" + ns + methode + "\"");
			String utilisateur = getProp(EWDPropriete.PROP_UTILISATEUR).getString();
			if(!utilisateur.isEmpty())
				c.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString((utilisateur + ":" + getProp(EWDPropriete.PROP_MOTDEPASSE).getString()).getBytes(StandardCharsets.UTF_8)));
			try(OutputStream o = c.getOutputStream())
			{
				o.write(corps.toString().getBytes(StandardCharsets.UTF_8));
			}
			int code = c.getResponseCode();
			String reponse = lire(code < 400 ? c.getInputStream() : c.getErrorStream());
			Element element = premierElement(corpsSoap(reponse));
			if(element == null || "Fault".equals(element.getLocalName()))
			{
				String faute = element == null ? "HTTP " + code : texte(element, "faultstring");
				throw new WDException("Erreur SOAP lors de l'appel de " + methode + " : " + faute);
			}
			WDXSDEntiteJNI resultat = new WDXSDEntiteJNI("", ns, null, element.getLocalName());
			for(Node n = element.getFirstChild(); n != null; n = n.getNextSibling())
				if(n instanceof Element)
					resultat.valeurs.put(n.getLocalName(), new WDChaineU(n.getTextContent()));
			return new WDInstance(resultat);
		}
		catch(java.io.IOException e)
		{
			throw new WDException("Erreur HTTP lors de l'appel de " + methode + " : " + e);
		}
	}

	private static Element corpsSoap(String reponse)
	{
		try
		{
			DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
			f.setNamespaceAware(true);
			Document d = f.newDocumentBuilder().parse(new InputSource(new StringReader(reponse)));
			return (Element) d.getElementsByTagNameNS(SOAP, "Body").item(0);
		}
		catch(Exception e)
		{
			throw new WDException("Réponse SOAP illisible : " + e.getMessage());
		}
	}

	private static Element premierElement(Element parent)
	{
		if(parent == null)
			return null;
		for(Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
			if(n instanceof Element)
				return (Element) n;
		return null;
	}

	private static String texte(Element e, String nom)
	{
		Node n = e.getElementsByTagName(nom).item(0);
		return n == null ? "" : n.getTextContent();
	}

	private static String lire(InputStream in) throws java.io.IOException
	{
		if(in == null)
			return "";
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		byte[] tampon = new byte[8192];
		for(int n; (n = in.read(tampon)) > 0;)
			b.write(tampon, 0, n);
		in.close();
		return b.toString("UTF-8");
	}

	private static String echapper(String s)
	{
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
