// Stand-in for the runtime's window and field layer, written for this project from its callers.
package fr.pcsoft.wdjava.ui.champs.libelle;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** A label: its value is the text it shows. */
public class WDLibelle extends WDChamp
{
	@Override
	public void setLibelle(String libelle)
	{
		valeur = new WDChaineU(libelle);
		super.setLibelle(libelle);
	}

	@Override
	public View creerVue(Context contexte)
	{
		return new TextView(contexte);
	}

	/** Shows the text: the part between gPoliceGras(true) and gPoliceGras(false) bold, without the marks. */
	@Override
	protected void afficher(View v)
	{
		String gras = WDAPIDivers.gPoliceGras(true).getString(), finGras = WDAPIDivers.gPoliceGras(false).getString();
		SpannableStringBuilder texte = new SpannableStringBuilder(getString());
		for(int debut; (debut = texte.toString().indexOf(gras)) >= 0; )
		{
			texte.delete(debut, debut + gras.length());
			int fin = texte.toString().indexOf(finGras, debut);
			if(fin < 0)
				fin = texte.length();
			else
				texte.delete(fin, fin + finGras.length());
			texte.setSpan(new StyleSpan(Typeface.BOLD), debut, fin, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		((TextView) v).setText(texte);
	}
}
