/*
 * Describes one stored query for the database layer in two forms that must stay in step: the raw
 * SQL text and a hand-built syntax tree. The query joins PlanningPrestation with
 * PlanningPrestionModification on PlanningPrestationID. It keeps rows dated on or after the pDate
 * parameter that have no SuppressionDate and whose Etat lies from 2 to 4, and sorts them by DATE,
 * then HeureDebut. The overridden getters supply the query's names, its files and its resource id,
 * while initArbre returns the tree. The getters hold no state, and each initArbre call builds a
 * fresh tree.
 */
package com.welvivik.android.cediactesaad.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Neither form of the query is derived from the other, so a change to the query has to be made in
 * both getCodeSQLOriginal and initArbre to keep them matching.
 */
public class GWDRREQ_GetPlanning2 extends WDDescRequeteWDR
{
	@Override
	public String getCodeSQLOriginal()
	{
		// The {pDate#0} marker matches the parameter that initArbre adds as a Parametre named
		// pDate. The CiviliteNomPrenom column joins title and name with one space, so "Mme" and
		// "X" give "Mme X".
		return " SELECT  PlanningPrestation.PlanningPrestationID AS PlanningPrestationID,\t PlanningPrestation.Date AS DATE,\t PlanningPrestation.HeureDebut AS HeureDebut,\t PlanningPrestation.HeureFin AS HeureFin,\t ( ( PlanningPrestation.Civilite +  ' ') + PlanningPrestation.NomPrenom )  AS CiviliteNomPrenom,\t PlanningPrestation.Libelle AS Libelle,\t PlanningPrestionModification.Etat AS Etat,\t PlanningPrestionModification.DateArrivee AS DateArrivee,\t PlanningPrestionModification.DateDepart AS DateDepart,\t PlanningPrestation.PrendreClefs AS PrendreClefs  FROM  PlanningPrestation,\t PlanningPrestionModification  WHERE   PlanningPrestation.PlanningPrestationID = PlanningPrestionModification.PlanningPrestationID  AND  ( PlanningPrestation.Date >= {pDate#0} AND\tPlanningPrestation.SuppressionDate IS NULL  AND\tPlanningPrestionModification.Etat BETWEEN 2 AND 4 )  ORDER BY  DATE ASC,\t HeureDebut ASC" ; //NOI18N;
	}
	@Override
	public String getNomLogique()
	{
		return "REQ_GetPlanning2" ; //NOI18N;
	}
	@Override
	public String getNomFichierWDR()
	{
		return "req_getplanning2" ; //NOI18N;
	}
	@Override
	public int getIdWDR()
	{
		// Points at the compiled query file in the app's raw resources, whose name matches the one
		// returned by getNomFichierWDR.
		return com.welvivik.android.cediactesaad.R.raw.req_getplanning2;
	}
	@Override
	public String getNomFichier(int indice)
	{
		// Indexes 0 and 1 follow the order in which initArbre adds the files to the FROM clause.
		// The aliases equal the names, so getAliasFichier returns the same strings.
		switch(indice)
		{
			case 0 : return "PlanningPrestation" ; //NOI18N;
			case 1 : return "PlanningPrestionModification" ; //NOI18N;
		}
		// Any index outside 0 to 1, negative ones included, falls through to null.
		return null;
	}
	@Override
	public String getAliasFichier(int indice)
	{
		switch(indice)
		{
			case 0 : return "PlanningPrestation" ; //NOI18N;
			case 1 : return "PlanningPrestionModification" ; //NOI18N;
		}
		return null;
	}
	
	/**
	 * Builds the tree top-down: SELECT items in the same order as the SQL column list, then FROM,
	 * then WHERE as nested AND expressions, then ORDER BY.
	 */
	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		// Clause SELECT
		Select select = new Select();
		select.setType(1);

		// Each plain column is a Rubrique holding the field name, its output alias, and the file
		// name and alias it comes from. Positions in this list run from 0 to 9, with DATE at 1 and
		// HeureDebut at 2.
		Rubrique rub0 = new Rubrique();
		rub0.setNom("PlanningPrestationID");
		rub0.setAlias("PlanningPrestationID");
		rub0.setNomFichier("PlanningPrestation");
		rub0.setAliasFichier("PlanningPrestation");
		select.ajouterElement(rub0);

		Rubrique rub1 = new Rubrique();
		rub1.setNom("DATE");
		rub1.setAlias("DATE");
		rub1.setNomFichier("PlanningPrestation");
		rub1.setAliasFichier("PlanningPrestation");
		select.ajouterElement(rub1);

		Rubrique rub2 = new Rubrique();
		rub2.setNom("HeureDebut");
		rub2.setAlias("HeureDebut");
		rub2.setNomFichier("PlanningPrestation");
		rub2.setAliasFichier("PlanningPrestation");
		select.ajouterElement(rub2);

		Rubrique rub3 = new Rubrique();
		rub3.setNom("HeureFin");
		rub3.setAlias("HeureFin");
		rub3.setNomFichier("PlanningPrestation");
		rub3.setAliasFichier("PlanningPrestation");
		select.ajouterElement(rub3);

		// Civilite + ' ' + NomPrenom
		Expression expressionCiviliteNomPrenom = new Expression(0, "+", "( ( PlanningPrestation.Civilite +  ' ') + PlanningPrestation.NomPrenom )");
		// The concatenation nests left to right as in the SQL. This inner "+" joins Civilite and
		// the space literal, and the outer one from the line above joins that result with
		// NomPrenom.
		Expression expressionCivilite = new Expression(0, "+", "( PlanningPrestation.Civilite +  ' ')");
		Rubrique rub4 = new Rubrique();
		rub4.setNom("PlanningPrestation.Civilite");
		rub4.setAlias("Civilite");
		rub4.setNomFichier("PlanningPrestation");
		rub4.setAliasFichier("PlanningPrestation");
		expressionCivilite.ajouterElement(rub4);
		// The literal's value is a single space, and its type code differs from the one given to
		// the numeric literals 2 and 4 further down.
		Literal espaceLiteral = new Literal();
		espaceLiteral.setValeur(" ");
		espaceLiteral.setTypeWL(16);
		expressionCivilite.ajouterElement(espaceLiteral);
		expressionCiviliteNomPrenom.ajouterElement(expressionCivilite);
		Rubrique rub5 = new Rubrique();
		rub5.setNom("PlanningPrestation.NomPrenom");
		rub5.setAlias("NomPrenom");
		rub5.setNomFichier("PlanningPrestation");
		rub5.setAliasFichier("PlanningPrestation");
		expressionCiviliteNomPrenom.ajouterElement(rub5);
		// Only the outer expression gets an alias; the inner field nodes keep their own aliases,
		// Civilite and NomPrenom.
		expressionCiviliteNomPrenom.setAlias("CiviliteNomPrenom");
		select.ajouterElement(expressionCiviliteNomPrenom);

		Rubrique rub6 = new Rubrique();
		rub6.setNom("Libelle");
		rub6.setAlias("Libelle");
		rub6.setNomFichier("PlanningPrestation");
		rub6.setAliasFichier("PlanningPrestation");
		select.ajouterElement(rub6);

		// Etat, DateArrivee and DateDepart come from PlanningPrestionModification, while Libelle
		// and PrendreClefs come from PlanningPrestation, matching the table prefixes in the SQL
		// text.
		Rubrique rub7 = new Rubrique();
		rub7.setNom("Etat");
		rub7.setAlias("Etat");
		rub7.setNomFichier("PlanningPrestionModification");
		rub7.setAliasFichier("PlanningPrestionModification");
		select.ajouterElement(rub7);

		Rubrique rub8 = new Rubrique();
		rub8.setNom("DateArrivee");
		rub8.setAlias("DateArrivee");
		rub8.setNomFichier("PlanningPrestionModification");
		rub8.setAliasFichier("PlanningPrestionModification");
		select.ajouterElement(rub8);

		Rubrique rub9 = new Rubrique();
		rub9.setNom("DateDepart");
		rub9.setAlias("DateDepart");
		rub9.setNomFichier("PlanningPrestionModification");
		rub9.setAliasFichier("PlanningPrestionModification");
		select.ajouterElement(rub9);

		Rubrique rub10 = new Rubrique();
		rub10.setNom("PrendreClefs");
		rub10.setAlias("PrendreClefs");
		rub10.setNomFichier("PlanningPrestation");
		rub10.setAliasFichier("PlanningPrestation");
		select.ajouterElement(rub10);

		// Clause FROM
		Clause from = new From();
		// Files are added in the same order as the getNomFichier indexes, with PlanningPrestation
		// first.
		Item fichier = new Fichier();
		fichier.setNom("PlanningPrestation"); //NOI18N
		fichier.setAlias("PlanningPrestation"); //NOI18N
		from.ajouterElement(fichier);
		Item fichier_2 = new Fichier();
		fichier_2.setNom("PlanningPrestionModification"); //NOI18N
		fichier_2.setAlias("PlanningPrestionModification"); //NOI18N
		from.ajouterElement(fichier_2);

		// SELECT and FROM are attached first, and WHERE and ORDER BY follow, so the clauses sit in
		// SQL order.
		Requete requete = new Requete(1);
		requete.ajouterClause(select);
		requete.ajouterClause(from);

		// Clause WHERE
		Expression where_expression = new Expression(24, "AND", "PlanningPrestation.PlanningPrestationID = PlanningPrestionModification.PlanningPrestationID\r\n\tAND\r\n\t(\r\n\t\tPlanningPrestation.Date >= {pDate}\r\n\t\tAND\tPlanningPrestation.SuppressionDate IS NULL \r\n\t\tAND\tPlanningPrestionModification.Etat BETWEEN 2 AND 4\r\n\t)");

		// The top-level AND, created on the line above, takes two children: this join equality and
		// the bracketed filter group built next. Rows without a matching
		// PlanningPrestionModification record are therefore excluded, as in an inner join.
		Expression where_expression_jointure = new Expression(9, "=", "PlanningPrestation.PlanningPrestationID = PlanningPrestionModification.PlanningPrestationID");
		Rubrique idPrestationField = new Rubrique();
		idPrestationField.setNom("PlanningPrestation.PlanningPrestationID");
		idPrestationField.setAlias("PlanningPrestationID");
		idPrestationField.setNomFichier("PlanningPrestation");
		idPrestationField.setAliasFichier("PlanningPrestation");
		where_expression_jointure.ajouterElement(idPrestationField);
		Rubrique idModificationField = new Rubrique();
		idModificationField.setNom("PlanningPrestionModification.PlanningPrestationID");
		idModificationField.setAlias("PlanningPrestationID");
		idModificationField.setNomFichier("PlanningPrestionModification");
		idModificationField.setAliasFichier("PlanningPrestionModification");
		where_expression_jointure.ajouterElement(idModificationField);
		where_expression.ajouterElement(where_expression_jointure);

		// The bracketed group of three conditions is stored on two levels. where_expression_2_1
		// holds the date and SuppressionDate tests, and where_expression_2 combines that with the
		// Etat range, so A AND B AND C becomes (A AND B) AND C.
		Expression where_expression_2 = new Expression(24, "AND", "PlanningPrestation.Date >= {pDate}\r\n\t\tAND\tPlanningPrestation.SuppressionDate IS NULL \r\n\t\tAND\tPlanningPrestionModification.Etat BETWEEN 2 AND 4");
		Expression where_expression_2_1 = new Expression(24, "AND", "PlanningPrestation.Date >= {pDate}\r\n\t\tAND\tPlanningPrestation.SuppressionDate IS NULL");

		// The comparison uses >=, so a row dated the same day as pDate is kept and an earlier one
		// is dropped.
		Expression where_expression_date = new Expression(14, ">=", "PlanningPrestation.Date >= {pDate}");
		Rubrique datePrestationField = new Rubrique();
		datePrestationField.setNom("PlanningPrestation.DATE");
		datePrestationField.setAlias("DATE");
		datePrestationField.setNomFichier("PlanningPrestation");
		datePrestationField.setAliasFichier("PlanningPrestation");
		where_expression_date.ajouterElement(datePrestationField);
		// Only the name is set here; no value is given to the parameter anywhere in this class.
		Parametre pDateParam = new Parametre();
		pDateParam.setNom("pDate");
		where_expression_date.ajouterElement(pDateParam);
		where_expression_2_1.ajouterElement(where_expression_date);

		// Keeps only PlanningPrestation rows whose SuppressionDate is NULL.
		Expression where_expression_suppression = new Expression(33, "NULL", "PlanningPrestation.SuppressionDate IS NULL");
		where_expression_suppression.ajouterOption(EWDOptionRequete.NOT_NULL, "0");
		Rubrique suppressionDateField = new Rubrique();
		suppressionDateField.setNom("PlanningPrestation.SuppressionDate");
		suppressionDateField.setAlias("SuppressionDate");
		suppressionDateField.setNomFichier("PlanningPrestation");
		suppressionDateField.setAliasFichier("PlanningPrestation");
		where_expression_suppression.ajouterElement(suppressionDateField);
		where_expression_2_1.ajouterElement(where_expression_suppression);
		where_expression_2.ajouterElement(where_expression_2_1);

		// SQL BETWEEN includes both bounds, so Etat values 2, 3 and 4 pass while 1 and 5 are
		// filtered out.
		Expression where_expression_between_etat = new Expression(23, "BETWEEN", "PlanningPrestionModification.Etat BETWEEN 2 AND 4");
		Rubrique rubriqueEtatField = new Rubrique();
		rubriqueEtatField.setNom("PlanningPrestionModification.Etat");
		rubriqueEtatField.setAlias("Etat");
		rubriqueEtatField.setNomFichier("PlanningPrestionModification");
		rubriqueEtatField.setAliasFichier("PlanningPrestionModification");
		where_expression_between_etat.ajouterElement(rubriqueEtatField);
		Literal etatLiteral1 = new Literal();
		etatLiteral1.setValeur("2");
		etatLiteral1.setTypeWL(8);
		Literal etatLiteral2 = new Literal();
		etatLiteral2.setValeur("4");
		etatLiteral2.setTypeWL(8);
		// The bounds are added after the field, lower bound before upper, following the order of
		// "Etat BETWEEN 2 AND 4" in the SQL text.
		where_expression_between_etat.ajouterElement(etatLiteral1);
		where_expression_between_etat.ajouterElement(etatLiteral2);
		where_expression_between_etat.ajouterOption(EWDOptionRequete.NOT_BETWEEN, "0");
		where_expression_2.ajouterElement(where_expression_between_etat);
		// Attaching the group as the second child completes the top-level AND that began with the
		// join.
		where_expression.ajouterElement(where_expression_2);

		// The WHERE clause wraps only the single top-level expression, which holds every
		// condition.
		Clause where = new Where();
		where.ajouterElement(where_expression);
		requete.ajouterClause(where);

		// Clause ORDER BY
		Clause order_by = new OrderBy();
		Rubrique order_by_rubriqueDate = new Rubrique();
		order_by_rubriqueDate.setNom("DATE");
		order_by_rubriqueDate.setAlias("DATE");
		order_by_rubriqueDate.setNomFichier("PlanningPrestation");
		order_by_rubriqueDate.setAliasFichier("PlanningPrestation");
		// Both sort keys get the same TRI value, and the SQL text sorts both columns ascending.
		order_by_rubriqueDate.ajouterOption(EWDOptionRequete.TRI, "0"); //NOI18N
		// The value "1" matches DATE's position in the SELECT list, right after
		// PlanningPrestationID at 0.
		order_by_rubriqueDate.ajouterOption(EWDOptionRequete.INDEX_RUB, "1"); //NOI18N
		order_by.ajouterElement(order_by_rubriqueDate);
		Rubrique order_by_rubriqueHeureDebut = new Rubrique();
		order_by_rubriqueHeureDebut.setNom("HeureDebut");
		order_by_rubriqueHeureDebut.setAlias("HeureDebut");
		order_by_rubriqueHeureDebut.setNomFichier("PlanningPrestation");
		order_by_rubriqueHeureDebut.setAliasFichier("PlanningPrestation");
		order_by_rubriqueHeureDebut.ajouterOption(EWDOptionRequete.TRI, "0"); //NOI18N
		// The value "2" matches HeureDebut's position. Reordering the SELECT columns would break
		// this match unless these values change too.
		order_by_rubriqueHeureDebut.ajouterOption(EWDOptionRequete.INDEX_RUB, "2"); //NOI18N
		order_by.ajouterElement(order_by_rubriqueHeureDebut);
		requete.ajouterClause(order_by);

		// Within each DATE, rows follow HeureDebut, so two entries on one day at 09:00 and 14:00
		// come out in that order.
		return requete;
	}
}
