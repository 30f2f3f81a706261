/*
 * Sets up a maximised window with three controls: an error group, an internal-window container and
 * an action bar. creerChamps allocates the three fields, and initialiserObjet and declarerGlobale
 * both dereference them, so creerChamps must have run first. initialiserObjet configures the
 * window, then each control, then calls terminerInitialisation. declarerGlobale reads one optional
 * boolean, bModifMotPasse. Depending on that flag, it fills the container with either the
 * password-change internal window or the registration one, and then appends the info internal
 * window.
 */
package fr.pcsoft.wdgpu_wm_fr.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetreInterne;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterneExt;

public class GWDFFEN_GPU_WM_Inscription extends WDFenetre
{
	/**
	 * The activity does not build a window. It returns the instance held in the
	 * mWD_FEN_GPU_WM_Inscription field of GWDPWDBaaS.i().
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPWDBaaS.i().mWD_FEN_GPU_WM_Inscription;
		}
	}

	/**
	 * Calls super.initialiserObjet first and terminerInitialisation last, binding the bar to the
	 * enclosing window instance in between. The left and right buttons get opposite boolean and
	 * numeric settings.
	 */
	class GWDACTB_ActionBar extends WDActionBar
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_GPU_WM_Inscription.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("",WDChaineMultilangue.getString("","",""));
			super.setParamBoutonGauche(true,1,WDChaineMultilangue.getString("","",""),WDChaineMultilangue.getString("","",""));
			super.setParamBoutonDroit(false,0,WDChaineMultilangue.getString("","",""),WDChaineMultilangue.getString("","",""));
			super.setStyleActionBar(4407356,16777215,true);
			super.setImageFond(WDChaineMultilangue.getString("","",""));
			super.setStyleBarreNavigation(-16777215,8421504);
			super.terminerInitialisation();
		}
	}

	class GWDCFI_Inscription extends WDChampFenetreInterneExt
	{
		@Override
		public void activerEcoute()
		{
		}

		/**
		 * The container starts with an empty internal window name, so it has no content until
		 * declarerGlobale adds entries with fiListeAjoute. Its 304x488 size at offset 8,8 leaves
		 * an 8-pixel margin on every side of the 320x504 window: 8+304+8=320 and 8+488+8=504.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_GPU_WM_Inscription.this.getWDFenetreThis());
			super.setQuid(3214696984309855031L);
			super.setChecksum("787222607");
			super.setNom("CFI_Inscription");
			super.setType(31);
			super.setLibelle(WDChaineMultilangue.getString("","",""));
			super.setNote("",WDChaineMultilangue.getString("","",""));
			super.setPositionInitiale(8,8);
			super.setTailleInitiale(304,488);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setNumTab(1);
			super.setAltitude(1);
			super.setAncrageInitial(10,1000,1000,1000,1000,0,false);
			super.setPersistant(false);
			super.setFenetreInterne("");
			super.setNbFenetreAvantRecyclage(3);
			super.setTauxParallaxe(0,0,false);
			super.setCouleurTexteAutomatique(-16777215);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,2.0d,2.0d,1,1,null),0,0,0,0);
			super.setParamAnimationChamp(25,22,0);
			super.setParamAnimationChamp(42,1,200);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Both overrides return false, so this container answers no to vertical swiping and to
		 * automatic scroll bars, even though the window itself returns true for
		 * isAvecAscenseurAuto.
		 */
		@Override
		protected boolean isBalayageVertical()
		{
			return false;
		}

		@Override
		protected boolean isAvecAscenseurAuto()
		{
			return false;
		}

	}

	public GWDCFI_Inscription mWD_CFI_Inscription;


	public WDGroupe mWD_GR_Erreur;



	/**
	 * Holds the WDVarNonAllouee placeholder until declarerGlobale assigns a real value.
	 */
	public WDObjet vWD_bModifMotPasse = WDVarNonAllouee.ref;

	public GWDFFEN_GPU_WM_Inscription()
	{
	}

	@Override
	public void activerEcoute()
	{
	}


	@Override
	protected void creerChamps()
	{
		mWD_GR_Erreur = new WDGroupe();
		mWD_CFI_Inscription = new GWDCFI_Inscription();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}


	/**
	 * A null or empty tab_ yields a new WDBooleen(false), so the registration mode is the default.
	 * The name "bModifMotPasse" is registered before WDParametre.traiterParametre reassigns the
	 * field.
	 */
	@Override
	public void declarerGlobale(WDObjet[] tab_)
	{
		int nNbParams_ = 1;
		super.declarerGlobale(tab_,0,nNbParams_);
		vWD_bModifMotPasse = ((tab_!=null?tab_.length:0) > 0 ? tab_[0] : new WDBooleen(false)) ;
		super.ajouterVariableGlobale("bModifMotPasse",vWD_bModifMotPasse);
		vWD_bModifMotPasse = WDParametre.traiterParametre(vWD_bModifMotPasse,1,false,1);
		try
		{
			// Turns off PROP_BALAYAGEACTIF on the container before any internal window is added.
			mWD_CFI_Inscription.setProp(EWDPropriete.PROP_BALAYAGEACTIF,false);
			// password change mode shows its own internal window and title
			if (vWD_bModifMotPasse.getBoolean())
			{
				WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_TITRE,WDChaineMultilangue.getString("Mot de passe","Password","Contrase\u00f1a"));
				// The first entry is added with the container's own name as its third argument.
				// The title set here replaces the "Inscription" title from initialiserObjet only
				// in password mode.
				WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Inscription,GWDPWDBaaS.i().mWD_FI_GPU_WM_ModifMotPasse,mWD_CFI_Inscription.getProp(EWDPropriete.PROP_NOM));
			}
			else
			{
				WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Inscription,GWDPWDBaaS.i().mWD_FI_GPU_WM_Inscription,mWD_CFI_Inscription.getProp(EWDPropriete.PROP_NOM));
			}
			// Added without a name, in both modes, so the list always ends with two entries:
			// ModifMotPasse then Info, or Inscription then Info.
			WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Inscription,GWDPWDBaaS.i().mWD_FI_GPU_WM_Info);
		}
		catch( WDErreurNonFatale e )
		{
			e.catch_GEN();
		}
		catch( WDException e )
		{
			e.catch_GEN();
		}
	}



	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPWDBaaS.i().mWD_WDGPU_WM;
	}



	@Override
	public WDProjet getProjet()
	{
		return GWDPWDBaaS.i();
	}



	@Override
	public String getNomGabarit()
	{
		return "240 MATERIAL DESIGN BLUE 2#WM";
	}


	@Override
	public int getModeActionBar()
	{
		return 1;
	}

	/**
	 * Sets window properties first, then initialises and adds each control in turn: the group
	 * through init with its name, the container under "CFI_Inscription", and the action bar
	 * through ajouterActionBar. terminerInitialisation comes last.
	 */
	@Override
	public void initialiserObjet()
	{
		super.setQuid(3199420709033962893L);
		super.setChecksum("767022917");
		super.setNom("FEN_GPU_WM_Inscription");
		super.setType(1);
		super.setBulle(WDChaineMultilangue.getString("","",""));
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("",WDChaineMultilangue.getString("","",""));
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0,0);
		super.setTailleInitiale(320,504);
		super.setTitre(WDChaineMultilangue.getString("Inscription","Registration","Registro"));
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(2);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(WDChaineMultilangue.getString("","",""),1,0,1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		super.setCopieEcranAutorisee(true);
		activerEcoute();
		mWD_GR_Erreur.init("GR_Erreur");
		ajouter("GR_Erreur",mWD_GR_Erreur);
		mWD_CFI_Inscription.initialiserObjet();
		super.ajouter("CFI_Inscription",mWD_CFI_Inscription);
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		super.terminerInitialisation();
	}



	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}


	@Override
	public boolean isGabaritSombre()
	{
		return false;
	}

	@Override
	public boolean isIgnoreModeNuit()
	{
		return false;
	}


	/**
	 * Fixed framework answers with no logic: maximised, title bar shown and automatic scroll bars
	 * on.
	 */
	@Override
	public boolean isMaximisee()
	{
		return true;
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}


	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	/**
	 * Declared after the other members but allocated in creerChamps together with the other
	 * controls.
	 */
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
}
