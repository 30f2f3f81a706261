// Stand-in for the runtime's query layer, written for this project from its callers.
package fr.pcsoft.wdjava.database.hf.requete.parsing;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * A query registered by the project: its generated class builds the clause tree in initArbre.
 * The nodes below keep what the tree gives them.
 */
public abstract class WDDescRequeteWDR
{
	public abstract int getIdWDR();

	public abstract String getAliasFichier(int indice);

	public abstract String getNomFichier(int indice);

	public abstract String getNomFichierWDR();

	public abstract String getCodeSQLOriginal();

	public abstract String getNomLogique();

	public abstract Requete initArbre() throws WDInvalidSQLException;

	/** A node of the clause tree (Clause and Item are the generated code's names for it). */
	public static class Noeud
	{
		public String nom, alias, nomFichier, aliasFichier, valeur;
		public int type, typeWL;
		public final List<Noeud> elements = new ArrayList<>();
		public final Map<EWDOptionRequete, String> options = new EnumMap<>(EWDOptionRequete.class);

		public void setNom(String nom) { this.nom = nom; }
		public void setAlias(String alias) { this.alias = alias; }
		public void setNomFichier(String nomFichier) { this.nomFichier = nomFichier; }
		public void setAliasFichier(String aliasFichier) { this.aliasFichier = aliasFichier; }
		public void setValeur(String valeur) { this.valeur = valeur; }
		public void setType(int type) { this.type = type; }
		public void setTypeWL(int typeWL) { this.typeWL = typeWL; }
		public void ajouterElement(Noeud element) { elements.add(element); }
		public void ajouterOption(EWDOptionRequete option, String valeur) { options.put(option, valeur); }
	}

	public static class Requete extends Noeud
	{
		public Requete(int type)
		{
			this.type = type;
		}

		public void ajouterClause(Noeud clause)
		{
			elements.add(clause);
		}
	}

	public static class Clause extends Noeud {}
	public static class Item extends Noeud {}
	public static class Select extends Clause {}
	public static class From extends Clause {}
	public static class Where extends Clause {}
	public static class OrderBy extends Clause {}
	public static class Rubrique extends Item {}
	public static class Literal extends Item {}
	public static class Parametre extends Item {}
	public static class Fichier extends Item {}

	/** An operation: its code (9 "=", 14 ">=", 24 "AND"...), its symbol and its SQL text. */
	public static class Expression extends Item
	{
		public final int operation;
		public final String symbole, texte;

		public Expression(int operation, String symbole, String texte)
		{
			this.operation = operation;
			this.symbole = symbole;
			this.texte = texte;
		}
	}
}
