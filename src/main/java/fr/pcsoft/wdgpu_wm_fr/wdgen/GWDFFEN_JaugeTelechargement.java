/*
 * Shows a 461x54 window holding one "Downloading..." label and takes two parameters, gnTypeMAJ and
 * gsToken. declarerGlobale stores and registers them, then init passes them to
 * fWD___nDownloadExeInstall. That method declares an internal procedure, Termine, which closes
 * this window with the value it receives. It calls Termine with 0. If a WDException is handled, it
 * stores the exception info in GWDCPCOL_BAAS.vWD_gsLastError and calls Termine with 2.
 */
package fr.pcsoft.wdgpu_wm_fr.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre_Commun;
import fr.pcsoft.wdjava.api.WDAPIVM_Commun;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProcedureInterne;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

public class GWDFFEN_JaugeTelechargement extends WDFenetre
{
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPWDBaaS.i().mWD_FEN_JaugeTelechargement;
		}
	}

	/**
	 * Configured between super.initialiserObjet and terminerInitialisation, and named with the
	 * same accented name the window later uses in ajouter. At 59,13 with size 342x28, it ends at
	 * x=401 and y=41, leaving 60 pixels to the right edge and 13 to the bottom of the 461x54
	 * window.
	 */
	class GWDLIB_Telechargement_en_cours extends WDLibelle
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_JaugeTelechargement.this.getWDFenetreThis());
			super.setQuid(2414960995594168568L);
			super.setChecksum("575936651");
			super.setNom("LIB_T\u00e9l\u00e9chargement_en_cours");
			super.setType(3);
			super.setBulle(WDChaineMultilangue.getString("","",""));
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0","0")));
			super.setLibelle(WDChaineMultilangue.getString("T\u00e9l\u00e9chargement en cours...","Downloading...","Descargando..."));
			super.setNote("",WDChaineMultilangue.getString("","",""));
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(59,13);
			super.setTailleInitiale(342,28);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0,0);
			super.setTailleMax(134217727,134217727);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(4,1000,1000,500,1000,0,false);
			super.setEllipse(0);
			super.setTauxParallaxe(0,0,false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0,-1,creerPolice_GEN("Arial",-24.0f,2,0,1.0f,0.0f),3,0,0,0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,9800841,1379337,-1,2.0d,2.0d,0,1,null),0,0,0,0);
			super.setParamAnimationChamp(42,1,200);
			super.setMiseABlancSiZero(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	public GWDLIB_Telechargement_en_cours mWD_LIB_Telechargement_en_cours;


	/**
	 * Both parameters keep the WDVarNonAllouee placeholder until declarerGlobale runs.
	 */
	public WDObjet vWD_gnTypeMAJ = WDVarNonAllouee.ref;

	public WDObjet vWD_gsToken = WDVarNonAllouee.ref;

	public GWDFFEN_JaugeTelechargement()
	{
	}

	@Override
	public void activerEcoute()
	{
	}


	@Override
	protected void creerChamps()
	{
		mWD_LIB_Telechargement_en_cours = new GWDLIB_Telechargement_en_cours();
	}


	/**
	 * Each parameter missing from tab_ becomes null before registration. For example, with one
	 * element, gnTypeMAJ is tab_[0] and gsToken is null. Both names are registered before
	 * WDParametre.traiterParametre reassigns the fields with positions 1 and 2.
	 */
	@Override
	public void declarerGlobale(WDObjet[] tab_)
	{
		int nNbParams_ = 2;
		super.declarerGlobale(tab_,2,nNbParams_);
		int nTailleTab_ = tab_ != null ? tab_.length : 0;
		if( nTailleTab_ > 0 )
			vWD_gnTypeMAJ = tab_[0];
		else
			vWD_gnTypeMAJ = null;
		super.ajouterVariableGlobale("gnTypeMAJ",vWD_gnTypeMAJ);
		if( nTailleTab_ > 1 )
			vWD_gsToken = tab_[1];
		else
			vWD_gsToken = null;
		super.ajouterVariableGlobale("gsToken",vWD_gsToken);
		vWD_gnTypeMAJ = WDParametre.traiterParametre(vWD_gnTypeMAJ,1,false,8);
		vWD_gsToken = WDParametre.traiterParametre(vWD_gsToken,2,false,16);
	}

	/**
	 * initExecProcLocale is paired with finExecProcLocale in the outer finally, so the local
	 * procedure frame is closed even if an exception leaves this method. The parameters are
	 * processed again with the same positions and flags that declarerGlobale uses.
	 */
	public void fWD___nDownloadExeInstall(WDObjet nTypeMAJ, WDObjet sToken)
	{
		initExecProcLocale("__nDownloadExeInstall");
		WDAppelContexte.getContexte().activerGestionAutoException(0,null);
		try
		{
			nTypeMAJ = WDParametre.traiterParametre(nTypeMAJ,1,false,8);
			sToken = WDParametre.traiterParametre(sToken,2,false,16);
			// internal procedure closing the window with the given result
			final WDProcedureInterne procWD___nDownloadExeInstall_Termine__GEN_15 = new WDProcedureInterne()
			{
				// Wraps the close between initExecProcInterne and finExecProcInterne.
				// finExecProcInterne runs in finally, so it is reached even after ferme raises an
				// error handled by catch_GEN.
				public void fWD_termine(WDObjet lp_nProgression)
				{
					initExecProcInterne();
					try
					{
						WDAPIFenetre_Commun.ferme(GWDPWDBaaS.i().mWD_FEN_JaugeTelechargement,lp_nProgression);
					}
					catch( WDErreurNonFatale e )
					{
						e.catch_GEN();
					}
					catch( WDException e )
					{
						e.catch_GEN();
					}
					finally
					{
						finExecProcInterne();
					}
				}

				// Rejects calls that do not pass exactly one argument, then forwards the first one
				// as the value the window closes with.
				@Override
				public void executer_void(WDObjet ... tabWDParamEvnt_)
				{
					verifNbParametres(tabWDParamEvnt_.length,1);
					fWD_termine(tabWDParamEvnt_[0]);
				}

				@Override
				public String getNom()
				{
					return "Termine";
				}

			};
			// The procedure is declared to the call context before it is first executed below.
			WDAppelContexte.getContexte().declarerProcedureInterne(procWD___nDownloadExeInstall_Termine__GEN_15);
			try
			{
				// The window closes with 0 on the normal path.
				procWD___nDownloadExeInstall_Termine__GEN_15.executer_void(new WDEntier4(0));
			}
			catch( WDException e )
			{
				// The last error is set and the window is closed with 2 only when catch_GEN
				// returns true. A WDErreurNonFatale is handed to catch_GEN without closing the
				// window here.
				if( e.catch_GEN() )
				{
					GWDCPCOL_BAAS.vWD_gsLastError.setValeur(WDAPIVM_Commun.exceptionInfo(19));
					procWD___nDownloadExeInstall_Termine__GEN_15.executer_void(new WDEntier4(2));
				}
			}
			catch( WDErreurNonFatale e )
			{
				e.catch_GEN();
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}


	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPWDBaaS.i().mWD_WDGPU_BAAS;
	}



	@Override
	public WDProjet getProjet()
	{
		return GWDPWDBaaS.i();
	}

	/**
	 * super.init runs first, then the procedure receives the two globals that declarerGlobale
	 * filled.
	 */
	@Override
	public void init()
	{
		super.init();
		try
		{
			this.fWD___nDownloadExeInstall(vWD_gnTypeMAJ,vWD_gsToken);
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

	/**
	 * Non-persistent, unlike the registration window, and it adds its single label before
	 * terminerInitialisation.
	 */
	@Override
	public void initialiserObjet()
	{
		super.setQuid(2414954657506583243L);
		super.setChecksum("1861078387");
		super.setNom("FEN_JaugeTelechargement");
		super.setType(1);
		super.setBulle(WDChaineMultilangue.getString("","",""));
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("",WDChaineMultilangue.getString("","",""));
		super.setCouleur(0);
		super.setCouleurFond(-234881024);
		super.setPositionInitiale(0,0);
		super.setTailleInitiale(461,54);
		super.setTitre(WDChaineMultilangue.getString("JaugeTelechargement","DownloadProgressBar","DownloadProgressBar"));
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(1);
		super.setPersistant(false);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(WDChaineMultilangue.getString("","",""),1,0,1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		super.setCopieEcranAutorisee(true);
		activerEcoute();
		mWD_LIB_Telechargement_en_cours.initialiserObjet();
		super.ajouter("LIB_T\u00e9l\u00e9chargement_en_cours",mWD_LIB_Telechargement_en_cours);
		super.terminerInitialisation();
	}



	/**
	 * Fixed framework answers: action bar mode 0, no title bar, no automatic scroll bars and an
	 * empty template name.
	 */
	@Override
	public int getModeActionBar()
	{
		return 0;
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
		return false;
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return false;
	}

	@Override
	public String getNomGabarit()
	{
		return "";
	}
}
