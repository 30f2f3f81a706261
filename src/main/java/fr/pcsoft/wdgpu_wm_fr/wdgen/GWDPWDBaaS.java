package fr.pcsoft.wdgpu_wm_fr.wdgen;

import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.ws.WDWSManager;

import fr.pcsoft.wdgpu_wm_fr.R;

public class GWDPWDBaaS extends WDProjet
{
	/**
	 * Instance du projet en cours.
	 */
	private static GWDPWDBaaS instance;
	/**
	 * Fenêtres et fenêtres internes du projet.
	 */
	public GWDFFEN_MiseAJour	mWD_FEN_MiseAJour =	new GWDFFEN_MiseAJour();
	public GWDFFEN_JaugeTelechargement	mWD_FEN_JaugeTelechargement =	new GWDFFEN_JaugeTelechargement();
	public GWDFFEN_GPU_WM_Login	mWD_FEN_GPU_WM_Login =	new GWDFFEN_GPU_WM_Login();
	public GWDFFEN_GPU_WM_MAJ	mWD_FEN_GPU_WM_MAJ =	new GWDFFEN_GPU_WM_MAJ();
	public GWDFFEN_GPU_WM_Inscription	mWD_FEN_GPU_WM_Inscription =	new GWDFFEN_GPU_WM_Inscription();
	public GWDFIFI_GPU_WM_Inscription	mWD_FI_GPU_WM_Inscription =	new GWDFIFI_GPU_WM_Inscription();
	public GWDFIFI_GPU_WM_Info	mWD_FI_GPU_WM_Info =	new GWDFIFI_GPU_WM_Info();
	public GWDFIFI_GPU_WM_ModifMotPasse	mWD_FI_GPU_WM_ModifMotPasse =	new GWDFIFI_GPU_WM_ModifMotPasse();

	/**
	 * Composants internes du projet.
	 */
	public GWDCIWDGPU_WB	mWD_WDGPU_WB =	new GWDCIWDGPU_WB();
	public GWDCIWDGPU_WB_CNX	mWD_WDGPU_WB_CNX =	new GWDCIWDGPU_WB_CNX();
	public GWDCIWDGPU_BAAS	mWD_WDGPU_BAAS =	new GWDCIWDGPU_BAAS();
	public GWDCIWDGPU_WD	mWD_WDGPU_WD =	new GWDCIWDGPU_WD();
	public GWDCIWDGPU_WM	mWD_WDGPU_WM =	new GWDCIWDGPU_WM();
	public GWDCIWDGPU	mWD_WDGPU =	new GWDCIWDGPU();
	public GWDCIWDGPU_Commun	mWD_WDGPU_Commun =	new GWDCIWDGPU_Commun();


	/**
	 * Adresse e-mail de l'application.
	 */
	@Override
	public String getAdresseEmail()
	{
		return "" ;
	}


	@Override
	public String getFichierWDM()
	{
		return null;
	}


	/**
	 * Masque par défaut utilisé pour la représentation d'un champ avec le type Date.
	 * @return le masque par défaut utilisé pour la représentation d'un champ avec le type Date.
	 */
	@Override
	public String getFormatMasqueDate()
	{
		return WDChaineMultilangue.getString("JJ/MM/AAAA","JJ/MM/AAAA","JJ/MM/AAAA");
	}


	/**
	 * Masque par défaut utilisé pour la représentation d'un champ avec le type Heure.
	 * @return le masque par défaut utilisé pour la représentation d'un champ avec le type Heure.
	 */
	@Override
	public String getFormatMasqueHeure()
	{
		return WDChaineMultilangue.getString("HH:MM","HH:MM","HH:MM");
	}


	/**
	 * Renvoie la valeur sous forme d'entier d'une information sur la plateforme matérielle.
	 * @param _eInfoPlateforme information sur la plateforme demandée (@see EWDInfoPlateforme).
	 * @return valeur associé à l'information.
	 */
	@Override
	public int getInfoPlateforme(EWDInfoPlateforme _eInfoPlateforme)
	{
		// Switching on a null enum throws NullPointerException before any case is tested.
		switch(_eInfoPlateforme)
		{
			case LARGEUR_ECRAN: //Largeur Ecran
				return 360;
			case HAUTEUR_ECRAN: //Hauteur Ecran
				return 650;
			case HAUTEUR_BARRE_SYSTEME: //Hauteur Barre Système
				return 25;
			case HAUTEUR_BARRE_TITRE: //Hauteur Barre Titre
				return 25;
			case DPI_ECRAN: //DPI Ecran
				return 160;
			case HAUTEUR_ACTION_BAR: //Hauteur Action Bar
				return 48;
		}
		// Any platform value without a case above yields 0 rather than an error.
		return 0;
	}


	/**
	 * Libellés des jours dans la semaine pour la langue du projet.
	 * @return la liste des jours dans la semaine séparés par un point-virgule.
	 */
	@Override
	public String getJourSemaine()
	{
		// Seven names starting on Monday. The result is promised as semicolon-separated, so a name
		// must never contain a semicolon.
		return WDChaineMultilangue.getString("lundi;mardi;mercredi;jeudi;vendredi;samedi;dimanche","Monday;Tuesday;Wednesday;Thursday;Friday;Saturday;Sunday","lunes;martes;miércoles;jueves;viernes;sábado;domingo");
	}


	/**
	 * Libellés des mois dans l'année pour la langue du projet.
	 * @return la liste des mois dans l'année séparés par un point-virgule.
	 */
	@Override
	public String getMoisAnnee()
	{
		// Twelve entries starting with January, under the same separator rule as the day list.
		return WDChaineMultilangue.getString("janvier;février;mars;avril;mai;juin;juillet;août;septembre;octobre;novembre;décembre","January;February;March;April;May;June;July;August;September;October;November;December","enero;febrero;marzo;abril;mayo;junio;julio;agosto;septiembre;octubre;noviembre;diciembre");
	}


	/**
	 * Mot de passe de l'analyse.
	 * @return le mot de passe de l'analyse.
	 */
	@Override
	public String getMotDePasseAnalyse()
	{
		return "" ;
	}


	/**
	 * Nom de l'application Android associée au projet.
	 */
	@Override
	public String getNomAPK()
	{
		return "GPU Android";
	}


	/**
	 * Nom de l'analyse.
	 */
	@Override
	public String getNomAnalyse()
	{
		return "" ;
	}


	@Override
	public String getNomConfiguration()
	{
		return "GPU Android";
	}


	/**
	 * Nom du projet.
	 * @return le nom du projet.
	 */
	@Override
	public String getNomProjet()
	{
		return "WDBaaS"  ;
	}


	/**
	 * Nom de la société pour le projet.
	 * @return le nom de la société.
	 */
	@Override
	public String getNomSociete()
	{
		return "PC SOFT" ;
	}


	/**
	 * Nombre par défaut de décimales affichées pour un montant.
	 * @return le nombre de décimales par défaut pour la langue du projet.
	 */
	@Override
	public int getNombreDecimaleMonetaire()
	{
		// Two decimals for amounts in all three languages. For example, 3 is shown as 3,00 or 3.00
		// depending on the language.
		return WDChaineMultilangue.getInt(2,2,2);
	}


	/**
	 * Caractère de séparation des décimales affichées dans une chaîne pour la langue du projet.
	 * @return le caractère de séparation des décimales par défaut pour la langue du projet.
	 */
	@Override
	public String getSeparateurDecimale()
	{
		// The decimal separator follows the language order: comma, point, comma. The amount
		// variant below repeats the same values.
		return WDChaineMultilangue.getString(",",".",",");
	}


	/**
	 * Caractère de séparation des décimales d'un montant affiché dans une chaîne pour la langue du projet.
	 * @return le caractère de séparation des décimales pour un montant par défaut pour la langue du projet.
	 */
	@Override
	public String getSeparateurDecimaleMonetaire()
	{
		return WDChaineMultilangue.getString(",",".",",");
	}


	/**
	 * Caractère de séparation des milliers affichés dans une chaîne pour la langue du projet.
	 * @return le caractère de séparation des milliers par défaut pour la langue du projet.
	 */
	@Override
	public String getSeparateurMillier()
	{
		// "\240" is the Java octal escape for the non-breaking space. The first language therefore
		// groups thousands with a space that cannot wrap, e.g. 1 234 567, while the others use ","
		// and ".".
		return WDChaineMultilangue.getString("\240",",",".");
	}


	/**
	 * Caractère de séparation des milliers d'un montant affiché dans une chaîne pour la langue du projet.
	 * @return le caractère de séparation des milliers pour un montant par défaut pour la langue du projet.
	 */
	@Override
	public String getSeparateurMillierMonetaire()
	{
		return WDChaineMultilangue.getString("\240",",",".");
	}


	/**
	 * Symbole monétaire par défaut utilisé dans le projet selon la langue.
	 * @return le symbole monétaire utilisé dans le projet.
	 */
	@Override
	public String getSymboleMonetaire()
	{
		// The second language gets the pound sign, while the other two share the euro.
		return WDChaineMultilangue.getString("€","£","€");
	}


	/**
	 * Unités de taille de fichier pour la langue du projet.
	 * @return la liste des unités de taille de fichier séparées par un point-virgule.
	 */
	@Override
	public String getUniteTailleFichier()
	{
		// Six semicolon-separated units from B up to PB. Only the first language uses its own
		// abbreviations.
		return WDChaineMultilangue.getString("o;Ko;Mo;Go;To;Po","B;KB;MB;GB;TB;PB","B;KB;MB;GB;TB;PB");
	}


	/**
	 * Version de l'application.
	 */
	@Override
	public String getVersionApplication()
	{
		return "27.0.7.0";
	}


	/**
	 * Identifiant du package racine du projet.
	 * @return l'identifiant du projet.
	 */
	@Override
	public String getPackageRacine()
	{
		return "fr.pcsoft.wdgpu_wm_fr";
	}


	/**
	 * Initialisation des classes nécessaires au projet.
	 */
	@Override
	public void initClasses()
	{
		GWDCCNumVersion.init();
	}


	/**
	 * Initialisation des collections de procédures du projet.
	 */
	@Override
	public void initCollections()
	{
		// Declaration order matches the order in which the constructor registers the four
		// collections; terminaisonCollections undoes it backwards.
		GWDCPCOL_BAAS.declareCollection();
		GWDCPCOL_GPU_WM.declareCollection();
		GWDCPCOL_BAAS_Const.declareCollection();
		GWDCPCOL_CrypteChaine.declareCollection();
	}


	/**
	 * Terminaison des collections de procédures du projet.
	 */
	@Override
	public void terminaisonCollections()
	{
		// Teardown runs in the exact reverse of the declaration order in initCollections. Keep the
		// two lists mirrored when adding or removing a collection.
		GWDCPCOL_CrypteChaine.terminateCollection();
		GWDCPCOL_BAAS_Const.terminateCollection();
		GWDCPCOL_GPU_WM.terminateCollection();
		GWDCPCOL_BAAS.terminateCollection();
	}


	/**
	 * Constructeur de classe.
	 * Initialisation du projet.
	 */
	public GWDPWDBaaS()
	{
		super();
		// Set before any registration below, so getInstance already returns this object while the
		// constructor is still running. Each new construction replaces the previous instance, and
		// before the first one getInstance returns null.
		instance = this;
		// Three languages are declared, and every WDChaineMultilangue call in this class passes
		// exactly three values, one per entry, in the same order. The day and month lists show
		// French, then English, then Spanish.
		setLangueProjet(new int[]{ 1, 2, 8 }, new int[]{ 0, 0, 0 }, 1, false);
		ajouterCollectionProcedures(GWDCPCOL_BAAS.getInstance());
		ajouterCollectionProcedures(GWDCPCOL_GPU_WM.getInstance());
		ajouterCollectionProcedures(GWDCPCOL_BAAS_Const.getInstance());
		ajouterCollectionProcedures(GWDCPCOL_CrypteChaine.getInstance());
		setPaletteCouleurGabarit(new int[]{ 16024898, 13806676, 11099384, 12084626, 12012126, 3754721, 2531578, 7191649, 8759296, 6639172, 10855829 });
		// [WM] Fenêtres
		ajouterFenetre("FEN_MiseAJour", mWD_FEN_MiseAJour);
		ajouterFenetre("FEN_JaugeTelechargement", mWD_FEN_JaugeTelechargement);
		ajouterFenetre("FEN_GPU_WM_Login", mWD_FEN_GPU_WM_Login);
		ajouterFenetre("FEN_GPU_WM_MAJ", mWD_FEN_GPU_WM_MAJ);
		ajouterFenetre("FEN_GPU_WM_Inscription", mWD_FEN_GPU_WM_Inscription);
		// [WM] Fenêtres internes
		ajouterFenetreInterne("FI_GPU_WM_Inscription");
		ajouterFenetreInterne("FI_GPU_WM_Info");
		ajouterFenetreInterne("FI_GPU_WM_ModifMotPasse");
		// [WM] Requête
		ajouterRequeteWDR(new GWDRREQ_BAAS_EtatElement());
		// [WM] Description des Web Services
		WDWSManager.declarerWebService("WDBaaS1", "D:\\source\\Mes Projets\\Autres\\WDGPU_WM_FR\\WDBaaS_.wdsdl");
		WDWSManager.declarerWebService("WDBaaS", "D:\\source\\Mes Projets\\Autres\\WDGPU_WM_FR\\WDGPU_BAAS\\WDBaaS.wdsdl");
		// [WM] Composants internes
		ajouterComposantInterne(mWD_WDGPU_WB);
		ajouterComposantInterne(mWD_WDGPU_WB_CNX);
		ajouterComposantInterne(mWD_WDGPU_BAAS);
		ajouterComposantInterne(mWD_WDGPU_WD);
		ajouterComposantInterne(mWD_WDGPU_WM);
		ajouterComposantInterne(mWD_WDGPU);
		ajouterComposantInterne(mWD_WDGPU_Commun);
	}


	/**
	 * Initialisation des ressources associées au projet.
	 */
	@Override
	protected void declarerRessources()
	{
		// Each source file is paired with the R entry it is packaged as. Changing one side
		// alone breaks the pairing.
		super.ajouterFichierAssocie("D:\\source\\Mes Projets\\Autres\\WDGPU_WM_FR\\WDGPU_BAAS\\UTILISERVERSIONINSTALLEE.PNG", R.drawable.utiliserversioninstallee_21, "");
		super.ajouterFichierAssocie("D:\\source\\Mes Projets\\Autres\\WDGPU_WM_FR\\WDGPU_BAAS\\UAC.PNG", R.drawable.uac_20, "");
		super.ajouterFichierAssocie("D:\\source\\Mes Projets\\Autres\\WDGPU_WM_FR\\WDGPU_BAAS\\INSTALLE.ICO", R.drawable.installe_19, "");
		super.ajouterFichierAssocie("D:\\source\\Mes Projets\\Autres\\WDGPU_WM_FR\\WDGPU_BAAS\\IMG_DIFFVERSIONDEFAUT.PNG", R.drawable.img_diffversiondefaut_18, "");
		super.ajouterFichierAssocie("D:\\source\\Mes Projets\\Autres\\WDGPU_WM_FR\\WDGPU_BAAS\\AUTONOME_OMBRE.PNG", R.drawable.autonome_ombre_17, "");
		super.ajouterFichierAssocie("D:\\source\\Mes Projets\\Autres\\WDGPU_WM_FR\\WDGPU_BAAS\\ANNULERMAJ.PNG", R.drawable.annulermaj_16, "");
		super.ajouterFichierAssocie("D:\\source\\Mes Projets\\Autres\\WDGPU_WM_FR\\WDGPU_WM\\IMG-CHARGEMENT-25.SVG", R.raw.img_chargement_25_15, "");
		super.ajouterFichierAssocie("D:\\source\\Mes Projets\\Autres\\WDGPU_WM_FR\\GABARITS\\WM\\240 MATERIAL DESIGN BLUE 2\\MATERIAL DESIGN BLUE 2_CBOX.PNG?E12_8O", R.drawable.material_design_blue_2_cbox_14_selector, "");
		super.ajouterFichierAssocie("D:\\source\\Mes Projets\\Autres\\WDGPU_WM_FR\\WDGPU_WM\\DANGER_24_1.PNG", R.drawable.danger_24_1_13, "");
		super.ajouterFichierAssocie("D:\\source\\Mes Projets\\Autres\\WDGPU_WM_FR\\GABARITS\\WM\\240 MATERIAL DESIGN BLUE 2\\MATERIAL DESIGN BLUE 2_EDT.PNG?E5_3NP_8_8_8_8", R.drawable.material_design_blue_2_edt_12_np3_8_8_8_8_selector, "");
		super.ajouterFichierAssocie("D:\\source\\Mes Projets\\Autres\\WDGPU_WM_FR\\GABARITS\\WM\\240 MATERIAL DESIGN BLUE 2\\MATERIAL DESIGN BLUE 2_BTN_STD.PNG?E5_3NP_10_10_10_10", R.drawable.material_design_blue_2_btn_std_11_np3_10_10_10_10_selector, "");
		super.ajouterFichierAssocie("D:\\source\\Mes Projets\\Autres\\WDGPU_WM_FR\\WDGPU_WM\\LOGIN.PNG", R.drawable.login_10, "");
		super.ajouterFichierAssocie("D:\\source\\Mes Projets\\Autres\\WDGPU_WM_FR\\WDGPU_BAAS\\WDBaaS.wdsdl", R.raw.wdbaas, "");
		super.ajouterFichierAssocie("D:\\source\\Mes Projets\\Autres\\WDGPU_WM_FR\\WDBaaS_.wdsdl", R.raw.wdbaas_, "");
		// Unlike the entries above, these two are registered by bare file name rather than by full
		// path.
		super.ajouterFichierAssocie("InfoUpload.json", R.raw.infoupload_7, "");
		super.ajouterFichierAssocie("ListeElementsChamps.json", R.raw.listeelementschamps_6, "");
	}


	@Override
	public boolean isModeAnsi()
	{
		return false;
	}


	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}


	/**
	 * Indique si l'affectation des tableaux se fait par copie.
	 * @return vrai si l'affectation des tableaux se fait par copie.
	 */
	@Override
	public boolean isAffectationTableauParCopie()
	{
		// Array assignment copies the contents, so modifying the target afterwards leaves the
		// source array unchanged.
		return true;
	}


	/**
	 * Gestion du certificat HTTPS.
	 * @return vrai si on ignore les erreurs de certificats HTTPS sinon faux pour ne pas les ignorer.
	 */
	@Override
	public boolean isIgnoreErreurCertificatHTTPS()
	{
		return false;
	}


	/**
	 * Mode de chargement et de gestion automatique des fichiers de données.
	 * @return vrai si le mode est multi-utilisateur.
	 */
	@Override
	public boolean isModeGestionFichierMultiUtilisateur()
	{
		return true;
	}


	/**
	 * Exécution du projet selon son mode de gestion des fichiers de données à l'exécution.
	 * @return vrai si l'option "Créer automatiquement les fichiers de données" est activée.
	 */
	@Override
	public boolean isCreationAutoFichierDonnees()
	{
		return true;
	}


	/**
	 * Indique si l'assistance automatique HFSQL est active.
	 * @return vrai si l'option est activée sinon faux.
	 */
	@Override
	public boolean isAssistanceAutoHFActive()
	{
		return true;
	}


	/**
	 * Indique si la forme du projet utilise le thème Material Design.
	 * @return vrai si le projet utilise le thème Material Design.
	 */
	@Override
	public boolean isActiveThemeMaterialDesign()
	{
		return true;
	}


	/**
	 * Indique que la fenêtre demandée est une fenêtre mère.
	 * @return la fenêtre mère demandée.
	 */
	public GWDFFEN_MiseAJour getFenMiseAJour()
	{
		// Each window getter runs checkOuverture before returning the single instance held in its
		// field. The same object is returned on every call.
		mWD_FEN_MiseAJour.checkOuverture();
		return mWD_FEN_MiseAJour;
	}


	/**
	 * Indique que la fenêtre demandée est une fenêtre mère.
	 * @return la fenêtre mère demandée.
	 */
	public GWDFFEN_JaugeTelechargement getFenJaugeTelechargement()
	{
		mWD_FEN_JaugeTelechargement.checkOuverture();
		return mWD_FEN_JaugeTelechargement;
	}


	/**
	 * Indique que la fenêtre demandée est une fenêtre mère.
	 * @return la fenêtre mère demandée.
	 */
	public GWDFFEN_GPU_WM_Login getFenGpuWmLogin()
	{
		mWD_FEN_GPU_WM_Login.checkOuverture();
		return mWD_FEN_GPU_WM_Login;
	}


	/**
	 * Indique que la fenêtre demandée est une fenêtre mère.
	 * @return la fenêtre mère demandée.
	 */
	public GWDFFEN_GPU_WM_MAJ getFenGpuWmMaj()
	{
		mWD_FEN_GPU_WM_MAJ.checkOuverture();
		return mWD_FEN_GPU_WM_MAJ;
	}


	/**
	 * Indique que la fenêtre demandée est une fenêtre mère.
	 * @return la fenêtre mère demandée.
	 */
	public GWDFFEN_GPU_WM_Inscription getFenGpuWmInscription()
	{
		mWD_FEN_GPU_WM_Inscription.checkOuverture();
		return mWD_FEN_GPU_WM_Inscription;
	}


	/**
	 * Indique que la fenêtre demandée est une fenêtre interne.
	 * @return la fenêtre interne demandée.
	 */
	public GWDFIFI_GPU_WM_Inscription getFiGpuWmInscription()
	{
		WDAppelContexte.getContexte();
		GWDFIFI_GPU_WM_Inscription aux_ojb = (GWDFIFI_GPU_WM_Inscription)WDContexte.getFenetreInterne("FI_GPU_WM_Inscription");
		// A live instance found in the current context wins. The field created with the project is
		// returned only when nothing is registered under that name. The cast throws
		// ClassCastException if another type is stored there.
		return aux_ojb==null?mWD_FI_GPU_WM_Inscription:aux_ojb;
	}


	/**
	 * Indique que la fenêtre demandée est une fenêtre interne.
	 * @return la fenêtre interne demandée.
	 */
	public GWDFIFI_GPU_WM_Info getFiGpuWmInfo()
	{
		WDAppelContexte.getContexte();
		GWDFIFI_GPU_WM_Info aux_ojb = (GWDFIFI_GPU_WM_Info)WDContexte.getFenetreInterne("FI_GPU_WM_Info");
		return aux_ojb==null?mWD_FI_GPU_WM_Info:aux_ojb;
	}


	/**
	 * Indique que la fenêtre demandée est une fenêtre interne.
	 * @return la fenêtre interne demandée.
	 */
	public GWDFIFI_GPU_WM_ModifMotPasse getFiGpuWmModifMotPasse()
	{
		WDAppelContexte.getContexte();
		GWDFIFI_GPU_WM_ModifMotPasse aux_ojb = (GWDFIFI_GPU_WM_ModifMotPasse)WDContexte.getFenetreInterne("FI_GPU_WM_ModifMotPasse");
		return aux_ojb==null?mWD_FI_GPU_WM_ModifMotPasse:aux_ojb;
	}


	/**
	 * Lanceur du projet.
	 */
	public static class WDLanceur  extends WDAbstractLanceur
	{

		public Class<? extends WDProjet> c()
		{
			// Tells the launcher which WDProjet subclass to use, so it must name this class.
			return GWDPWDBaaS.class; 
		}

	}

	/**
	 * sert à implémenter le Singleton
	 */
	public static GWDPWDBaaS getInstance()
	{
		// Returns the last instance built, or null if the constructor has not run yet.
		return instance;
	}

	public static GWDPWDBaaS i()
	{
		return getInstance();
	}

}
