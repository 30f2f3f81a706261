// Stand-in for the runtime's object layer, written for this project from its callers.
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;

/** A class property: reading runs recuperation, assigning runs affectation. */
public abstract class WDPropriete extends WDObjet
{
	private final String nom;

	public WDPropriete(String nom)
	{
		this.nom = nom;
	}

	public String getNom()
	{
		return nom;
	}

	public abstract WDObjet recuperation();

	public void affectation(WDObjet valeur)
	{
	}

	public int getTypeRetour()
	{
		return 0;
	}

	@Override
	public WDObjet getValeur()
	{
		return recuperation().getValeur();
	}

	@Override
	public String getString()
	{
		return recuperation().getString();
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		affectation(valeur);
	}
}
