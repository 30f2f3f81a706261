// Stand-in for the runtime, written for this project from its callers.
package fr.pcsoft.wdjava.database.hf;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.database.hf.requete.WDRequeteHF;

/**
 * The data files of the running project's analysis: the schema read from the asset
 * "<analysis>.analyse", the records in an SQLite base "<analysis>.db" in the app's files dir.
 * One file object per file name, so each keeps its current record.
 */
public final class WDBaseHF
{
	private static WDBaseHF base;

	private final WDProjet projet;
	final SQLiteDatabase db;
	private final Map<String, WDFichierHF> fichiers = new LinkedHashMap<>();
	private final Map<String, WDRequeteHF> requetes = new HashMap<>();

	private WDBaseHF(WDProjet projet)
	{
		this.projet = projet;
		Context ctx = WDAppManager.getContexte();
		String analyse = projet.getNomAnalyse();
		try(BufferedReader r = new BufferedReader(new InputStreamReader(ctx.getAssets().open(analyse + ".analyse"), StandardCharsets.UTF_8)))
		{
			WDFichierHF f = null;
			for(String ligne; (ligne = r.readLine()) != null; )
			{
				String[] m = ligne.trim().split("\\s+");
				if(m[0].isEmpty() || m[0].startsWith("#"))
					continue;
				if(m[0].equals("fichier"))
					fichiers.put(sansCasseNiAccent(m[1]), f = new WDFichierHF(this, m[1]));
				else if(m[0].equals("clecomposee"))
					f.ajouterCle(m[1], new String[] { m[2], m[3] }, m.length > 4);
				else
				{
					List<String> o = Arrays.asList(m);
					f.ajouterRubrique(m[0], m[1], o.contains("null"), o.contains("cle") || o.contains("cleunique"), o.contains("cleunique"));
				}
			}
		}
		catch(Exception e)
		{
			throw WDErreurManager.erreur("Analyse " + analyse + " illisible : " + e.getMessage());
		}
		db = SQLiteDatabase.openOrCreateDatabase(new File(ctx.getFilesDir(), analyse + ".db"), null);
	}

	/** The base of the running program; a new project (a new start of the app) opens it again. */
	public static synchronized WDBaseHF get(boolean demarrage)
	{
		WDProjet p = WDProjet.getProjetEnCours();
		if(base == null || (demarrage && base.projet != p))
		{
			if(base != null)
				base.db.close();
			base = new WDBaseHF(p);
		}
		return base;
	}

	public static String sansCasseNiAccent(String s)
	{
		return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
	}

	public WDFichierHF getFichier(String nom)
	{
		WDFichierHF f = fichiers.get(sansCasseNiAccent(nom));
		if(f == null)
			throw WDErreurManager.erreur("Le fichier " + nom + " n'existe pas dans l'analyse.");
		return f;
	}

	/** The files a function names: "*" for all of them. */
	public List<WDFichierHF> getFichiers(String noms)
	{
		if(noms.trim().equals("*"))
			return new ArrayList<>(fichiers.values());
		List<WDFichierHF> l = new ArrayList<>();
		for(String n : noms.split("[,;]"))
			l.add(getFichier(n.trim()));
		return l;
	}

	/** The query objects of the project, one per query name. */
	public Map<String, WDRequeteHF> getRequetes()
	{
		return requetes;
	}

	/** hCreationSiInexistant: the table and the indexes of its keys. */
	public void creer(WDFichierHF f)
	{
		StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS \"" + f.getNom() + "\" (");
		for(WDRubriqueHF r : f.getRubriques())
			sql.append(sql.charAt(sql.length() - 1) == '(' ? "" : ", ").append('"').append(r.nom).append("\" ").append(typeSQL(r.type));
		db.execSQL(sql.append(')').toString());
		for(Map.Entry<String, String[]> c : f.getCles().entrySet())
			db.execSQL("CREATE " + (f.isCleUnique(c.getKey()) ? "UNIQUE " : "") + "INDEX IF NOT EXISTS \"" + f.getNom() + "_" + c.getKey()
					+ "\" ON \"" + f.getNom() + "\" (\"" + String.join("\", \"", c.getValue()) + "\")");
	}

	/** hModifieStructure: a table already there gets the fields it lacks. */
	public void modifierStructure(WDFichierHF f)
	{
		List<String> colonnes = new ArrayList<>();
		try(Cursor c = db.rawQuery("PRAGMA table_info(\"" + f.getNom() + "\")", null))
		{
			while(c.moveToNext())
				colonnes.add(sansCasseNiAccent(c.getString(1)));
		}
		if(colonnes.isEmpty())
			return;
		for(WDRubriqueHF r : f.getRubriques())
			if(!colonnes.contains(sansCasseNiAccent(r.nom)))
				db.execSQL("ALTER TABLE \"" + f.getNom() + "\" ADD COLUMN \"" + r.nom + "\" " + typeSQL(r.type));
		creer(f);
	}

	private static String typeSQL(String type)
	{
		return type.equals("entier") || type.equals("booleen") ? "INTEGER" : type.equals("reel") ? "REAL" : "TEXT";
	}
}
