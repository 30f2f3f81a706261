// Stand-in for the runtime, written for this project from its callers.
package fr.pcsoft.wdjava.database.hf;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringJoiner;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;

/**
 * A data file of the analysis and its current record: the buffer of its fields, the record
 * number (SQLite rowid) that hModifie and hSupprime act on, and whether the last read found one.
 */
public class WDFichierHF extends WDObjet
{
	private final WDBaseHF base;
	private final String nom;
	private final Map<String, WDRubriqueHF> rubriques = new LinkedHashMap<>();
	private final Map<String, String[]> cles = new LinkedHashMap<>();
	private final Set<String> clesUniques = new HashSet<>();
	private long courant;
	private boolean trouve;

	WDFichierHF(WDBaseHF base, String nom)
	{
		this.base = base;
		this.nom = nom;
	}

	void ajouterRubrique(String rubrique, String type, boolean nul, boolean cle, boolean unique)
	{
		rubriques.put(WDBaseHF.sansCasseNiAccent(rubrique), new WDRubriqueHF(rubrique, type, nul));
		if(cle)
			ajouterCle(rubrique, new String[] { rubrique }, unique);
	}

	void ajouterCle(String cle, String[] rubriquesCle, boolean unique)
	{
		cles.put(cle, rubriquesCle);
		if(unique)
			clesUniques.add(cle);
	}

	public String getNom()
	{
		return nom;
	}

	Collection<WDRubriqueHF> getRubriques()
	{
		return rubriques.values();
	}

	Map<String, String[]> getCles()
	{
		return cles;
	}

	boolean isCleUnique(String cle)
	{
		return clesUniques.contains(cle);
	}

	@Override
	public String getString()
	{
		return nom;
	}

	/** A field of the current record. */
	public WDRubriqueHF getRubriqueSansCasseNiAccent(String rubrique)
	{
		WDRubriqueHF r = rubriques.get(WDBaseHF.sansCasseNiAccent(rubrique));
		if(r == null)
			throw WDErreurManager.erreur("Fichier " + nom + " : rubrique " + rubrique + " inconnue.");
		return r;
	}

	public boolean isTrouve()
	{
		return trouve;
	}

	public void raz()
	{
		for(WDRubriqueHF r : rubriques.values())
			r.raz();
	}

	private ContentValues valeurs()
	{
		ContentValues cv = new ContentValues();
		for(WDRubriqueHF r : rubriques.values())
			r.ecrire(cv);
		return cv;
	}

	public void ajoute()
	{
		try
		{
			courant = base.db.insertOrThrow(table(), null, valeurs());
		}
		catch(SQLException e)
		{
			throw WDErreurManager.erreur("hAjoute sur " + nom + " : " + e.getMessage());
		}
	}

	public void modifie()
	{
		try
		{
			base.db.update(table(), valeurs(), "rowid = ?", new String[] { Long.toString(enregistrementCourant()) });
		}
		catch(SQLException e)
		{
			throw WDErreurManager.erreur("hModifie sur " + nom + " : " + e.getMessage());
		}
	}

	/** Deletes record n, or the current record for 0. */
	public void supprime(long n)
	{
		base.db.delete(table(), "rowid = ?", new String[] { Long.toString(n == 0 ? enregistrementCourant() : n) });
	}

	public void supprimeTout()
	{
		base.db.delete(table(), null, null);
		courant = 0;
	}

	private long enregistrementCourant()
	{
		if(courant == 0)
			throw WDErreurManager.erreur("Fichier " + nom + " : pas d'enregistrement en cours.");
		return courant;
	}

	/** The fields' values separated by tabs (hEnregistrementVersChaine). */
	public String versChaine()
	{
		StringJoiner b = new StringJoiner("\t");
		for(WDRubriqueHF r : rubriques.values())
			b.add(r.getString());
		return b.toString();
	}

	/** Reads the first record whose key has the value (a WDSerie for a composite key). */
	public boolean lireRecherche(String cle, WDObjet valeur)
	{
		List<Long> n = rechercher(cle, valeur);
		trouve = !n.isEmpty() && lire(n.get(0));
		if(!trouve)
			courant = 0;
		return trouve;
	}

	/** The record numbers whose key has the value, in key order. */
	public List<Long> rechercher(String cle, WDObjet valeur)
	{
		String[] champs = null;
		for(Map.Entry<String, String[]> c : cles.entrySet())
			if(WDBaseHF.sansCasseNiAccent(c.getKey()).equals(WDBaseHF.sansCasseNiAccent(cle)))
				champs = c.getValue();
		if(champs == null)
			champs = new String[] { getRubriqueSansCasseNiAccent(cle).nom };
		WDObjet v = valeur.getValeur();
		List<WDObjet> valeurs = v instanceof WDSerie ? ((WDSerie) v).getValeurs() : Arrays.asList(v);
		String[] args = new String[champs.length];
		StringBuilder where = new StringBuilder();
		for(int i = 0; i < champs.length; i++)
		{
			where.append(i == 0 ? "" : " AND ").append('"').append(champs[i]).append("\" = ?");
			args[i] = valeurs.get(i).getString();
		}
		return numeros("SELECT rowid FROM " + table() + " WHERE " + where + " ORDER BY \"" + String.join("\", \"", champs) + "\", rowid", args);
	}

	/** Every record number, in order. */
	public List<Long> tous()
	{
		return numeros("SELECT rowid FROM " + table() + " ORDER BY rowid", null);
	}

	private List<Long> numeros(String sql, String[] args)
	{
		List<Long> n = new ArrayList<>();
		try(Cursor c = base.db.rawQuery(sql, args))
		{
			while(c.moveToNext())
				n.add(c.getLong(0));
		}
		return n;
	}

	/** Reads record n into the buffer; false when it no longer exists. */
	public boolean lire(long n)
	{
		try(Cursor c = base.db.rawQuery("SELECT * FROM " + table() + " WHERE rowid = ?", new String[] { Long.toString(n) }))
		{
			if(!c.moveToFirst())
				return false;
			for(int i = 0; i < c.getColumnCount(); i++)
			{
				WDRubriqueHF r = rubriques.get(WDBaseHF.sansCasseNiAccent(c.getColumnName(i)));
				if(r != null)
					r.lire(c, i);
			}
			courant = n;
			trouve = true;
			return true;
		}
	}

	/** All records, as field name (without case or accents) to value, null for NULL: what a query reads. */
	public List<Map<String, WDObjet>> lignes()
	{
		List<Map<String, WDObjet>> l = new ArrayList<>();
		try(Cursor c = base.db.rawQuery("SELECT * FROM " + table() + " ORDER BY rowid", null))
		{
			while(c.moveToNext())
			{
				Map<String, WDObjet> ligne = new LinkedHashMap<>();
				for(Map.Entry<String, WDRubriqueHF> e : rubriques.entrySet())
				{
					WDRubriqueHF r = new WDRubriqueHF(e.getValue().nom, e.getValue().type, e.getValue().nullAutorise);
					int i = c.getColumnIndex(r.nom);
					if(i >= 0)
						r.lire(c, i);
					ligne.put(e.getKey(), r.valeurRequete());
				}
				l.add(ligne);
			}
		}
		return l;
	}

	private String table()
	{
		return '"' + nom + '"';
	}
}
