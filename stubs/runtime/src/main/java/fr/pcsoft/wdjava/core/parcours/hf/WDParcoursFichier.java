// Stand-in for the runtime, written for this project from its callers.
package fr.pcsoft.wdjava.core.parcours.hf;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.database.hf.WDRubriqueHF;

/**
 * FOR EACH over the records of a data file: by key value, or by filter. Each step reads the
 * record into the file's buffer and makes it the current record, so hSupprime and hModifie act
 * on it. The record numbers are taken at the start; a record deleted meanwhile is skipped.
 */
public final class WDParcoursFichier implements IWDParcours
{
	/** One comparison of a filter: field, operator, value. */
	private static final Pattern COMPARAISON = Pattern.compile("\\s*([\\p{L}\\w]+)\\s*(<=|>=|<>|=|<|>)\\s*(?:'([^']*)'|\"([^\"]*)\"|(\\S+))\\s*");

	private final WDFichierHF fichier;
	private final Iterator<Long> numeros;
	private final List<List<Object[]>> filtre;

	private WDParcoursFichier(WDFichierHF fichier, List<Long> numeros, List<List<Object[]>> filtre)
	{
		this.fichier = fichier;
		this.numeros = numeros.iterator();
		this.filtre = filtre;
	}

	public static IWDParcours pourTout(WDObjet fichier, WDObjet rubrique, WDObjet valeur, int options, boolean modification)
	{
		WDFichierHF f = fichier.checkType(WDFichierHF.class);
		return new WDParcoursFichier(f, f.rechercher(rubrique.getString(), valeur), null);
	}

	/**
	 * A filter is comparisons "field op value" joined by AND and OR (AND first). A condition that
	 * is not of this form or names a field the file lacks selects no record.
	 */
	public static IWDParcours pourTout(WDObjet fichier, WDObjet rubrique, String filtre, boolean modification)
	{
		WDFichierHF f = fichier.checkType(WDFichierHF.class);
		List<List<Object[]>> ou = new ArrayList<>();
		for(String partie : filtre.split("(?i)\\s+OR\\s+"))
		{
			List<Object[]> et = new ArrayList<>();
			for(String condition : partie.split("(?i)\\s+AND\\s+"))
			{
				Matcher m = COMPARAISON.matcher(condition);
				WDRubriqueHF r = null;
				try
				{
					r = m.matches() ? f.getRubriqueSansCasseNiAccent(m.group(1)) : null;
				}
				catch(RuntimeException e)
				{
					// not a field of the file
				}
				if(r == null)
					return new WDParcoursFichier(f, Collections.<Long>emptyList(), null);
				String v = m.group(3) != null ? m.group(3) : m.group(4) != null ? m.group(4) : m.group(5);
				et.add(new Object[] { r, m.group(2), new WDChaineU(v) });
			}
			ou.add(et);
		}
		return new WDParcoursFichier(f, f.tous(), ou);
	}

	@Override
	public boolean testParcours()
	{
		while(numeros.hasNext())
			if(fichier.lire(numeros.next()) && (filtre == null || accepte()))
				return true;
		return false;
	}

	private boolean accepte()
	{
		for(List<Object[]> et : filtre)
		{
			boolean vrai = true;
			for(Object[] c : et)
				vrai &= compare((WDRubriqueHF) c[0], (String) c[1], (WDObjet) c[2]);
			if(vrai)
				return true;
		}
		return false;
	}

	private static boolean compare(WDRubriqueHF r, String op, WDObjet v)
	{
		if(r.isNull())
			return false;
		int c = r.compareTo(v, 0);
		switch(op)
		{
			case "=": return c == 0;
			case "<>": return c != 0;
			case "<": return c < 0;
			case "<=": return c <= 0;
			case ">": return c > 0;
			default: return c >= 0;
		}
	}

	@Override
	public WDObjet getVariableParcours()
	{
		return fichier;
	}

	@Override
	public void finParcours()
	{
	}
}
