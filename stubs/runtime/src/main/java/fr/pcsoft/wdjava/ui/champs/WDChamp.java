// Stand-in for the runtime's window and field layer, written for this project from its callers.
package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

/**
 * A field: its name, caption, value and visibility, shown as a plain Android view. Setters that
 * only a renderer would use (fonts, frames, anchoring, animation...) keep nothing.
 */
public abstract class WDChamp extends WDObjet
{
	private static final Handler ui = new Handler(Looper.getMainLooper());

	protected String nom = "";
	protected String libelle = "";
	protected WDObjet valeur = new WDChaineU();
	protected boolean visible = true;
	protected WDFenetre fenetre;
	protected WDGroupe groupe;
	protected View vue;

	/** The Android view of the field, made when its window is shown (null: no view). */
	public abstract View creerVue(Context contexte);

	public void setVue(View vue)
	{
		this.vue = vue;
		if(vue != null)
			vue.setTag(nom);
		majVue();
	}

	/** Brings the view in line with the field, on the UI thread. */
	protected void majVue()
	{
		final View v = vue;
		if(v == null)
			return;
		Runnable r = () -> {
			v.setVisibility(visible ? View.VISIBLE : View.GONE);
			afficher(v);
		};
		if(Looper.myLooper() == Looper.getMainLooper())
			r.run();
		else
			ui.post(r);
	}

	/** Shows the value in the view (UI thread). */
	protected void afficher(View v)
	{
	}

	public String getNom()
	{
		return nom;
	}

	public boolean isVisible()
	{
		return visible;
	}

	// ---- value -----------------------------------------------------------------------------
	@Override
	public String getString()
	{
		return valeur.getString();
	}

	@Override
	public WDObjet getValeur()
	{
		return valeur;
	}

	@Override
	public void setValeur(WDObjet v)
	{
		valeur = WDObjet.valeur(v.getValeur().getString());
		majVue();
	}

	// ---- properties ------------------------------------------------------------------------
	@Override
	public WDObjet getProp(EWDPropriete prop)
	{
		switch(prop)
		{
			case PROP_NOM: return new WDChaineU(nom);
			case PROP_VISIBLE: return new WDBooleen(visible);
			case PROP_TITRE: return new WDChaineU(libelle);
			default: return super.getProp(prop);
		}
	}

	@Override
	public void setProp(EWDPropriete prop, WDObjet v)
	{
		switch(prop)
		{
			case PROP_VISIBLE: setVisible(v.getBoolean()); break;
			case PROP_TITRE: libelle = v.getString(); majVue(); break;
			default: super.setProp(prop, v);
		}
	}

	public void setVisible(boolean visible)
	{
		this.visible = visible;
		majVue();
	}

	@Override
	public WDObjet invoquerMethode(String nomMethode, WDObjet... parametres)
	{
		return WDClasse.invoquer(this, nomMethode, parametres);
	}

	// ---- what the generated fields call --------------------------------------------------------
	public void initialiserObjet()
	{
	}

	public void terminerInitialisation()
	{
	}

	public void activerEcoute()
	{
	}

	public void setNom(String nom)
	{
		this.nom = nom;
	}

	public void setLibelle(String libelle)
	{
		this.libelle = libelle;
		majVue();
	}

	public void setFenetre(WDFenetre fenetre)
	{
		this.fenetre = fenetre;
	}

	public void setFenetreInterne(WDFenetreInterne fenetre)
	{
		this.fenetre = fenetre;
	}

	public void setGroupe(WDGroupe groupe)
	{
		this.groupe = groupe;
		groupe.ajouterChamp(this);
	}

	public void setVisibleInitial(boolean visible)
	{
		this.visible = visible;
	}

	public void setValeurInitiale(String valeur)
	{
		this.valeur = new WDChaineU(valeur);
	}

	/**
	 * The layout number is ignored in this stub, so a field keeps its initial position and size.
	 * In the WinDev runtime, applying a layout moves and resizes the field to that layout.
	 */
	public void appliquerAgencement(int agencement)
	{
	}

	protected int getSurchargeAgencement()
	{
		return 0;
	}

	public Object creerPolice_GEN(Object... parametres)
	{
		return null;
	}

	public void setQuid(Object... p) {}
	public void setChecksum(Object... p) {}
	public void setType(Object... p) {}
	public void setBulle(Object... p) {}
	public void setTypeSaisie(Object... p) {}
	public void setMasqueSaisie(Object... p) {}
	public void setMasqueAffichage(Object... p) {}
	public void setNote(Object... p) {}
	public void setCurseurSouris(Object... p) {}
	public void setEtatInitial(Object... p) {}
	public void setPositionInitiale(Object... p) {}
	public void setTailleInitiale(Object... p) {}
	public void setPlan(Object... p) {}
	public void setCadrageHorizontal(Object... p) {}
	public void setCadrageVertical(Object... p) {}
	public void setTailleMin(Object... p) {}
	public void setTailleMax(Object... p) {}
	public void setAltitude(Object... p) {}
	public void setAncrageInitial(Object... p) {}
	public void setEllipse(Object... p) {}
	public void setTauxParallaxe(Object... p) {}
	public void setPresenceLibelle(Object... p) {}
	public void setStyleLibelle(Object... p) {}
	public void setCadreExterieur(Object... p) {}
	public void setCadreInterne(Object... p) {}
	public void setParamAnimationChamp(Object... p) {}
	public void setMiseABlancSiZero(Object... p) {}
	public void setMenuContextuelSysteme(Object... p) {}
	public void setNavigable(Object... p) {}
	public void setNumTab(Object... p) {}
	public void setPersistant(Object... p) {}
	public void setCouleurTexteAutomatique(Object... p) {}
	public void setCouleurFond(Object... p) {}
	public void setImageFond(Object... p) {}
	public void setTransparence(Object... p) {}
	public void setParamImage(Object... p) {}
	public void setSymetrie(Object... p) {}
	public void setZoneClicage(Object... p) {}
	public void setPCodeMultitouch(Object... p) {}
	public void setChargementEnTacheDeFond(Object... p) {}
	public void setOrientationExif(Object... p) {}
	public void setParamAnimation(Object... p) {}
	public void setAnimationInitiale(Object... p) {}
	public void setRectCompPrincipal(Object... p) {}
	public void setTaille(Object... p) {}
	public void setIndication(Object... p) {}
	public void setModeAscenseur(Object... p) {}
	public void setEffacementAutomatique(Object... p) {}
	public void setFinSaisieAutomatique(Object... p) {}
	public void setLettreAppel(Object... p) {}
	public void setSelectionEnAffichage(Object... p) {}
	public void setClavierEnSaisie(Object... p) {}
	public void setParamBtnActionClavier(Object... p) {}
	public void setVerifieOrthographe(Object... p) {}
	public void setBoutonSuppression(Object... p) {}
	public void setStyleSaisie(Object... p) {}
	public void setStyleTexteIndication(Object... p) {}
	public void setStyleJeton(Object... p) {}
	public void setParamSaisieObligatoire(Object... p) {}
	public void setParamErreurSaisieInvalide(Object... p) {}
	public void setParamErreurSaisieObligatoire(Object... p) {}
	public void setParamIndicationSaisieObligatoire(Object... p) {}
	public void setStyleChampErreurSaisieInvalide(Object... p) {}
	public void setStyleLibelleErreurSaisieInvalide(Object... p) {}
	public void setStylePictoErreurSaisieInvalide(Object... p) {}
	public void setStyleChampErreurSaisieObligatoire(Object... p) {}
	public void setStyleLibelleErreurSaisieObligatoire(Object... p) {}
	public void setStylePictoErreurSaisieObligatoire(Object... p) {}
	public void setStyleChampIndicationSaisieObligatoire(Object... p) {}
	public void setStyleLibelleIndicationSaisieObligatoire(Object... p) {}
	public void setStylePictoIndicationSaisieObligatoire(Object... p) {}
	public void setImageEtat(Object... p) {}
	public void setImageFondEtat(Object... p) {}
	public void setTypeBouton(Object... p) {}
	public void setTypeActionPredefinie(Object... p) {}
	public void setBoutonOnOff(Object... p) {}
	public void setLibelleVAlign(Object... p) {}
	public void setLibelleHAlign(Object... p) {}
	public void setImage(Object... p) {}
	public void setStyleLibelleRepos(Object... p) {}
	public void setStyleLibelleSurvol(Object... p) {}
	public void setStyleLibelleEnfonce(Object... p) {}
	public void setCadreRepos(Object... p) {}
	public void setCadreSurvol(Object... p) {}
	public void setCadreEnfonce(Object... p) {}
	public void setImageFond9Images(Object... p) {}
	public void setNbFenetreAvantRecyclage(Object... p) {}
	public void setCouleur(Object... p) {}
	public void declarerAgencement(Object... p) {}
	public void setAgencementEnEdition(Object... p) {}
	public void setPositionFenetre(Object... p) {}
	public void setGFI(Object... p) {}
	public void setAnimationFenetre(Object... p) {}
	public void setCouleurBarreSysteme(Object... p) {}
	public void setCopieEcranAutorisee(Object... p) {}
	public void setParamBoutonGauche(Object... p) {}
	public void setParamBoutonDroit(Object... p) {}
	public void setStyleActionBar(Object... p) {}
	public void setStyleBarreNavigation(Object... p) {}
}
