/*
 * Provides helper procedures that reformat date strings, tint the status bar and switch or detect
 * the camera flash through video parameters. The procedures keep no state between calls.
 * Declaration and termination only open and close the collection. Each procedure brackets its work
 * with initExecProcGlobale and a finally that calls finExecProcGlobale. DateUTCVersChaine produces
 * the 14-character form that DateHeureVersChaine reads.
 */
package com.welvivik.android.cediactesaad.wdgen;

import fr.pcsoft.wdjava.api.WDAPICamera;
import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIVM_Commun;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProc;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.ui.dessin.WDCouleurWL;

public class GWDCPCOL_OUTILS
  extends WDCollProcAndroid
{
  private static final GWDCPCOL_OUTILS instance = new GWDCPCOL_OUTILS();
  
  public static final GWDCPCOL_OUTILS getInstance()
  {
    return instance;
  }
  
  public static void declareCollection()
  {
    instance.initDeclarationCollection();
    WDCollProc.finDeclarationCollection();
  }
  
  public static void terminateCollection()
  {
    instance.initTerminaisonCollection();
    WDCollProc.finTerminaisonCollection();
  }
  
  /**
   * Copies the value into a Unicode string and slices it by fixed positions. Day comes from 7–8,
   * month from 5–6, year from 1–4, hours from 9–10, minutes from 11–12 and seconds from 13–14.
   */
  public static WDObjet fWD_dateHeureVersChaine(WDObjet dateHeure)
  {
    instance.initExecProcGlobale("DateHeureVersChaine");
    try
    {
      WDChaine chaine = new WDChaineU();
      try
      {
        chaine.setValeur(dateHeure);
        // Values shorter than 15 characters are padded with "0", so the slices at positions 9 to
        // 14 read zeros. For example, an 8-character date-only value comes out with the time
        // "00:00:00".
        if (WDAPIChaine.taille(chaine).opInf(15)) {
          chaine.setValeur(WDAPIChaine.complete(chaine, 15, "0"));
        }
        // AAAAMMJJHHMMSS -> JJ/MM/AAAA HH:MM:SS
        return WDAPIChaine.milieu(chaine, 7, 2).opPlus("/").opPlus(WDAPIChaine.milieu(chaine, 5, 2)).opPlus("/").opPlus(WDAPIChaine.gauche(chaine, 4)).opPlus(" ").opPlus(WDAPIChaine.milieu(chaine, 9, 2)).opPlus(":").opPlus(WDAPIChaine.milieu(chaine, 11, 2)).opPlus(":").opPlus(WDAPIChaine.milieu(chaine, 13, 2));
      }
      catch (WDErreurNonFatale erreur)
      {
        erreur.catch_GEN();
        return erreur.getValeurRetour();
      }
      catch (WDException exception)
      {
        exception.catch_GEN();
        return exception.getValeurRetour();
      }
    }
    finally
    {
      WDCollProc.finExecProcGlobale();
    }
  }
  
  /**
   * Takes characters 1–4, 6–7, 9–10, 12–13, 15–16 and 18–19, which skips the separators at 5, 8,
   * 11, 14 and 17. A 19-character input gives a 14-character result.
   */
  public static WDObjet fWD_dateUTCVersChaine(WDObjet dateUTC)
  {
    instance.initExecProcGlobale("DateUTCVersChaine");
    try
    {
      // AAAA-MM-JJTHH:MM:SS -> AAAAMMJJHHMMSS
      return WDAPIChaine.milieu(dateUTC, 1, 4).opPlus(WDAPIChaine.milieu(dateUTC, 6, 2)).opPlus(WDAPIChaine.milieu(dateUTC, 9, 2)).opPlus(WDAPIChaine.milieu(dateUTC, 12, 2)).opPlus(WDAPIChaine.milieu(dateUTC, 15, 2)).opPlus(WDAPIChaine.milieu(dateUTC, 18, 2));
    }
    catch (WDErreurNonFatale erreur)
    {
      erreur.catch_GEN();
      return erreur.getValeurRetour();
    }
    catch (WDException exception)
    {
      exception.catch_GEN();
      return exception.getValeurRetour();
    }
    finally
    {
      WDCollProc.finExecProcGlobale();
    }
  }
  
  /**
   * Overload that passes a variation of 0, so the luminosity-scaling step is skipped.
   */
  public static void fWD_sysCouleurStatusBar(WDObjet couleur)
  {
    fWD_sysCouleurStatusBar(couleur, new WDReel(0));
  }
  
  public static void fWD_sysCouleurStatusBar(WDObjet couleur, WDObjet variationLuminosite)
  {
    instance.initExecProcGlobale("SysCouleurStatusBar");
    try
    {
      WDVarNonAllouee nonAllouee = WDVarNonAllouee.ref;
      // Both arguments are normalised through traiterParametre with their positions 1 and 2 before
      // use.
      WDObjet couleurParam = WDParametre.traiterParametre(couleur, 1, true, 8);
      WDObjet luminositeParam = WDParametre.traiterParametre(variationLuminosite, 2, true, 12);
      try
      {
        // In simulator mode the call returns before any colour object is built.
        if (WDAPIVM_Commun.enModeSimulateur().getBoolean()) {
          return;
        }
        WDInstance couleurWL = new WDInstance(new WDCouleurWL());
        couleurWL.setValeur(couleurParam);
        // Brightness is multiplied by (1 + variation). For example, 0.2 gives ×1.2 and -0.5 halves
        // it.
        if (luminositeParam.opDiff(0))
        {
          EWDPropriete propriete = EWDPropriete.PROP_LUMINOSITE;
          couleurWL.setProp(propriete, couleurWL.getProp(propriete).opMult(new WDReel(1).opPlus(luminositeParam)));
        }
        // The red, green and blue properties are read as ints after any brightness change and
        // passed to GWDCPCOL_ANDROID.applyStatusBarColor.
        GWDCPCOL_ANDROID.applyStatusBarColor(couleurWL.getProp(EWDPropriete.PROP_ROUGE).getInt(), couleurWL.getProp(EWDPropriete.PROP_VERT).getInt(), couleurWL.getProp(EWDPropriete.PROP_BLEU).getInt());
        return;
      }
      catch (WDErreurNonFatale erreur)
      {
        erreur.catch_GEN();
      }
      catch (WDException exception)
      {
        exception.catch_GEN();
      }
      return;
    }
    finally
    {
      WDCollProc.finExecProcGlobale();
    }
  }
  
  /**
   * Picks one of two fixed videoParametre calls according to the boolean argument, and returns
   * that call's result.
   */
  public static WDObjet fWD_sysFlashActive(WDObjet activer)
  {
    instance.initExecProcGlobale("SysFlashActive");
    try
    {
      WDObjet activerParam = WDParametre.traiterParametre(activer, 1, false, 1);
      try
      {
        if (activerParam.getBoolean())
        {
          return WDAPICamera.videoParametre(WDContexte.compact("6F139437909F42F47C76338F0E57CF1CFA7C614F0128826CD4C5832F315ECF93"), new WDChaineU(WDContexte.compact("0FE76CBB3B24F9D12114ACA2136D626BDA771F04C0BD5E91270C2DBD33C27F03")));
        }
        return WDAPICamera.videoParametre(WDContexte.compact("FDAC99371D12C4F90D8AE1E35C97422CF85FE6D4C010A441675CC24811945637"), new WDChaineU(WDContexte.compact("DC008D922A24B3F52C1F2675377F9259A895A2FC62DC78D6974DE73FF07211A0")));
      }
      catch (WDErreurNonFatale erreur)
      {
        erreur.catch_GEN();
        return erreur.getValeurRetour();
      }
      catch (WDException exception)
      {
        exception.catch_GEN();
        return exception.getValeurRetour();
      }
    }
    finally
    {
      WDCollProc.finExecProcGlobale();
    }
  }
  
  public static WDObjet fWD_sysFlashEstPresent()
  {
    instance.initExecProcGlobale("SysFlashEstPrésent");
    try
    {
      // True whenever videoListeParametre returns anything other than the empty string.
      return new WDBooleen(WDAPICamera.videoListeParametre(WDContexte.compact("4B82C599519B297C31935A0D90D4A55AFBD45FBDAEEBB5D938C7A5042D6A8AAF")).opDiff(""));
    }
    catch (WDErreurNonFatale erreur)
    {
      erreur.catch_GEN();
      return erreur.getValeurRetour();
    }
    catch (WDException exception)
    {
      exception.catch_GEN();
      return exception.getValeurRetour();
    }
    finally
    {
      WDCollProc.finExecProcGlobale();
    }
  }
  
  public IWDEnsembleElement getEnsemble()
  {
    return GWDPCedi_Acte_DOM.getInstance();
  }
  
  /**
   * Collection name that the runtime uses for these procedures.
   */
  protected String getNomCollection()
  {
    return "COL_OUTILS";
  }
  
  public WDProjet getProjet()
  {
    return GWDPCedi_Acte_DOM.getInstance();
  }
}
