// Stand-in for the runtime's application layer, written for this project from its callers.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.poo.WDClasse;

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
		return WDClasse.invoquer(this, nom, parametres);
	}
}
