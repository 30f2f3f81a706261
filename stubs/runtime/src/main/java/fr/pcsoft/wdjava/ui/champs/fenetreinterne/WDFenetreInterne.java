// Stand-in for the runtime's window and field layer, written for this project from its callers.
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import android.app.Activity;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/** An internal window: shown inside an internal-window field of another window. */
public abstract class WDFenetreInterne extends WDFenetre
{
	private static final Map<String, WDFenetreInterne> ouvertes = new ConcurrentHashMap<>();

	public static WDFenetreInterne getOuverte(String nom)
	{
		return nom == null ? null : ouvertes.get(nom.toLowerCase());
	}

	public WDFenetreInterne getWDFenetreInterneThis()
	{
		return this;
	}

	@Override
	public void ouvrir(Activity activite)
	{
		WDFenetre mere = getFenetreEnCours();
		super.ouvrir(activite);
		setFenetreEnCours(mere);
		ouvertes.put(getNom().toLowerCase(), this);
	}

	@Override
	public void fermee()
	{
		ouvertes.remove(getNom().toLowerCase(), this);
		super.fermee();
	}
}
