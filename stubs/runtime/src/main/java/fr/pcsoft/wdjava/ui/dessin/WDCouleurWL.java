// Stand-in for the runtime, written for this project from its callers.
package fr.pcsoft.wdjava.ui.dessin;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;

/**
 * A colour as WLanguage writes it (red + green*256 + blue*65536): its channels, and its
 * luminosity (HSL lightness, 0 to 100) that can be changed keeping the hue and saturation.
 */
public class WDCouleurWL extends WDObjet
{
	private int rouge, vert, bleu;

	@Override
	public String getString()
	{
		return Integer.toString(rouge + vert * 256 + bleu * 65536);
	}

	@Override
	public boolean isNumerique()
	{
		return true;
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		int c = (int) valeur.getValeur().getLong();
		rouge = c & 0xFF;
		vert = (c >> 8) & 0xFF;
		bleu = (c >> 16) & 0xFF;
	}

	@Override
	public WDObjet getProp(EWDPropriete prop)
	{
		switch(prop)
		{
			case PROP_ROUGE: return new WDEntier4(rouge);
			case PROP_VERT: return new WDEntier4(vert);
			case PROP_BLEU: return new WDEntier4(bleu);
			case PROP_LUMINOSITE: return new WDReel(hsl()[2] * 100);
			default: return super.getProp(prop);
		}
	}

	@Override
	public void setProp(EWDPropriete prop, WDObjet valeur)
	{
		int v = Math.max(0, Math.min(255, valeur.getInt()));
		switch(prop)
		{
			case PROP_ROUGE: rouge = v; break;
			case PROP_VERT: vert = v; break;
			case PROP_BLEU: bleu = v; break;
			case PROP_LUMINOSITE:
				double[] hsl = hsl();
				rgb(hsl[0], hsl[1], Math.max(0, Math.min(1, valeur.getDouble() / 100)));
				break;
			default: super.setProp(prop, valeur);
		}
	}

	private double[] hsl()
	{
		double r = rouge / 255.0, g = vert / 255.0, b = bleu / 255.0;
		double max = Math.max(r, Math.max(g, b)), min = Math.min(r, Math.min(g, b));
		double l = (max + min) / 2, h = 0, s = 0, d = max - min;
		if(d > 0)
		{
			s = l > 0.5 ? d / (2 - max - min) : d / (max + min);
			if(max == r)
				h = (g - b) / d + (g < b ? 6 : 0);
			else if(max == g)
				h = (b - r) / d + 2;
			else
				h = (r - g) / d + 4;
			h /= 6;
		}
		return new double[] { h, s, l };
	}

	private void rgb(double h, double s, double l)
	{
		double q = l < 0.5 ? l * (1 + s) : l + s - l * s, p = 2 * l - q;
		rouge = (int) Math.round(canal(p, q, h + 1 / 3.0) * 255);
		vert = (int) Math.round(canal(p, q, h) * 255);
		bleu = (int) Math.round(canal(p, q, h - 1 / 3.0) * 255);
	}

	private static double canal(double p, double q, double t)
	{
		t = t < 0 ? t + 1 : t > 1 ? t - 1 : t;
		if(t < 1 / 6.0)
			return p + (q - p) * 6 * t;
		if(t < 1 / 2.0)
			return q;
		if(t < 2 / 3.0)
			return p + (q - p) * (2 / 3.0 - t) * 6;
		return p;
	}
}
