/*
 * Holds a stored query that joins PlanningPrestation to PlanningPrestionModification on
 * PlanningPrestationID. It keeps rows whose Date is not before the current system date and whose
 * ModificationRecueDate or CreationRecueDate matches it, with each comparison done on the first
 * eight characters only, and sorts them by DATE then HeureDebut. The framework reads the raw
 * resource id, logical name, table names and source SQL text from the accessors, and the parsed
 * form from the tree that initArbre builds. The SQL text and the tree describe the same query, so
 * a change to one needs the same change in the other.
 */
package com.welvivik.android.cediactesaad.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_GetPlanningModificationDuJour extends WDDescRequeteWDR {

	@Override
	public int getIdWDR() {
		// Points at the generated raw resource whose name is the same string getNomFichierWDR
		// returns.
		return com.welvivik.android.cediactesaad.R.raw.req_getplanningmodificationdujour;
	}

	@Override
	public String getNomLogique() {
		// Same spelling as the WDR file name apart from letter case.
		return "REQ_GetPlanningModificationDuJour";
	}

	@Override
	public String getNomFichierWDR() {
		return "req_getplanningmodificationdujour";
	}

	@Override
	public String getAliasFichier(int indice) {
		// Indexes 0 and 1 follow the order in which the two tables are added to the FROM clause in
		// initArbre, and any other index gives null. Each alias equals its table name because the
		// SQL gives no table aliases.
		switch(indice) {
			case 0 : return "PlanningPrestation";
			case 1 : return "PlanningPrestionModification";
		}
		return null;
	}

	@Override
	public String getNomFichier(int indice) {
		// Uses the same index rules as getAliasFichier, so the two methods stay in step for each
		// table.
		switch(indice) {
			case 0 : return "PlanningPrestation";
			case 1 : return "PlanningPrestionModification";
		}
		return null;
	}

	@Override
	public String getCodeSQLOriginal() {
		// Column aliases in this text are what callers see. ORDER BY DATE refers to the alias
		// given to PlanningPrestation.Date, not to a separate column.
		return " SELECT  PlanningPrestation.PlanningPrestationID AS PlanningPrestationID,\t PlanningPrestation.Libelle AS Libelle,\t PlanningPrestation.Commentaire AS Commentaire,\t PlanningPrestation.Date AS DATE,\t PlanningPrestation.HeureDebut AS HeureDebut,\t PlanningPrestation.HeureFin AS HeureFin,\t PlanningPrestionModification.Etat AS Etat,\t PlanningPrestation.CreationDate AS CreationDate,\t PlanningPrestation.ModificationDate AS ModificationDate,\t PlanningPrestation.SuppressionDate AS SuppressionDate,\t ( ( PlanningPrestation.Civilite +  ' ') + PlanningPrestation.NomPrenom )  AS CivilitePrenomNom,\t PlanningPrestionModification.ModificationRecueDate AS ModificationRecueDate  FROM  PlanningPrestation,\t PlanningPrestionModification  WHERE   PlanningPrestation.PlanningPrestationID = PlanningPrestionModification.PlanningPrestationID  AND  ( LEFT(PlanningPrestation.Date,8) >= LEFT(SYSDATE,8) AND\t ( LEFT(PlanningPrestionModification.ModificationRecueDate,8) = LEFT(SYSDATE,8) OR\tLEFT(PlanningPrestionModification.CreationRecueDate,8) = LEFT(SYSDATE,8) ) )  ORDER BY  DATE ASC,\t HeureDebut ASC";
	}

	@Override
	public Requete initArbre() throws WDInvalidSQLException {
		Requete requeteRacine = new Requete(1);


		//SELECT*******************************************************************************

		Select select = new Select();
		select.setType(1);

		// Select items are added in the same order as the SQL column list. That order fixes the
		// positions that the ORDER BY items cite through INDEX_RUB.
		Rubrique rub7 = new Rubrique();
		rub7.setNom("PlanningPrestationID");
		rub7.setAlias("PlanningPrestationID");
		rub7.setNomFichier("PlanningPrestation");
		rub7.setAliasFichier("PlanningPrestation");
		select.ajouterElement(rub7);

		Rubrique rub8 = new Rubrique();
		rub8.setNom("Libelle");
		rub8.setAlias("Libelle");
		rub8.setNomFichier("PlanningPrestation");
		rub8.setAliasFichier("PlanningPrestation");
		select.ajouterElement(rub8);

		Rubrique rub9 = new Rubrique();
		rub9.setNom("Commentaire");
		rub9.setAlias("Commentaire");
		rub9.setNomFichier("PlanningPrestation");
		rub9.setAliasFichier("PlanningPrestation");
		select.ajouterElement(rub9);

		Rubrique rub10 = new Rubrique();
		// The SQL spells the column Date but it is registered here under its alias DATE.
		rub10.setNom("DATE");
		rub10.setAlias("DATE");
		rub10.setNomFichier("PlanningPrestation");
		rub10.setAliasFichier("PlanningPrestation");
		select.ajouterElement(rub10);

		Rubrique rub11 = new Rubrique();
		rub11.setNom("HeureDebut");
		rub11.setAlias("HeureDebut");
		rub11.setNomFichier("PlanningPrestation");
		rub11.setAliasFichier("PlanningPrestation");
		select.ajouterElement(rub11);

		Rubrique rub12 = new Rubrique();
		rub12.setNom("HeureFin");
		rub12.setAlias("HeureFin");
		rub12.setNomFichier("PlanningPrestation");
		rub12.setAliasFichier("PlanningPrestation");
		select.ajouterElement(rub12);

		// Etat is the only selected column, besides ModificationRecueDate, taken from the
		// modification table rather than from PlanningPrestation.
		Rubrique rub13 = new Rubrique();
		rub13.setNom("Etat");
		rub13.setAlias("Etat");
		rub13.setNomFichier("PlanningPrestionModification");
		rub13.setAliasFichier("PlanningPrestionModification");
		select.ajouterElement(rub13);

		Rubrique rub14 = new Rubrique();
		rub14.setNom("CreationDate");
		rub14.setAlias("CreationDate");
		rub14.setNomFichier("PlanningPrestation");
		rub14.setAliasFichier("PlanningPrestation");
		select.ajouterElement(rub14);

		Rubrique rub15 = new Rubrique();
		rub15.setNom("ModificationDate");
		rub15.setAlias("ModificationDate");
		rub15.setNomFichier("PlanningPrestation");
		rub15.setAliasFichier("PlanningPrestation");
		select.ajouterElement(rub15);

		Rubrique rub16 = new Rubrique();
		rub16.setNom("SuppressionDate");
		rub16.setAlias("SuppressionDate");
		rub16.setNomFichier("PlanningPrestation");
		rub16.setAliasFichier("PlanningPrestation");
		select.ajouterElement(rub16);

		// The concatenation is built as two nested nodes. expr18 holds Civilite plus a space, and
		// expr17 appends NomPrenom to that, so Civilite "C" with NomPrenom "N" yields "C N".
		Expression expr17 = new Expression(0, "+", "( ( PlanningPrestation.Civilite +  ' ') + PlanningPrestation.NomPrenom )");

		Expression expr18 = new Expression(0, "+", "( PlanningPrestation.Civilite +  ' ')");

		Rubrique rub19 = new Rubrique();
		rub19.setNom("PlanningPrestation.Civilite");
		rub19.setAlias("Civilite");
		rub19.setNomFichier("PlanningPrestation");
		rub19.setAliasFichier("PlanningPrestation");
		expr18.ajouterElement(rub19);

		Literal lit21 = new Literal();
		lit21.setValeur(" ");
		// The literal holds a single space; the type code passed here is kept exactly as the
		// framework expects it.
		lit21.setTypeWL(16);
		expr18.ajouterElement(lit21);

		// expr18 is added before rub22 so the operands keep their left-to-right order of the SQL
		// text.
		expr17.ajouterElement(expr18);

		Rubrique rub22 = new Rubrique();
		rub22.setNom("PlanningPrestation.NomPrenom");
		rub22.setAlias("NomPrenom");
		rub22.setNomFichier("PlanningPrestation");
		rub22.setAliasFichier("PlanningPrestation");
		expr17.ajouterElement(rub22);

		// The CivilitePrenomNom alias is set only on the outer expression. The inner nodes keep
		// the field names.
		expr17.setAlias("CivilitePrenomNom");
		select.ajouterElement(expr17);

		// Added after the computed column so its position matches the SQL list, where it comes
		// last.
		Rubrique rub20 = new Rubrique();
		rub20.setNom("ModificationRecueDate");
		rub20.setAlias("ModificationRecueDate");
		rub20.setNomFichier("PlanningPrestionModification");
		rub20.setAliasFichier("PlanningPrestionModification");
		select.ajouterElement(rub20);

		requeteRacine.ajouterClause(select);

		//FROM*********************************************************************************

		From from = new From();

		// Table order here defines indexes 0 and 1 used by getNomFichier and getAliasFichier.
		Fichier fichier23 = new Fichier();
		fichier23.setNom("PlanningPrestation");
		fichier23.setAlias("PlanningPrestation");
		from.ajouterElement(fichier23);

		Fichier fichier24 = new Fichier();
		fichier24.setNom("PlanningPrestionModification");
		fichier24.setAlias("PlanningPrestionModification");
		from.ajouterElement(fichier24);

		requeteRacine.ajouterClause(from);

		//WHERE********************************************************************************

		Where where = new Where();

		// Root of the WHERE tree: the join condition ANDed with the date filter. Its text keeps
		// the CR LF and tab layout of the source query.
		Expression expr25 = new Expression(24, "AND", "PlanningPrestation.PlanningPrestationID = PlanningPrestionModification.PlanningPrestationID\r\n\tAND\r\n\t(\r\n\t\tLEFT(PlanningPrestation.Date,8) >= LEFT(SYSDATE,8)\r\n\t\tAND\t\r\n\t\t(\r\n\t\t\tLEFT(PlanningPrestionModification.ModificationRecueDate,8) = LEFT(SYSDATE,8)\r\n\t\t\tOR\tLEFT(PlanningPrestionModification.CreationRecueDate,8) = LEFT(SYSDATE,8)\r\n\t\t)\r\n\t)");

		// Join equality. Without it every PlanningPrestation row would pair with every
		// modification row.
		Expression expr26 = new Expression(9, "=", "PlanningPrestation.PlanningPrestationID = PlanningPrestionModification.PlanningPrestationID");

		Rubrique rub27 = new Rubrique();
		rub27.setNom("PlanningPrestation.PlanningPrestationID");
		rub27.setAlias("PlanningPrestationID");
		rub27.setNomFichier("PlanningPrestation");
		rub27.setAliasFichier("PlanningPrestation");
		expr26.ajouterElement(rub27);

		Rubrique rub28 = new Rubrique();
		rub28.setNom("PlanningPrestionModification.PlanningPrestationID");
		rub28.setAlias("PlanningPrestationID");
		rub28.setNomFichier("PlanningPrestionModification");
		rub28.setAliasFichier("PlanningPrestionModification");
		expr26.ajouterElement(rub28);

		expr25.ajouterElement(expr26);

		// Second operand of the root AND: the prestation date must not be before today, and the
		// change must have been received today.
		Expression expr29 = new Expression(24, "AND", "LEFT(PlanningPrestation.Date,8) >= LEFT(SYSDATE,8)\r\n\t\tAND\t\r\n\t\t(\r\n\t\t\tLEFT(PlanningPrestionModification.ModificationRecueDate,8) = LEFT(SYSDATE,8)\r\n\t\t\tOR\tLEFT(PlanningPrestionModification.CreationRecueDate,8) = LEFT(SYSDATE,8)\r\n\t\t)");

		Expression expr30 = new Expression(14, ">=", "LEFT(PlanningPrestation.Date,8) >= LEFT(SYSDATE,8)");

		// LEFT takes two children, the column and the literal 8. Only the first eight characters
		// are compared, so two values that share those eight characters match whatever follows
		// them.
		Expression expr31 = new Expression(42, "LEFT", "LEFT(PlanningPrestation.Date,8)");

		Rubrique rub33 = new Rubrique();
		rub33.setNom("PlanningPrestation.DATE");
		rub33.setAlias("DATE");
		rub33.setNomFichier("PlanningPrestation");
		rub33.setAliasFichier("PlanningPrestation");
		expr31.ajouterElement(rub33);

		Literal lit34 = new Literal();
		lit34.setValeur("8");
		lit34.setTypeWL(8);
		expr31.ajouterElement(lit34);

		expr30.ajouterElement(expr31);

		Expression expr32 = new Expression(42, "LEFT", "LEFT(SYSDATE,8)");

		// SYSDATE is a leaf with no child elements.
		Expression expr36 = new Expression(97, "SYSDATE", "SYSDATE");
		expr32.ajouterElement(expr36);

		Literal lit37 = new Literal();
		lit37.setValeur("8");
		lit37.setTypeWL(8);
		expr32.ajouterElement(lit37);

		expr30.ajouterElement(expr32);

		expr29.ajouterElement(expr30);

		// A row passes if either the modification-received date or the creation-received date
		// matches the current date on its first eight characters.
		Expression expr35 = new Expression(25, "OR", "LEFT(PlanningPrestionModification.ModificationRecueDate,8) = LEFT(SYSDATE,8)\r\n\t\t\tOR\tLEFT(PlanningPrestionModification.CreationRecueDate,8) = LEFT(SYSDATE,8)");

		Expression expr38 = new Expression(9, "=", "LEFT(PlanningPrestionModification.ModificationRecueDate,8) = LEFT(SYSDATE,8)");

		Expression expr39 = new Expression(42, "LEFT", "LEFT(PlanningPrestionModification.ModificationRecueDate,8)");

		Rubrique rub43 = new Rubrique();
		rub43.setNom("PlanningPrestionModification.ModificationRecueDate");
		rub43.setAlias("ModificationRecueDate");
		rub43.setNomFichier("PlanningPrestionModification");
		rub43.setAliasFichier("PlanningPrestionModification");
		expr39.ajouterElement(rub43);

		Literal lit40 = new Literal();
		lit40.setValeur("8");
		lit40.setTypeWL(8);
		expr39.ajouterElement(lit40);

		expr38.ajouterElement(expr39);

		// Each LEFT(SYSDATE,8) gets its own nodes, as at expr32 and expr49. No node in this tree
		// is added to more than one parent.
		Expression expr41 = new Expression(42, "LEFT", "LEFT(SYSDATE,8)");

		Expression expr44 = new Expression(97, "SYSDATE", "SYSDATE");
		expr41.ajouterElement(expr44);

		Literal lit42 = new Literal();
		lit42.setValeur("8");
		lit42.setTypeWL(8);
		expr41.ajouterElement(lit42);

		expr38.ajouterElement(expr41);

		expr35.ajouterElement(expr38);

		Expression expr45 = new Expression(9, "=", "LEFT(PlanningPrestionModification.CreationRecueDate,8) = LEFT(SYSDATE,8)");

		Expression expr46 = new Expression(42, "LEFT", "LEFT(PlanningPrestionModification.CreationRecueDate,8)");

		// CreationRecueDate is used only for filtering and does not appear in the select list.
		Rubrique rub48 = new Rubrique();
		rub48.setNom("PlanningPrestionModification.CreationRecueDate");
		rub48.setAlias("CreationRecueDate");
		rub48.setNomFichier("PlanningPrestionModification");
		rub48.setAliasFichier("PlanningPrestionModification");
		expr46.ajouterElement(rub48);

		Literal lit47 = new Literal();
		lit47.setValeur("8");
		lit47.setTypeWL(8);
		expr46.ajouterElement(lit47);

		expr45.ajouterElement(expr46);

		Expression expr49 = new Expression(42, "LEFT", "LEFT(SYSDATE,8)");

		Expression expr50 = new Expression(97, "SYSDATE", "SYSDATE");
		expr49.ajouterElement(expr50);

		Literal lit52 = new Literal();
		lit52.setValeur("8");
		lit52.setTypeWL(8);
		expr49.ajouterElement(lit52);

		expr45.ajouterElement(expr49);

		// Adding expr45 after expr38 keeps the OR operands in the order of the SQL text.
		expr35.ajouterElement(expr45);

		expr29.ajouterElement(expr35);

		expr25.ajouterElement(expr29);

		where.ajouterElement(expr25);

		// Clauses go on the root in SQL order: select, from, where, then order by.
		requeteRacine.ajouterClause(where);

		//ORDERBY******************************************************************************

		OrderBy orderby = new OrderBy();

		Rubrique rub51 = new Rubrique();
		rub51.setNom("DATE");
		rub51.setAlias("DATE");
		rub51.setNomFichier("PlanningPrestation");
		rub51.setAliasFichier("PlanningPrestation");
		// Both sort keys carry the same TRI value, matching the two ASC keys in the SQL text.
		rub51.ajouterOption(EWDOptionRequete.TRI, "0");
		// 3 is the zero-based position of DATE among the select items (PlanningPrestationID 0,
		// Libelle 1, Commentaire 2, DATE 3). Reordering the select list means updating this value.
		rub51.ajouterOption(EWDOptionRequete.INDEX_RUB, "3");
		orderby.ajouterElement(rub51);

		Rubrique rub53 = new Rubrique();
		rub53.setNom("HeureDebut");
		rub53.setAlias("HeureDebut");
		rub53.setNomFichier("PlanningPrestation");
		rub53.setAliasFichier("PlanningPrestation");
		rub53.ajouterOption(EWDOptionRequete.TRI, "0");
		// 4 is the zero-based position of HeureDebut, the item right after DATE in the select
		// list.
		rub53.ajouterOption(EWDOptionRequete.INDEX_RUB, "4");
		orderby.ajouterElement(rub53);

		requeteRacine.ajouterClause(orderby);

		// A new tree is built on every call. Nothing is cached in fields.
		return requeteRacine;
	}

}
