/*
 * Gathers the global procedures that link the app to its remote planning service. They check that
 * the server can be reached, push single field updates through the shared database connection
 * object, and pull the whole planning as XML into the local HF files. Every procedure runs inside
 * an initExecProcGlobale/finExecProcGlobale pair on the one shared instance, with the closing call
 * in a finally block so any return or caught error still ends the frame. The update procedures
 * only coerce their parameters and forward them to vWD_gclDBConnexion, which the GWDPCedi_Acte_DOM
 * project singleton holds. fWD_serverUpdatePlanning is the heavy path: it downloads the current
 * intervenant's planning, rebuilds prestation, detail, contact and comment records in several
 * passes over one XML document, then flags and purges local rows and reports whether anything
 * changed.
 */
package com.welvivik.android.cediactesaad.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICollection;
import fr.pcsoft.wdjava.api.WDAPIDate_Commun;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre_Commun;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPINet;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM_Commun;
import fr.pcsoft.wdjava.api.WDAPIWiFi;
import fr.pcsoft.wdjava.api.WDAPIXmlDINO;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDCollProc;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.core.types.collection.WDListeWL;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.ws.WDWSManager;
import fr.pcsoft.wdjava.xml.dino.WDXMLDocument;

@SuppressWarnings("all")
public class GWDCPCOL_SERVER extends WDCollProcAndroid {

   /**
    * Built once when the class loads; every static procedure below uses this one object to open
    * its runtime frame.
    */
   private static final GWDCPCOL_SERVER instance = new GWDCPCOL_SERVER();

   /**
    * Returns the object built at class load, so repeated calls yield the same instance.
    */
   public static final GWDCPCOL_SERVER getInstance() {
      return instance;
   }

   /**
    * Registers the collection with the runtime: the instance-side init must run before the static
    * finDeclarationCollection call that closes the declaration phase.
    */
   static public void declareCollection() {
      instance.initDeclarationCollection();
      WDCollProc.finDeclarationCollection();
   }

   /**
    * Mirror of declareCollection for shutdown: instance termination first, then the static call
    * that ends the termination phase.
    */
   static public void terminateCollection() {
      instance.initTerminaisonCollection();
      WDCollProc.finTerminaisonCollection();
   }

   /**
    * Returns a WDBooleen that is true only when every gate below passes: the Wi-Fi condition, an
    * Internet connection, and the link check of the database connection object made after the web
    * service address has been set. Runtime errors caught at the end return whatever value the
    * runtime's handler leaves.
    */
   public static WDObjet fWD_serverDisponible() {
      {
         // Opens the runtime frame under the procedure's name; the finally block at the end closes
         // it on every path, including the early returns.
         instance.initExecProcGlobale("ServerDisponible");
         try {
            // Reads a persisted parameter that defaults to "1" when none is stored. When it equals
            // "1", the procedure gives up if the Wi-Fi state is anything other than 1 or the
            // connection info string is empty; with any other stored value the Wi-Fi test has no
            // effect. The single & and | do not short-circuit, so both Wi-Fi calls run even when
            // the parameter is not "1".
            if ((WDAPIPersist.chargeParametre(WDContexte
                  .compact("4FB8DE6A4D9B4939711A1A3D2E2F78DF5FB21ABC72BBCFAACB06A79ED665314D"), "1")
                  .opEgal("1", 0b0) & (WDAPIWiFi.wifiEtat()
                        .opDiff(1) | WDAPIWiFi.wifiInfoConnexion(1).opEgal("", 0b0)))) {
               _ft_: {
                  return (new WDBooleen(false));
               }
            }
            // Second gate: without an Internet connection the answer is false before any network
            // call is attempted.
            if (WDAPINet.internetConnecte().opEgal(false, 0b0)) {
               _ft_: {
                  return (new WDBooleen(false));
               }
            }
            // Sets a short timeout of 2000 for the reachability test below, so an unreachable host
            // fails quickly.
            WDAPIHttp.HTTPTimeout(new WDEntier4(2000));
            // Points the wsSejour web service client at the address stored in persisted
            // parameters, falling back to the built-in default when none is saved; it is set
            // before the link check below runs.
            WDWSManager.getClientWS("wsSejour", "wsSejour").setProp(EWDPropriete.PROP_ADRESSE,
                  WDAPIPersist.chargeParametre(WDContexte
                        .compact("6057EE37BB6187AAE56569DDCE6D8F1E50791FB2D59EFF4B090DE5CC48FD4990"),
                        "http://203.0.113.100/App/webservice/wsSejour.asmx"));
            // The database connection object's own link test decides the result: checkType casts
            // the global to GWDCDBConnexion, and a false report ends the procedure with false.
            if (GWDPCedi_Acte_DOM.getInstance().vWD_gclDBConnexion
                  .checkType(GWDCDBConnexion.class).fWD_verificationLien().opEgal(false, 0b0)) {
               _ft_: {
                  return (new WDBooleen(false));
               }
            }
            // Raises the timeout back to 10000 for the normal calls that follow a successful
            // check, then reports the server as available.
            WDAPIHttp.HTTPTimeout(new WDEntier4(10000));
            return new WDBooleen(true);
         } catch (fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale | fr.pcsoft.wdjava.core.erreur.WDException exception) {
            exception.catch_GEN();
            return exception.getValeurRetour();
         } finally {
            // Closes the frame opened at the top, whichever return or catch was taken.
            WDCollProc.finExecProcGlobale();
         }
      }
   }

   /**
    * Forwards a new intervention comment for one planning prestation to the connection object. It
    * returns nothing, and errors raised by the call are handled inside and not rethrown, so the
    * caller gets no result value.
    */
   public static void fWD_serverUpdateCommentaireIntervention(final WDObjet vWD_nUpdatePlanningPrestationID,
         final WDObjet vWD_sUpdateCommentaireIntervention) {
      {
         // Frame name must match the procedure name the runtime expects for this entry.
         instance.initExecProcGlobale("ServerUpdateCommentaireIntervention");
         try {
            // Coerces each raw argument before use; the binary literal counts up with the
            // parameter's position (0b1, 0b10, ...), and the other arguments go to the runtime
            // unchanged.
            final WDObjet nUpdatePlanningPrestationID = WDParametre.traiterParametre(
                  vWD_nUpdatePlanningPrestationID, 0b1, false, 8);
            final WDObjet sUpdateCommentaireIntervention = WDParametre.traiterParametre(
                  vWD_sUpdateCommentaireIntervention, 0b10, false, 16);
            // The inner try keeps runtime errors from the update inside this procedure: catch_GEN
            // handles them and the method then returns normally through the outer finally.
            try {
               GWDPCedi_Acte_DOM.getInstance().vWD_gclDBConnexion.checkType(GWDCDBConnexion.class)
                     .fWD_updateCommentaireIntervention(nUpdatePlanningPrestationID,
                           sUpdateCommentaireIntervention);
            } catch (fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale | fr.pcsoft.wdjava.core.erreur.WDException exception) {
               exception.catch_GEN();
            }
         } finally {
            WDCollProc.finExecProcGlobale();
         }
      }
   }

   /**
    * Records the arrival of an intervenant for one planning prestation, with its datetime and
    * geographic position, by delegating the write to the connection object.
    */
   public static void fWD_serverUpdateDateArrivee(final WDObjet vWD_nUpdatePlanningPrestationID,
         final WDObjet vWD_dDate, final WDObjet vWD_geoPosition, final WDObjet vWD_nIntervenantID) {
      {
         instance.initExecProcGlobale("ServerUpdateDateArrivee");
         try {
            final WDObjet nUpdatePlanningPrestationID = WDParametre.traiterParametre(
                  vWD_nUpdatePlanningPrestationID, 0b1, false, 8);
            // dDate and nIntervenantID are coerced like the ID and reach fWD_updateDateArrivee in
            // the same order as they were received.
            final WDObjet dDate = WDParametre.traiterParametre(vWD_dDate, 0b10, false, 26);
            // The position is an object, so it goes through the class-based variant checked
            // against WDGeoPosition rather than the scalar one.
            final WDObjet geoPosition = WDParametre.traiterParametreClasse(vWD_geoPosition, 0b11, false,
                  fr.pcsoft.wdjava.geo.WDGeoPosition.class, 111);
            final WDObjet nIntervenantID = WDParametre.traiterParametre(vWD_nIntervenantID, 0b100, false, 8);
            // Same error handling as the other update wrappers: failures stay inside and the
            // method returns void either way.
            try {
               GWDPCedi_Acte_DOM.getInstance().vWD_gclDBConnexion.checkType(GWDCDBConnexion.class)
                     .fWD_updateDateArrivee(nUpdatePlanningPrestationID, dDate, geoPosition, nIntervenantID);
            } catch (fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale | fr.pcsoft.wdjava.core.erreur.WDException exception) {
               exception.catch_GEN();
            }
         } finally {
            WDCollProc.finExecProcGlobale();
         }
      }
   }

   /**
    * Twin of fWD_serverUpdateDateArrivee with the same four parameters and coercions, forwarded to
    * fWD_updateDateDepart to record the departure instead.
    */
   public static void fWD_serverUpdateDateDepart(final WDObjet vWD_nUpdatePlanningPrestationID,
         final WDObjet vWD_dDate, final WDObjet vWD_geoPosition, final WDObjet vWD_nIntervenantID) {
      {
         instance.initExecProcGlobale("ServerUpdateDateDepart");
         try {
            final WDObjet nUpdatePlanningPrestationID = WDParametre.traiterParametre(
                  vWD_nUpdatePlanningPrestationID, 0b1, false, 8);
            final WDObjet dDate = WDParametre.traiterParametre(vWD_dDate, 0b10, false, 26);
            final WDObjet geoPosition = WDParametre.traiterParametreClasse(vWD_geoPosition, 0b11, false,
                  fr.pcsoft.wdjava.geo.WDGeoPosition.class, 111);
            final WDObjet nIntervenantID = WDParametre.traiterParametre(vWD_nIntervenantID, 0b100, false, 8);
            try {
               GWDPCedi_Acte_DOM.getInstance().vWD_gclDBConnexion.checkType(GWDCDBConnexion.class)
                     .fWD_updateDateDepart(nUpdatePlanningPrestationID, dDate, geoPosition, nIntervenantID);
            } catch (fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale | fr.pcsoft.wdjava.core.erreur.WDException exception) {
               exception.catch_GEN();
            }
         } finally {
            WDCollProc.finExecProcGlobale();
         }
      }
   }

   /**
    * Downloads the current intervenant's planning as XML and mirrors it into the local files. It
    * returns true when at least one record was added, changed or marked with state 5, and false
    * when nothing changed or the XML could not be opened. When the root has no occurrence it
    * returns a WDVoid instead.
    */
   public static WDObjet fWD_serverUpdatePlanning() {
      {
         instance.initExecProcGlobale("ServerUpdatePlanning");
         try {
            try {
               final WDVarNonAllouee vWD_XMLRetour = WDVarNonAllouee.ref;
               final WDChaine xmlRetour = new WDChaineU();
               final WDVarNonAllouee vWD_doc = WDVarNonAllouee.ref;
               final WDInstance doc = new WDInstance(new WDXMLDocument());
               // fWD_getPlanning receives the global intervenant ID, so the planning fetched
               // belongs to whichever intervenant vWD_gnIntervenantID holds at call time.
               xmlRetour.setValeur(GWDPCedi_Acte_DOM.getInstance().vWD_gclDBConnexion
                     .checkType(GWDCDBConnexion.class).fWD_getPlanning(GWDPCedi_Acte_DOM
                           .getInstance().vWD_gnIntervenantID));
               // Parses the returned text into the XML document that every pass below reads; 0b1
               // is passed through as the open option.
               doc.setValeur(WDAPIXmlDINO.xmlOuvre(xmlRetour, 0b1));

               // ErreurDetectee reports a failure from xmlOuvre. At this point no local file has
               // been touched yet, because every deletion and write comes after this check.
               if (fr.pcsoft.wdjava.core.WDObjet.ErreurDetectee.opEgal(true, 0b0)) {
                  _ft_0_: {
                     WDAPIToast.toastAffiche(WDContexte
                           .compact("F8B2083A86A916573562B2C76EC8FD57A1663154D7310A56A982E80067A2D43313AB2DAB8DE3D1F2A67800FE5542DF4854547FEE058BC4CE477D313D0C82739A"),
                           0b0, 0b10, 0b1);
                     // erreurInfo supplies the text of the last runtime error for the dialog,
                     // shown after the toast.
                     WDAPIDialogue.erreur(WDAPIVM_Commun.erreurInfo().getString());
                     return (new WDBooleen(false));
                  }
               }
               // Identifiants des prestations ajoutées ou modifiées
               final WDListeWL idModifie = new WDListeWL(8);
               // Stamps the last update with the current system datetime and persists it together
               // with the previous intervenant ID. This runs before the dataset is read, so the
               // saved time moves on even when the XML holds no rows.
               GWDPCedi_Acte_DOM.getInstance().vWD_gdhNDernierMAJ.setValeur(WDAPIDate_Commun.dateHeureSys());
               WDAPIPersist.sauveParametre(
                     WDContexte.compact("74E039BF8F4F10FAD2E5EAC45B27F35AAB4C9410CE3C1FF3594D18A1AFB7644A"),
                     GWDPCedi_Acte_DOM.getInstance().vWD_gdhNDernierMAJ.getString());
               WDAPIPersist.sauveParametre(
                     WDContexte.compact("D23606FDCF28554201CE6CEDD2540313D160E8ACFA1CDBD7B363C17DEAEF51122CDD891207FCCBFA787CD2C876075D8B"),
                     GWDPCedi_Acte_DOM.getInstance().vWD_gnOldIntervenantID.getString());
               // Contacts and intervention comments are wiped and rebuilt from the XML below.
               // Planning prestations are merged record by record instead, keeping their
               // planningprestionmodification rows.
               WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("contact"));
               WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("commentaireintervention"));
               // When the root node has no occurrence the procedure stops here, after the two
               // files above were already emptied, so an empty answer leaves no contacts or
               // comments locally.
               if (!doc.getProp(EWDPropriete.PROP_NOEUDRACINE)
                     .getProp(EWDPropriete.PROP_OCCURRENCE).opSup(0b0)) {
                  _ft_0_: {
                     return (new WDVoid("fWD_serverUpdatePlanning"));
                  }
               }
               // texteDate serves as scratch text for every date read from the
               // XML: DateDebut, DateFin and the creation, modification and deletion dates.
               final WDChaine texteDate = new WDChaineU();
               // Set to true by any pass that adds, changes or flags a record; it alone decides
               // the final return value.
               final WDBooleen result = new WDBooleen();
               result.setValeur(false);
               fr.pcsoft.wdjava.core.parcours.IWDParcours parcoursVar = null;
               try {
                  final WDObjet dataset = doc.get("Dataset");
                  // First pass over every SADPlanningPrestationV element under Dataset. It must
                  // run before the detail pass, which only adds details whose parent prestation
                  // exists locally.
                  parcoursVar = fr.pcsoft.wdjava.core.parcours.WDParcoursFactory
                        .pourTout(dataset, fr.pcsoft.wdjava.core.parcours.WDParcoursFactory
                              .creerVariableParcours(dataset), null, null, new WDChaineU("SADPlanningPrestationV"), 0b0, 2);
                  while (parcoursVar.testParcours()) {
                     _ft_0_: {
                        final WDEntier4 nPlanningPrestationID = new WDEntier4();
                        // The ID arrives as text and is converted to an integer, which then serves
                        // as the key for every lookup and assignment in this iteration.
                        nPlanningPrestationID.setValeur(parcoursVar.getVariableParcours().get("PlanningPrestationID").getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_TEXTE));
                        final WDChaine ancienEnregistrement = new WDChaineU();
                        final WDChaineU nouvelEnregistrement = new WDChaineU();
                        final WDBooleen existe = new WDBooleen();
                        existe.setValeur(false);
                        // Lets the runtime handle pending events once per element during what can
                        // be a long loop.
                        WDAPIVM_Commun.multitache(new WDEntier4(-1));
                        // Clears the modification buffer first, so when no existing prestation is
                        // found its fields start empty rather than holding the previous
                        // iteration's values.
                        WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("planningprestionmodification"));
                        WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("planningprestation"),
                              WDAPIHF.getRubriqueSansCasseNiAccent("planningprestationid"), nPlanningPrestationID);
                        // existe and ancienEnregistrement capture the stored row as text before
                        // the buffer is rebuilt; the text is compared later to tell a real change
                        // from an identical resend.
                        if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("planningprestation")).getBoolean()) {
                           _ft_0_0: {
                              existe.setValeur(true);
                              ancienEnregistrement.setValeur(WDAPIHF.hEnregistrementVersChaine(WDAPIHF.getFichierSansCasseNiAccent("planningprestation")));
                              // The matching modification row is loaded only for an existing
                              // prestation, so its fields not set below, such as
                              // creationrecuedate, keep their stored values when it is rewritten.
                              WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("planningprestionmodification"),
                                    WDAPIHF.getRubriqueSansCasseNiAccent("planningprestationid"), nPlanningPrestationID);
                           }
                        }
                        // The prestation buffer is reset and refilled from the XML, so any field
                        // the XML does not supply goes back to its default in the new version.
                        WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("planningprestation"));
                        WDAPIHF.getFichierSansCasseNiAccent("planningprestation")
                              .getRubriqueSansCasseNiAccent("planningprestationid").setValeur(nPlanningPrestationID);
                        // Both buffers get the same ID so the prestation and its modification row
                        // stay linked.
                        WDAPIHF.getFichierSansCasseNiAccent("planningprestionmodification")
                              .getRubriqueSansCasseNiAccent("planningprestationid").setValeur(nPlanningPrestationID);
                        WDAPIHF.getFichierSansCasseNiAccent("planningprestation")
                              .getRubriqueSansCasseNiAccent("residentid").setValeur(parcoursVar
                                    .getVariableParcours().get("ResidentID").getProp((fr.pcsoft.wdjava.core.EWDPropriete.PROP_TEXTE)));
                        // DateDebut feeds two fields. After fWD_dateUTCVersChaine converts it, the
                        // first 8 characters become date and the 4 characters starting at position
                        // 9 become heuredebut. For a 14-character converted string, characters 1–8
                        // go to date, 9–12 to heuredebut, and 13–14 are dropped.
                        texteDate.setValeur(
                              parcoursVar.getVariableParcours().get("DateDebut").getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_TEXTE));
                        WDAPIHF.getFichierSansCasseNiAccent("planningprestation")
                              .getRubriqueSansCasseNiAccent("date")
                              .setValeur(WDAPIChaine
                                    .gauche(GWDCPCOL_OUTILS.fWD_dateUTCVersChaine(texteDate), 8));
                        WDAPIHF.getFichierSansCasseNiAccent("planningprestation")
                              .getRubriqueSansCasseNiAccent("heuredebut")
                              .setValeur(WDAPIChaine
                                    .milieu(GWDCPCOL_OUTILS.fWD_dateUTCVersChaine(texteDate), 9, 4));
                        // DateFin supplies only heurefin, taken from the same positions 9 to 12;
                        // its day part is not stored anywhere.
                        texteDate.setValeur(
                              parcoursVar.getVariableParcours().get("DateFin").getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_TEXTE));
                        WDAPIHF.getFichierSansCasseNiAccent("planningprestation")
                              .getRubriqueSansCasseNiAccent("heurefin")
                              .setValeur(WDAPIChaine
                                    .milieu(GWDCPCOL_OUTILS.fWD_dateUTCVersChaine(texteDate), 9, 4));
                        // TypeLigneID "1" stores Libelle and NomPrenom in their own fields. Any
                        // other value swaps the roles, putting NomPrenom into libelle and
                        // TypeLigneLibelle into nomprenom.
                        if (parcoursVar.getVariableParcours().get("TypeLigneID").getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_TEXTE).opEgal("1", 0b0)) {
                           _ft_0_0: {
                              WDAPIHF.getFichierSansCasseNiAccent("planningprestation")
                                    .getRubriqueSansCasseNiAccent("libelle").setValeur(parcoursVar
                                          .getVariableParcours().get("Libelle").getProp((fr.pcsoft.wdjava.core.EWDPropriete.PROP_TEXTE)));
                              WDAPIHF.getFichierSansCasseNiAccent("planningprestation")
                                    .getRubriqueSansCasseNiAccent("nomprenom").setValeur(parcoursVar
                                          .getVariableParcours().get("NomPrenom").getProp((fr.pcsoft.wdjava.core.EWDPropriete.PROP_TEXTE)));
                           }
                        } else if (true) {
                           _ft_0_0: {
                              WDAPIHF.getFichierSansCasseNiAccent("planningprestation")
                                    .getRubriqueSansCasseNiAccent("libelle").setValeur(parcoursVar
                                          .getVariableParcours().get("NomPrenom").getProp((fr.pcsoft.wdjava.core.EWDPropriete.PROP_TEXTE)));
                              WDAPIHF.getFichierSansCasseNiAccent("planningprestation")
                                    .getRubriqueSansCasseNiAccent("nomprenom").setValeur(parcoursVar
                                          .getVariableParcours().get("TypeLigneLibelle").getProp((fr.pcsoft.wdjava.core.EWDPropriete.PROP_TEXTE)));
                           }
                        }
                        // commentaire is emptied first and then built from up to three optional
                        // parts, Autre, CommentaireContrat and Commentaire. Each part is prefixed
                        // by a fixed label wrapped between gPoliceGras(true) and
                        // gPoliceGras(false).
                        WDAPIHF.getFichierSansCasseNiAccent("planningprestation")
                              .getRubriqueSansCasseNiAccent("commentaire").setValeur("");
                        if (parcoursVar.getVariableParcours().get("Autre").getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_TEXTE).opDiff("")) {
                           _ft_0_0: {
                              WDAPIHF.getFichierSansCasseNiAccent("planningprestation")
                                    .getRubriqueSansCasseNiAccent("commentaire").setValeur(WDAPIDivers
                                          .gPoliceGras(true).opPlus(WDContexte.compact("409376C973506D8E37B31640C00B53D6481A93CF88FFCF0364BFF5AE7F53A48CD9465A7A6471811F1BE0C1DCD622401F")).opPlus(WDAPIDivers.gPoliceGras(false))
                                          .opPlus(parcoursVar.getVariableParcours().get("Autre").getProp((fr.pcsoft.wdjava.core.EWDPropriete.PROP_TEXTE))));
                           }
                        }
                        // A CRLF is inserted only when earlier text exists, so the parts are
                        // separated without a leading line break. Example: with Autre empty and
                        // CommentaireContrat "x", the result is label+"x" with no CRLF. With Autre
                        // "y" as well, it is label+"y", CRLF, label+"x".
                        if (parcoursVar.getVariableParcours().get("CommentaireContrat").getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_TEXTE).opDiff("")) {
                           _ft_0_0: {
                              if (WDAPIHF.getFichierSansCasseNiAccent("planningprestation").getRubriqueSansCasseNiAccent("commentaire").opDiff("")) {
                                 _ft_0_00: {
                                    WDAPIHF.getFichierSansCasseNiAccent("planningprestation").getRubriqueSansCasseNiAccent("commentaire").setValeur(WDAPIHF.getFichierSansCasseNiAccent("planningprestation").getRubriqueSansCasseNiAccent("commentaire").opPlus("\r\n"));

                                 }
                              }
                              WDAPIHF.getFichierSansCasseNiAccent("planningprestation").getRubriqueSansCasseNiAccent("commentaire").setValeur(WDAPIHF.getFichierSansCasseNiAccent("planningprestation").getRubriqueSansCasseNiAccent("commentaire").opPlus(WDAPIDivers.gPoliceGras(true).opPlus(WDContexte.compact("DF285EC1AB13F4A23C52515737AA85DB576B7D5AB22A91A770A19F924F33C4AC57BACB735C6011D181F56077FBC3BAFD")).opPlus(WDAPIDivers.gPoliceGras(false)).opPlus(parcoursVar.getVariableParcours().get("CommentaireContrat").getProp((fr.pcsoft.wdjava.core.EWDPropriete.PROP_TEXTE)))));
                           }
                        }
                        // Same append rule as CommentaireContrat, so Commentaire always comes last
                        // in the combined text.
                        if (parcoursVar.getVariableParcours().get("Commentaire").getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_TEXTE).opDiff("")) {
                           _ft_0_0: {
                              if (WDAPIHF.getFichierSansCasseNiAccent("planningprestation").getRubriqueSansCasseNiAccent("commentaire").opDiff("")) {
                                 _ft_0_00: {
                                    WDAPIHF.getFichierSansCasseNiAccent("planningprestation").getRubriqueSansCasseNiAccent("commentaire").setValeur(WDAPIHF.getFichierSansCasseNiAccent("planningprestation").getRubriqueSansCasseNiAccent("commentaire").opPlus("\r\n"));

                                 }
                              }
                              WDAPIHF.getFichierSansCasseNiAccent("planningprestation").getRubriqueSansCasseNiAccent("commentaire").setValeur(WDAPIHF.getFichierSansCasseNiAccent("planningprestation").getRubriqueSansCasseNiAccent("commentaire").opPlus(WDAPIDivers.gPoliceGras(true).opPlus(WDContexte.compact("53B7DDF0647B983AB22EA3DE32F861810DD39EF36F306D13F9F164631EE5D1ED5F455E126E15FC06E0914888310FC6E7")).opPlus(WDAPIDivers.gPoliceGras(false)).opPlus(parcoursVar.getVariableParcours().get("Commentaire").getProp((fr.pcsoft.wdjava.core.EWDPropriete.PROP_TEXTE)))));
                           }
                        }
                        WDAPIHF.getFichierSansCasseNiAccent("planningprestation").getRubriqueSansCasseNiAccent("adresse1").setValeur(parcoursVar.getVariableParcours().get("Adresse1").getProp((fr.pcsoft.wdjava.core.EWDPropriete.PROP_TEXTE)));
                        WDAPIHF.getFichierSansCasseNiAccent("planningprestation").getRubriqueSansCasseNiAccent("adresse2").setValeur(parcoursVar.getVariableParcours().get("Adresse2").getProp((fr.pcsoft.wdjava.core.EWDPropriete.PROP_TEXTE)));
                        WDAPIHF.getFichierSansCasseNiAccent("planningprestation").getRubriqueSansCasseNiAccent("adresse3").setValeur(parcoursVar.getVariableParcours().get("Adresse3").getProp((fr.pcsoft.wdjava.core.EWDPropriete.PROP_TEXTE)));
                        WDAPIHF.getFichierSansCasseNiAccent("planningprestation").getRubriqueSansCasseNiAccent("codepostal").setValeur(parcoursVar.getVariableParcours().get("CodePostal").getProp((fr.pcsoft.wdjava.core.EWDPropriete.PROP_TEXTE)));
                        WDAPIHF.getFichierSansCasseNiAccent("planningprestation").getRubriqueSansCasseNiAccent("ville").setValeur(parcoursVar.getVariableParcours().get("Ville").getProp((fr.pcsoft.wdjava.core.EWDPropriete.PROP_TEXTE)));
                        WDAPIHF.getFichierSansCasseNiAccent("planningprestation").getRubriqueSansCasseNiAccent("civilite").setValeur(parcoursVar.getVariableParcours().get("Civilite").getProp((fr.pcsoft.wdjava.core.EWDPropriete.PROP_TEXTE)));
                        WDAPIHF.getFichierSansCasseNiAccent("planningprestation").getRubriqueSansCasseNiAccent("prestationdetail").setValeur(parcoursVar.getVariableParcours().get("PrestationDetail").getProp((fr.pcsoft.wdjava.core.EWDPropriete.PROP_TEXTE)));
                        WDAPIHF.getFichierSansCasseNiAccent("planningprestation").getRubriqueSansCasseNiAccent("personnelid").setValeur(parcoursVar.getVariableParcours().get("PersonnelID").getProp((fr.pcsoft.wdjava.core.EWDPropriete.PROP_TEXTE)));
                        WDAPIHF.getFichierSansCasseNiAccent("planningprestation").getRubriqueSansCasseNiAccent("telephonefixe").setValeur(parcoursVar.getVariableParcours().get("TelephoneFixe").getProp((fr.pcsoft.wdjava.core.EWDPropriete.PROP_TEXTE)));
                        WDAPIHF.getFichierSansCasseNiAccent("planningprestation").getRubriqueSansCasseNiAccent("telephoneportable").setValeur(parcoursVar.getVariableParcours().get("TelephonePortable").getProp((fr.pcsoft.wdjava.core.EWDPropriete.PROP_TEXTE)));
                        // Etat and CommentaireIntervention go to the modification row, not the
                        // prestation. CommentaireIntervention is assigned as the XML node itself,
                        // not through PROP_TEXTE like the other fields.
                        WDAPIHF.getFichierSansCasseNiAccent("planningprestionmodification").getRubriqueSansCasseNiAccent("etat").setValeur(parcoursVar.getVariableParcours().get("Etat").getProp((fr.pcsoft.wdjava.core.EWDPropriete.PROP_TEXTE)));
                        WDAPIHF.getFichierSansCasseNiAccent("planningprestionmodification").getRubriqueSansCasseNiAccent("commentaireintervention").setValeur(parcoursVar.getVariableParcours().get("CommentaireIntervention"));
                        // Creation, modification and deletion dates are converted only when
                        // present; an empty value leaves the field as hRaz left it.
                        if (parcoursVar.getVariableParcours().get("CreationDate").getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_TEXTE).opDiff("")) {
                           _ft_0_0: {
                              texteDate.setValeur(parcoursVar.getVariableParcours().get("CreationDate").getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_TEXTE));
                              WDAPIHF.getFichierSansCasseNiAccent("planningprestation").getRubriqueSansCasseNiAccent("creationdate").setValeur(GWDCPCOL_OUTILS.fWD_dateUTCVersChaine(texteDate));
                           }
                        }
                        if (parcoursVar.getVariableParcours().get("ModificationDate").getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_TEXTE).opDiff("")) {
                           _ft_0_0: {
                              texteDate.setValeur(parcoursVar.getVariableParcours().get("ModificationDate").getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_TEXTE));
                              WDAPIHF.getFichierSansCasseNiAccent("planningprestation").getRubriqueSansCasseNiAccent("modificationdate").setValeur(GWDCPCOL_OUTILS.fWD_dateUTCVersChaine(texteDate));
                           }
                        }
                        if (parcoursVar.getVariableParcours().get("SuppressionDate").getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_TEXTE).opDiff("")) {
                           _ft_0_0: {
                              texteDate.setValeur(parcoursVar.getVariableParcours().get("SuppressionDate").getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_TEXTE));
                              WDAPIHF.getFichierSansCasseNiAccent("planningprestation").getRubriqueSansCasseNiAccent("suppressiondate").setValeur(GWDCPCOL_OUTILS.fWD_dateUTCVersChaine(texteDate));
                           }
                        }
                        // PrendreClefs becomes a boolean: true only for an exact match with the
                        // stored comparison string, false for any other value, including empty.
                        if (parcoursVar.getVariableParcours().get("PrendreClefs").getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_TEXTE).opEgal(WDContexte.compact("4B40BED6F31D233CE678E68B5025BDE17A4A69D639F76F38466EBC702B6DEE65"), 0b0)) {
                           _ft_0_0: {
                              WDAPIHF.getFichierSansCasseNiAccent("planningprestation").getRubriqueSansCasseNiAccent("prendreclefs").setValeur(true);
                           }
                        } else if (true) {
                           _ft_0_0: {
                              WDAPIHF.getFichierSansCasseNiAccent("planningprestation").getRubriqueSansCasseNiAccent("prendreclefs").setValeur(false);
                           }
                        }
                        WDAPIHF.getFichierSansCasseNiAccent("planningprestation").getRubriqueSansCasseNiAccent("avantdistance").setValeur(parcoursVar.getVariableParcours().get("AvantDistance").getProp((fr.pcsoft.wdjava.core.EWDPropriete.PROP_TEXTE)));
                        WDAPIHF.getFichierSansCasseNiAccent("planningprestation").getRubriqueSansCasseNiAccent("avantdureetrajet").setValeur(parcoursVar.getVariableParcours().get("AvantDureeTrajet").getProp((fr.pcsoft.wdjava.core.EWDPropriete.PROP_TEXTE)));
                        // Existing prestation: the rebuilt record is compared as text with
                        // ancienEnregistrement. Only a difference sets result and the reception
                        // datetime, but both rows are written back and the ID is added to
                        // idModifie in every case.
                        if (existe.getBoolean()) {
                           _ft_0_0: {
                              nouvelEnregistrement.setValeur(WDAPIHF.hEnregistrementVersChaine(WDAPIHF.getFichierSansCasseNiAccent("planningprestation")));
                              if (nouvelEnregistrement.opDiff(ancienEnregistrement)) {
                                 _ft_0_00: {
                                    result.setValeur(true);
                                    WDAPIHF.getFichierSansCasseNiAccent("planningprestionmodification").getRubriqueSansCasseNiAccent("modificationrecuedate").setValeur(WDAPIDate_Commun.dateHeureSys());
                                 }
                              }
                              WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("planningprestation"));
                              WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("planningprestionmodification"));
                              WDAPICollection.ajoute(idModifie, WDAPIHF.getFichierSansCasseNiAccent("planningprestation").getRubriqueSansCasseNiAccent("planningprestationid"));
                           }
                        } else if ((WDAPIHF.getFichierSansCasseNiAccent("planningprestionmodification").getRubriqueSansCasseNiAccent("etat").opDiff(5) & WDAPIHF.getFichierSansCasseNiAccent("planningprestionmodification").getRubriqueSansCasseNiAccent("etat").opDiff(6))) {
                           _ft_0_0: {
                              result.setValeur(true);
                              WDAPIHF.getFichierSansCasseNiAccent("planningprestionmodification").getRubriqueSansCasseNiAccent("creationrecuedate").setValeur(WDAPIDate_Commun.dateHeureSys());
                              WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("planningprestation"));
                              WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("planningprestionmodification"));
                              WDAPICollection.ajoute(idModifie, WDAPIHF.getFichierSansCasseNiAccent("planningprestation").getRubriqueSansCasseNiAccent("planningprestationid"));
                           }
                        }
                        {
                           // Every detail row for this ID is deleted for each prestation in the
                           // XML, whether or not it was added or updated. The detail pass below
                           // therefore starts from an empty set for every ID present in the
                           // download.
                           fr.pcsoft.wdjava.core.parcours.IWDParcours parcoursVar_1 = null;
                           try {
                              parcoursVar_1 = fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier
                                    .pourTout(WDAPIHF.getFichierSansCasseNiAccent("planningprestationdetail"),
                                          WDAPIHF.getRubriqueSansCasseNiAccent("planningprestationid"),
                                          nPlanningPrestationID, 1, true);
                              // hSupprime removes the row at the traversal's current position; the
                              // finally block ends the traversal even if a deletion fails.
                              while (parcoursVar_1.testParcours()) {
                                 WDAPIHF.hSupprime(
                                       WDAPIHF.getFichierSansCasseNiAccent("planningprestationdetail"));
                              }
                           } finally {
                              if (parcoursVar_1 != null) {
                                 parcoursVar_1.finParcours();
                              }
                           }
                        }
                     }
                  }
               } finally {
                  if (parcoursVar != null) {
                     parcoursVar.finParcours();
                  }
               }
               parcoursVar = null;
               try {
                  final WDObjet dataset = doc.get("Dataset");
                  // Second pass, over SADPlanningPrestationDetail elements. A detail is added only
                  // when hRecherche finds its parent prestation, so the details of prestations not
                  // added above for state 5 or 6 are not stored.
                  parcoursVar = fr.pcsoft.wdjava.core.parcours.WDParcoursFactory
                        .pourTout(dataset, fr.pcsoft.wdjava.core.parcours.WDParcoursFactory
                              .creerVariableParcours(dataset), null, null, new WDChaineU("SADPlanningPrestationDetail"), 0b0, 2);
                  while (parcoursVar.testParcours()) {
                     WDAPIHF.hRecherche(
                           WDAPIHF.getFichierSansCasseNiAccent("planningprestation"), WDAPIHF
                                 .getRubriqueSansCasseNiAccent("planningprestationid"),
                           parcoursVar.getVariableParcours().get("PlanningPrestationID").getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_TEXTE));
                     // hTrouve reads the outcome of the hRecherche just above. The detail buffer
                     // is reset before it is filled, so no field from the previously added detail
                     // carries into this one.
                     if (WDAPIHF
                           .hTrouve(WDAPIHF.getFichierSansCasseNiAccent("planningprestation"))
                           .getBoolean()) {
                        _ft_0_0: {
                           WDAPIHF.hRaz(
                                 WDAPIHF.getFichierSansCasseNiAccent("planningprestationdetail"));
                           WDAPIHF.getFichierSansCasseNiAccent("planningprestationdetail")
                                 .getRubriqueSansCasseNiAccent("planningprestationid").setValeur(parcoursVar
                                       .getVariableParcours().get("PlanningPrestationID").getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_TEXTE));
                           WDAPIHF.getFichierSansCasseNiAccent("planningprestationdetail")
                                 .getRubriqueSansCasseNiAccent("libelle").setValeur(parcoursVar
                                       .getVariableParcours().get("Libelle").getProp((fr.pcsoft.wdjava.core.EWDPropriete.PROP_TEXTE)));
                           WDAPIHF.hAjoute(
                                 WDAPIHF.getFichierSansCasseNiAccent("planningprestationdetail"));
                        }
                     }
                  }
               } finally {
                  if (parcoursVar != null) {
                     parcoursVar.finParcours();
                  }
               }
               parcoursVar = null;
               try {
                  final WDObjet dataset = doc.get("Dataset");
                  // Third pass, which rebuilds the contacts. The file was emptied earlier, so the
                  // lookup on the composite key contactidresidentid finds a row only when the same
                  // ContactID and ResidentID pair already appeared earlier in this dataset.
                  parcoursVar = fr.pcsoft.wdjava.core.parcours.WDParcoursFactory
                        .pourTout(dataset, fr.pcsoft.wdjava.core.parcours.WDParcoursFactory
                              .creerVariableParcours(dataset), null, null, new WDChaineU("ACCContact"), 0b0, 2);
                  while (parcoursVar.testParcours()) {
                     _ft_: {
                        WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("contact"));
                        WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("contact"),
                              WDAPIHF.getRubriqueSansCasseNiAccent("contactidresidentid"),
                              new WDSerie(new WDObjet[]{parcoursVar.getVariableParcours().get("ContactID").getProp((fr.pcsoft.wdjava.core.EWDPropriete.PROP_TEXTE)),
                                    parcoursVar.getVariableParcours().get("ResidentID").getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_TEXTE)}));
                        WDAPIHF.getFichierSansCasseNiAccent("contact")
                              .getRubriqueSansCasseNiAccent("contactid").setValeur(parcoursVar
                                    .getVariableParcours().get("ContactID").getProp((fr.pcsoft.wdjava.core.EWDPropriete.PROP_TEXTE)));
                        WDAPIHF.getFichierSansCasseNiAccent("contact")
                              .getRubriqueSansCasseNiAccent("residentid").setValeur(parcoursVar
                                    .getVariableParcours().get("ResidentID").getProp((fr.pcsoft.wdjava.core.EWDPropriete.PROP_TEXTE)));
                        WDAPIHF.getFichierSansCasseNiAccent("contact")
                              .getRubriqueSansCasseNiAccent("nomprenom").setValeur(parcoursVar
                                    .getVariableParcours().get("NomPrenom").getProp((fr.pcsoft.wdjava.core.EWDPropriete.PROP_TEXTE)));
                        WDAPIHF.getFichierSansCasseNiAccent("contact")
                              .getRubriqueSansCasseNiAccent("lienparente").setValeur(parcoursVar
                                    .getVariableParcours().get("LienParente").getProp((fr.pcsoft.wdjava.core.EWDPropriete.PROP_TEXTE)));
                        WDAPIHF.getFichierSansCasseNiAccent("contact")
                              .getRubriqueSansCasseNiAccent("adresse1").setValeur(parcoursVar
                                    .getVariableParcours().get("Adresse1").getProp((fr.pcsoft.wdjava.core.EWDPropriete.PROP_TEXTE)));
                        WDAPIHF.getFichierSansCasseNiAccent("contact")
                              .getRubriqueSansCasseNiAccent("adresse2").setValeur(parcoursVar
                                    .getVariableParcours().get("Adresse2").getProp((fr.pcsoft.wdjava.core.EWDPropriete.PROP_TEXTE)));
                        WDAPIHF.getFichierSansCasseNiAccent("contact")
                              .getRubriqueSansCasseNiAccent("codepostal").setValeur(parcoursVar
                                    .getVariableParcours().get("CodePostal").getProp((fr.pcsoft.wdjava.core.EWDPropriete.PROP_TEXTE)));
                        WDAPIHF.getFichierSansCasseNiAccent("contact")
                              .getRubriqueSansCasseNiAccent("ville").setValeur(parcoursVar
                                    .getVariableParcours().get("Ville").getProp((fr.pcsoft.wdjava.core.EWDPropriete.PROP_TEXTE)));
                        WDAPIHF.getFichierSansCasseNiAccent("contact")
                              .getRubriqueSansCasseNiAccent("telephonefixe").setValeur(parcoursVar
                                    .getVariableParcours().get("TelephoneFixe").getProp((fr.pcsoft.wdjava.core.EWDPropriete.PROP_TEXTE)));
                        WDAPIHF.getFichierSansCasseNiAccent("contact")
                              .getRubriqueSansCasseNiAccent("telephoneportable").setValeur(parcoursVar
                                    .getVariableParcours().get("TelephonePortable").getProp((fr.pcsoft.wdjava.core.EWDPropriete.PROP_TEXTE)));
                        // A first occurrence of a pair is added; a repeated pair goes through
                        // hModifie instead of creating a second row.
                        if (!WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("contact"))
                              .getBoolean()) {
                           WDAPIHF.hAjoute(
                                 WDAPIHF.getFichierSansCasseNiAccent("contact"));
                        } else {
                           WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("contact"));
                        }
                     }
                  }
               } finally {
                  if (parcoursVar != null) {
                     parcoursVar.finParcours();
                  }
               }
               parcoursVar = null;
               try {
                  final WDObjet dataset = doc.get("Dataset");
                  // Fourth pass, adding one commentaireintervention row per element. No lookup is
                  // done, so each element becomes its own row in the file emptied earlier.
                  parcoursVar = fr.pcsoft.wdjava.core.parcours.WDParcoursFactory
                        .pourTout(dataset, fr.pcsoft.wdjava.core.parcours.WDParcoursFactory
                              .creerVariableParcours(dataset), null, null, new WDChaineU("SADPlanningPrestationCommentaireIntervention"), 0b0, 2);
                  while (parcoursVar.testParcours()) {
                     _ft_0_0: {
                        WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("commentaireintervention"));
                        WDAPIHF.getFichierSansCasseNiAccent("commentaireintervention")
                              .getRubriqueSansCasseNiAccent("planningprestationid").setValeur(parcoursVar
                                    .getVariableParcours().get("PlanningPrestationID").getProp((fr.pcsoft.wdjava.core.EWDPropriete.PROP_TEXTE)));
                        WDAPIHF.getFichierSansCasseNiAccent("commentaireintervention")
                              .getRubriqueSansCasseNiAccent("sejourid").setValeur(parcoursVar
                                    .getVariableParcours().get("SejourID").getProp((fr.pcsoft.wdjava.core.EWDPropriete.PROP_TEXTE)));
                        WDAPIHF.getFichierSansCasseNiAccent("commentaireintervention")
                              .getRubriqueSansCasseNiAccent("residentid").setValeur(parcoursVar
                                    .getVariableParcours().get("ResidentID").getProp((fr.pcsoft.wdjava.core.EWDPropriete.PROP_TEXTE)));
                        // Same DateDebut handling as for prestations: only the first 8 characters
                        // of the converted value are kept as date.
                        texteDate.setValeur(
                              parcoursVar.getVariableParcours().get("DateDebut").getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_TEXTE));
                        WDAPIHF.getFichierSansCasseNiAccent("commentaireintervention")
                              .getRubriqueSansCasseNiAccent("date")
                              .setValeur(WDAPIChaine
                                    .gauche(GWDCPCOL_OUTILS.fWD_dateUTCVersChaine(texteDate), 8));
                        WDAPIHF.getFichierSansCasseNiAccent("commentaireintervention")
                              .getRubriqueSansCasseNiAccent("commentaireintervention").setValeur(parcoursVar
                                    .getVariableParcours().get("CommentaireIntervention").getProp((fr.pcsoft.wdjava.core.EWDPropriete.PROP_TEXTE)));
                        WDAPIHF.getFichierSansCasseNiAccent("commentaireintervention")
                              .getRubriqueSansCasseNiAccent("civilite").setValeur(parcoursVar
                                    .getVariableParcours().get("Civilite").getProp((fr.pcsoft.wdjava.core.EWDPropriete.PROP_TEXTE)));
                        WDAPIHF.getFichierSansCasseNiAccent("commentaireintervention")
                              .getRubriqueSansCasseNiAccent("nom").setValeur(parcoursVar
                                    .getVariableParcours().get("Nom").getProp((fr.pcsoft.wdjava.core.EWDPropriete.PROP_TEXTE)));
                        WDAPIHF.getFichierSansCasseNiAccent("commentaireintervention")
                              .getRubriqueSansCasseNiAccent("prenom").setValeur(parcoursVar
                                    .getVariableParcours().get("Prenom").getProp((fr.pcsoft.wdjava.core.EWDPropriete.PROP_TEXTE)));
                        WDAPIHF.hAjoute(
                              WDAPIHF.getFichierSansCasseNiAccent("commentaireintervention"));
                     }
                  }
               } finally {
                  if (parcoursVar != null) {
                     parcoursVar.finParcours();
                  }
               }
               // Fifth pass: local prestations selected by a filter built from a fixed string and
               // today's date are flagged with state 5 when this download did not include them.
               fr.pcsoft.wdjava.core.parcours.IWDParcours parcoursPrestation = null;
               WDBooleen idDejaModifie = null;
               try {
                  // The filter is a stored prefix concatenated with dateSys and evaluated by the
                  // runtime; the trailing true is passed through to the traversal.
                  parcoursPrestation = fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier
                        .pourTout(WDAPIHF.getFichierSansCasseNiAccent("planningprestation"), null,
                              new WDChaineU(WDContexte.compact("4A67143D5C725713F6B2BA5E223F0E8500800A7D6DB77372949DA1D2C80AD9C3")).opPlus(
                                    WDAPIDate_Commun.dateSys()).getString(), true);
                  // Each record the filter selects is checked against idModifie, the IDs that the
                  // first pass updated or added.
                  while (parcoursPrestation.testParcours()) {
                     // Reset for every record, so a match found for one prestation never carries
                     // over to the next.
                     idDejaModifie = new WDBooleen();
                     idDejaModifie.setValeur(false);
                     fr.pcsoft.wdjava.core.parcours.IWDParcours parcoursVar_2 = null;
                     try {
                        parcoursVar_2 = fr.pcsoft.wdjava.core.parcours.WDParcoursFactory
                              .pourTout(idModifie, fr.pcsoft.wdjava.core.parcours.WDParcoursFactory
                                    .creerVariableParcours(idModifie), null, null, null, 0b0, 2);
                        // Linear scan of idModifie with no early exit, so each record costs one
                        // comparison per listed ID. For example, 50 selected records and 200 IDs
                        // give 10,000 comparisons.
                        while (parcoursVar_2.testParcours()) {
                           if (parcoursVar_2.getVariableParcours().opEgal(
                                 WDAPIHF.getFichierSansCasseNiAccent("planningprestation")
                                       .getRubriqueSansCasseNiAccent("planningprestationid"),
                                 0)) {
                              _ft_0_0: {
                                 idDejaModifie.setValeur(true);
                              }
                           }
                        }
                     } finally {
                        if (parcoursVar_2 != null) {
                           parcoursVar_2.finParcours();
                        }
                     }
                     // Only prestations absent from idModifie are examined further.
                     if (idDejaModifie.opEgal(false, 0b0)) {
                        _ft_0_0: {
                           // The modification row is looked up by the current prestation's ID. A
                           // row already in state 5 is left alone, so repeated syncs neither
                           // restamp it nor set result again.
                           WDAPIHF.hLitRecherchePremier(
                                 WDAPIHF.getFichierSansCasseNiAccent("planningprestionmodification"),
                                 WDAPIHF.getRubriqueSansCasseNiAccent("planningprestationid"),
                                 WDAPIHF.getFichierSansCasseNiAccent("planningprestation")
                                       .getRubriqueSansCasseNiAccent("planningprestationid"));
                           if (WDAPIHF
                                 .hTrouve(WDAPIHF.getFichierSansCasseNiAccent(
                                       "planningprestionmodification"))
                                 .getBoolean() && WDAPIHF
                                       .getFichierSansCasseNiAccent("planningprestionmodification")
                                       .getRubriqueSansCasseNiAccent("etat")
                                       .opDiff(5)) {
                              _ft_0_00: {
                                 WDAPIHF.getFichierSansCasseNiAccent("planningprestionmodification")
                                       .getRubriqueSansCasseNiAccent("etat").setValeur(5);
                                 WDAPIHF.getFichierSansCasseNiAccent("planningprestionmodification")
                                       .getRubriqueSansCasseNiAccent("modificationrecuedate")
                                       .setValeur(WDAPIDate_Commun.dateHeureSys());
                                 WDAPIHF.hModifie(
                                       WDAPIHF.getFichierSansCasseNiAccent("planningprestionmodification"));
                                 // Flagging a prestation counts as a change, so the caller gets
                                 // true even when the download itself brought nothing new.
                                 result.setValeur(true);
                              }
                           }
                        }
                     }
                  }
               } finally {
                  if (parcoursPrestation != null) {
                     parcoursPrestation.finParcours();
                  }
               }
               // Date du jour moins un mois
               final WDDate dateMoinsUnMois = new WDDate();
               dateMoinsUnMois.setValeur(WDAPIDate_Commun.dateSys());
               dateMoinsUnMois.opDecProp(EWDPropriete.PROP_MOIS, new WDEntier4(1));
               fr.pcsoft.wdjava.core.parcours.IWDParcours parcoursVar_3 = null;
               try {
                  // Local prestations selected by a filter combining another stored prefix with
                  // the cut-off date are deleted. Their modification and detail rows are not
                  // touched here.
                  parcoursVar_3 = fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier
                        .pourTout(WDAPIHF.getFichierSansCasseNiAccent("planningprestation"), null,
                              new WDChaineU(WDContexte.compact("21B3F93458BFA7396552E9158F97009BD8BB2BBD699AC43D952E1564FA590AEA")).opPlus(
                                    dateMoinsUnMois).getString(), true);
                  while (parcoursVar_3.testParcours()) {
                     // Deletes the traversal's current record; the 0L argument is passed as given.
                     WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("planningprestation"), 0L);
                  }
               } finally {
                  if (parcoursVar_3 != null) {
                     parcoursVar_3.finParcours();
                  }
               }
               // Any add, change or state-5 flag gives true; otherwise the result is false, even
               // after a successful download.
               if (result.getBoolean()) {
                  _ft_0_: {
                     return (new WDBooleen(true));
                  }
               }
               return (new WDBooleen(false));
            } catch (fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale | fr.pcsoft.wdjava.core.erreur.WDException exception) {
               exception.catch_GEN();
               return exception.getValeurRetour();
            }
         } finally {
            WDCollProc.finExecProcGlobale();
         }
      }
   }

   /**
    * Forwards nDistanceKM for one prestation through fWD_updateApresDistance, with the same frame
    * and error handling as the other update wrappers.
    */
   public static void fWD_serveurUpdateApresDistance(final WDObjet vWD_nUpdatePlanningPrestationID,
         final WDObjet vWD_nDistanceKM) {
      {
         instance.initExecProcGlobale("ServeurUpdateApresDistance");
         try {
            final WDObjet nUpdatePlanningPrestationID = WDParametre.traiterParametre(
                  vWD_nUpdatePlanningPrestationID, 0b1, false, 8);
            // nDistanceKM is coerced with its own code, distinct from the one used for the ID in
            // the first parameter.
            final WDObjet nDistanceKM = WDParametre.traiterParametre(vWD_nDistanceKM, 0b10, false, 12);
            try {
               GWDPCedi_Acte_DOM.getInstance().vWD_gclDBConnexion.checkType(GWDCDBConnexion.class)
                     .fWD_updateApresDistance(nUpdatePlanningPrestationID, nDistanceKM);
            } catch (fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale | fr.pcsoft.wdjava.core.erreur.WDException exception) {
               exception.catch_GEN();
            }
         } finally {
            WDCollProc.finExecProcGlobale();
         }
      }
   }

   /**
    * Counterpart of fWD_serveurUpdateApresDistance that sends the distance through
    * fWD_updateAvantDistance instead; the local avantdistance field is otherwise filled from the
    * XML during the planning sync.
    */
   public static void fWD_serveurUpdateAvantDistance(final WDObjet vWD_nUpdatePlanningPrestationID,
         final WDObjet vWD_nDistanceKM) {
      {
         instance.initExecProcGlobale("ServeurUpdateAvantDistance");
         try {
            final WDObjet nUpdatePlanningPrestationID = WDParametre.traiterParametre(
                  vWD_nUpdatePlanningPrestationID, 0b1, false, 8);
            final WDObjet nDistanceKM = WDParametre.traiterParametre(vWD_nDistanceKM, 0b10, false, 12);
            try {
               GWDPCedi_Acte_DOM.getInstance().vWD_gclDBConnexion.checkType(GWDCDBConnexion.class)
                     .fWD_updateAvantDistance(nUpdatePlanningPrestationID, nDistanceKM);
            } catch (fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale | fr.pcsoft.wdjava.core.erreur.WDException exception) {
               exception.catch_GEN();
            }
         } finally {
            WDCollProc.finExecProcGlobale();
         }
      }
   }

   /**
    * Shows a progress message in the waiting window's label, but only while that window's state is
    * not 8; otherwise the message is dropped.
    */
   public static void fWD_updateInfoSynchro(final WDObjet vWD_sInfo) {
      {
         instance.initExecProcGlobale("UpdateInfoSynchro");
         try {
            final WDObjet sInfo = WDParametre.traiterParametre(vWD_sInfo, 0b1, false, 16);
            try {
               if (WDAPIFenetre_Commun.fenEtat(GWDPCedi_Acte_DOM.getInstance().mWD_FEN_Attente)
                     .opDiff(8)) {
                  _ft_: {
                     GWDPCedi_Acte_DOM.getInstance().getFenAttente().mWD_LIB_Info.setValeur(sInfo);
                     // Hands control to the runtime's event handling right after the label
                     // changes, so the new text can be drawn while a long operation keeps running.
                     WDAPIVM_Commun.multitache(new WDEntier4(-1));
                  }
               }
            } catch (fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale | fr.pcsoft.wdjava.core.erreur.WDException exception) {
               exception.catch_GEN();
            }
         } finally {
            WDCollProc.finExecProcGlobale();
         }
      }
   }

   /**
    * getEnsemble and getProjet both return the GWDPCedi_Acte_DOM singleton, tying this collection
    * to that project for the runtime.
    */
   @Override
   public fr.pcsoft.wdjava.core.application.IWDEnsembleElement getEnsemble() {
      return GWDPCedi_Acte_DOM.getInstance();
   }

   /**
    * Name under which the runtime registers and looks up this collection.
    */
   @Override
   protected String getNomCollection() {
      return "COL_SERVER";
   }

   @Override
   public fr.pcsoft.wdjava.core.application.WDProjet getProjet() {
      return GWDPCedi_Acte_DOM.getInstance();
   }
}
