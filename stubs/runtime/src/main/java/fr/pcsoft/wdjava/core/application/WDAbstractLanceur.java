// Stand-in for the runtime's application layer, written for this project from its callers.
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.os.Bundle;

import fr.pcsoft.wdjava.api.WDAPIFenetre_Commun;
import fr.pcsoft.wdjava.api.WDAPIThread;

/**
 * The launcher activity: creates the project named by c(), runs its set-up and opens its first
 * window, then leaves the screen to it.
 */
public abstract class WDAbstractLanceur extends Activity
{
	public abstract Class<? extends WDProjet> c();

	@Override
	protected void onCreate(Bundle etat)
	{
		super.onCreate(etat);
		WDAppManager.setActiviteEnCours(this);
		WDProjet precedent = WDProjet.getProjetEnCours();
		if(precedent != null)
		{
			// A new start ends the program started before it, as a new process would.
			precedent.terminaisonCollections();
			WDAPIThread.arreterTout();
		}
		WDProjet projet;
		try
		{
			projet = c().getDeclaredConstructor().newInstance();
		}
		catch(ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
		projet.initialiser();
		WDAPIFenetre_Commun.ouvre(projet.getPremiereFenetre());
		finish();
	}
}
