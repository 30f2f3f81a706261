/*
 * Sets up the Cédi'Acte DOM application for the wdjava runtime. The constructor stores the single
 * project object, then registers the language settings, four procedure collections, a colour
 * palette, thirteen windows, one internal window, four queries and a web service. The runtime then
 * queries the overrides for resources, project identity, screen metrics and behaviour flags.
 * trtInitProjet fills the static globals, most of them from persisted parameters, then brings
 * every data file in line with the analysis and creates any that are missing. The window getters
 * and getMenuInterne give other code access to the shared window objects held in fields.
 */
package com.welvivik.android.cediactesaad.wdgen;

import com.welvivik.android.cediactesaad.R;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.notification.WDNotification;
import fr.pcsoft.wdjava.ws.WDWSManager;

public class GWDPCedi_Acte_DOM extends WDProjet
{
	/**
	 * Set by the constructor and read by getInstance, which returns null until a project object
	 * has been built; if several are built, the last one wins.
	 */
	private static GWDPCedi_Acte_DOM	instance				= null;
	// Liste des globales du projet
	public static WDObjet vWD_gclDBConnexion = WDVarNonAllouee.ref;	// gclDBConnexion {instance de GWDCDBConnexion}
	/**
	 * This global and every other static global here keep the shared WDVarNonAllouee.ref marker
	 * until trtInitProjet gives each one a typed value and registers it by name, so reading one
	 * before that yields the unallocated marker rather than a default value.
	 */
	public static WDObjet vWD_gnIdentifiant = WDVarNonAllouee.ref;	// gnIdentifiant {CHAINE}
	public static WDObjet vWD_gnIntervenantID = WDVarNonAllouee.ref;	// gnIntervenantID {ENTIER}
	public static WDObjet vWD_gnOldIntervenantID = WDVarNonAllouee.ref;	// gnOldIntervenantID {ENTIER}
	public static WDObjet vWD_gsIntervenantPrenomNom = WDVarNonAllouee.ref;	// gsIntervenantPrenomNom {CHAINE}
	public static WDObjet vWD_gdhNDernierCON = WDVarNonAllouee.ref;	// gdhNDernierCON {DATE HEURE}
	public static WDObjet vWD_gdhNDernierMAJ = WDVarNonAllouee.ref;	// gdhNDernierMAJ {DATE HEURE}
	public static WDObjet vWD_gNotification = WDVarNonAllouee.ref;	// gNotification {instance de WDNotification}
	/**
	 * Unlike most flags here, this one is not read from persisted parameters: trtInitProjet sets
	 * it to false on every start.
	 */
	public static WDObjet vWD_gbMAJEncours = WDVarNonAllouee.ref;	// gbMAJEncours {BOOLEEN}
	public static WDObjet vWD_gbSaisieKM = WDVarNonAllouee.ref;	// gbSaisieKM {BOOLEEN}
	public static WDObjet vWD_gbSaisieKMFin = WDVarNonAllouee.ref;	// gbSaisieKMFin {BOOLEEN}
	public static WDObjet vWD_gbSaisieDesHeures = WDVarNonAllouee.ref;	// gbSaisieDesHeures {BOOLEEN}
	public static WDObjet vWD_gbCompteurDepAr = WDVarNonAllouee.ref;	// gbCompteurDepAr {BOOLEEN}
	/**
	 * Starts at 0 on every launch; no persisted parameter is read for it.
	 */
	public static WDObjet vWD_gnNbInterventionDuJour = WDVarNonAllouee.ref;	// gnNbInterventionDuJour {ENTIER}
	

	/**
	 * Window objects are created during field initialisation, which runs before the constructor
	 * body, so ajouterFenetre always receives a built object.
	 */
	public GWDFFEN_Connexion mWD_FEN_Connexion = new GWDFFEN_Connexion();	//	FEN_Connexion
	public GWDFFEN_Accueil mWD_FEN_Accueil = new GWDFFEN_Accueil();	//	FEN_Accueil
	public GWDFFEN_Parametre mWD_FEN_Parametre = new GWDFFEN_Parametre();	//	FEN_Parametre
	public GWDFFEN_Planning mWD_FEN_Planning = new GWDFFEN_Planning();	//	FEN_Planning
	public GWDFFEN_NumUrgence mWD_FEN_NumUrgence = new GWDFFEN_NumUrgence();	//	FEN_NumUrgence
	public GWDFFEN_PlanningModification mWD_FEN_PlanningModification = new GWDFFEN_PlanningModification();	//	FEN_PlanningModification
	public GWDFFEN_Scanner mWD_FEN_Scanner = new GWDFFEN_Scanner();	//	FEN_Scanner
	public GWDFFEN_Intervention mWD_FEN_Intervention = new GWDFFEN_Intervention();	//	FEN_Intervention
	public GWDFFEN_Mot_de_passe mWD_FEN_Mot_de_passe = new GWDFFEN_Mot_de_passe();	//	FEN_Mot_de_passe
	public GWDFFEN_Attente mWD_FEN_Attente = new GWDFFEN_Attente();	//	FEN_Attente
	public GWDFFEN_InterventionCommentaire mWD_FEN_InterventionCommentaire = new GWDFFEN_InterventionCommentaire();	//	FEN_InterventionCommentaire
	public GWDFFEN_InterventionNoteGenerale mWD_FEN_InterventionNoteGenerale = new GWDFFEN_InterventionNoteGenerale();	//	FEN_InterventionNoteGenerale
	public GWDFFEN_Contact mWD_FEN_Contact = new GWDFFEN_Contact();	//	FEN_Contact
	
	/**
	 * Created up front but never passed to registration; getMenuInterne returns it when no FI_Menu
	 * internal window can be found in the context.
	 */
	public GWDFIFI_Menu mWD_FI_Menu = new GWDFIFI_Menu();	//	FI_Menu
	

	/**
	 * Launcher the runtime uses to find the project class: c() returns this class so that the
	 * runtime can build it.
	 */
	public static class WDLanceur extends WDAbstractLanceur
	{
		public WDLanceur()
		{
			super();
		}

		@Override
		public Class<? extends WDProjet> c()
		{
			return GWDPCedi_Acte_DOM.class;
		}
	}

	public GWDPCedi_Acte_DOM()
	{
		super();
		// Assigned before any configuration call, so getInstance already returns this object while
		// the registrations below run.
		instance = this;
		// Configuration du projet
		setLangueProjet(new int[] { 1 }, new int[] { 0 }, 1, false);
		// The same four collections are declared in initCollections and ended in
		// terminaisonCollections; a collection added here has to be added in both of those methods
		// as well.
		ajouterCollectionProcedures(GWDCPCOL_OUTILS.getInstance());
		ajouterCollectionProcedures(GWDCPCOL_SERVER.getInstance());
		ajouterCollectionProcedures(GWDCPCOL_LOCALISATION.getInstance());
		ajouterCollectionProcedures(GWDCPCOL_ANDROID.getInstance());

		// Template palette, passed as a fixed list of eleven integer colour values.
		setPaletteCouleurGabarit(new int[] {
				3754721,
				2531578,
				7191649,
				8759296,
				13806676,
				13206059,
				11099384,
				12084626,
				12012126,
				6639172,
				10855829
		});
		
		// Fenêtres du projet et fenêtres internes
		ajouterFenetre("FEN_Connexion", mWD_FEN_Connexion);
		// Each window is registered under a string name together with its field object; the name
		// has to match the one other code uses to open the window.
		ajouterFenetre("FEN_Accueil", mWD_FEN_Accueil);
		ajouterFenetre("FEN_Parametre", mWD_FEN_Parametre);
		ajouterFenetre("FEN_Planning", mWD_FEN_Planning);
		ajouterFenetre("FEN_NumUrgence", mWD_FEN_NumUrgence);
		ajouterFenetre("FEN_PlanningModification", mWD_FEN_PlanningModification);
		ajouterFenetre("FEN_Scanner", mWD_FEN_Scanner);
		ajouterFenetre("FEN_Intervention", mWD_FEN_Intervention);
		ajouterFenetre("FEN_Mot_de_passe", mWD_FEN_Mot_de_passe);
		ajouterFenetre("FEN_Attente", mWD_FEN_Attente);
		ajouterFenetre("FEN_InterventionCommentaire", mWD_FEN_InterventionCommentaire);
		ajouterFenetre("FEN_InterventionNoteGenerale", mWD_FEN_InterventionNoteGenerale);
		ajouterFenetre("FEN_Contact", mWD_FEN_Contact);
		
		// Only the name is registered. getMenuInterne later looks the window up with the same
		// "FI_Menu" string, so the two must stay identical.
		ajouterFenetreInterne("FI_Menu");
		
		// Requêtes du projet
		ajouterRequeteWDR(new GWDRREQ_GetPlanning());
		// Query objects are created fresh at registration; the project keeps no field reference to
		// them.
		ajouterRequeteWDR(new GWDRREQ_GetPlanningModificationDuJour());
		ajouterRequeteWDR(new GWDRREQ_GetModificationLocale());
		ajouterRequeteWDR(new GWDRREQ_GetPlanning2());
		// The description path given here is the same key that declarerRessources maps to
		// R.raw.wssejour, which links the declared web service to the description file packaged in
		// the app.
		WDWSManager.declarerWebService("wsSejour", "D:\\Developpement\\CediActe\\Android\\SAAD\\wsSejour.wdsdl");
	}

	/**
	 * Static access point for code that has no project reference; it returns null before the
	 * constructor has run.
	 */
	public static GWDPCedi_Acte_DOM getInstance()
	{
		return instance;
	}

	public GWDFFEN_Accueil getFenAccueil()
	{
		// Every getFen* getter follows this pattern: it calls checkOuverture on the shared field
		// object, then returns that object, so callers always get the same instance.
		mWD_FEN_Accueil.checkOuverture();
		return mWD_FEN_Accueil;
	}

	@Override
	public WDObjet afficherDialogue(int parIdDialogue, WDCallback parCallback, String... parParam)
	{
		// Maps a dialogue id to a fixed message and button set, with the buttons returning 1 and
		// 2. For example, id 1 asks for kilometres, where "Enregistrer" gives 1 and "Annuler"
		// gives 2. Ids 0 to 4 are handled here; any other id falls through to the base class.
		switch(parIdDialogue)
		{
			case 0:
				return WDAPIDialogue.dialogue("Une mise à jour du logiciel est disponible.\r\nVoulez-vous la télécharger ?", new String[] { "&Técharger", "&Ne pas técharger" }, new int[] { 1, 2 }, 0, 1, 1, "", 1,	R.raw.question_2001931432750411932_1_16, parCallback, parParam);
			case 1:
				return WDAPIDialogue.dialogue("Combien de Kilomètres avez-vous effectué ?", new String[] { "Enregistrer", "Annuler" }, new int[] { 1, 2 }, 0, 1, 1, "", 1,	R.raw.question_2125596473211995647_1_29, parCallback, parParam);
			case 2:
				return WDAPIDialogue.dialogue("Combien de Kilomètres avez-vous effectué pour rentrer ?", new String[] { "Enregistrer", "Annuler" }, new int[] { 1, 2 }, 0, 1, 1, "", 1,	R.raw.question_1698538576502747340_1_30, parCallback, parParam);
			case 3:
				return WDAPIDialogue.dialogue("Combien de kilomètres avez-vous effectué ?", new String[] { "Enregistrer", "Annuler" }, new int[] { 1, 2 }, 0, 1, 1, "", 1,	R.raw.question_1698539130558245825_1_31, parCallback, parParam);
			case 4:
				return WDAPIDialogue.dialogue("Etes-vous certaine(s) de vouloir supprimer toutes les données de l'application", new String[] { "Ok", "Annuler" }, new int[] { 1, 2 }, 0, 1, 1, "", 1,	R.raw.question_1859084947820400050_1_35, parCallback, parParam);
		}
		// Reached for any id outside 0 to 4, which leaves unknown ids to the runtime's default
		// handling.
		return super.afficherDialogue(parIdDialogue, parCallback, parParam);
	}

	@Override
	public WDObjet afficherSaisie(int parIdSaisie, WDObjet parValDefaut, String... parParam)
	{
		// Uses the same five ids, texts, buttons and icons as afficherDialogue, but takes a
		// default value instead of a callback; a message added or changed in one switch needs the
		// same change in the other.
		switch(parIdSaisie)
		{
			case 0:
				return WDAPIDialogue.saisie("Une mise à jour du logiciel est disponible.\r\nVoulez-vous la télécharger ?", new String[] { "&Técharger", "&Ne pas técharger" }, new int[] { 1, 2 }, 0, 1, 1, "", 1,	R.raw.question_2001931432750411932_1_16, parValDefaut, parParam);
			case 1:
				return WDAPIDialogue.saisie("Combien de Kilomètres avez-vous effectué ?", new String[] { "Enregistrer", "Annuler" }, new int[] { 1, 2 }, 0, 1, 1, "", 1,	R.raw.question_2125596473211995647_1_29, parValDefaut, parParam);
			case 2:
				return WDAPIDialogue.saisie("Combien de Kilomètres avez-vous effectué pour rentrer ?", new String[] { "Enregistrer", "Annuler" }, new int[] { 1, 2 }, 0, 1, 1, "", 1,	R.raw.question_1698538576502747340_1_30, parValDefaut, parParam);
			case 3:
				return WDAPIDialogue.saisie("Combien de kilomètres avez-vous effectué ?", new String[] { "Enregistrer", "Annuler" }, new int[] { 1, 2 }, 0, 1, 1, "", 1,	R.raw.question_1698539130558245825_1_31, parValDefaut, parParam);
			case 4:
				return WDAPIDialogue.saisie("Etes-vous certaine(s) de vouloir supprimer toutes les données de l'application", new String[] { "Ok", "Annuler" }, new int[] { 1, 2 }, 0, 1, 1, "", 1,	R.raw.question_1859084947820400050_1_35, parValDefaut, parParam);
		}
		// Ids this switch does not handle are passed to the base implementation unchanged.
		return super.afficherSaisie(parIdSaisie, parValDefaut, parParam);
	}

	public GWDFFEN_Attente getFenAttente()
	{
		mWD_FEN_Attente.checkOuverture();
		return mWD_FEN_Attente;
	}

	public GWDFFEN_Connexion getFenConnexion()
	{
		mWD_FEN_Connexion.checkOuverture();
		return mWD_FEN_Connexion;
	}

	public GWDFFEN_Contact getFenContact()
	{
		mWD_FEN_Contact.checkOuverture();
		return mWD_FEN_Contact;
	}

	@Override
	protected void declarerRessources()
	{
		// Each call maps a design-time file path, used as a lookup key, to a packaged Android
		// resource id. The runtime can then resolve a reference to an image by its path to the
		// bundled drawable, so each key has to match the reference character for character,
		// including any text after '?'.
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\SAAD\\FLASH_ON_22DP.PNG", R.drawable.flash_on_22dp_43, "");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\SAAD\\FLASH_OFF_22DP.PNG", R.drawable.flash_off_22dp_42, "");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\SAAD\\UPDATE.PNG", R.drawable.update_41, "");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\SAAD\\SUPPRESSION.PNG", R.drawable.suppression_40, "");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\SAAD\\AJOUT.PNG", R.drawable.ajout_39, "");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\SAAD\\VALIDER.PNG", R.drawable.valider_38, "");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\SAAD\\PAUSE.PNG", R.drawable.pause_37, "");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\SAAD\\CLEF.PNG", R.drawable.clef_36, "");
		super.ajouterFichierAssocie("D:\\Developpement\\CediActe\\Android\\SAAD\\GABARITS\\WM\\210 MATERIAL DESIGN GREEN\\MATERIAL DESIGN GREEN_CBOX.PNG?E12_8O", R.drawable.material_design_green_cbox_34_selector, "");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\SAAD\\TÉLÉPHONE.PNG", R.drawable.telephone_33, "");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\SAAD\\QUESTION.PNG", R.drawable.question_32, "");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\SAAD\\TRIANGLE.PNG", R.drawable.triangle_28, "");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\SAAD\\PHONE.PNG", R.drawable.phone_27, "");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\SAAD\\NOTE.PNG", R.drawable.note_26, "");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\SAAD\\MAP.PNG", R.drawable.map_25, "");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\SAAD\\HORLOGE.PNG", R.drawable.horloge_24, "");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\SAAD\\HISTORIQUE.PNG", R.drawable.historique_23, "");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\SAAD\\CONTACT.PNG", R.drawable.contact_22, "");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\SAAD\\COMMENTAIRE.PNG", R.drawable.commentaire_21, "");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\SAAD\\CHECK.PNG", R.drawable.check_20, "");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\SAAD\\GABARITS\\WM\\210 MATERIAL DESIGN GREEN\\MATERIAL DESIGN GREEN_ROLLOVER.PNG", R.drawable.material_design_green_rollover_19, "");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\SAAD\\GABARITS\\WM\\210 MATERIAL DESIGN GREEN\\MATERIAL DESIGN GREEN_BREAK_PICT.PNG?E2_4O", R.drawable.material_design_green_break_pict_18_selector, "");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\SAAD\\GABARITS\\WM\\210 MATERIAL DESIGN GREEN\\MATERIAL DESIGN GREEN_BREAK.PNG?_3NP_9_8_4_4", R.drawable.material_design_green_break_17_np3_9_8_4_4, "");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\SAAD\\MENU.PNG", R.drawable.menu_15, "");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\SAAD\\LOGOCERIG.PNG", R.drawable.logocerig_14, "");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\SAAD\\GABARITS\\WM\\210 MATERIAL DESIGN GREEN\\MATERIAL DESIGN GREEN_EDT.PNG?E5_3NP_8_8_8_8", R.drawable.material_design_green_edt_13_np3_8_8_8_8_selector, "");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\SAAD\\GABARITS\\WM\\210 MATERIAL DESIGN GREEN\\MATERIAL DESIGN GREEN_BG_SHEET.PNG?_3NP_10_10_10_10", R.drawable.material_design_green_bg_sheet_12_np3_10_10_10_10, "");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\SAAD\\CEDIACTE.PNG", R.drawable.cediacte_11, "");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\SAAD\\DATABASE.PNG", R.drawable.database_10, "");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\SAAD\\PLANNING.PNG", R.drawable.planning_9, "");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\SAAD\\GABARITS\\WM\\210 MATERIAL DESIGN GREEN\\MATERIAL DESIGN GREEN_BTN_STD.PNG?E5_3NP_10_10_10_10", R.drawable.material_design_green_btn_std_8_np3_10_10_10_10_selector, "");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\SAAD\\SOS.PNG", R.drawable.sos_7, "");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\SAAD\\SMS.PNG", R.drawable.sms_6, "");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\SAAD\\MESSAGE.PNG", R.drawable.message_5, "");
		super.ajouterFichierAssocie("D:\\DEVELOPPEMENT\\CEDIACTE\\ANDROID\\SAAD\\CADENAS.PNG", R.drawable.cadenas_4, "");
		// Raw resource that the web service declared in the constructor resolves to.
		super.ajouterFichierAssocie("D:\\Developpement\\CediActe\\Android\\SAAD\\wsSejour.wdsdl", R.raw.wssejour, "");
	}

	@Override
	public String getNomAnalyse()
	{
		// Analysis name the HFSQL functions use to describe the data files checked and created in
		// trtInitProjet.
		return "tabletteandroidsaad";
	}

	@Override
	public String getNomProjet()
	{
		return "Cédi'Acte DOM";
	}

	@Override
	public String getPackageRacine()
	{
		return "com.welvivik.android.cediactesaad";
	}

	@Override
	public String getAdresseEmail()
	{
		return "assistance@exemple.example";
	}

	@Override
	public int getIdNomApplication()
	{
		// Android string resource used as the application's display name.
		return R.string.app_name;
	}

	@Override
	public int getIdIconeApplication()
	{
		// Drawable resource used as the application icon.
		return R.drawable.i_c_o_n_e________2;
	}

	@Override
	public String getMotDePasseAnalyse()
	{
		return "";
	}

	@Override
	public boolean isModeAnsi()
	{
		// false selects Unicode string handling, which is consistent with the WDChaineU globals.
		return false;
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	@Override
	public String getNomAPK()
	{
		return "Cedi_Acte DOM";
	}

	@Override
	public boolean isIgnoreErreurCertificatHTTPS()
	{
		// false keeps HTTPS certificate errors as errors, including those from the web service
		// calls.
		return false;
	}

	@Override
	public String getFichierWDM()
	{
		return null;
	}

	@Override
	public String getNomConfiguration()
	{
		return "Application Android";
	}

	@Override
	public String getVersionApplication()
	{
		// Version string that this application reports to the runtime.
		return "1.6.0.0";
	}

	@Override
	public String getNomSociete()
	{
		return "EXEMPLE";
	}

	@Override
	public int getInfoPlateforme(EWDInfoPlateforme parInfo)
	{
		// Returns fixed reference metrics: 480 dpi, 640 high and 360 wide, plus fixed heights for
		// the title bar, bottom bar, system bar and action bar. Any enum value not listed here
		// returns 0.
		switch(parInfo)
		{
			case DPI_ECRAN:
				return 480;
			case HAUTEUR_ECRAN:
				return 640;
			case LARGEUR_ECRAN:
				return 360;
			case HAUTEUR_BARRE_TITRE:
				return 25;
			case HAUTEUR_BARRE_BAS:
				return 48;
			case HAUTEUR_BARRE_SYSTEME:
				return 25;
			case HAUTEUR_ACTION_BAR:
				return 48;
		}
		return 0;
	}
	
	@Override
	public void initClasses()
	{
		
		// Initialises the class whose instance trtInitProjet stores in gclDBConnexion.
		GWDCDBConnexion.init();
	}

	@Override
	public void initCollections()
	{
		
		// Declared in the same order in which the constructor registers the collections;
		// terminaisonCollections ends them in the reverse order.
		GWDCPCOL_OUTILS.declareCollection();
		GWDCPCOL_SERVER.declareCollection();
		GWDCPCOL_LOCALISATION.declareCollection();
		GWDCPCOL_ANDROID.declareCollection();
	}

	@Override
	public boolean isActiveThemeMaterialDesign()
	{
		return true;
	}

	@Override
	public boolean isAffectationTableauParCopie()
	{
		// true makes array assignment copy the contents instead of sharing one array between two
		// variables.
		return true;
	}

	@Override
	public boolean isAssistanceAutoHFActive()
	{
		return true;
	}

	@Override
	public boolean isCreationAutoFichierDonnees()
	{
		// Automatic data file creation is switched on here, and trtInitProjet also calls
		// hCreationSiInexistant explicitly.
		return true;
	}

	@Override
	public boolean isModeGestionFichierMultiUtilisateur()
	{
		// Opens the data files in multi-user mode.
		return true;
	}

	public GWDFFEN_Mot_de_passe getFenMotDePasse()
	{
		mWD_FEN_Mot_de_passe.checkOuverture();
		return mWD_FEN_Mot_de_passe;
	}

	public GWDFFEN_NumUrgence getFenNumUrgence()
	{
		mWD_FEN_NumUrgence.checkOuverture();
		return mWD_FEN_NumUrgence;
	}

	public GWDFFEN_Parametre getFenParametre()
	{
		mWD_FEN_Parametre.checkOuverture();
		return mWD_FEN_Parametre;
	}

	public GWDFFEN_Planning getFenPlanning()
	{
		mWD_FEN_Planning.checkOuverture();
		return mWD_FEN_Planning;
	}

	public GWDFFEN_PlanningModification getFenPlanningModification()
	{
		mWD_FEN_PlanningModification.checkOuverture();
		return mWD_FEN_PlanningModification;
	}

	public GWDFFEN_Scanner getFenScanner()
	{
		mWD_FEN_Scanner.checkOuverture();
		return mWD_FEN_Scanner;
	}

	public GWDFFEN_Intervention getFenIntervention()
	{
		mWD_FEN_Intervention.checkOuverture();
		return mWD_FEN_Intervention;
	}

	public GWDFFEN_InterventionCommentaire getFenInterventionCommentaire()
	{
		mWD_FEN_InterventionCommentaire.checkOuverture();
		return mWD_FEN_InterventionCommentaire;
	}

	public GWDFFEN_InterventionNoteGenerale getFenInterventionNoteGenerale()
	{
		mWD_FEN_InterventionNoteGenerale.checkOuverture();
		return mWD_FEN_InterventionNoteGenerale;
	}

	public GWDFIFI_Menu getMenuInterne()
	{
		WDAppelContexte.getContexte();
		// Looks up the internal window by the name registered in the constructor. If none is
		// found, the field object is returned, so the method never returns null.
		GWDFIFI_Menu vMenu = (GWDFIFI_Menu)WDContexte.getFenetreInterne("FI_Menu");
		return (vMenu == null ? mWD_FI_Menu : vMenu);
	}

	@Override
	public void terminaisonCollections()
	{
		
		// Ends the collections in the reverse of their declaration order in initCollections.
		GWDCPCOL_ANDROID.terminateCollection();
		GWDCPCOL_LOCALISATION.terminateCollection();
		GWDCPCOL_SERVER.terminateCollection();
		GWDCPCOL_OUTILS.terminateCollection();
	}

	@Override
	public void trtInitProjet()
	{
		// Both exception types end in catch_GEN. A failure at any step skips every later step: the
		// following globals stay unallocated and the file and localisation setup does not run.
		try 
		{
			// Initialisation des variables globales à l'application
			super.ajouterVariableGlobale("gclDBConnexion", vWD_gclDBConnexion = new WDInstance(new GWDCDBConnexion()));
			(vWD_gnIdentifiant = new WDChaineU()).setValeur(WDAPIPersist.chargeParametre(WDContexte.compact("230AA5D5869EB70900D70E69F5A5BE7509AAB055DD464E0E57B92F7E380B12CD"),""));
			super.ajouterVariableGlobale("gnIdentifiant", vWD_gnIdentifiant);
			(vWD_gnIntervenantID = new WDEntier4()).setValeur(WDAPIPersist.chargeParametre(WDContexte.compact("E4CBC48D7C50BA7DB9B49B8F0F17AAA885CF608BE8399C041DE1842968670C80"),"-1"));
			super.ajouterVariableGlobale("gnIntervenantID", vWD_gnIntervenantID);
			(vWD_gnOldIntervenantID = new WDEntier4()).setValeur(WDAPIPersist.chargeParametre(WDContexte.compact("C0B9398ADCA7856C3484CD5FE6495B2FC270CA5F692363211BF60414F489339A49AB0329104357F851E3CDE27EA2A9A3"),"-1"));
			super.ajouterVariableGlobale("gnOldIntervenantID", vWD_gnOldIntervenantID);
			(vWD_gsIntervenantPrenomNom = new WDChaineU()).setValeur(WDAPIPersist.chargeParametre(WDContexte.compact("2625A5F099C9F718C2CFC2DCC5B5E8B7951FBE3ED4158958C30E02B9003D7908A3417001BFD8B3251ACFC225E83D168B"),""));
			super.ajouterVariableGlobale("gsIntervenantPrenomNom", vWD_gsIntervenantPrenomNom);
			(vWD_gdhNDernierCON = new WDDateHeure()).setValeur(WDAPIPersist.chargeParametre(WDContexte.compact("96414437E4F933BBC90213D6184A10DF48022D98041A3C7EDA2844BF859520BF"),WDContexte.compact("6E1211F60F8E0D86488F22C96830AC1E2DA971A8660B41E22B0F81E3ED7A843FB9761A22B20FC86E2FB4580834CCEE57")));
			super.ajouterVariableGlobale("gdhNDernierCON", vWD_gdhNDernierCON);
			(vWD_gdhNDernierMAJ = new WDDateHeure()).setValeur(WDAPIPersist.chargeParametre(WDContexte.compact("91448EB4BEA342F113269D159EC9A4AB6FA56EE3915B78B718261BCFB585B85D"),WDContexte.compact("5C4F482D271EAE5EF67FDDFBCC7CCE6A76AAA9F15A238EC3EAE3E83E6782C2D52A2241968345C706B28EF1A193CB39E5")));
			super.ajouterVariableGlobale("gdhNDernierMAJ", vWD_gdhNDernierMAJ);
			// A new notification object is created on every start and is not read from persisted
			// parameters.
			super.ajouterVariableGlobale("gNotification", vWD_gNotification = new WDInstance(new WDNotification()));
			(vWD_gbMAJEncours = new WDBooleen()).setValeur(false);
			super.ajouterVariableGlobale("gbMAJEncours", vWD_gbMAJEncours);
			(vWD_gbSaisieKM = new WDBooleen()).setValeur(WDAPIPersist.chargeParametre(WDContexte.compact("5CD7E46E1E240F72661DC086E60F7D158D168DB5B2294F574B7A0981734E6382"),new WDBooleen(false).getString()));
			super.ajouterVariableGlobale("gbSaisieKM", vWD_gbSaisieKM);
			(vWD_gbSaisieKMFin = new WDBooleen()).setValeur(WDAPIPersist.chargeParametre(WDContexte.compact("F6E332574111392FB9A0F8F229EFE309C8B461BD2616F09BAE94F5D7D9443AD4"),new WDBooleen(false).getString()));
			super.ajouterVariableGlobale("gbSaisieKMFin", vWD_gbSaisieKMFin);
			(vWD_gbSaisieDesHeures = new WDBooleen()).setValeur(WDAPIPersist.chargeParametre(WDContexte.compact("DEFA93C5F4CA2E869311CF47F23522490247ACAA6DDD272955C5DC3B217D7B88"),new WDBooleen(false).getString()));
			super.ajouterVariableGlobale("gbSaisieDesHeures", vWD_gbSaisieDesHeures);
			(vWD_gbCompteurDepAr = new WDBooleen()).setValeur(WDAPIPersist.chargeParametre(WDContexte.compact("F0C281B9DFAD83AF291312A126ED33D28FD5FE88CEBB022422E77352699D57AC"),new WDBooleen(false).getString()));
			super.ajouterVariableGlobale("gbCompteurDepAr", vWD_gbCompteurDepAr);
			(vWD_gnNbInterventionDuJour = new WDEntier4()).setValeur(0);
			super.ajouterVariableGlobale("gnNbInterventionDuJour", vWD_gnNbInterventionDuJour);
			
			// "*" applies the call to every data file: existing files are first brought in line
			// with the analysis structure, then any missing file is created.
			WDAPIHF.hModifieStructure(new WDChaineU("*"));
			WDAPIHF.hCreationSiInexistant(new WDChaineU("*"));
			// Runs last, after every global is registered and the data files have been checked and
			// created.
			GWDCPCOL_LOCALISATION.fWD_localisationInitialise();
		}
		catch(WDErreurNonFatale e){e.catch_GEN();}
		catch(WDException e){e.catch_GEN();}
	}

}
