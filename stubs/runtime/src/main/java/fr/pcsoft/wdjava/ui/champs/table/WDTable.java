// Stand-in for the runtime's window and field layer, written for this project from its callers.
package fr.pcsoft.wdjava.ui.champs.table;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDTraitement;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** A table field: rows of values shown as plain text rows; tapping a row runs selectionLigne. */
public class WDTable extends WDChamp
{
	private String[] colonnes = new String[0];
	private final List<WDObjet[]> lignes = new ArrayList<>();

	protected void setColonnes(String... colonnes)
	{
		this.colonnes = colonnes;
	}

	/** Runs when the person taps a row (1-based). */
	public void selectionLigne(int ligne)
	{
	}

	public synchronized int ajouterLigne(WDObjet... valeurs)
	{
		WDObjet[] copie = new WDObjet[valeurs.length];
		for(int i = 0; i < valeurs.length; i++)
			copie[i] = WDObjet.valeur(valeurs[i].getValeur().getString());
		lignes.add(copie);
		majVue();
		return lignes.size();
	}

	public synchronized void supprimerTout()
	{
		lignes.clear();
		majVue();
	}

	public synchronized WDObjet getValeur(int ligne, int colonne)
	{
		if(ligne < 1 || ligne > lignes.size() || colonne < 1 || colonne > lignes.get(ligne - 1).length)
			throw WDErreurManager.erreur("Ligne " + ligne + ", colonne " + colonne + " hors de la table " + nom + ".");
		return lignes.get(ligne - 1)[colonne - 1];
	}

	@Override
	public View creerVue(Context contexte)
	{
		LinearLayout table = new LinearLayout(contexte);
		table.setOrientation(LinearLayout.VERTICAL);
		return table;
	}

	@Override
	protected synchronized void afficher(View v)
	{
		LinearLayout table = (LinearLayout) v;
		table.removeAllViews();
		for(int i = 0; i < lignes.size(); i++)
		{
			StringBuilder texte = new StringBuilder();
			for(WDObjet cellule : lignes.get(i))
				texte.append(texte.length() == 0 ? "" : " | ").append(cellule.getString());
			TextView ligne = new TextView(table.getContext());
			ligne.setText(texte);
			final int numero = i + 1;
			ligne.setOnClickListener(x -> WDTraitement.executer(() -> selectionLigne(numero)));
			table.addView(ligne);
		}
	}
}
