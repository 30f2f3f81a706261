// Stand-in for the runtime's object layer, written for this project from its callers.
package fr.pcsoft.wdjava.core.poo;

import java.lang.reflect.Method;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

/**
 * Base of the generated classes. Members are found through getMembreByIndex (by their WLanguage
 * name), properties through the class's WDPropriete fields, methods by their fWD_ name.
 */
public abstract class WDClasse extends WDObjet
{
	/** What getMembreByIndex fills in for one member. */
	public static class Membre
	{
		public WDObjet m_refMembre;
		public String m_strNomMembre;
		public boolean m_bStatique;
		public String m_strNomMembreWL;
		public boolean m_bSerialisable;
		public String m_strNomSerialisation;
		public String m_strMapping;
		public int m_nOptCopie;
		public int m_nOptCopieEltTableau;
		public boolean m_bAssocie;
	}

	public WDDescriptionClasse getDescription()
	{
		return null;
	}

	public IWDEnsembleElement getEnsemble()
	{
		return null;
	}

	public WDProjet getProjet()
	{
		return null;
	}

	public int getModeContexteHF()
	{
		return 1;
	}

	protected void destructeur()
	{
	}

	@Override
	public String getString()
	{
		return getClass().getSimpleName();
	}

	// ---- frames: each method starts with no error detected -----------------------------------
	protected static void initDeclarationClasse(WDDescriptionClasse description)
	{
	}

	protected static void initDeclarationClasse(String nom)
	{
	}

	protected static void finDeclarationClasse()
	{
	}

	protected void initExecConstructeurClasse()
	{
		WDErreurManager.raz();
	}

	protected void finExecConstructeurClasse()
	{
	}

	protected void initExecMethodeClasse(String nom)
	{
		WDErreurManager.raz();
	}

	protected static void initExecMethodeStatiqueClasse(String nom, String classe)
	{
		WDErreurManager.raz();
	}

	protected static void finExecMethodeClasse()
	{
	}

	protected void initAffectationValeurPropriete(String nom)
	{
	}

	protected static void finAffectationValeurPropriete()
	{
	}

	protected void initRecuperationValeurPropriete(String nom)
	{
	}

	protected static void finRecuperationValeurPropriete()
	{
	}

	// ---- members -----------------------------------------------------------------------------
	protected WDPropriete getProprieteByIndex(int indice)
	{
		return null;
	}

	protected WDPropriete getProprieteByName(String nom)
	{
		for(java.lang.reflect.Field f : getClass().getFields())
		{
			try
			{
				Object o = f.get(this);
				if(o instanceof WDPropriete && ((WDPropriete) o).getNom().equalsIgnoreCase(nom))
					return (WDPropriete) o;
			}
			catch(IllegalAccessException e)
			{
				// not readable: not a property
			}
		}
		return null;
	}

	protected WDObjet getMembreByName(String nom)
	{
		Membre m = new Membre();
		for(int i = 0; getMembreByIndex(i, m); i++)
			if(nom.equalsIgnoreCase(m.m_strNomMembreWL))
				return m.m_refMembre;
		return null;
	}

	protected boolean getMembreByIndex(int indice, Membre membre)
	{
		return false;
	}

	@Override
	public WDObjet get(String nom)
	{
		WDObjet membre = getMembreByName(nom);
		if(membre == null)
			membre = getProprieteByName(nom);
		if(membre == null)
			return super.get(nom);
		return membre;
	}

	@Override
	public WDObjet invoquerMethode(String nom, WDObjet... parametres)
	{
		return invoquer(this, nom, parametres);
	}

	/** Runs the object's method by its WLanguage name ("afficheInfo" or "fWD_afficheInfo"). */
	public static WDObjet invoquer(Object cible, String nom, WDObjet... parametres)
	{
		String methode = nom.startsWith("fWD_") ? nom : "fWD_" + nom;
		for(Method m : cible.getClass().getMethods())
		{
			if(m.getName().equalsIgnoreCase(methode) && m.getParameterCount() == parametres.length)
			{
				try
				{
					Object r = m.invoke(cible, (Object[]) parametres);
					return r instanceof WDObjet ? (WDObjet) r : new fr.pcsoft.wdjava.core.types.WDVoid(nom);
				}
				catch(java.lang.reflect.InvocationTargetException e)
				{
					if(e.getCause() instanceof RuntimeException)
						throw (RuntimeException) e.getCause();
					throw WDErreurManager.erreur(String.valueOf(e.getCause()));
				}
				catch(IllegalAccessException e)
				{
					throw WDErreurManager.erreur(e.getMessage());
				}
			}
		}
		throw WDErreurManager.erreur("La méthode <" + nom + "> n'existe pas.");
	}
}
