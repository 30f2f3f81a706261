// Stand-in for the runtime, written for this project from its callers.
package fr.pcsoft.wdjava.core.types.collection;

import java.util.Arrays;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;

/** A series of values [a, b], as given for a composite key. */
public class WDSerie extends WDObjet
{
	private final WDObjet[] valeurs;

	public WDSerie(WDObjet[] valeurs)
	{
		this.valeurs = valeurs;
	}

	public List<WDObjet> getValeurs()
	{
		return Arrays.asList(valeurs);
	}

	@Override
	public String getString()
	{
		StringBuilder b = new StringBuilder();
		for(WDObjet v : valeurs)
			b.append(b.length() == 0 ? "" : "\t").append(v.getString());
		return b.toString();
	}
}
