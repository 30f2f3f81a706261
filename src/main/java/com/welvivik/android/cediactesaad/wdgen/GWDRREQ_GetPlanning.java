/*
 * Describes one fixed query for the database engine that joins PlanningPrestation with
 * PlanningPrestionModification on PlanningPrestationID, then filters and sorts the rows. The
 * engine can get the query in two forms: as raw SQL text, and as a clause tree that initArbre
 * builds by hand. Both forms state the same query, so a change to one needs the same change in the
 * other. The lookup methods give the resource name, the logical name, the Android raw resource id,
 * and the file names and aliases by position.
 */
package com.welvivik.android.cediactesaad.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Fills in the abstract hooks of WDDescRequeteWDR for the REQ_GetPlanning query and keeps no
 * instance state, so every call returns the same strings or builds a fresh tree.
 */
public class GWDRREQ_GetPlanning extends WDDescRequeteWDR {
  public GWDRREQ_GetPlanning() {
  }

  /**
   * Returns the query as one SQL string, with the parameter written as {pDate#0}. Every clause
   * here, including the BETWEEN 2 AND 4 bounds and the two ORDER BY keys, is built again as
   * objects in initArbre.
   */
  @Override
  public String getCodeSQLOriginal() {
    return " SELECT  PlanningPrestation.PlanningPrestationID AS PlanningPrestationID,\t PlanningPrestation.Date AS DATE,\t PlanningPrestation.HeureDebut AS HeureDebut,\t PlanningPrestation.HeureFin AS HeureFin,\t ( ( PlanningPrestation.Civilite +  ' ') + PlanningPrestation.NomPrenom )  AS CiviliteNomPrenom,\t PlanningPrestation.Libelle AS Libelle,\t PlanningPrestionModification.Etat AS Etat,\t PlanningPrestionModification.DateArrivee AS DateArrivee,\t PlanningPrestionModification.DateDepart AS DateDepart,\t PlanningPrestation.PrendreClefs AS PrendreClefs,\t PlanningPrestionModification.CommentaireIntervention AS CommentaireIntervention  FROM  PlanningPrestation,\t PlanningPrestionModification  WHERE   PlanningPrestation.PlanningPrestationID = PlanningPrestionModification.PlanningPrestationID  AND  ( PlanningPrestation.Date >= {pDate#0} AND\tPlanningPrestation.SuppressionDate IS NULL  AND\tPlanningPrestionModification.Etat BETWEEN 2 AND 4 )  ORDER BY  DATE ASC,\t HeureDebut ASC";
  }

  /**
   * Resource base name for the query; it matches the R.raw.req_getplanning identifier returned by
   * getIdWDR.
   */
  @Override
  public String getNomFichierWDR() {
    return "req_getplanning";
  }

  /**
   * Name the query is known by in the application, kept separate from the lower-case resource file
   * name.
   */
  @Override
  public String getNomLogique() {
    return "REQ_GetPlanning";
  }

  /**
   * Maps a position in the FROM list to a file name: 0 gives PlanningPrestation and 1 gives
   * PlanningPrestionModification, the same order initArbre adds them to the From clause. Any other
   * index, such as 2 or -1, falls out of the switch and gets null.
   */
  @Override
  public String getNomFichier(int indice) {
    switch (indice) {
      case 0:
        return "PlanningPrestation";
      case 1:
        return "PlanningPrestionModification";
    }
    return null;
  }

  /**
   * Aliases are the same as the file names at each index, so the query renames no file, and every
   * column in initArbre sets the same value for its file name and its file alias.
   */
  @Override
  public String getAliasFichier(int indice) {
    switch (indice) {
      case 0:
        return "PlanningPrestation";
      case 1:
        return "PlanningPrestionModification";
    }
    return null;
  }

  /**
   * Builds and returns a new Requete holding the select, from, where and order by clauses. Each
   * column, literal and parameter is its own object added to its parent with ajouterElement, and
   * nested Expression objects copy the grouping of the SQL text.
   */
  @Override
  public Requete initArbre() throws WDInvalidSQLException {
    Select VAR_Select = new Select();
    VAR_Select.setType(1);
    // These locals are reused for each new element. Every element is created with new and added to
    // its parent before the variable points to the next one, so reuse never changes a node that is
    // already in the tree.
    Rubrique VAR_Rub = null;
    Expression VAR_Exp = null;
    Literal VAR_Lit = null;
    Parametre VAR_Param = null;
    From VAR_From = null;
    Fichier VAR_Fich = null;
    Where VAR_Where = null;
    OrderBy VAR_OrderBy = null;
    // Construction de la clause : Select
    // =============================================
    // Rubrique 1\t PlanningPrestation.PlanningPrestationID AS PlanningPrestationID
    VAR_Rub = new Rubrique();
    // Each plain select column sets four values: column name, output alias, file name and file
    // alias. Here all four match the SQL text.
    VAR_Rub.setNom("PlanningPrestationID");
    VAR_Rub.setAlias("PlanningPrestationID");
    VAR_Rub.setNomFichier("PlanningPrestation");
    VAR_Rub.setAliasFichier("PlanningPrestation");
    VAR_Select.ajouterElement(VAR_Rub);
    // Rubrique 2\t PlanningPrestation.Date AS DATE
    VAR_Rub = new Rubrique();
    // The column name is given in the upper-case spelling of its alias, DATE, and the order by
    // entry and the WHERE comparison use the same spelling.
    VAR_Rub.setNom("DATE");
    VAR_Rub.setAlias("DATE");
    VAR_Rub.setNomFichier("PlanningPrestation");
    VAR_Rub.setAliasFichier("PlanningPrestation");
    VAR_Select.ajouterElement(VAR_Rub);
    // Rubrique 3\t PlanningPrestation.HeureDebut AS HeureDebut
    VAR_Rub = new Rubrique();
    VAR_Rub.setNom("HeureDebut");
    VAR_Rub.setAlias("HeureDebut");
    VAR_Rub.setNomFichier("PlanningPrestation");
    VAR_Rub.setAliasFichier("PlanningPrestation");
    VAR_Select.ajouterElement(VAR_Rub);
    // Rubrique 4\t PlanningPrestation.HeureFin AS HeureFin
    VAR_Rub = new Rubrique();
    VAR_Rub.setNom("HeureFin");
    VAR_Rub.setAlias("HeureFin");
    VAR_Rub.setNomFichier("PlanningPrestation");
    VAR_Rub.setAliasFichier("PlanningPrestation");
    VAR_Select.ajouterElement(VAR_Rub);
    // Rubrique 5\t ( ( PlanningPrestation.Civilite +  ' ') + PlanningPrestation.NomPrenom ) 
    //           AS CiviliteNomPrenom
    VAR_Exp = new Expression(0,"+","( ( PlanningPrestation.Civilite +  ' ') + PlanningPrestation.NomPrenom )");
    // EXP - ( ( PlanningPrestation.Civilite +  ' ') + PlanningPrestation.NomPrenom ) 
    //           AS CiviliteNomPrenom
    VAR_Rub = new Rubrique();
    // Inside an expression the column name carries its file prefix, unlike the plain select
    // columns, and the alias is the bare column name.
    VAR_Rub.setNom("PlanningPrestation.Civilite");
    VAR_Rub.setAlias("Civilite");
    VAR_Rub.setNomFichier("PlanningPrestation");
    VAR_Rub.setAliasFichier("PlanningPrestation");
    // Inner expression for Civilite + ' '. It is filled first, then added as the first operand of
    // the outer +, so the result reads Civilite, then a space, then NomPrenom.
    Expression VAR_Exp2 = new Expression(0,"+","( PlanningPrestation.Civilite +  ' ')");
    // EXP - ( PlanningPrestation.Civilite +  ' ')
    VAR_Exp2.ajouterElement(VAR_Rub);
    // The literal holds the single space that separates the two concatenated columns.
    VAR_Lit = new Literal();
    VAR_Lit.setValeur(" ");
    VAR_Lit.setTypeWL(16);
    VAR_Exp2.ajouterElement(VAR_Lit);
    // Operands are added in order: this inner expression first, then NomPrenom. Reversing the two
    // ajouterElement calls would change the order of the concatenated text.
    VAR_Exp.ajouterElement(VAR_Exp2);
    // FIN EXP - ( PlanningPrestation.Civilite +  ' ')
    VAR_Rub = new Rubrique();
    VAR_Rub.setNom("PlanningPrestation.NomPrenom");
    VAR_Rub.setAlias("NomPrenom");
    VAR_Rub.setNomFichier("PlanningPrestation");
    VAR_Rub.setAliasFichier("PlanningPrestation");
    VAR_Exp.ajouterElement(VAR_Rub);
    // FIN EXP - ( ( PlanningPrestation.Civilite +  ' ') + PlanningPrestation.NomPrenom ) 
    //           AS CiviliteNomPrenom
    VAR_Exp.setAlias("CiviliteNomPrenom");
    // The alias CiviliteNomPrenom is set on the outer expression only, then the expression is
    // added as the fifth select item, between HeureFin and Libelle.
    VAR_Select.ajouterElement(VAR_Exp);
    // Rubrique 6\t PlanningPrestation.Libelle AS Libelle
    VAR_Rub = new Rubrique();
    VAR_Rub.setNom("Libelle");
    VAR_Rub.setAlias("Libelle");
    VAR_Rub.setNomFichier("PlanningPrestation");
    VAR_Rub.setAliasFichier("PlanningPrestation");
    VAR_Select.ajouterElement(VAR_Rub);
    // Rubrique 7\t PlanningPrestionModification.Etat AS Etat
    VAR_Rub = new Rubrique();
    // Etat, DateArrivee, DateDepart and CommentaireIntervention are the only select columns read
    // from PlanningPrestionModification.
    VAR_Rub.setNom("Etat");
    VAR_Rub.setAlias("Etat");
    VAR_Rub.setNomFichier("PlanningPrestionModification");
    VAR_Rub.setAliasFichier("PlanningPrestionModification");
    VAR_Select.ajouterElement(VAR_Rub);
    // Rubrique 8\t PlanningPrestionModification.DateArrivee AS DateArrivee
    VAR_Rub = new Rubrique();
    VAR_Rub.setNom("DateArrivee");
    VAR_Rub.setAlias("DateArrivee");
    VAR_Rub.setNomFichier("PlanningPrestionModification");
    VAR_Rub.setAliasFichier("PlanningPrestionModification");
    VAR_Select.ajouterElement(VAR_Rub);
    // Rubrique 9\t PlanningPrestionModification.DateDepart AS DateDepart
    VAR_Rub = new Rubrique();
    VAR_Rub.setNom("DateDepart");
    VAR_Rub.setAlias("DateDepart");
    VAR_Rub.setNomFichier("PlanningPrestionModification");
    VAR_Rub.setAliasFichier("PlanningPrestionModification");
    VAR_Select.ajouterElement(VAR_Rub);
    // Rubrique 10\t\t PlanningPrestation.PrendreClefs AS PrendreClefs
    VAR_Rub = new Rubrique();
    VAR_Rub.setNom("PrendreClefs");
    VAR_Rub.setAlias("PrendreClefs");
    VAR_Rub.setNomFichier("PlanningPrestation");
    VAR_Rub.setAliasFichier("PlanningPrestation");
    VAR_Select.ajouterElement(VAR_Rub);
    // Rubrique 11\t\t PlanningPrestionModification.CommentaireIntervention AS CommentaireIntervention
    VAR_Rub = new Rubrique();
    VAR_Rub.setNom("CommentaireIntervention");
    VAR_Rub.setAlias("CommentaireIntervention");
    VAR_Rub.setNomFichier("PlanningPrestionModification");
    VAR_Rub.setAliasFichier("PlanningPrestionModification");
    VAR_Select.ajouterElement(VAR_Rub);
    // Construction de la clause : From
    // =============================================
    VAR_From = new From();
    // Files are added to FROM in the same order as index 0 and index 1 of getNomFichier and
    // getAliasFichier.
    VAR_Fich = new Fichier();
    VAR_Fich.setNom("PlanningPrestation");
    VAR_Fich.setAlias("PlanningPrestation");
    VAR_From.ajouterElement(VAR_Fich);
    VAR_Fich = new Fichier();
    VAR_Fich.setNom("PlanningPrestionModification");
    VAR_Fich.setAlias("PlanningPrestionModification");
    VAR_From.ajouterElement(VAR_Fich);
    // Requête
    // =============================================
    Requete VAR_Req = new Requete(1);
    // Clauses go into the request in SQL order. WHERE and ORDER BY are added after their own trees
    // are finished further down.
    VAR_Req.ajouterClause(VAR_Select);
    VAR_Req.ajouterClause(VAR_From);
    // Construction de la clause : Where
    // =============================================
    // Expression
    Expression VAR_TotalWhere = new Expression(24,"AND","PlanningPrestation.PlanningPrestationID = PlanningPrestionModification.PlanningPrestationID\r\n\tAND\r\n\t(\r\n\t\tPlanningPrestation.Date >= {pDate}\r\n\t\tAND\tPlanningPrestation.SuppressionDate IS NULL \r\n\t\tAND\tPlanningPrestionModification.Etat BETWEEN 2 AND 4\r\n\t)");
    // The three-term filter is stored as nested pairs: TotalWhere ANDs the join test with
    // ExpListePrinci, which ANDs ExpListeSecond (the date test and the null test) with the Etat
    // range.
    Expression VAR_ExpListePrinci = null;
    // Elements
    // =============================================
    // PlanningPrestation.PlanningPrestationID = PlanningPrestionModification.PlanningPrestationID
    VAR_Exp = new Expression(9,"=","PlanningPrestation.PlanningPrestationID = PlanningPrestionModification.PlanningPrestationID");
    //  EXP - PlanningPrestation.PlanningPrestationID = PlanningPrestionModification.PlanningPrestationID
    Rubrique VAR_Rub2 = new Rubrique();
    // Both sides of the join equality name the same column, PlanningPrestationID, and share the
    // alias; only the file fields tell them apart.
    VAR_Rub2.setNom("PlanningPrestation.PlanningPrestationID");
    VAR_Rub2.setAlias("PlanningPrestationID");
    VAR_Rub2.setNomFichier("PlanningPrestation");
    VAR_Rub2.setAliasFichier("PlanningPrestation");
    VAR_Exp.ajouterElement(VAR_Rub2);
    VAR_Rub2 = new Rubrique();
    VAR_Rub2.setNom("PlanningPrestionModification.PlanningPrestationID");
    VAR_Rub2.setAlias("PlanningPrestationID");
    VAR_Rub2.setNomFichier("PlanningPrestionModification");
    VAR_Rub2.setAliasFichier("PlanningPrestionModification");
    VAR_Exp.ajouterElement(VAR_Rub2);
    //  FIN EXP - PlanningPrestation.PlanningPrestationID = PlanningPrestionModification.PlanningPrestationID
    VAR_TotalWhere.ajouterElement(VAR_Exp);
    // Expression
    VAR_ExpListePrinci = new Expression(24,"AND","PlanningPrestation.Date >= {pDate}\r\n\t\tAND\tPlanningPrestation.SuppressionDate IS NULL \r\n\t\tAND\tPlanningPrestionModification.Etat BETWEEN 2 AND 4");
    //  EXP - PlanningPrestation.Date >= {pDate}	AND	PlanningPrestation.SuppressionDate IS NULL  AND	PlanningPrestionModification.Etat BETWEEN 2 AND 4
    // Elements
    // =============================================
    // PlanningPrestation.Date >= {pDate}	AND	PlanningPrestation.SuppressionDate IS NULL 
    Expression VAR_ExpListeSecond = new Expression(24,"AND","PlanningPrestation.Date >= {pDate}\r\n\t\tAND\tPlanningPrestation.SuppressionDate IS NULL");
    //   EXP - PlanningPrestation.Date >= {pDate}	AND	PlanningPrestation.SuppressionDate IS NULL 
    // Elements
    // =============================================
    // PlanningPrestation.Date >= {pDate}
    VAR_Exp = new Expression(14,">=","PlanningPrestation.Date >= {pDate}");
    //    EXP - PlanningPrestation.Date >= {pDate}
    VAR_Rub = new Rubrique();
    // Left operand of the >= test, in the same DATE spelling used in the select list.
    VAR_Rub.setNom("PlanningPrestation.DATE");
    VAR_Rub.setAlias("DATE");
    VAR_Rub.setNomFichier("PlanningPrestation");
    VAR_Rub.setAliasFichier("PlanningPrestation");
    VAR_Exp.ajouterElement(VAR_Rub);
    // Right operand of the >= test. Its name pDate must match the {pDate} placeholder in the SQL
    // text, so a row passes only if its date is on or after the supplied value.
    VAR_Param = new Parametre();
    VAR_Param.setNom("pDate");
    VAR_Exp.ajouterElement(VAR_Param);
    //    FIN EXP - PlanningPrestation.Date >= {pDate}
    VAR_ExpListeSecond.ajouterElement(VAR_Exp);
    // PlanningPrestation.SuppressionDate IS NULL 
    VAR_Exp = new Expression(33,"NULL","PlanningPrestation.SuppressionDate IS NULL");
    //    EXP - PlanningPrestation.SuppressionDate IS NULL 
    VAR_Exp.ajouterOption(EWDOptionRequete.NOT_NULL,"0");
    // Single operand of the null test: rows whose SuppressionDate holds any value are dropped.
    VAR_Rub = new Rubrique();
    VAR_Rub.setNom("PlanningPrestation.SuppressionDate");
    VAR_Rub.setAlias("SuppressionDate");
    VAR_Rub.setNomFichier("PlanningPrestation");
    VAR_Rub.setAliasFichier("PlanningPrestation");
    VAR_Exp.ajouterElement(VAR_Rub);
    //    FIN EXP - PlanningPrestation.SuppressionDate IS NULL 
    VAR_ExpListeSecond.ajouterElement(VAR_Exp);
    //   FIN EXP - PlanningPrestation.Date >= {pDate}	AND	PlanningPrestation.SuppressionDate IS NULL 
    VAR_ExpListePrinci.ajouterElement(VAR_ExpListeSecond);
    // Expression
    // =============================================
    // PlanningPrestionModification.Etat BETWEEN 2 AND 4
    VAR_Exp = new Expression(23,"BETWEEN","PlanningPrestionModification.Etat BETWEEN 2 AND 4");
    //  EXP - PlanningPrestionModification.Etat BETWEEN 2 AND 4
    VAR_Rub = new Rubrique();
    // Range test on Etat with two literal bounds added after the column, lower bound first. As in
    // standard SQL BETWEEN, both ends are included: Etat 2, 3 and 4 pass, while 1 or 5 are
    // dropped.
    VAR_Rub.setNom("PlanningPrestionModification.Etat");
    VAR_Rub.setAlias("Etat");
    VAR_Rub.setNomFichier("PlanningPrestionModification");
    VAR_Rub.setAliasFichier("PlanningPrestionModification");
    VAR_Exp.ajouterElement(VAR_Rub);
    VAR_Lit = new Literal();
    VAR_Lit.setValeur("2");
    VAR_Lit.setTypeWL(8);
    VAR_Exp.ajouterElement(VAR_Lit);
    VAR_Lit = new Literal();
    VAR_Lit.setValeur("4");
    VAR_Lit.setTypeWL(8);
    VAR_Exp.ajouterElement(VAR_Lit);
    VAR_Exp.ajouterOption(EWDOptionRequete.NOT_BETWEEN,"0");
    //  FIN EXP - PlanningPrestionModification.Etat BETWEEN 2 AND 4
    VAR_ExpListePrinci.ajouterElement(VAR_Exp);
    // FIN EXP - PlanningPrestation.Date >= {pDate}	AND	PlanningPrestation.SuppressionDate IS NULL  AND	PlanningPrestionModification.Etat BETWEEN 2 AND 4
    VAR_TotalWhere.ajouterElement(VAR_ExpListePrinci);
    // FIN EXP - PlanningPrestation.PlanningPrestationID = PlanningPrestionModification.PlanningPrestationID	AND	( PlanningPrestation.Date >= {pDate} AND	PlanningPrestation.SuppressionDate IS NULL  AND	PlanningPrestionModification.Etat BETWEEN 2 AND 4 )
    VAR_Where = new Where();
    // The whole filter tree becomes the single element of the WHERE clause.
    VAR_Where.ajouterElement(VAR_TotalWhere);
    VAR_Req.ajouterClause(VAR_Where);
    // Construction de la clause : Order By
    // =============================================
    VAR_OrderBy = new OrderBy();
    // Construction de la clause : Order by - Rubrique 2
    // =============================================
    VAR_Rub = new Rubrique();
    // First sort key. The INDEX_RUB value 1 matches DATE's zero-based position in the select list,
    // where PlanningPrestationID is 0.
    VAR_Rub.setNom("DATE");
    VAR_Rub.setAlias("DATE");
    VAR_Rub.setNomFichier("PlanningPrestation");
    VAR_Rub.setAliasFichier("PlanningPrestation");
    VAR_Rub.ajouterOption(EWDOptionRequete.TRI,"0");
    VAR_Rub.ajouterOption(EWDOptionRequete.INDEX_RUB,"1");
    VAR_OrderBy.ajouterElement(VAR_Rub);
    // FIN Construction de la clause : Order by - Rubrique 2
    // Construction de la clause : Order by - Rubrique 3
    // ================================================= 
    VAR_Rub = new Rubrique();
    // Second sort key, used only among rows with equal DATE. Its INDEX_RUB value 2 matches
    // HeureDebut's zero-based position, the third select item.
    VAR_Rub.setNom("HeureDebut");
    VAR_Rub.setAlias("HeureDebut");
    VAR_Rub.setNomFichier("PlanningPrestation");
    VAR_Rub.setAliasFichier("PlanningPrestation");
    VAR_Rub.ajouterOption(EWDOptionRequete.TRI,"0");
    VAR_Rub.ajouterOption(EWDOptionRequete.INDEX_RUB,"2");
    VAR_OrderBy.ajouterElement(VAR_Rub);
    // FIN Construction de la clause : Order by - Rubrique 3
    VAR_Req.ajouterClause(VAR_OrderBy);
    // Each call returns a newly built tree; no result is cached between calls.
    return VAR_Req;
  }

  /**
   * Returns the Android raw resource id generated for req_getplanning, the same base name returned
   * by getNomFichierWDR.
   */
  @Override
  public int getIdWDR() {
    return com.welvivik.android.cediactesaad.R.raw.req_getplanning;
  }
}
