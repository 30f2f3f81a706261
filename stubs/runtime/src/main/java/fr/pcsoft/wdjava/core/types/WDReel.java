// Stand-in for the runtime's value type, written for this project from its callers.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** A real (floating-point) variable. */
public class WDReel extends WDObjet
{
	private double valeur;

	public WDReel()
	{
	}

	public WDReel(double valeur)
	{
		this.valeur = valeur;
	}

	@Override
	public String getString()
	{
		if(valeur == Math.rint(valeur) && Math.abs(valeur) < 1e15)
			return Long.toString((long) valeur);
		return java.math.BigDecimal.valueOf(valeur).stripTrailingZeros().toPlainString();
	}

	@Override
	public double getDouble()
	{
		return valeur;
	}

	@Override
	public boolean isNumerique()
	{
		return true;
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		this.valeur = valeur.getValeur().getDouble();
	}
}
