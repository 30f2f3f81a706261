// Stand-in for the runtime's WLanguage functions, written for this project from its callers.
package fr.pcsoft.wdjava.api;

import java.util.regex.Pattern;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

/** String functions; positions are 1-based. */
public final class WDAPIChaine
{
	private WDAPIChaine()
	{
	}

	private static String s(Object o)
	{
		return WDObjet.valeur(o).getString();
	}

	/** Middle(s, start, length): from the 1-based start; past the end gives what is left. */
	public static WDObjet milieu(Object chaine, int debut, int longueur)
	{
		String t = s(chaine);
		int d = Math.max(debut - 1, 0);
		if(d >= t.length())
			return new WDChaineU("");
		return new WDChaineU(t.substring(d, Math.min(t.length(), d + Math.max(longueur, 0))));
	}

	public static WDObjet gauche(Object chaine, int longueur)
	{
		return milieu(chaine, 1, longueur);
	}

	public static WDObjet taille(Object chaine)
	{
		return new WDEntier4(s(chaine).length());
	}

	/** Pads on the right with the filler up to the length, or cuts to it. */
	public static WDObjet complete(Object chaine, int longueur, String remplissage)
	{
		StringBuilder b = new StringBuilder(s(chaine));
		while(b.length() < longueur && !remplissage.isEmpty())
			b.append(remplissage);
		return new WDChaineU(b.length() > longueur ? b.substring(0, longueur) : b.toString());
	}

	public static WDObjet remplace(Object chaine, Object recherche, Object remplacement)
	{
		String r = s(recherche);
		return new WDChaineU(r.isEmpty() ? s(chaine) : s(chaine).replace(r, s(remplacement)));
	}

	/** Builds "%1.%2" with the values: %n takes the n-th value. */
	public static WDObjet chaineConstruit(Object modele, Object... valeurs)
	{
		if(valeurs.length == 1 && valeurs[0] instanceof Object[])
			valeurs = (Object[]) valeurs[0];
		String m = s(modele);
		StringBuilder b = new StringBuilder();
		for(int i = 0; i < m.length(); i++)
		{
			char c = m.charAt(i);
			if(c == '%' && i + 1 < m.length() && Character.isDigit(m.charAt(i + 1)))
			{
				int j = i + 1;
				while(j < m.length() && Character.isDigit(m.charAt(j)))
					j++;
				int n = Integer.parseInt(m.substring(i + 1, j));
				b.append(n >= 1 && n <= valeurs.length ? s(valeurs[n - 1]) : "");
				i = j - 1;
			}
			else
				b.append(c);
		}
		return new WDChaineU(b.toString());
	}

	/** Splits on the separator into an array of texts. */
	public static WDObjet chaineDecoupe(Object chaine, Object separateur)
	{
		WDTableauSimple t = new WDTableauSimple(1, new int[] { 0 }, 0, 16);
		String texte = s(chaine);
		String sep = s(separateur);
		int debut = 0;
		for(int i; !sep.isEmpty() && (i = texte.indexOf(sep, debut)) >= 0; debut = i + sep.length())
			t.ajouter(new WDChaineU(texte.substring(debut, i)));
		t.ajouter(new WDChaineU(texte.substring(debut)));
		return t;
	}

	/** Compares two texts: -1, 0 or 1. Option 1 ignores case; option 8 compares the runs of digits within the texts by value. */
	public static WDObjet chaineCompare(Object a, Object b, int options)
	{
		String x = s(a), y = s(b);
		if((options & 1) != 0)
		{
			x = x.toLowerCase();
			y = y.toLowerCase();
		}
		if((options & 8) == 0)
			return new WDEntier4(Integer.signum(x.compareTo(y)));
		java.util.regex.Matcher m = MORCEAU.matcher(x), n = MORCEAU.matcher(y);
		boolean f, g;
		while((f = m.find()) & (g = n.find()))
		{
			String p = m.group(), q = n.group();
			int r = Character.isDigit(p.charAt(0)) && Character.isDigit(q.charAt(0)) ? new java.math.BigInteger(p).compareTo(new java.math.BigInteger(q)) : p.compareTo(q);
			if(r != 0)
				return new WDEntier4(Integer.signum(r));
		}
		return new WDEntier4(f == g ? 0 : f ? 1 : -1);
	}

	/** The runs of digits and the runs of other characters of a text. */
	private static final Pattern MORCEAU = Pattern.compile("\\d+|\\D+");

	/** The number at the start of the text (0 when there is none). */
	public static WDObjet val(Object chaine)
	{
		java.util.regex.Matcher m = Pattern.compile("^\\s*[+-]?(\\d+([.,]\\d*)?|[.,]\\d+)").matcher(s(chaine));
		if(!m.find())
			return new WDEntier4(0);
		double d = Double.parseDouble(m.group().trim().replace(',', '.'));
		return d == Math.rint(d) && Math.abs(d) < Integer.MAX_VALUE ? new WDEntier4((int) d) : new WDReel(d);
	}

	/** True when the whole text matches the regular expression. */
	public static WDObjet verifieExpressionReguliere(Object chaine, String expression)
	{
		return new WDBooleen(Pattern.matches(expression, s(chaine)));
	}
}
