// Stand-in for the runtime's web-service client, written for this project from its callers.
package fr.pcsoft.wdjava.ws;

import java.util.LinkedHashMap;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/** A SOAP element of a web service: its child values by name, in the order they are set. */
public class WDXSDEntiteJNI extends WDObjet
{
	private final String espaceDeNoms;
	private final String nomElement;
	final Map<String, WDObjet> valeurs = new LinkedHashMap<>();

	public WDXSDEntiteJNI(String service, String espaceDeNoms, Object type, String nomElement)
	{
		this.espaceDeNoms = espaceDeNoms;
		this.nomElement = nomElement;
	}

	public String getEspaceDeNoms()
	{
		return espaceDeNoms;
	}

	public String getNomElement()
	{
		return nomElement;
	}

	@Override
	public String getString()
	{
		return "";
	}

	@Override
	public WDObjet get(String nom)
	{
		return valeurs.computeIfAbsent(nom, n -> new WDChaineU());
	}
}
