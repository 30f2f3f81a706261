// Stand-in for the runtime's value type, written for this project from its callers.
package fr.pcsoft.wdjava.core.types;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

/** A date, as text AAAAMMJJ. */
public class WDDate extends WDChaine
{
	static final DateTimeFormatter FORMAT = DateTimeFormatter.ofPattern("uuuuMMdd");

	public WDDate()
	{
	}

	public WDDate(LocalDate date)
	{
		super(date.format(FORMAT));
	}

	protected int getTaille()
	{
		return 8;
	}

	/** Digits only are taken as a date (a longer value is cut, a shorter one padded with 0). */
	@Override
	public void setValeur(String valeur)
	{
		valeur = valeur == null ? "" : valeur.trim();
		if(valeur.matches("\\d{8,17}"))
			valeur = (valeur + "000000000").substring(0, getTaille());
		this.valeur = valeur;
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		setValeur(valeur.getString());
	}

	public LocalDate getLocalDate()
	{
		return LocalDate.parse(valeur.substring(0, 8), FORMAT);
	}

	protected void setLocalDate(LocalDate date)
	{
		this.valeur = date.format(FORMAT) + valeur.substring(8);
	}

	@Override
	public WDObjet getProp(EWDPropriete prop)
	{
		if(prop == EWDPropriete.PROP_MOIS)
			return new WDEntier4(getLocalDate().getMonthValue());
		return super.getProp(prop);
	}

	/** One month back from 31 March gives the last day of February. */
	@Override
	public void opDecProp(EWDPropriete prop, Object nombre)
	{
		if(prop != EWDPropriete.PROP_MOIS)
		{
			super.opDecProp(prop, nombre);
			return;
		}
		setLocalDate(getLocalDate().minusMonths(valeur(nombre).getLong()));
	}
}
