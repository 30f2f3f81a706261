// Stand-in for the runtime's base value class, written for this project from its callers.
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;

/**
 * Every value of the runtime. Scalar subclasses keep their own value; the conversions and the
 * operators below work from getString/getDouble and the left operand's kind, as WLanguage does:
 * a text on the left concatenates and compares as text, a number on the left computes.
 */
public abstract class WDObjet
{
	/** True when the last runtime function of this thread reported an error. */
	public static final WDObjet ErreurDetectee = new WDObjet()
	{
		@Override
		public String getString()
		{
			return getBoolean() ? "1" : "0";
		}

		@Override
		public boolean getBoolean()
		{
			return WDErreurManager.isErreurDetectee();
		}
	};

	public abstract String getString();

	@Override
	public String toString()
	{
		return getString();
	}

	public boolean getBoolean()
	{
		String s = getString().trim();
		if(s.isEmpty() || s.equals("0") || s.equalsIgnoreCase("false") || s.equalsIgnoreCase("faux"))
			return false;
		return !isNumerique(s) || Double.parseDouble(s.replace(',', '.')) != 0;
	}

	public double getDouble()
	{
		String s = getString().trim().replace(',', '.');
		return isNumerique(s) ? Double.parseDouble(s) : 0;
	}

	public long getLong()
	{
		return (long) getDouble();
	}

	public int getInt()
	{
		return (int) getLong();
	}

	/** True for the number kinds (integers, reals, booleans); text, dates and the rest are not. */
	public boolean isNumerique()
	{
		return false;
	}

	public boolean isNull()
	{
		return false;
	}

	public static boolean isNumerique(String s)
	{
		s = s.trim().replace(',', '.');
		return !s.isEmpty() && s.matches("[+-]?(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?");
	}

	/** Turns a Java value into a runtime value. */
	public static WDObjet valeur(Object o)
	{
		if(o instanceof WDObjet)
			return (WDObjet) o;
		if(o instanceof Boolean)
			return new WDBooleen((Boolean) o);
		if(o instanceof Integer || o instanceof Long || o instanceof Short || o instanceof Byte)
			return new WDEntier8(((Number) o).longValue());
		if(o instanceof Number)
			return new WDReel(((Number) o).doubleValue());
		return new WDChaineU(o == null ? "" : o.toString());
	}

	// ---- assignment ------------------------------------------------------------------------
	public void setValeur(WDObjet valeur)
	{
		throw WDErreurManager.erreur("Affectation impossible : " + getClass().getSimpleName());
	}

	public void setValeur(String valeur)
	{
		setValeur(valeur(valeur));
	}

	public void setValeur(int valeur)
	{
		setValeur(valeur((long) valeur));
	}

	public void setValeur(long valeur)
	{
		setValeur(valeur(valeur));
	}

	public void setValeur(double valeur)
	{
		setValeur(valeur(valeur));
	}

	public void setValeur(boolean valeur)
	{
		setValeur(valeur(valeur));
	}

	public WDObjet getValeur()
	{
		return this;
	}

	// ---- comparisons -----------------------------------------------------------------------
	/** Below zero, zero or above zero, as this value compares with the other. */
	public int compareTo(Object autre, int options)
	{
		WDObjet b = valeur(autre).getValeur();
		WDObjet a = getValeur();
		if((a.isNumerique() || b.isNumerique()) && isNumerique(a.getString()) && isNumerique(b.getString()))
			return Double.compare(a.getDouble(), b.getDouble());
		if(a.isNumerique() && !b.isNumerique() && b.getString().isEmpty())
			return Double.compare(a.getDouble(), 0);
		String sa = a.getString(), sb = b.getString();
		if((options & 1) != 0)
			return sa.compareToIgnoreCase(sb);
		return sa.compareTo(sb);
	}

	public boolean opEgal(Object autre, int options)
	{
		return compareTo(autre, options) == 0;
	}

	public boolean opEgal(Object autre)
	{
		return opEgal(autre, 0);
	}

	public boolean opDiff(Object autre, int options)
	{
		return !opEgal(autre, options);
	}

	public boolean opDiff(Object autre)
	{
		return !opEgal(autre, 0);
	}

	public boolean opSup(Object autre)
	{
		return compareTo(autre, 0) > 0;
	}

	public boolean opInf(Object autre)
	{
		return compareTo(autre, 0) < 0;
	}

	// ---- arithmetic ------------------------------------------------------------------------
	public WDObjet opPlus(Object autre)
	{
		WDObjet a = getValeur();
		WDObjet b = valeur(autre).getValeur();
		if(!a.isNumerique())
			return new WDChaineU(a.getString() + b.getString());
		return nombre(a.getDouble() + b.getDouble(), a, b);
	}

	public WDObjet opMoins(Object autre)
	{
		WDObjet b = valeur(autre).getValeur();
		return nombre(getDouble() - b.getDouble(), getValeur(), b);
	}

	public WDObjet opMult(Object autre)
	{
		WDObjet b = valeur(autre).getValeur();
		return nombre(getDouble() * b.getDouble(), getValeur(), b);
	}

	public WDObjet opDiv(Object autre)
	{
		WDObjet b = valeur(autre).getValeur();
		if(b.getDouble() == 0)
			throw WDErreurManager.erreur("Division par zéro.");
		return new WDReel(getDouble() / b.getDouble());
	}

	private static WDObjet nombre(double d, WDObjet a, WDObjet b)
	{
		if(!(a instanceof WDReel) && !(b instanceof WDReel) && d == Math.rint(d) && !b.getString().contains("."))
			return new WDEntier8((long) d);
		return new WDReel(d);
	}

	/** Decreases a part of the value (a month of a date...). */
	public void opDecProp(EWDPropriete prop, Object valeur)
	{
		setProp(prop, getProp(prop).opMoins(valeur));
	}

	// ---- members, properties, references ----------------------------------------------------
	public WDObjet get(String membre)
	{
		throw WDErreurManager.erreur("Le membre <" + membre + "> n'existe pas.");
	}

	public WDObjet get(int indice)
	{
		throw WDErreurManager.erreur("Accès par indice impossible.");
	}

	public WDObjet getProp(EWDPropriete prop)
	{
		throw WDErreurManager.erreur("Propriété " + prop + " inconnue.");
	}

	public void setProp(EWDPropriete prop, WDObjet valeur)
	{
		throw WDErreurManager.erreur("Propriété " + prop + " inconnue.");
	}

	public void setProp(EWDPropriete prop, String valeur)
	{
		setProp(prop, valeur(valeur));
	}

	public void setProp(EWDPropriete prop, int valeur)
	{
		setProp(prop, valeur(valeur));
	}

	public void setProp(EWDPropriete prop, double valeur)
	{
		setProp(prop, valeur(valeur));
	}

	public void setProp(EWDPropriete prop, boolean valeur)
	{
		setProp(prop, valeur(valeur));
	}

	public WDObjet invoquerMethode(String nom, WDObjet... parametres)
	{
		throw WDErreurManager.erreur("La méthode <" + nom + "> n'existe pas.");
	}

	/** Runs the value when it is a procedure. */
	public WDObjet executer(WDObjet... parametres)
	{
		throw WDErreurManager.erreur("La valeur n'est pas une procédure.");
	}

	/** Makes this variable refer to the other object (assignment by reference). */
	public void opPriseReference(WDObjet objet)
	{
		setValeur(objet);
	}

	@SuppressWarnings("unchecked")
	public <T> T checkType(Class<T> classe)
	{
		Object o = this;
		while(!classe.isInstance(o) && o instanceof WDObjet && ((WDObjet) o).getValeur() != o)
			o = ((WDObjet) o).getValeur();
		if(!classe.isInstance(o))
			throw WDErreurManager.erreur("Type incompatible : " + classe.getSimpleName() + " attendu.");
		return (T) o;
	}
}
