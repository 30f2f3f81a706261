// Stand-in for the runtime's window and field layer, written for this project from its callers.
package fr.pcsoft.wdjava.ui.champs.image;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** An image field: the image files are not shipped, so a plain grey square stands for it. */
public class WDChampImage extends WDChamp
{
	@Override
	public View creerVue(Context contexte)
	{
		ImageView image = new ImageView(contexte);
		image.setImageDrawable(new ColorDrawable(Color.GRAY));
		image.setMinimumWidth(48);
		image.setMinimumHeight(48);
		return image;
	}
}
