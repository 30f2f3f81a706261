/*
 * Builds an embedded password-reset form with an instruction label, an email input, a reset
 * button, a header image, and an error label and warning icon that share the group GR_Erreur.
 * creerChamps creates the group and every field object. initialiserObjet then declares two layouts
 * (304 and 768 wide), sizes the window, and initialises and registers each field by name. Each
 * field's own initialiserObjet calls appliquerAgencement with the window's layout index to pick
 * its geometry. declarerGlobale stores the first parameter as gsChampFIParent, the name of a
 * parent-window control. The button's click validates the email, calls gpwReinitialiseMotDePasse,
 * and either tells that parent control to show a message or shows an error here.
 */
package fr.pcsoft.wdgpu_wm_fr.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetreInterne;
import fr.pcsoft.wdjava.api.WDAPIGPW;
import fr.pcsoft.wdjava.api.WDAPIVM_Commun;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDChampWL;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * Every field is a public member of this window, and the inner classes reach it through
 * GWDFIFI_GPU_WM_ModifMotPasse.this to read the layout index, the error group and the other
 * fields.
 */
public class GWDFIFI_GPU_WM_ModifMotPasse extends WDFenetreInterne
{
	/**
	 * Instruction label placed above the email input; the click handler never changes its text,
	 * which is fixed for each of the three languages.
	 */
	class GWDLIB_Saisissez_votre_adresse_email extends WDLibelle
	{


		@Override
		public void activerEcoute()
		{
		}
		/**
		 * Picks position, size and anchoring for layout 0 (304 wide) or layout 1 (768 wide); any
		 * other index returns before setAncrageInitial, so nothing is set for it. In layout 1 the
		 * label spans x 105 to 664 (105 + 559), the same span as the email input and the error
		 * label, so the three line up.
		 */
		@Override
		public void appliquerAgencement(int _iTypeAgencement) {
			super.appliquerAgencement(_iTypeAgencement);
			int _iAncrage = 8;
			int _iAncrageMax = 500;
			switch (_iTypeAgencement) {
			case 0: 
				this.setPositionInitiale(0, 68);
				this.setTailleInitiale(304, 77);
				_iAncrage = 8;
				_iAncrageMax = 1000;
				break;
			case 1: 
				this.setPositionInitiale(105, 68);
				this.setTailleInitiale(559, 68);
				_iAncrage = 4;
				_iAncrageMax = 500;
				break;
			default:
				return;
			}
			this.setAncrageInitial(_iAncrage, 1000/*_iLimiteAgrandissementHorizontal*/, 1000/*_iLimiteAgrandissementVertical*/, _iAncrageMax, 1000/*_iLimiteRapetissementVertical*/, 0/*_iDistanceCadre*/, false/*_bZoneAffichageSimplifiee*/);
		}
	
		@Override
		protected int getSurchargeAgencement()
		{
			return 7;
		}

		/**
		 * Layout is applied with the outer window's getIndexAgencement(), so the label takes
		 * whichever of the two layouts the window is currently in; activerEcoute and
		 * terminerInitialisation come last, as in every field here.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			this.setFenetreInterne(GWDFIFI_GPU_WM_ModifMotPasse.this.getWDFenetreInterneThis());
			this.setQuid(3248354238328562798L);
			this.setChecksum("1296687806");
			this.setNom("LIB_Saisissez_votre_adresse_email");
			this.setType(3);
			this.setBulle(WDChaineMultilangue.getString("", "", ""));
			this.setTypeSaisie(0);
			this.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0", "0")));
			this.setLibelle(WDChaineMultilangue.getString("Pas de panique ! \r\nSaisissez votre email et nous vous enverrons les informations pour créer un nouveau mot de passe.", "No worries!\r\nEnter your email and we will send you information to create a new password.", "¡No hay problema!\r\nIntroduzca su correo electrónico y le enviaremos la información necesaria para crear una nueva contraseña."));
			this.setNote("", WDChaineMultilangue.getString("", "", ""));
			this.setCurseurSouris(0);
			this.setEtatInitial(0);
			appliquerAgencement(GWDFIFI_GPU_WM_ModifMotPasse.this.getIndexAgencement());
			this.setPlan(0);
			this.setCadrageHorizontal(0);
			this.setCadrageVertical(0);
			this.setTailleMin(0, 0);
			this.setTailleMax(2147483647, 2147483647);
			this.setVisibleInitial(true);
			this.setAltitude(6);
			this.setEllipse(0);
			this.setTauxParallaxe(0, 0/*_iParallaxeVerticale*/, false/*_bParallaxePercu*/);
			
			this.setPresenceLibelle(true);
			this.setStyleLibelle(2367776, -1, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 3, 0, 2171169, 0);
			this.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14736602, 6315098, -1, 2, 2, 0, 1, null), 0, 0, 0, 0);
			this.setParamAnimationChamp(42, 1, 200);
			this.setMiseABlancSiZero(true);
			activerEcoute();
			this.terminerInitialisation();
		}
	}
	
	/**
	 * Header image at the top of the form (y 0), not touched by the click handler.
	 */
	class GWDIMG_SansNom3 extends WDChampImage
	{


		@Override
		public void activerEcoute()
		{
		}

		/**
		 * Centres the 50-pixel-wide image horizontally. In layout 0, x 128 covers 128 to 178,
		 * around the middle of a 304-wide window (152). In layout 1, x 360 covers 360 to 410,
		 * around 384 in a 768-wide window. Any other index returns early and sets nothing.
		 */
		@Override
		public void appliquerAgencement(int _iTypeAgencement) {
			super.appliquerAgencement(_iTypeAgencement);
			int _iPospx = 128;
			switch (_iTypeAgencement) {
			case 0: 
				_iPospx = 128;
				break;
			case 1: 
				_iPospx = 360;
				break;
			default:
				return;
			}
			this.setPositionInitiale(_iPospx, 0);
			this.setTailleInitiale(50, 52);
			this.setAncrageInitial(4, 1000, 1000, 500, 1000, 0, false);
		}
	
		@Override
		protected int getSurchargeAgencement()
		{
			return 7;
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			this.setFenetreInterne(GWDFIFI_GPU_WM_ModifMotPasse.this.getWDFenetreInterneThis());
			// Unlike the labels, this image applies its layout right after being attached to the
			// window and before its other properties are set.
			appliquerAgencement(GWDFIFI_GPU_WM_ModifMotPasse.this.getIndexAgencement());
			this.setQuid(3248353972027420855L);
			this.setChecksum("1283520433");
			this.setNom("IMG_SansNom3");
			this.setType(30001);
			this.setBulle(WDChaineMultilangue.getString("", "", ""));
			this.setLibelle(WDChaineMultilangue.getString("", "", ""));
			this.setMenuContextuelSysteme();
			this.setNote("", WDChaineMultilangue.getString("", "", ""));
			this.setCurseurSouris(0);
			this.setNavigable(false);
			this.setEtatInitial(0);
			this.setValeurInitiale(WDChaineMultilangue.getString("D:\\source\\Mes Projets\\Autres\\WDGPU_WM_FR\\WDGPU_WM\\login.png", "D:\\source\\Mes Projets\\Autres\\WDGPU_WM_FR\\WDGPU_WM\\login.png", "D:\\source\\Mes Projets\\Autres\\WDGPU_WM_FR\\WDGPU_WM\\login.png"));
			this.setPlan(0);
			this.setTailleMin(0, 0);
			this.setTailleMax(134217727, 134217727);
			this.setVisibleInitial(true);
			this.setAltitude(5);
			this.setTransparence(1);
			this.setParamImage(2097162, 0, false, 100);
			this.setSymetrie(0);
			this.setZoneClicage(true);
			this.setPCodeMultitouch(false);
			this.setChargementEnTacheDeFond(false);
			this.setOrientationExif(false);
			this.setParamAnimation(1, 1, false, 10, true, false);
			this.setAnimationInitiale(false);
			this.setTauxParallaxe(0, 0/*_iParallaxeVerticale*/, false/*_bParallaxePercu*/);
			
			this.setPresenceLibelle(false);
			this.setStyleLibelle(2367776, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), -1, 0, 2171169);
			this.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2, 2, 0, 1, null), 0, 0, 0, 0);
			this.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			this.terminerInitialisation();
		}
	}
	
	/**
	 * Warning icon placed inside the right end of the email input; it starts hidden and the click
	 * handler shows it only when the email is empty.
	 */
	class GWDIMG_Warning_Email extends WDChampImage
	{


		@Override
		public void activerEcoute()
		{
		}
		/**
		 * Places the 24x24 icon inside the email input. In layout 0 it covers x 272 to 296 within
		 * the input's 0 to 304, and y 164 to 188 within 153 to 197, so its centre (176) matches
		 * the input's centre (175). In layout 1 it covers x 632 to 656 within 105 to 664, and y
		 * 155 to 179 within 144 to 188. Any other index returns and sets nothing.
		 */
		@Override
		public void appliquerAgencement(int _iTypeAgencement) {
			super.appliquerAgencement(_iTypeAgencement);
			int _iPospx = 272;
			int _iPospy = 164;
			int _iAncrageMax = 1000;
			switch (_iTypeAgencement) {
			case 0: 
				_iPospx = 272;
				_iPospy = 164;
				_iAncrageMax = 1000;
				break;
			case 1: 
				_iPospx = 632;
				_iPospy = 155;
				_iAncrageMax = 500;
				break;
			default:
				return;
			}
			this.setPositionInitiale(_iPospx, _iPospy);
			this.setTailleInitiale(24, 24);
			this.setAncrageInitial(4, 1000, 1000, _iAncrageMax, 1000, 0, false);
		}

		@Override
		protected int getSurchargeAgencement()
		{
			return 7;
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			this.setFenetreInterne(GWDFIFI_GPU_WM_ModifMotPasse.this.getWDFenetreInterneThis());
			// Joins GR_Erreur, so hiding that group at the start of every click hides this icon
			// too; the window's initialiserObjet initialises mWD_GR_Erreur before this field.
			this.setGroupe(GWDFIFI_GPU_WM_ModifMotPasse.this.mWD_GR_Erreur);
			appliquerAgencement(GWDFIFI_GPU_WM_ModifMotPasse.this.getIndexAgencement());
			this.setQuid(3248353972027355319L);
			this.setChecksum("1283454897");
			this.setNom("IMG_Warning_Email");
			this.setType(30001);
			this.setBulle(WDChaineMultilangue.getString("", "", ""));
			this.setLibelle(WDChaineMultilangue.getString("", "", ""));
			this.setMenuContextuelSysteme();
			this.setNote("", WDChaineMultilangue.getString("", "", ""));
			this.setCurseurSouris(0);
			this.setNavigable(false);
			this.setEtatInitial(0);
			this.setValeurInitiale(WDChaineMultilangue.getString("D:\\source\\Mes Projets\\Autres\\WDGPU_WM_FR\\WDGPU_WM\\danger_24_1.png", "D:\\source\\Mes Projets\\Autres\\WDGPU_WM_FR\\WDGPU_WM\\danger_24_1.png", "D:\\source\\Mes Projets\\Autres\\WDGPU_WM_FR\\WDGPU_WM\\danger_24_1.png"));
			this.setPlan(0);
			this.setTailleMin(0, 0);
			this.setTailleMax(2147483647, 2147483647);
			// Hidden until the click handler finds an empty email.
			this.setVisibleInitial(false);
			this.setAltitude(4);
			this.setTransparence(1);
			this.setParamImage(2097158, 0, true, 100);
			this.setSymetrie(0);
			this.setZoneClicage(true);
			this.setPCodeMultitouch(false);
			this.setChargementEnTacheDeFond(false);
			this.setOrientationExif(false);
			this.setParamAnimation(1, 1, false, 300, true, false);
			this.setAnimationInitiale(false);
			this.setTauxParallaxe(0, 0/*_iParallaxeVerticale*/, false/*_bParallaxePercu*/);
			
			this.setPresenceLibelle(false);
			this.setStyleLibelle(2367776, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), -1, 0, 2171169);
			this.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2, 2, 0, 1, null), 0, 0, 0, 0);
			this.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			this.terminerInitialisation();
		}
	}
	
	/**
	 * Email input; the click handler tests it against "" and copies its value before sending the
	 * reset request.
	 */
	class GWDSAI_Email extends WDChampSaisieSimple
	{


		@Override
		public void activerEcoute()
		{
		}

		/**
		 * Layout 0 fills the 304-pixel width from x 0; layout 1 sits at x 105 and is 559 wide.
		 * With no default branch, any other index matches no case and sets nothing, which is the
		 * same effect as the early return in the sibling fields.
		 */
		@Override
		public void appliquerAgencement(int _iTypeAgencement) {
			super.appliquerAgencement(_iTypeAgencement);
			switch (_iTypeAgencement) {
			case 0: 
				// The main component is 40 high at y offset 2 inside a 44-high field, which leaves
				// 2 pixels above and 2 below (2 + 40 + 2 = 44).
				this.setRectCompPrincipal(0, 2, 304, 40);
				this.setPositionInitiale(0, 153);
				this.setTailleInitiale(304, 44);
				this.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
				break;
			case 1: 
				this.setRectCompPrincipal(0, 2, 559, 40);
				this.setPositionInitiale(105, 144);
				this.setTailleInitiale(559, 44);
				this.setAncrageInitial(4, 1000, 1000, 500, 1000, 0, false);
				break;
			}
		}
		@Override
		protected int getSurchargeAgencement() {
			return 7;
		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			this.setFenetreInterne(GWDFIFI_GPU_WM_ModifMotPasse.this.getWDFenetreInterneThis());
			appliquerAgencement(GWDFIFI_GPU_WM_ModifMotPasse.this.getIndexAgencement());
			this.setQuid(3248353972027289783L);
			this.setChecksum("1283386625");
			this.setNom("SAI_Email");
			this.setType(20001);
			this.setBulle(WDChaineMultilangue.getString("", "", ""));
			this.setLibelle(WDChaineMultilangue.getString("", "", ""));
			this.setMenuContextuelSysteme();
			this.setNote("", WDChaineMultilangue.getString("", "", ""));
			this.setCurseurSouris(0);
			this.setTaille(260);
			this.setNavigable(true);
			this.setEtatInitial(0);
			this.setValeurInitiale(WDChaineMultilangue.getString("", "", ""));
			this.setPlan(0);
			this.setCadrageHorizontal(0);
			this.setMotDePasse(false);
			this.setTypeSaisie(0);
			this.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("17", "17", "17")));
			this.setTailleMin(0, 0);
			this.setTailleMax(2147483647, 2147483647);
			this.setVisibleInitial(true);
			this.setAltitude(3);
			this.setEllipse(0);
			// Hint text in the three languages, shown in place of a value.
			this.setIndication(WDChaineMultilangue.getString("Adresse email", "Email address", "Correo electrónico"));
			// Tab order is the email input (1) and then the reset button (2).
			this.setNumTab(1);
			this.setModeAscenseur(2, 2);
			this.setEffacementAutomatique(true);
			this.setFinSaisieAutomatique(false);
			this.setLettreAppel(65535);
			this.setSelectionEnAffichage(true);
			this.setPersistant(false);
			this.setClavierEnSaisie(true);
			this.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "", "")));
			this.setParamBtnActionClavier(0, WDChaineMultilangue.getString("", "", ""));
			this.setMiseABlancSiZero(true);
			this.setVerifieOrthographe(true);
			this.setTauxParallaxe(0, 0/*_iParallaxeVerticale*/, false/*_bParallaxePercu*/);
			this.setBoutonSuppression(0);
			this.setPresenceLibelle(false);
			this.setStyleLibelle(2367776, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), -1, 0, 2171169);
			this.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14736602, 6315098, -1, 2, 2, 1, 1, null), 0, 0, 0, 0);
			this.setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\source\\Mes Projets\\Autres\\WDGPU_WM_FR\\Gabarits\\WM\\240 Material Design Blue 2\\Material Design Blue 2_Edt@dpi1x.png?E5_3NP_8_8_8_8", new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, new int[] { 8, 8, 8, 8 }, 16777215, 1, 5, null), 2, 0, 0, 0);
			this.setStyleSaisie(2171169, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
			this.setStyleTexteIndication(12498353, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 0);
			this.setStyleJeton(WDCadreFactory.creerCadre_GEN(2, 14736602, 6315098, 16777215, 4.0D, 4.0D, 1, 1, null), 4407356, -16777215, "", 1);
			this.setParamSaisieObligatoire(false, true);
			this.setParamErreurSaisieInvalide(WDChaineMultilangue.getString("", "", ""), true, false, false);
			this.setParamErreurSaisieObligatoire(WDChaineMultilangue.getString("", "", ""), true, false, false);
			this.setParamIndicationSaisieObligatoire(true, false, false);
			this.setStyleChampErreurSaisieInvalide(null, null, 255, 255);
			this.setStyleLibelleErreurSaisieInvalide(2367776, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
			this.setStylePictoErreurSaisieInvalide(21, 141);
			this.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
			this.setStyleLibelleErreurSaisieObligatoire(2367776, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
			this.setStylePictoErreurSaisieObligatoire(21, 141);
			this.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
			this.setStyleLibelleIndicationSaisieObligatoire(2367776, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
			this.setStylePictoIndicationSaisieObligatoire(21, 141);
			this.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			this.terminerInitialisation();
		}
	}
	
	/**
	 * Reset button; its click handler is the only code in the form that reads the input or changes
	 * other fields.
	 */
	class GWDBTN_Reinitialiser_mon_mot_de_passe extends WDBouton
	{


		/**
		 * This is the only field that enables a click listener; the activerEcoute of every other
		 * field, and of the window itself, is empty.
		 */
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		/**
		 * Layout 0 makes the button full width (304). Layout 1 places it at x 205 with width 359,
		 * so it ends at 564 and its centre (384.5) matches the centre of the 768-wide window. Any
		 * other index returns and sets nothing.
		 */
		@Override
		public void appliquerAgencement(int _iTypeAgencement) {
			super.appliquerAgencement(_iTypeAgencement);
			int _iAncrage = 8;
			int _iAncrageMax = 500;
			switch (_iTypeAgencement) {
			case 0: 
				this.setPositionInitiale(0, 226);
				this.setTailleInitiale(304, 40);
				_iAncrage = 8;
				_iAncrageMax = 1000;
				break;
			case 1: 
				this.setPositionInitiale(205, 226);
				this.setTailleInitiale(359, 40);
				_iAncrage = 4;
				_iAncrageMax = 500;
				break;
			default:
				return;
			}
			this.setAncrageInitial(_iAncrage, 1000/*_iLimiteAgrandissementHorizontal*/, 1000/*_iLimiteAgrandissementVertical*/, _iAncrageMax, 1000/*_iLimiteRapetissementVertical*/, 0/*_iDistanceCadre*/, false/*_bZoneAffichageSimplifiee*/);
		}
		
				/**
				 * Handles the whole reset flow in one pass. It hides stale errors, rejects an
				 * empty email, and resolves the parent control named by gsChampFIParent. It then
				 * sends the request and branches on the integer status: 1 shows a message through
				 * the parent, 3 reports an unknown address, and any other value shows the system
				 * error text.
				 */
				@Override
		public void clicSurBoutonGauche()
		{
						// The base click behaviour runs before the reset logic.
						super.clicSurBoutonGauche();
						// *************************************************************
						// * 
						// * 			Réinitialiser un mot-passe
						// * 			--------------------------

						WDChampWL vWD_Message = new WDChampWL();
						// Holds the email value passed to gpwReinitialiseMotDePasse; the request
						// reads it from this variable, not from the input field.
						WDChaine vWD_Mail = new WDChaineU();
						WDEntier4 vWD_Success = new WDEntier4();

						try {
								// Hiding the group hides both LIB_Erreur and IMG_Warning_Email, so
								// a message from an earlier attempt disappears. The success branch
								// depends on this, because it never hides them itself.
								mWD_GR_Erreur
			.setProp(EWDPropriete.PROP_VISIBLE, false);
						// An empty email shows the message and the icon, then returns before the
						// parent lookup and the service call, so gsChampFIParent is not read on
						// this path.
						if ((mWD_SAI_Email.opEgal("", 0))) {
									mWD_LIB_Erreur
				.setValeur(WDChaineMultilangue.getString("L'adresse email doit être renseignée", "Specify an email address", "Introduzca una dirección de correo electrónico"));
							mWD_LIB_Erreur
			.setProp(EWDPropriete.PROP_VISIBLE, true);
							mWD_IMG_Warning_Email
			.setProp(EWDPropriete.PROP_VISIBLE, true);
							return;
						}
						// Champ de la fenêtre parente désigné par gsChampFIParent
						vWD_Message
		.opPriseReference(
			WDIndirection.get(
					vWD_gsChampFIParent.getString(), 
					4));
						// By this point vWD_Message refers to the parent-window control found by
						// name through WDIndirection; the email value is copied here just before
						// the request.
						vWD_Mail.setValeur(mWD_SAI_Email);
						// Stores the status code returned by gpwReinitialiseMotDePasse as a 4-byte
						// integer; only the values 1 and 3 get their own branches.
						vWD_Success
		.setValeur(
									WDAPIGPW.gpwReinitialiseMotDePasse(
											vWD_Mail
										))
											; // Requête de réinitialisation du mot-passe
						// On status 1, fiListeSuivant is applied to the parent control and a
						// message is then sent to it. No error is shown, because the group was
						// already hidden at the start of the click.
						if ((vWD_Success.opEgal(1, 0))) {
							// Message d'information
							WDAPIFenetreInterne.fiListeSuivant(
									vWD_Message
								);
											// The reference is resolved again by the same name
											// after fiListeSuivant, so the next call goes to
											// whatever control that name points to at that moment.
											vWD_Message
							.opPriseReference(
								WDIndirection.get(
										vWD_gsChampFIParent.getString(), 
										4));
														// fWD_afficheInfo is invoked by name at run time
														// with one string argument, so the parent control
														// has to provide a method of that name.
														vWD_Message
										.invoquerMethode("fWD_afficheInfo",
												new WDChaineU(WDChaineMultilangue.getString("Vous allez recevoir dans quelques minutes un email vous permettant de réinitialiser votre mot de passe.\r\nSurveillez votre boîte mail et cliquez simplement sur le lien contenu dans l'email pour saisir un nouveau mot de passe.", "In a few minutes, you will receive a password reset email.\r\nCheck your inbox and simply click on the link in the email to set a new password.", "En unos minutos recibirá un correo electrónico para restablecer la contraseña.\r\nRevise su bandeja de entrada y haga clic en el enlace del correo electrónico para establecer una nueva contraseña.")));
						} else if ((vWD_Success.opEgal(3, 0))) {
									// Status 3 means the address was not found; only the label is
									// shown, and the warning icon stays hidden because it is
									// reserved for an empty input.
									mWD_LIB_Erreur
				.setValeur(
											WDChaineMultilangue.getString("L'adresse email n'a pas été trouvée.", "Email address not found.", "No se encontró la dirección de correo electrónico."))
											; // Adresse mail inconnue
							mWD_LIB_Erreur
			.setProp(EWDPropriete.PROP_VISIBLE, true);
						} else {
									// Any other status, including 0 or a negative value, shows the
									// text returned by erreurInfo(2) in the same label.
									mWD_LIB_Erreur
				.setValeur(
											WDAPIVM_Commun.erreurInfo(
											2
										))
											; // Erreur système
							mWD_LIB_Erreur
			.setProp(EWDPropriete.PROP_VISIBLE, true);
						}
						} catch (WDErreurNonFatale | WDException _erreur) {
							// Non-fatal errors and WDException raised inside the try are handed to
							// catch_GEN, so they do not propagate out of the click.
							_erreur.catch_GEN();
						}

			}
	@Override
		protected int getSurchargeAgencement()
		{
			return 7;
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			this.setFenetreInterne(GWDFIFI_GPU_WM_ModifMotPasse.this.getWDFenetreInterneThis());
			this.setQuid(3248353972026962103L);
			this.setChecksum("1283059857");
			this.setNom("BTN_Réinitialiser_mon_mot_de_passe");
			this.setType(4);
			this.setBulle(WDChaineMultilangue.getString("", "", ""));
			this.setLibelle(WDChaineMultilangue.getString("Réinitialiser mon mot de passe", "Reset password", "Restablecer contraseña"));
			this.setMenuContextuelSysteme();
			this.setNote("", WDChaineMultilangue.getString("", "", ""));
			this.setCurseurSouris(0);
			this.setNavigable(true);
			this.setEtatInitial(0);
			// Layout is applied after the identity properties and before the visual style, the
			// same order used by the two labels.
			appliquerAgencement(GWDFIFI_GPU_WM_ModifMotPasse.this.getIndexAgencement());
			this.setPlan(0);
			this.setImageEtat(1);
			this.setImageFondEtat(5);
			this.setTailleMin(0, 0);
			this.setTailleMax(2147483647, 2147483647);
			this.setVisibleInitial(true);
			this.setAltitude(2);
			this.setNumTab(2);
			this.setLettreAppel(65535);
			this.setTypeBouton(1);
			this.setTypeActionPredefinie(0);
			this.setBoutonOnOff(false);
			this.setTauxParallaxe(0, 0/*_iParallaxeVerticale*/, false/*_bParallaxePercu*/);
			this.setLibelleVAlign(1);
			this.setLibelleHAlign(5);
			this.setPresenceLibelle(true);
			this.setImage(WDChaineMultilangue.getString("", "", ""), 0, 2, 1, null, null, null);
			this.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 0, 2171169);
			this.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 0, 2171169);
			this.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 0, 2171169);
			this.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 14736602, 6315098, 16777215, 2, 2, 1, 1, null));
			this.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 14736602, 6315098, 16777215, 2, 2, 1, 1, null));
			this.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 14736602, 6315098, 16777215, 2, 2, 1, 1, null));
			this.setImageFond9Images(new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
			this.setImageFond(WDChaineMultilangue.getString("D:\\source\\Mes Projets\\Autres\\WDGPU_WM_FR\\Gabarits\\WM\\240 Material Design Blue 2\\Material Design Blue 2_Btn_Std@dpi1x.png?E5_3NP_10_10_10_10", "D:\\source\\Mes Projets\\Autres\\WDGPU_WM_FR\\Gabarits\\WM\\240 Material Design Blue 2\\Material Design Blue 2_Btn_Std@dpi1x.png?E5_3NP_10_10_10_10", "D:\\source\\Mes Projets\\Autres\\WDGPU_WM_FR\\Gabarits\\WM\\240 Material Design Blue 2\\Material Design Blue 2_Btn_Std@dpi1x.png?E5_3NP_10_10_10_10"), 1, 0, 1, 1);
			this.setParamAnimationChamp(41, 32, 300);
			this.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			this.terminerInitialisation();
		}
	}
	
	/**
	 * Error label shared by every failure branch of the click handler; it starts hidden and
	 * belongs to GR_Erreur.
	 */
	class GWDLIB_Erreur extends WDLibelle
	{


		@Override
		public void activerEcoute()
		{
		}
		/**
		 * In layout 0 the label covers y 274 to 336 (274 + 62), ending exactly at the window's
		 * 336-pixel height. In layout 1 it covers 286 to 386 (286 + 100), within the 394-pixel
		 * height. Any other index returns and sets nothing.
		 */
		@Override
		public void appliquerAgencement(int _iTypeAgencement) {
			super.appliquerAgencement(_iTypeAgencement);
			int _iAncrage = 8;
			int _iAncrageMax = 500;
			switch (_iTypeAgencement) {
			case 0: 
				this.setPositionInitiale(0, 274);
				this.setTailleInitiale(304, 62);
				_iAncrage = 8;
				_iAncrageMax = 1000;
				break;
			case 1: 
				this.setPositionInitiale(105, 286);
				this.setTailleInitiale(559, 100);
				_iAncrage = 4;
				_iAncrageMax = 500;
				break;
			default:
				return;
			}
			this.setAncrageInitial(_iAncrage, 1000/*_iLimiteAgrandissementHorizontal*/, 1000/*_iLimiteAgrandissementVertical*/, _iAncrageMax, 1000/*_iLimiteRapetissementVertical*/, 0/*_iDistanceCadre*/, false/*_bZoneAffichageSimplifiee*/);
		}

		@Override
		protected int getSurchargeAgencement()
		{
			return 7;
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			this.setFenetreInterne(GWDFIFI_GPU_WM_ModifMotPasse.this.getWDFenetreInterneThis());
			// Joining GR_Erreur lets the click handler hide this label together with the warning
			// icon in one call.
			this.setGroupe(GWDFIFI_GPU_WM_ModifMotPasse.this.mWD_GR_Erreur);
			this.setQuid(3248353972026896567L);
			this.setChecksum("1282993865");
			this.setNom("LIB_Erreur");
			this.setType(3);
			this.setBulle(WDChaineMultilangue.getString("", "", ""));
			this.setTypeSaisie(0);
			this.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0", "0")));
			// The click handler always replaces this initial text with setValeur before making the
			// label visible.
			this.setLibelle(WDChaineMultilangue.getString("<Erreur>", "<Error>", "<Error>"));
			this.setNote("", WDChaineMultilangue.getString("", "", ""));
			this.setCurseurSouris(0);
			this.setEtatInitial(0);
			appliquerAgencement(GWDFIFI_GPU_WM_ModifMotPasse.this.getIndexAgencement());
			this.setPlan(0);
			this.setCadrageHorizontal(0);
			this.setCadrageVertical(1);
			this.setTailleMin(0, 0);
			this.setTailleMax(2147483647, 2147483647);
			// Only the click handler makes this visible, in each of its error branches.
			this.setVisibleInitial(false);
			this.setAltitude(1);
			this.setEllipse(0);
			this.setTauxParallaxe(0, 0/*_iParallaxeVerticale*/, false/*_bParallaxePercu*/);
			
			this.setPresenceLibelle(true);
			this.setStyleLibelle(16777215, 3556340, creerPolice_GEN("Roboto", -11.0F, 2, 0, 1.0F, 0.0F), 3, 0, 8421504, 0);
			this.setCadreExterieur(WDCadreFactory.creerCadre_GEN(27, 3556340, 116, 3556340, 4, 4, 1, 1, null), 0, 0, 0, 0);
			this.setParamAnimationChamp(42, 1, 200);
			this.setMiseABlancSiZero(true);
			activerEcoute();
			this.terminerInitialisation();
		}
	}
	
	/**
	 * Instance du champ LIB_Erreur
	 */
	public GWDLIB_Erreur mWD_LIB_Erreur;
	
	/**
	 * Instance du champ BTN_Réinitialiser_mon_mot_de_passe
	 */
	public GWDBTN_Reinitialiser_mon_mot_de_passe mWD_BTN_Reinitialiser_mon_mot_de_passe;
	
	/**
	 * Instance du champ SAI_Email
	 */
	public GWDSAI_Email mWD_SAI_Email;
	
	/**
	 * Instance du champ IMG_Warning_Email
	 */
	public GWDIMG_Warning_Email mWD_IMG_Warning_Email;
	
	/**
	 * Instance du champ IMG_SansNom3
	 */
	public GWDIMG_SansNom3 mWD_IMG_SansNom3;
	
	/**
	 * Instance du champ LIB_Saisissez_votre_adresse_email
	 */
	public GWDLIB_Saisissez_votre_adresse_email mWD_LIB_Saisissez_votre_adresse_email;
	
	
	/**
	 * Name of a control in the parent window, held as a WDObjet. It starts as the unallocated
	 * reference until declarerGlobale replaces it with the first parameter, or with null when no
	 * parameter is given. The click handler reads it with getString() to resolve that control.
	 */
	public WDObjet vWD_gsChampFIParent = WDVarNonAllouee.ref;
	
	/**
	 * Instance du champ GR_Erreur
	 */
	public fr.pcsoft.wdjava.ui.champs.WDGroupe mWD_GR_Erreur;
	
	/**
	 * Returns the mWD_WDGPU_WM member of the project singleton from GWDPWDBaaS.i().
	 */
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPWDBaaS.i().mWD_WDGPU_WM;
	}
	
	public int getModeContexteHF()
	{
		return 1;
	}
	
	@Override
	protected int getSurchargeAgencement()
	{
		return 1;
	}

	/**
	 * Returns the same project singleton that getEnsemble reads.
	 */
	public WDProjet getProjet()
	{
		return GWDPWDBaaS.i();
	}
	
	
	/**
	 * Creates the objects only. The group is created first, and none is initialised here.
	 * initialiserObjet dereferences these members, so this method has to run before it.
	 */
	protected void creerChamps()
	{
		mWD_GR_Erreur = new fr.pcsoft.wdjava.ui.champs.WDGroupe();
		mWD_LIB_Erreur = new fr.pcsoft.wdgpu_wm_fr.wdgen.GWDFIFI_GPU_WM_ModifMotPasse.GWDLIB_Erreur();
		mWD_BTN_Reinitialiser_mon_mot_de_passe = new fr.pcsoft.wdgpu_wm_fr.wdgen.GWDFIFI_GPU_WM_ModifMotPasse.GWDBTN_Reinitialiser_mon_mot_de_passe();
		mWD_SAI_Email = new fr.pcsoft.wdgpu_wm_fr.wdgen.GWDFIFI_GPU_WM_ModifMotPasse.GWDSAI_Email();
		mWD_IMG_Warning_Email = new fr.pcsoft.wdgpu_wm_fr.wdgen.GWDFIFI_GPU_WM_ModifMotPasse.GWDIMG_Warning_Email();
		mWD_IMG_SansNom3 = new fr.pcsoft.wdgpu_wm_fr.wdgen.GWDFIFI_GPU_WM_ModifMotPasse.GWDIMG_SansNom3();
		mWD_LIB_Saisissez_votre_adresse_email = new fr.pcsoft.wdgpu_wm_fr.wdgen.GWDFIFI_GPU_WM_ModifMotPasse.GWDLIB_Saisissez_votre_adresse_email();
	}
	
	
	/**
	 * Takes the window's parameters; the first one, if any, becomes gsChampFIParent.
	 */
	public void declarerGlobale(WDObjet[] tab_)
	{
		// A null array counts as zero parameters, so the tab_[0] access below is skipped instead
		// of failing.
		int nTailleTab_ = (tab_ != null)?tab_.length:0;
		super.declarerGlobale(tab_, 1, 1);
		// With no parameter the variable becomes null, not the unallocated reference it was
		// initialised with.
		vWD_gsChampFIParent = nTailleTab_>0?tab_[0]:null;
		// Registers the variable under the name "gsChampFIParent".
		this.ajouterVariableGlobale("gsChampFIParent", vWD_gsChampFIParent);
	}
	
	public void activerEcoute()
	{
	}
	
	/**
	 * Window size for each layout is 304x336 for layout 0 and 768x394 for layout 1, the same sizes
	 * passed to declarerAgencement. The field positions fit inside these; for example, the error
	 * label in layout 0 ends at y 336. Any other index matches no case and sets no size.
	 */
	public void appliquerAgencement(int _iTypeAgencement) {
		super.appliquerAgencement(_iTypeAgencement);
		switch(_iTypeAgencement)
		{
			case 1:  this.setTailleInitiale(768, 394);break;
			case 0:  this.setTailleInitiale(304, 336);break;
		}
	}
	
/**
 * Initialise les champs de la fenêtre interne
 */
	public void initialiserObjet()
	{
		// Order matters here: the layouts are declared, then the window is sized for the current
		// one, then the group and the fields are initialised and added by name, and
		// terminerInitialisation runs last.
		super.initialiserObjet();
		// Declares two layouts whose sizes match the two cases in appliquerAgencement; the
		// remaining arguments are passed unchanged.
		declarerAgencement(0, 304, 336, 0, 0, 160, 2);
		declarerAgencement(0, 768, 394, 360, 650, 160, 2);
		this.setQuid(3248353972026831031L);
		this.setChecksum("1282941553");
		this.setNom("FI_GPU_WM_ModifMotPasse");
		this.setMenuContextuelSysteme();
		this.setNote("", WDChaineMultilangue.getString("", "", ""));
			this.setAgencementEnEdition(1);
		// Sizes the window for the current layout before any field is initialised; each field
		// later reads the same getIndexAgencement() to choose its own geometry.
		appliquerAgencement(this.getIndexAgencement());
		this.setTailleMin(0, 0);
		this.setTailleMax(2147483647, 2147483647);
		this.setCouleurFond(-1);
		activerEcoute();
		// The group is initialised and added before LIB_Erreur and IMG_Warning_Email, both of
		// which join it in their own initialiserObjet.
		mWD_GR_Erreur.init("GR_Erreur");
		this.ajouter("GR_Erreur", mWD_GR_Erreur);
		// Each field is initialised first and then added under its name. The click handler does
		// not look fields up by these names; it reads the members directly.
		mWD_LIB_Erreur.initialiserObjet();
		this.ajouter("LIB_Erreur", mWD_LIB_Erreur);
		mWD_BTN_Reinitialiser_mon_mot_de_passe.initialiserObjet();
		this.ajouter("BTN_Réinitialiser_mon_mot_de_passe", mWD_BTN_Reinitialiser_mon_mot_de_passe);
		mWD_SAI_Email.initialiserObjet();
		this.ajouter("SAI_Email", mWD_SAI_Email);
		mWD_IMG_Warning_Email.initialiserObjet();
		this.ajouter("IMG_Warning_Email", mWD_IMG_Warning_Email);
		mWD_IMG_SansNom3.initialiserObjet();
		this.ajouter("IMG_SansNom3", mWD_IMG_SansNom3);
		mWD_LIB_Saisissez_votre_adresse_email.initialiserObjet();
		this.ajouter("LIB_Saisissez_votre_adresse_email", mWD_LIB_Saisissez_votre_adresse_email);
		
		// Called only after all six fields and the group have been added.
		this.terminerInitialisation();
	}

	public boolean isUniteAffichageLogique() { 
		return false;
	}
}
