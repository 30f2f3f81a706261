/*
 * Describes one read-only query to the framework: the fifteen columns of table
 * PlanningPrestionModification, keeping only rows whose ModificationLocaleDate differs from a
 * fixed literal. The query is given twice, as SQL text in getCodeSQLOriginal and as a clause tree
 * built by initArbre, alongside a raw resource id and the names of the query and its table. No
 * state is shared between methods; each call returns constants or a freshly built tree. The table
 * name, column list and filter literal are repeated in every form, so a change to one must be
 * carried into all of them.
 */
package com.welvivik.android.cediactesaad.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_GetModificationLocale extends WDDescRequeteWDR {
   /**
    * The id comes from the generated Android R class, so it points to a file in res/raw whose name
    * matches the one returned by getNomFichierWDR.
    */
   public int getIdWDR() {
      return com.welvivik.android.cediactesaad.R.raw.req_getmodificationlocale;
   }

   /**
    * Only index 0 exists because the query reads a single table; any other index returns null. The
    * alias equals the table name because the SQL gives the table no AS alias.
    */
   public String getAliasFichier(int iIndexFichier) {
      switch(iIndexFichier) {
      case 0:
         return "PlanningPrestionModification";
      default:
         return null;
      }
   }

   /**
    * Mirrors getAliasFichier: index 0 gives the physical table name and every other index gives
    * null.
    */
   public String getNomFichier(int iIndexFichier) {
      switch(iIndexFichier) {
      case 0:
         return "PlanningPrestionModification";
      default:
         return null;
      }
   }

   public String getNomFichierWDR() {
      return "req_getmodificationlocale";
   }

   /**
    * Each column is aliased to its own name, and the tabs and spaces between items only separate
    * them. The WHERE literal here must match the Literal value set in initArbre.
    */
   public String getCodeSQLOriginal() {
      return " SELECT  PlanningPrestionModification.PlanningPrestationID AS PlanningPrestationID,\t PlanningPrestionModification.ModificationLocaleDate AS ModificationLocaleDate,\t PlanningPrestionModification.LatitudeArrivee AS LatitudeArrivee,\t PlanningPrestionModification.LongitudeArrivee AS LongitudeArrivee,\t PlanningPrestionModification.LatitudeDepart AS LatitudeDepart,\t PlanningPrestionModification.LongitudeDepart AS LongitudeDepart,\t PlanningPrestionModification.DateArrivee AS DateArrivee,\t PlanningPrestionModification.DateDepart AS DateDepart,\t PlanningPrestionModification.ModeDepart AS ModeDepart,\t PlanningPrestionModification.ModeArrivee AS ModeArrivee,\t PlanningPrestionModification.CommentaireIntervention AS CommentaireIntervention,\t PlanningPrestionModification.AvantDistance AS AvantDistance,\t PlanningPrestionModification.AvantDureeTrajet AS AvantDureeTrajet,\t PlanningPrestionModification.ApresDistance AS ApresDistance,\t PlanningPrestionModification.ApresDureeTrajet AS ApresDureeTrajet  FROM  PlanningPrestionModification  WHERE   PlanningPrestionModification.ModificationLocaleDate <> '00000000000000000'";
   }

   public String getNomLogique() {
      return "REQ_GetModificationLocale";
   }

   /**
    * Rebuilds the SQL from getCodeSQLOriginal as objects. It fills a Select with one Rubrique per
    * column, a From with one Fichier, and a Where with one comparison. These are then attached to
    * the root Requete in select, from, where order.
    */
   public Requete initArbre() throws WDInvalidSQLException {
      Select ele0 = new Select();
      ele0.setType(1);
      // Each Rubrique pairs a column name and alias with the table name and alias. The fifteen are
      // added in the same order as the columns in the SQL text, from PlanningPrestationID through
      // ApresDureeTrajet.
      Rubrique ele1 = new Rubrique();
      ele1.setNom("PlanningPrestationID");
      ele1.setAlias("PlanningPrestationID");
      ele1.setNomFichier("PlanningPrestionModification");
      ele1.setAliasFichier("PlanningPrestionModification");
      ele0.ajouterElement(ele1);
      Rubrique ele2 = new Rubrique();
      ele2.setNom("ModificationLocaleDate");
      ele2.setAlias("ModificationLocaleDate");
      ele2.setNomFichier("PlanningPrestionModification");
      ele2.setAliasFichier("PlanningPrestionModification");
      ele0.ajouterElement(ele2);
      Rubrique ele3 = new Rubrique();
      ele3.setNom("LatitudeArrivee");
      ele3.setAlias("LatitudeArrivee");
      ele3.setNomFichier("PlanningPrestionModification");
      ele3.setAliasFichier("PlanningPrestionModification");
      ele0.ajouterElement(ele3);
      Rubrique ele4 = new Rubrique();
      ele4.setNom("LongitudeArrivee");
      ele4.setAlias("LongitudeArrivee");
      ele4.setNomFichier("PlanningPrestionModification");
      ele4.setAliasFichier("PlanningPrestionModification");
      ele0.ajouterElement(ele4);
      Rubrique ele5 = new Rubrique();
      ele5.setNom("LatitudeDepart");
      ele5.setAlias("LatitudeDepart");
      ele5.setNomFichier("PlanningPrestionModification");
      ele5.setAliasFichier("PlanningPrestionModification");
      ele0.ajouterElement(ele5);
      Rubrique ele6 = new Rubrique();
      ele6.setNom("LongitudeDepart");
      ele6.setAlias("LongitudeDepart");
      ele6.setNomFichier("PlanningPrestionModification");
      ele6.setAliasFichier("PlanningPrestionModification");
      ele0.ajouterElement(ele6);
      Rubrique ele7 = new Rubrique();
      ele7.setNom("DateArrivee");
      ele7.setAlias("DateArrivee");
      ele7.setNomFichier("PlanningPrestionModification");
      ele7.setAliasFichier("PlanningPrestionModification");
      ele0.ajouterElement(ele7);
      Rubrique ele8 = new Rubrique();
      ele8.setNom("DateDepart");
      ele8.setAlias("DateDepart");
      ele8.setNomFichier("PlanningPrestionModification");
      ele8.setAliasFichier("PlanningPrestionModification");
      ele0.ajouterElement(ele8);
      Rubrique ele9 = new Rubrique();
      ele9.setNom("ModeDepart");
      ele9.setAlias("ModeDepart");
      ele9.setNomFichier("PlanningPrestionModification");
      ele9.setAliasFichier("PlanningPrestionModification");
      ele0.ajouterElement(ele9);
      Rubrique ele10 = new Rubrique();
      ele10.setNom("ModeArrivee");
      ele10.setAlias("ModeArrivee");
      ele10.setNomFichier("PlanningPrestionModification");
      ele10.setAliasFichier("PlanningPrestionModification");
      ele0.ajouterElement(ele10);
      Rubrique ele11 = new Rubrique();
      ele11.setNom("CommentaireIntervention");
      ele11.setAlias("CommentaireIntervention");
      ele11.setNomFichier("PlanningPrestionModification");
      ele11.setAliasFichier("PlanningPrestionModification");
      ele0.ajouterElement(ele11);
      Rubrique ele12 = new Rubrique();
      ele12.setNom("AvantDistance");
      ele12.setAlias("AvantDistance");
      ele12.setNomFichier("PlanningPrestionModification");
      ele12.setAliasFichier("PlanningPrestionModification");
      ele0.ajouterElement(ele12);
      Rubrique ele13 = new Rubrique();
      ele13.setNom("AvantDureeTrajet");
      ele13.setAlias("AvantDureeTrajet");
      ele13.setNomFichier("PlanningPrestionModification");
      ele13.setAliasFichier("PlanningPrestionModification");
      ele0.ajouterElement(ele13);
      Rubrique ele14 = new Rubrique();
      ele14.setNom("ApresDistance");
      ele14.setAlias("ApresDistance");
      ele14.setNomFichier("PlanningPrestionModification");
      ele14.setAliasFichier("PlanningPrestionModification");
      ele0.ajouterElement(ele14);
      Rubrique ele15 = new Rubrique();
      ele15.setNom("ApresDureeTrajet");
      ele15.setAlias("ApresDureeTrajet");
      ele15.setNomFichier("PlanningPrestionModification");
      ele15.setAliasFichier("PlanningPrestionModification");
      ele0.ajouterElement(ele15);
      // The From clause holds a single Fichier, matching the single index answered by
      // getNomFichier and getAliasFichier.
      From ele16 = new From();
      Fichier ele17 = new Fichier();
      ele17.setNom("PlanningPrestionModification");
      ele17.setAlias("PlanningPrestionModification");
      ele16.ajouterElement(ele17);
      // The Select and From clauses are complete before being attached. The Where clause is built
      // afterwards and attached last.
      Requete ele18 = new Requete(1);
      ele18.ajouterClause(ele0);
      ele18.ajouterClause(ele16);
      // The Expression carries the operator and the full text of the condition. Its two operands
      // follow in order: the column on the left, then the literal on the right.
      Expression ele19 = new Expression(10, "<>", "PlanningPrestionModification.ModificationLocaleDate <> '00000000000000000'");
      Rubrique ele20 = new Rubrique();
      // Unlike the select-list entries, this column name carries the table prefix, while its alias
      // stays the bare column name.
      ele20.setNom("PlanningPrestionModification.ModificationLocaleDate");
      ele20.setAlias("ModificationLocaleDate");
      ele20.setNomFichier("PlanningPrestionModification");
      ele20.setAliasFichier("PlanningPrestionModification");
      ele19.ajouterElement(ele20);
      Literal ele21 = new Literal();
      // The value must stay identical to the literal in getCodeSQLOriginal so that both forms of
      // the query filter the same rows.
      ele21.setValeur("00000000000000000");
      ele21.setTypeWL(26);
      ele19.ajouterElement(ele21);
      Where ele22 = new Where();
      ele22.ajouterElement(ele19);
      ele18.ajouterClause(ele22);
      // The root returned here holds all three clauses. Each call builds a new tree, so callers
      // never share nodes between calls.
      return ele18;
   }
}
