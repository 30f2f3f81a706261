// Stand-in for the wsSejour web service, used by tests and manual runs: a small SOAP 1.1 server on
// 127.0.0.1 that answers from its own data file (stubs/wssejour/data.txt) and keeps what it is sent.
//
// Wire format (the client stand-in matches it):
// - Request: HTTP POST to any path, Content-Type text/xml, header SOAPAction "http://tempuri.org/" + Method
//   (optional; when present it must name the body's method). HTTP Basic credentials are optional and
//   any are accepted. Body:
//   <soap:Envelope xmlns:soap="http://schemas.xmlsoap.org/soap/envelope/"><soap:Body>
//     <Method xmlns="http://tempuri.org/"><Param>text</Param>...</Method></soap:Body></soap:Envelope>
// - Answer: HTTP 200, text/xml; charset=utf-8:
//   <soap:Envelope xmlns:soap="..."><soap:Body><MethodResponse xmlns="http://tempuri.org/">
//     <MethodResult>text, XML-escaped</MethodResult></MethodResponse></soap:Body></soap:Envelope>
// - Unknown method or bad request: HTTP 500 with
//   <soap:Fault><faultcode>soap:Client</faultcode><faultstring>reason</faultstring></soap:Fault>.
//
// Methods (parameters → result):
//   Echo () → the echo literal of the data.
//   SAAD_GetIntervenantID (Identifiant, MotDePasse, SIRET) → the intervenant id, "0" when none matches.
//   SAAD_GetGlobalParameter (Key, SIRET) → the value, "" when unknown.
//   SAAD_GetIntervenantPrenomNom (IntervenantID) → "Prenom Nom", "" when unknown.
//   SAAD_GetIntervenantPlanning (IntervenantID) → the planning as XML text, root Dataset; a data record
//   planning|IntervenantID=n|Texte=... answers its Texte as it is instead (e.g. text that is not XML).
//   SAAD_StartIntervention / SAAD_StopIntervention (PlanningPrestationID, Date, Latitude, Longitude, Mode),
//   SAAD_UpdateAvantDistance / SAAD_UpdateApresDistance (PlanningPrestationID, KmEnMetre),
//   SAAD_UpdateCommentaireIntervention (PlanningPrestationID, Commentaire),
//   SAAD_UpdatePassword (IntervenantID, NewPassord) → "true", or "false" when the id is unknown.
// Dates sent as AAAAMMJJ[HHMMSS[CCC]] are stored as ISO AAAA-MM-JJTHH:MM:SS; ISO dates are kept.
package wssejour;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class WsSejourServer
{
	private static final String NS_SOAP = "http://schemas.xmlsoap.org/soap/envelope/";
	private static final String NS_WS = "http://tempuri.org/";
	private static final Pattern AUJOURDHUI = Pattern.compile("TODAY([+-]\\d+)?");
	private static final String[] CHAMPS_RESIDENT = {"Civilite", "Adresse1", "Adresse2", "Adresse3", "CodePostal", "Ville", "TelephoneFixe", "TelephonePortable"};

	// One record of the data file: its kind (first column) and its fields in file order.
	private record Enregistrement(String type, Map<String, String> champs) {}

	private final List<Enregistrement> donnees = new ArrayList<>();
	private final HttpServer serveur;

	private WsSejourServer(int port, Path fichier) throws IOException
	{
		for (String ligne : Files.readAllLines(fichier, StandardCharsets.UTF_8))
		{
			if (ligne.isBlank() || ligne.startsWith("#"))
				continue;
			String[] morceaux = ligne.split("\\|");
			Map<String, String> champs = new LinkedHashMap<>();
			for (int i = 1; i < morceaux.length; i++)
			{
				int egal = morceaux[i].indexOf('=');
				if (egal < 0)
					throw new IOException("Bad field '" + morceaux[i] + "' in line: " + ligne);
				champs.put(morceaux[i].substring(0, egal).trim(), morceaux[i].substring(egal + 1));
			}
			donnees.add(new Enregistrement(morceaux[0].trim(), champs));
		}
		serveur = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		serveur.createContext("/", this::traiter);
		serveur.start();
	}

	public static WsSejourServer demarrer(int port, Path data) throws IOException
	{
		return new WsSejourServer(port, data);
	}

	public void arreter()
	{
		serveur.stop(0);
	}

	public int getPort()
	{
		return serveur.getAddress().getPort();
	}

	public static void main(String[] args) throws IOException
	{
		if (args.length < 1)
		{
			System.err.println("usage: WsSejourServer port [dataFile]");
			System.exit(2);
		}
		Path data = Path.of(args.length > 1 ? args[1] : "stubs/wssejour/data.txt");
		WsSejourServer s = demarrer(Integer.parseInt(args[0]), data);
		System.out.println("wsSejour stand-in on http://127.0.0.1:" + s.getPort() + "/wsSejour.asmx (data " + data + ")");
	}

	private synchronized void traiter(HttpExchange echange) throws IOException
	{
		int statut = 200;
		String corps;
		try
		{
			if (!"POST".equals(echange.getRequestMethod()))
				throw new IllegalArgumentException("Only POST is served");
			byte[] requete = echange.getRequestBody().readAllBytes();
			DocumentBuilderFactory fabrique = DocumentBuilderFactory.newInstance();
			fabrique.setNamespaceAware(true);
			fabrique.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			Element enveloppe = fabrique.newDocumentBuilder().parse(new ByteArrayInputStream(requete)).getDocumentElement();
			Element body = enfant(enveloppe, NS_SOAP, "Body");
			if (!NS_SOAP.equals(enveloppe.getNamespaceURI()) || !"Envelope".equals(enveloppe.getLocalName()) || body == null)
				throw new IllegalArgumentException("Not a SOAP 1.1 envelope");
			Element appel = enfant(body, null, null);
			if (appel == null || !NS_WS.equals(appel.getNamespaceURI()))
				throw new IllegalArgumentException("No method in namespace " + NS_WS);
			String methode = appel.getLocalName();
			String action = echange.getRequestHeaders().getFirst("SOAPAction");
			if (action != null && !action.isBlank() && !action.replace("\"", "").trim().equals(NS_WS + methode))
				throw new IllegalArgumentException("SOAPAction " + action + " does not name " + methode);
			Map<String, String> params = new HashMap<>();
			for (Element p = enfant(appel, null, null); p != null; p = suivant(p))
				params.put(p.getLocalName(), p.getTextContent());
			String resultat = executer(methode, params);
			corps = "<" + methode + "Response xmlns=\"" + NS_WS + "\"><" + methode + "Result>" + echappe(resultat)
					+ "</" + methode + "Result></" + methode + "Response>";
		}
		catch (Exception e)
		{
			statut = 500;
			corps = "<soap:Fault><faultcode>soap:Client</faultcode><faultstring>" + echappe(String.valueOf(e.getMessage()))
					+ "</faultstring></soap:Fault>";
		}
		byte[] reponse = ("<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"" + NS_SOAP + "\"><soap:Body>"
				+ corps + "</soap:Body></soap:Envelope>").getBytes(StandardCharsets.UTF_8);
		echange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
		echange.sendResponseHeaders(statut, reponse.length);
		try (OutputStream sortie = echange.getResponseBody())
		{
			sortie.write(reponse);
		}
	}

	private String executer(String methode, Map<String, String> p)
	{
		switch (methode)
		{
			case "Echo":
				return champ(premier("echo", null, null), "Valeur");
			case "SAAD_GetIntervenantID":
				for (Map<String, String> i : tous("intervenant"))
					if (champ(i, "Identifiant").equals(param(p, "Identifiant")) && champ(i, "MotDePasse").equals(param(p, "MotDePasse"))
							&& sansEspaces(champ(i, "SIRET")).equals(sansEspaces(param(p, "SIRET"))))
						return champ(i, "IntervenantID");
				return "0";
			case "SAAD_GetGlobalParameter":
				for (Map<String, String> g : tous("parametre"))
					if (champ(g, "Key").equals(param(p, "Key")) && sansEspaces(champ(g, "SIRET")).equals(sansEspaces(param(p, "SIRET"))))
						return champ(g, "Value");
				return "";
			case "SAAD_GetIntervenantPrenomNom":
			{
				Map<String, String> i = premier("intervenant", "IntervenantID", param(p, "IntervenantID"));
				return i == null ? "" : (champ(i, "Prenom") + " " + champ(i, "Nom")).trim();
			}
			case "SAAD_GetIntervenantPlanning":
				return planning(param(p, "IntervenantID"));
			case "SAAD_StartIntervention":
				return stocker(p, "DateArrivee", dateIso(param(p, "Date")), "LatitudeArrivee", param(p, "Latitude"),
						"LongitudeArrivee", param(p, "Longitude"), "ModeArrivee", param(p, "Mode"));
			case "SAAD_StopIntervention":
				return stocker(p, "DateDepart", dateIso(param(p, "Date")), "LatitudeDepart", param(p, "Latitude"),
						"LongitudeDepart", param(p, "Longitude"), "ModeDepart", param(p, "Mode"));
			case "SAAD_UpdateAvantDistance":
				return stocker(p, "AvantDistance", param(p, "KmEnMetre"));
			case "SAAD_UpdateApresDistance":
				return stocker(p, "ApresDistance", param(p, "KmEnMetre"));
			case "SAAD_UpdateCommentaireIntervention":
				return stocker(p, "CommentaireIntervention", param(p, "Commentaire"));
			case "SAAD_UpdatePassword":
			{
				Map<String, String> i = premier("intervenant", "IntervenantID", param(p, "IntervenantID"));
				if (i == null || param(p, "NewPassord").isEmpty())
					return "false";
				i.put("MotDePasse", param(p, "NewPassord"));
				return "true";
			}
			default:
				throw new IllegalArgumentException("Unknown method " + methode);
		}
	}

	// Writes the given name/value pairs into the prestation named by PlanningPrestationID.
	private String stocker(Map<String, String> p, String... nomsValeurs)
	{
		Map<String, String> prestation = premier("prestation", "PlanningPrestationID", param(p, "PlanningPrestationID"));
		if (prestation == null)
			return "false";
		for (int i = 0; i < nomsValeurs.length; i += 2)
			prestation.put(nomsValeurs[i], nomsValeurs[i + 1]);
		return "true";
	}

	// The Dataset of one intervenant: its prestations (with their resident's name and address), their
	// details, the contacts of their residents, and the intervention comments left on those residents.
	private String planning(String intervenantID)
	{
		Map<String, String> texte = premier("planning", "IntervenantID", intervenantID);
		if (texte != null)
			return champ(texte, "Texte");
		StringBuilder xml = new StringBuilder("<Dataset>");
		Set<String> residents = new LinkedHashSet<>();
		Set<String> prestations = new HashSet<>();
		for (Map<String, String> p : tous("prestation"))
		{
			if (!champ(p, "IntervenantID").equals(intervenantID))
				continue;
			Map<String, String> champs = new LinkedHashMap<>();
			champs.put("PlanningPrestationID", champ(p, "PlanningPrestationID"));
			champs.put("PersonnelID", intervenantID);
			Map<String, String> r = premier("resident", "ResidentID", champ(p, "ResidentID"));
			if (r != null)
			{
				residents.add(champ(r, "ResidentID"));
				champs.put("NomPrenom", (champ(r, "Nom") + " " + champ(r, "Prenom")).trim());
				for (String nom : CHAMPS_RESIDENT)
					champs.put(nom, champ(r, nom));
			}
			p.forEach((nom, valeur) -> {
				if (!nom.equals("IntervenantID"))
					champs.put(nom, valeur);
			});
			prestations.add(champ(p, "PlanningPrestationID"));
			element(xml, "SADPlanningPrestationV", champs);
		}
		for (Map<String, String> d : tous("detail"))
			if (prestations.contains(champ(d, "PlanningPrestationID")))
				element(xml, "SADPlanningPrestationDetail", d);
		for (Map<String, String> c : tous("contact"))
			if (residents.contains(champ(c, "ResidentID")))
				element(xml, "ACCContact", c);
		for (Map<String, String> p : tous("prestation"))
		{
			Map<String, String> r = premier("resident", "ResidentID", champ(p, "ResidentID"));
			if (r == null || !residents.contains(champ(r, "ResidentID")) || champ(p, "CommentaireIntervention").isEmpty())
				continue;
			Map<String, String> champs = new LinkedHashMap<>();
			for (String nom : new String[] {"PlanningPrestationID", "SejourID", "ResidentID", "DateDebut", "CommentaireIntervention"})
				champs.put(nom, champ(p, nom));
			for (String nom : new String[] {"Civilite", "Nom", "Prenom"})
				champs.put(nom, champ(r, nom));
			element(xml, "SADPlanningPrestationCommentaireIntervention", champs);
		}
		return xml.append("</Dataset>").toString();
	}

	private static void element(StringBuilder xml, String nom, Map<String, String> champs)
	{
		xml.append('<').append(nom).append('>');
		champs.forEach((n, v) -> xml.append('<').append(n).append('>').append(echappe(n.contains("Date") ? aujourdhui(v) : v))
				.append("</").append(n).append('>'));
		xml.append("</").append(nom).append('>');
	}

	// TODAY, TODAY+n, TODAY-n become the day's date (AAAA-MM-JJ) when the answer is built.
	private static String aujourdhui(String valeur)
	{
		Matcher m = AUJOURDHUI.matcher(valeur);
		StringBuilder sb = new StringBuilder();
		while (m.find())
			m.appendReplacement(sb, LocalDate.now().plusDays(m.group(1) == null ? 0 : Long.parseLong(m.group(1).replace("+", ""))).toString());
		return m.appendTail(sb).toString();
	}

	private static String dateIso(String date)
	{
		String d = date.trim();
		if (!d.matches("\\d{8}(\\d{6}\\d{0,3})?"))
			return d;
		String heure = d.length() >= 14 ? d.substring(8, 10) + ":" + d.substring(10, 12) + ":" + d.substring(12, 14) : "00:00:00";
		return d.substring(0, 4) + "-" + d.substring(4, 6) + "-" + d.substring(6, 8) + "T" + heure;
	}

	private List<Map<String, String>> tous(String type)
	{
		List<Map<String, String>> liste = new ArrayList<>();
		for (Enregistrement e : donnees)
			if (e.type().equals(type))
				liste.add(e.champs());
		return liste;
	}

	private Map<String, String> premier(String type, String nom, String valeur)
	{
		for (Map<String, String> e : tous(type))
			if (nom == null || champ(e, nom).equals(valeur))
				return e;
		return null;
	}

	private static String champ(Map<String, String> e, String nom)
	{
		return e == null ? "" : e.getOrDefault(nom, "");
	}

	private static String param(Map<String, String> p, String nom)
	{
		return p.getOrDefault(nom, "");
	}

	private static String sansEspaces(String s)
	{
		return s.replace(" ", "");
	}

	private static Element enfant(Element parent, String ns, String nom)
	{
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
			if (n instanceof Element e && (nom == null || (nom.equals(e.getLocalName()) && ns.equals(e.getNamespaceURI()))))
				return e;
		return null;
	}

	private static Element suivant(Element e)
	{
		for (Node n = e.getNextSibling(); n != null; n = n.getNextSibling())
			if (n instanceof Element s)
				return s;
		return null;
	}

	private static String echappe(String s)
	{
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
