// Stand-in for the runtime's application layer, written for this project from its callers.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

/** An internal procedure, declared in its caller's context and run with executer_void. */
public abstract class WDProcedureInterne extends WDObjet
{
	public abstract String getNom();

	public void executer_void(WDObjet... parametres)
	{
		executer(parametres);
	}

	@Override
	public String getString()
	{
		return getNom();
	}

	@Override
	public WDObjet executer(WDObjet... parametres)
	{
		executer_void(parametres);
		return new fr.pcsoft.wdjava.core.types.WDVoid(getNom());
	}

	protected void initExecProcInterne()
	{
		WDErreurManager.raz();
	}

	protected void finExecProcInterne()
	{
	}

	protected void verifNbParametres(int recus, int attendus)
	{
		if(recus != attendus)
			throw WDErreurManager.erreur(getNom() + " attend " + attendus + " paramètre(s), " + recus + " reçu(s).");
	}
}
