// Stand-in for the runtime's WLanguage functions, written for this project from its callers.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDReel;

public final class WDAPINum
{
	private WDAPINum()
	{
	}

	public static WDObjet estNumerique(Object valeur)
	{
		WDObjet v = WDObjet.valeur(valeur).getValeur();
		return new WDBooleen(v.isNumerique() || WDObjet.isNumerique(v.getString()));
	}

	/** The number as text, with a dot and no useless zero. */
	public static WDObjet numeriqueVersChaine(Object valeur)
	{
		return new WDChaineU(new WDReel(WDObjet.valeur(valeur).getDouble()).getString());
	}
}
