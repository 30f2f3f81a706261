package fr.pcsoft.wdjava;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command of the README (not part of the test suite): launches the launcher activity
 * named by -Dlanceur under Robolectric, then prints the window it shows and its fields.
 */
@RunWith(RobolectricTestRunner.class)
public class Lancement
{
	@Test
	public void lancer() throws Exception
	{
		String nom = System.getProperty("lanceur", "com.welvivik.android.cediactesaad.wdgen.GWDPCedi_Acte_DOM$WDLanceur");
		Activity lanceur = Robolectric.buildActivity(Class.forName(nom).asSubclass(Activity.class)).setup().get();
		Intent fenetre = shadowOf(lanceur).getNextStartedActivity();
		Activity activite = Robolectric.buildActivity(Class.forName(fenetre.getComponent().getClassName()).asSubclass(Activity.class), fenetre).setup().get();
		System.out.println("Fenêtre : " + activite.getTitle() + " (" + fenetre.getComponent().getShortClassName() + ")");
		afficher(activite.getWindow().getDecorView());
	}

	private static void afficher(View v)
	{
		if(v.getTag() instanceof String)
			System.out.println("  " + v.getTag() + " [" + v.getClass().getSimpleName() + "]" + (v instanceof TextView ? " : " + ((TextView) v).getText() : ""));
		if(v instanceof ViewGroup)
			for(int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				afficher(((ViewGroup) v).getChildAt(i));
	}
}
