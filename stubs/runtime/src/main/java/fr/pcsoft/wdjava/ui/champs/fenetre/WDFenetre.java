// Stand-in for the runtime's window and field layer, written for this project from its callers.
package fr.pcsoft.wdjava.ui.champs.fenetre;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * A window: the fields it adds, its globals and parameters. Opening it starts its activity, which
 * runs creerChamps, initialiserObjet, declarerGlobale, init and shows the fields' views.
 */
public abstract class WDFenetre extends WDChamp
{
	/** Window state (FenEtat) of a window that is not open. */
	public static final int ETAT_INEXISTANT = 8;

	private static final List<WDFenetre> ouvertes = new ArrayList<>();
	private static volatile WDFenetre enCours;

	protected final Map<String, WDChamp> champs = new LinkedHashMap<>();
	private WDObjet[] parametres = new WDObjet[0];
	private Activity activite;

	protected abstract void creerChamps();

	public abstract WDProjet getProjet();

	public abstract IWDEnsembleElement getEnsemble();

	public void declarerGlobale(WDObjet[] parametres)
	{
	}

	protected void declarerGlobale(WDObjet[] parametres, int nbMin, int nbMax)
	{
		int nb = parametres == null ? 0 : parametres.length;
		if(nb > nbMax)
			throw WDErreurManager.erreur(getNom() + " attend au plus " + nbMax + " paramètre(s).");
	}

	public void init()
	{
	}

	/** Runs when the window comes back to the front. */
	public void priseFocus()
	{
	}

	// ---- opening and closing ------------------------------------------------------------------
	public void setParametresOuverture(WDObjet[] parametres)
	{
		this.parametres = parametres == null ? new WDObjet[0] : parametres;
	}

	/** The open sequence, run by the window's activity. */
	public void ouvrir(Activity activite)
	{
		this.activite = activite;
		champs.clear();
		creerChamps();
		initialiserObjet();
		synchronized(ouvertes)
		{
			ouvertes.remove(this);
			ouvertes.add(this);
		}
		enCours = this;
		declarerGlobale(parametres);
		init();
	}

	/** Closes the window, handing back its result to the caller. */
	public void fermer(WDObjet resultat)
	{
		Activity a = activite;
		fermee();
		if(a != null)
		{
			a.runOnUiThread(() -> {
				Intent retour = new Intent();
				retour.putExtra("resultat", resultat == null ? "" : resultat.getString());
				a.setResult(Activity.RESULT_OK, retour);
				a.finish();
			});
		}
	}

	/** Marks the window closed (its activity is gone). */
	public void fermee()
	{
		synchronized(ouvertes)
		{
			ouvertes.remove(this);
			if(enCours == this)
				enCours = ouvertes.isEmpty() ? null : ouvertes.get(ouvertes.size() - 1);
		}
		activite = null;
	}

	public boolean isOuverte()
	{
		synchronized(ouvertes)
		{
			return ouvertes.contains(this);
		}
	}

	public Activity getActivite()
	{
		return activite;
	}

	public void checkOuverture()
	{
		if(!isOuverte())
			throw WDErreurManager.erreur("La fenêtre " + getNom() + " n'est pas ouverte.");
	}

	public static WDFenetre getFenetreEnCours()
	{
		return enCours;
	}

	public static void setFenetreEnCours(WDFenetre fenetre)
	{
		enCours = fenetre;
	}

	/** The field of an open window with this name, the window in front first. */
	public static WDChamp chercherChamp(String nom)
	{
		List<WDFenetre> liste;
		synchronized(ouvertes)
		{
			liste = new ArrayList<>(ouvertes);
		}
		for(int i = liste.size() - 1; i >= 0; i--)
		{
			WDChamp c = liste.get(i).getChamp(nom);
			if(c != null)
				return c;
		}
		return null;
	}

	// ---- fields ---------------------------------------------------------------------------
	protected void ajouter(String nom, WDChamp champ)
	{
		champs.put(nom, champ);
	}

	protected void ajouterActionBar(WDActionBar barre)
	{
	}

	public WDChamp getChamp(String nom)
	{
		for(Map.Entry<String, WDChamp> e : champs.entrySet())
			if(e.getKey().equalsIgnoreCase(nom))
				return e.getValue();
		return null;
	}

	/** The generated window keeps its globals in its own fields; nothing reads them by name. */
	public void ajouterVariableGlobale(String nom, WDObjet valeur)
	{
	}

	public WDFenetre getWDFenetreThis()
	{
		return this;
	}

	public void setTitre(String titre)
	{
		libelle = titre;
	}

	public String getTitre()
	{
		return libelle;
	}

	protected void initExecProcLocale(String nom)
	{
		WDErreurManager.raz();
	}

	protected void finExecProcLocale()
	{
	}

	@Override
	public View creerVue(Context contexte)
	{
		LinearLayout contenu = new LinearLayout(contexte);
		contenu.setOrientation(LinearLayout.VERTICAL);
		for(WDChamp c : champs.values())
		{
			View v = c.creerVue(contexte);
			if(v != null)
			{
				contenu.addView(v);
				c.setVue(v);
			}
		}
		ScrollView defilement = new ScrollView(contexte);
		defilement.addView(contenu);
		return defilement;
	}

	@Override
	protected void afficher(View v)
	{
		if(activite != null && !(this instanceof fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne))
			activite.setTitle(libelle);
	}

	// ---- what the generated windows override --------------------------------------------------
	public int getModeActionBar() { return 0; }
	public int getModeBarreSysteme() { return 0; }
	public int getModeContexteHF() { return 1; }
	public boolean isGabaritSombre() { return false; }
	public boolean isIgnoreModeNuit() { return false; }
	public boolean isMaximisee() { return true; }
	public boolean isUniteAffichageLogique() { return false; }
	public boolean isMasquageAutomatiqueActionBar() { return false; }
	public boolean isAvecAscenseurAuto() { return false; }
	public boolean isAvecBarreDeTitre() { return true; }
	public String getNomGabarit() { return ""; }
	public int getIndexAgencement() { return 0; }
}
