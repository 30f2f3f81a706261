// Stand-in for the runtime's value type, written for this project from its callers.
package fr.pcsoft.wdjava.core.types;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/** A date-time, as text AAAAMMJJHHMMSSCCC. */
public class WDDateHeure extends WDDate
{
	public WDDateHeure()
	{
	}

	public WDDateHeure(LocalDateTime dateHeure)
	{
		this.valeur = dateHeure.format(DateTimeFormatter.ofPattern("uuuuMMddHHmmssSSS"));
	}

	@Override
	protected int getTaille()
	{
		return 17;
	}
}
