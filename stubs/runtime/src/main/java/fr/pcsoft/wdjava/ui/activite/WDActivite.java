// Stand-in for the runtime's window and field layer, written for this project from its callers.
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.os.Bundle;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/** The activity of a window: it opens the window, shows its fields, and closes it when it ends. */
public abstract class WDActivite extends Activity
{
	private WDFenetre fenetre;
	private boolean premierAffichage = true;

	protected abstract WDFenetre getFenetre();

	@Override
	protected void onCreate(Bundle etat)
	{
		super.onCreate(etat);
		WDAppManager.setActiviteEnCours(this);
		fenetre = getFenetre();
		fenetre.ouvrir(this);
		setTitle(fenetre.getTitre());
		setContentView(fenetre.creerVue(this));
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		WDAppManager.setActiviteEnCours(this);
		WDFenetre.setFenetreEnCours(fenetre);
		if(!premierAffichage)
			fenetre.priseFocus();
		premierAffichage = false;
	}

	@Override
	protected void onDestroy()
	{
		if(fenetre.getActivite() == this)
			fenetre.fermee();
		super.onDestroy();
	}
}
