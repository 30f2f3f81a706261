// Stand-in for the runtime's WLanguage functions, written for this project from its callers.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;

/** Data-file functions on the files of the project's analysis. */
public final class WDAPIHF
{
	private WDAPIHF()
	{
	}

	public static WDFichierHF getFichierSansCasseNiAccent(String nom)
	{
		return new WDFichierHF(nom);
	}

	/** A key name, as given to hLitRecherchePremier, hRecherche and traversals. */
	public static WDObjet getRubriqueSansCasseNiAccent(String nom)
	{
		return new WDChaineU(nom);
	}

	/** A query registered by the project (ajouterRequeteWDR), by name: its columns read like fields. */
	public static WDFichierHF getRequeteSansCasseNiAccent(String nom)
	{
		return new WDFichierHF(nom);
	}

	private static RuntimeException aFaire()
	{
		return WDErreurManager.erreur("Fichiers de données non disponibles.");
	}

	public static void hModifieStructure(WDObjet fichiers) { throw aFaire(); }
	public static void hCreationSiInexistant(WDObjet fichiers) { throw aFaire(); }
	public static void hRaz(WDObjet fichier) { throw aFaire(); }
	public static WDObjet hAjoute(WDObjet fichier) { throw aFaire(); }
	public static WDObjet hModifie(WDObjet fichier) { throw aFaire(); }
	public static WDObjet hSupprime(WDObjet fichier) { throw aFaire(); }
	public static WDObjet hSupprime(WDObjet fichier, long numero) { throw aFaire(); }
	public static WDObjet hSupprimeTout(WDObjet fichier) { throw aFaire(); }
	public static WDObjet hLitRecherchePremier(WDObjet fichier, WDObjet rubrique, WDObjet valeur) { throw aFaire(); }
	public static WDObjet hRecherche(WDObjet fichier, WDObjet rubrique, WDObjet valeur) { throw aFaire(); }
	public static WDObjet hTrouve(WDObjet fichier) { return new WDBooleen(false); }
	public static WDObjet hEnregistrementVersChaine(WDObjet fichier) { throw aFaire(); }
	public static WDObjet hExecuteRequete(WDObjet requete) { throw aFaire(); }
	public static WDObjet hLitPremier(WDObjet source) { throw aFaire(); }
	public static WDObjet hLitSuivant(WDObjet source) { throw aFaire(); }
	public static WDObjet hEnDehors(WDObjet source) { throw aFaire(); }
}
