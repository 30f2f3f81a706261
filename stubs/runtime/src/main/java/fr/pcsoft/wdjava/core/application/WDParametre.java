// Stand-in for the runtime's application layer, written for this project from its callers.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;

/**
 * Gives a procedure its parameter in the declared type. A value already of that type is passed
 * by reference (the procedure may change it); another one is converted into a new variable, as is
 * every value of a parameter declared LOCAL.
 */
public final class WDParametre
{
	private WDParametre()
	{
	}

	public static WDObjet traiterParametre(WDObjet valeur, int position, boolean local, int type)
	{
		WDObjet cible;
		switch(type)
		{
			case 1: cible = new WDBooleen(); break;
			case 8: cible = new WDEntier4(); break;
			case 12: cible = new WDReel(); break;
			case 14: cible = new WDDate(); break;
			case 16: cible = new WDChaineU(); break;
			case 26: cible = new WDDateHeure(); break;
			default: return valeur;
		}
		if(valeur == null)
			return cible;
		if(!local && cible.getClass().isInstance(valeur))
			return valeur;
		cible.setValeur(valeur);
		return cible;
	}

	/** An object parameter: the value must hold an object of that class. */
	public static WDObjet traiterParametreClasse(WDObjet valeur, int position, boolean local, Class<?> classe, int type)
	{
		if(valeur == null)
			throw WDErreurManager.erreur("Paramètre " + position + " absent.");
		valeur.checkType(classe);
		return valeur;
	}
}
