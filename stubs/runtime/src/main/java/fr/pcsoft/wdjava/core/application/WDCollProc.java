// Stand-in for the runtime's application layer, written for this project from its callers.
package fr.pcsoft.wdjava.core.application;

import java.lang.reflect.Method;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

/** A collection of global procedures and its global variables. */
public abstract class WDCollProc
{
	public abstract IWDEnsembleElement getEnsemble();

	public abstract WDProjet getProjet();

	protected abstract String getNomCollection();

	public String getNom()
	{
		return getNomCollection();
	}

	public void initDeclarationCollection()
	{
	}

	public static void finDeclarationCollection()
	{
	}

	public void initTerminaisonCollection()
	{
	}

	public static void finTerminaisonCollection()
	{
	}

	/** Each procedure starts with no error detected. */
	public void initExecProcGlobale(String nom)
	{
		WDErreurManager.raz();
	}

	public static void finExecProcGlobale()
	{
	}

	/** The generated collection keeps its globals in its own fields; nothing reads them by name. */
	public void declarerVariableGlobale(String nom, WDObjet valeur)
	{
	}

	/** Runs the procedure by its WLanguage name: "LocalisationGO" is fWD_localisationGO. */
	public WDObjet executerProcedure(String nom, WDObjet... parametres)
	{
		String methode = "fWD_" + Character.toLowerCase(nom.charAt(0)) + nom.substring(1);
		for(Method m : getClass().getMethods())
		{
			if(m.getName().equals(methode) && m.getParameterCount() == parametres.length)
			{
				try
				{
					Object r = m.invoke(null, (Object[]) parametres);
					return r instanceof WDObjet ? (WDObjet) r : new fr.pcsoft.wdjava.core.types.WDVoid(nom);
				}
				catch(ReflectiveOperationException e)
				{
					throw WDErreurManager.erreur("Exécution de " + nom + " impossible : " + e.getCause());
				}
			}
		}
		throw WDErreurManager.erreur("La procédure " + getNomCollection() + "." + nom + " n'existe pas.");
	}
}
