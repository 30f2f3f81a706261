// Stand-in for the runtime's query layer, written for this project from its callers.
package fr.pcsoft.wdjava.database.hf.requete;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.database.hf.WDBaseHF;
import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Noeud;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * A registered query as the program uses it: its named parameters, and once executed its rows
 * and the current row. It runs from the clause tree of initArbre over the records of the data
 * files: the product of the FROM files, kept where WHERE is true (SQL NULL: unknown is false),
 * the SELECT columns by alias, sorted by ORDER BY. A condition on a parameter never given is
 * ignored (true).
 */
public class WDRequeteHF extends WDObjet
{
	private static final WDObjet IGNORE = new WDChaineU();

	private final WDDescRequeteWDR desc;
	private final Map<String, WDObjet> parametres = new HashMap<>();
	private final List<String> colonnes = new ArrayList<>();
	private final List<WDObjet[]> lignes = new ArrayList<>();
	private final Map<Class<?>, Noeud> clauses = new HashMap<>();
	private int position = -1;

	public WDRequeteHF(WDDescRequeteWDR desc)
	{
		this.desc = desc;
		try
		{
			for(Noeud c : desc.initArbre().elements)
				clauses.put(c.getClass(), c);
		}
		catch(WDInvalidSQLException e)
		{
			throw WDErreurManager.erreur(e.getMessage());
		}
		for(Noeud n : clauses.get(WDDescRequeteWDR.Select.class).elements)
			colonnes.add(WDBaseHF.sansCasseNiAccent(n.alias));
	}

	@Override
	public String getString()
	{
		return desc.getNomLogique();
	}

	/** A parameter (assigning gives it a value) or a column of the current row, by name. */
	public WDObjet getRubriqueSansCasseNiAccent(String nom)
	{
		String n = WDBaseHF.sansCasseNiAccent(nom);
		int i = colonnes.indexOf(n);
		if(i >= 0)
			return isEnDehors() || lignes.get(position)[i] == null ? new ValeurNulle() : lignes.get(position)[i];
		if(!parametres.containsKey(n) && !nomme(clauses.get(WDDescRequeteWDR.Where.class), n))
			throw WDErreurManager.erreur("Requête " + getString() + " : rubrique " + nom + " inconnue.");
		return parametres.computeIfAbsent(n, k -> new ValeurParametre());
	}

	private static boolean nomme(Noeud n, String parametre)
	{
		if(n == null)
			return false;
		if(n instanceof WDDescRequeteWDR.Parametre && WDBaseHF.sansCasseNiAccent(n.nom).equals(parametre))
			return true;
		for(Noeud e : n.elements)
			if(nomme(e, parametre))
				return true;
		return false;
	}

	// ---- execution -----------------------------------------------------------------------------
	public void executer()
	{
		lignes.clear();
		List<String> alias = new ArrayList<>();
		List<List<Map<String, WDObjet>>> tables = new ArrayList<>();
		for(Noeud f : clauses.get(WDDescRequeteWDR.From.class).elements)
		{
			alias.add(WDBaseHF.sansCasseNiAccent(f.alias != null ? f.alias : f.nom));
			tables.add(WDBaseHF.get(false).getFichier(f.nom).lignes());
		}
		produit(0, alias, tables, new HashMap<>());
		Noeud ordre = clauses.get(WDDescRequeteWDR.OrderBy.class);
		if(ordre != null)
		{
			Comparator<WDObjet[]> tri = (a, b) -> 0;
			for(Noeud r : ordre.elements)
			{
				String indice = r.options.get(EWDOptionRequete.INDEX_RUB);
				int i = indice != null ? Integer.parseInt(indice) : colonnes.indexOf(WDBaseHF.sansCasseNiAccent(r.alias));
				Comparator<WDObjet[]> c = (a, b) -> a[i] == null ? (b[i] == null ? 0 : -1) : b[i] == null ? 1 : a[i].compareTo(b[i], 0);
				tri = tri.thenComparing("1".equals(r.options.get(EWDOptionRequete.TRI)) ? c.reversed() : c);
			}
			lignes.sort(tri);
		}
		position = lignes.isEmpty() ? -1 : 0;
	}

	private void produit(int n, List<String> alias, List<List<Map<String, WDObjet>>> tables, Map<String, Map<String, WDObjet>> env)
	{
		if(n < tables.size())
		{
			for(Map<String, WDObjet> ligne : tables.get(n))
			{
				env.put(alias.get(n), ligne);
				produit(n + 1, alias, tables, env);
			}
			return;
		}
		Noeud where = clauses.get(WDDescRequeteWDR.Where.class);
		if(where != null && !vrai(evaluer(where.elements.get(0), env)))
			return;
		List<Noeud> select = clauses.get(WDDescRequeteWDR.Select.class).elements;
		WDObjet[] ligne = new WDObjet[select.size()];
		for(int i = 0; i < ligne.length; i++)
			ligne[i] = evaluer(select.get(i), env);
		lignes.add(ligne);
	}

	private static boolean vrai(WDObjet v)
	{
		return v != null && v.getBoolean();
	}

	/** The value of a node; Java null is SQL NULL (also an unknown truth value). */
	private WDObjet evaluer(Noeud n, Map<String, Map<String, WDObjet>> env)
	{
		if(n instanceof WDDescRequeteWDR.Rubrique)
		{
			Map<String, WDObjet> ligne = env.get(WDBaseHF.sansCasseNiAccent(n.aliasFichier));
			String champ = WDBaseHF.sansCasseNiAccent(n.nom.substring(n.nom.lastIndexOf('.') + 1));
			if(ligne == null || !ligne.containsKey(champ))
				throw WDErreurManager.erreur("Requête " + getString() + " : rubrique " + n.nom + " inconnue.");
			return ligne.get(champ);
		}
		if(n instanceof WDDescRequeteWDR.Literal)
		{
			switch(n.typeWL)
			{
				case 8: return new WDEntier8(Long.parseLong(n.valeur.trim()));
				case 26: WDDateHeure d = new WDDateHeure(); d.setValeur(n.valeur); return d;
				default: return new WDChaineU(n.valeur);
			}
		}
		if(n instanceof WDDescRequeteWDR.Parametre)
		{
			ValeurParametre p = (ValeurParametre) parametres.get(WDBaseHF.sansCasseNiAccent(n.nom));
			return p == null || p.valeur == null ? IGNORE : p.valeur;
		}
		Expression e = (Expression) n;
		List<WDObjet> a = new ArrayList<>();
		for(Noeud f : e.elements)
			a.add(evaluer(f, env));
		switch(e.operation)
		{
			case 24: // AND
			case 25: // OR
				boolean et = e.operation == 24, inconnu = false;
				for(WDObjet v : a)
				{
					if(v == null)
						inconnu = true;
					else if(v.getBoolean() != et)
						return new WDBooleen(!et);
				}
				return inconnu ? null : new WDBooleen(et);
			case 33: // IS [NOT] NULL
				return new WDBooleen((a.get(0) == null) != option(e, EWDOptionRequete.NOT_NULL));
			case 97: // SYSDATE
				return new WDChaineU(LocalDateTime.now().format(DateTimeFormatter.ofPattern("uuuuMMddHHmmssSSS")));
			default:
		}
		if(a.contains(IGNORE))
			return e.operation == 0 || e.operation == 42 ? IGNORE : new WDBooleen(true);
		if(a.contains(null))
			return null;
		switch(e.operation)
		{
			case 0: // +
				return a.get(0).opPlus(a.get(1));
			case 42: // LEFT(x, n)
				String s = a.get(0).getString();
				return new WDChaineU(s.substring(0, Math.min(s.length(), Math.max(0, a.get(1).getInt()))));
			case 9: return new WDBooleen(a.get(0).compareTo(a.get(1), 0) == 0);
			case 10: return new WDBooleen(a.get(0).compareTo(a.get(1), 0) != 0);
			case 13: return new WDBooleen(a.get(0).compareTo(a.get(1), 0) > 0);
			case 14: return new WDBooleen(a.get(0).compareTo(a.get(1), 0) >= 0);
			case 23: // [NOT] BETWEEN, bounds included
				boolean dans = a.get(0).compareTo(a.get(1), 0) >= 0 && a.get(0).compareTo(a.get(2), 0) <= 0;
				return new WDBooleen(dans != option(e, EWDOptionRequete.NOT_BETWEEN));
			// Standard SQL LIKE reads % and _ in the pattern as wildcards, but this stub never
			// does. It matches the pattern as plain text, lets the position options alone choose
			// prefix, substring, suffix or whole-text matching, and never reads the escape option
			// LIKE_CARACT_ECHAP.
			case 32: // [NOT] LIKE: starts with, contains or ends with the value, or equals it
				boolean casse = option(e, EWDOptionRequete.LIKE_CASE_SENSITIVE);
				String t = casse ? a.get(0).getString() : a.get(0).getString().toLowerCase();
				String m = casse ? a.get(1).getString() : a.get(1).getString().toLowerCase();
				boolean ok = option(e, EWDOptionRequete.LIKE_COMMENCE_PAR) ? t.startsWith(m)
						: option(e, EWDOptionRequete.LIKE_CONTIENT) ? t.contains(m)
						: option(e, EWDOptionRequete.LIKE_FINI_PAR) ? t.endsWith(m) : t.equals(m);
				return new WDBooleen(ok != option(e, EWDOptionRequete.NOT_LIKE));
			// Any operation code not handled above throws here, whereas HFSQL evaluates the
			// operations of the SQL it accepts.
			default:
				throw WDErreurManager.erreur("Requête " + getString() + " : opération " + e.symbole + " non gérée.");
		}
	}

	private static boolean option(Noeud n, EWDOptionRequete o)
	{
		return "1".equals(n.options.get(o));
	}

	// ---- rows ----------------------------------------------------------------------------------
	public void lirePremier()
	{
		position = lignes.isEmpty() ? -1 : 0;
	}

	public void lireSuivant()
	{
		position = position < 0 || position + 1 >= lignes.size() ? -1 : position + 1;
	}

	public boolean isEnDehors()
	{
		return position < 0;
	}

	public int getNbEnr()
	{
		return lignes.size();
	}

	/** A parameter's value: a copy of what is assigned, a number or a text. */
	private static final class ValeurParametre extends WDObjet
	{
		WDObjet valeur;

		@Override
		public void setValeur(WDObjet v)
		{
			v = v.getValeur();
			valeur = v.isNumerique() ? new WDReel(v.getDouble()) : new WDChaineU(v.getString());
		}

		@Override
		public WDObjet getValeur()
		{
			return valeur == null ? new WDChaineU() : valeur;
		}

		@Override
		public String getString()
		{
			return getValeur().getString();
		}
	}

	/** A NULL column value: empty text, and isNull. */
	private static final class ValeurNulle extends WDChaineU
	{
		@Override
		public boolean isNull()
		{
			return true;
		}
	}
}
