// Stand-in for the runtime, written for this project from its callers.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.xml.dino.WDXMLDocument;

public final class WDAPIXmlDINO
{
	private WDAPIXmlDINO()
	{
	}

	/** Parses XML text. Unreadable text gives an empty document and sets ErreurDetectee. */
	public static WDObjet xmlOuvre(WDObjet texte, int options)
	{
		WDErreurManager.raz();
		try
		{
			return WDXMLDocument.ouvrir(texte.getString());
		}
		catch(Exception e)
		{
			WDErreurManager.signaler("Document XML invalide : " + e.getMessage());
			return new WDXMLDocument();
		}
	}
}
