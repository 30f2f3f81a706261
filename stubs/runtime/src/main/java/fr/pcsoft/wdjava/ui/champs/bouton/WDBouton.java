// Stand-in for the runtime's window and field layer, written for this project from its callers.
package fr.pcsoft.wdjava.ui.champs.bouton;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import fr.pcsoft.wdjava.core.application.WDTraitement;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** A button: a click runs clicSurBoutonGauche once activerEcouteurClic was called. */
public class WDBouton extends WDChamp
{
	private boolean ecouteClic;

	protected void activerEcouteurClic()
	{
		ecouteClic = true;
	}

	public void clicSurBoutonGauche()
	{
	}

	@Override
	public View creerVue(Context contexte)
	{
		Button bouton = new Button(contexte);
		bouton.setOnClickListener(v -> {
			if(ecouteClic)
				WDTraitement.executer(this::clicSurBoutonGauche);
		});
		return bouton;
	}

	@Override
	protected void afficher(View v)
	{
		((Button) v).setText(libelle.replace("&", ""));
	}
}
