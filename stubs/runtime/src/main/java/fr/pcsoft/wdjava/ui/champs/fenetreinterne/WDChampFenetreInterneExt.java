// Stand-in for the runtime's window and field layer, written for this project from its callers.
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * An internal-window field: a list of pages (internal windows with their parameters), one shown
 * at a time. Methods called on the field run on the page shown.
 */
public class WDChampFenetreInterneExt extends WDChamp
{
	private final List<WDFenetreInterne> pages = new ArrayList<>();
	private final List<WDObjet[]> parametres = new ArrayList<>();
	private int courante = -1;
	private LinearLayout conteneur;

	/** A field made with a window to show ("" when its pages come from fiListeAjoute). */
	public void setFenetreInterne(String nom)
	{
		if(nom != null && !nom.isEmpty())
			ajouterPage(WDProjet.getProjetEnCours().getFenetreInterne(nom));
	}

	public void ajouterPage(WDFenetreInterne page, WDObjet... parametresPage)
	{
		pages.add(page);
		parametres.add(parametresPage);
		if(courante < 0)
			afficherPage(0);
	}

	public void pageSuivante()
	{
		if(courante + 1 >= pages.size())
			throw WDErreurManager.erreur("Le champ " + getNom() + " n'a pas de page suivante.");
		afficherPage(courante + 1);
	}

	public WDFenetreInterne getPageCourante()
	{
		return courante < 0 ? null : pages.get(courante);
	}

	private void afficherPage(int indice)
	{
		WDFenetreInterne ancienne = getPageCourante();
		if(ancienne != null)
			ancienne.fermee();
		courante = indice;
		WDFenetreInterne page = pages.get(indice);
		page.setParametresOuverture(parametres.get(indice));
		page.ouvrir(fenetre == null ? null : fenetre.getActivite());
		majVue();
	}

	@Override
	public View creerVue(Context contexte)
	{
		conteneur = new LinearLayout(contexte);
		conteneur.setOrientation(LinearLayout.VERTICAL);
		return conteneur;
	}

	@Override
	protected void afficher(View v)
	{
		LinearLayout c = (LinearLayout) v;
		c.removeAllViews();
		WDFenetreInterne page = getPageCourante();
		if(page != null)
			c.addView(page.creerVue(c.getContext()));
	}

	@Override
	public WDObjet invoquerMethode(String nom, WDObjet... parametresMethode)
	{
		WDFenetreInterne page = getPageCourante();
		if(page == null)
			throw WDErreurManager.erreur("Le champ " + getNom() + " n'affiche aucune fenêtre interne.");
		return page.invoquerMethode(nom, parametresMethode);
	}

	/** Swiping between pages is a renderer's matter: PROP_BALAYAGEACTIF keeps nothing here. */
	@Override
	public void setProp(EWDPropriete prop, WDObjet v)
	{
		if(prop != EWDPropriete.PROP_BALAYAGEACTIF)
			super.setProp(prop, v);
	}

	protected boolean isBalayageVertical()
	{
		return false;
	}

	protected boolean isAvecAscenseurAuto()
	{
		return false;
	}
}
