// Stand-in for the runtime's WLanguage functions, written for this project from its callers.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.database.hf.WDBaseHF;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.database.hf.requete.WDRequeteHF;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

/** Data-file and query functions on the files of the project's analysis (see WDBaseHF). */
public final class WDAPIHF
{
	private WDAPIHF()
	{
	}

	public static WDFichierHF getFichierSansCasseNiAccent(String nom)
	{
		return WDBaseHF.get(false).getFichier(nom);
	}

	/** A key name, as given to hLitRecherchePremier, hRecherche and traversals. */
	public static WDObjet getRubriqueSansCasseNiAccent(String nom)
	{
		return new WDChaineU(nom);
	}

	/** The project's query of that name, one object per query. */
	public static WDRequeteHF getRequeteSansCasseNiAccent(String nom)
	{
		WDDescRequeteWDR desc = WDProjet.getProjetEnCours().getRequete(nom);
		if(desc == null)
			throw WDErreurManager.erreur("La requête " + nom + " n'existe pas.");
		return WDBaseHF.get(false).getRequetes().computeIfAbsent(WDBaseHF.sansCasseNiAccent(nom), n -> new WDRequeteHF(desc));
	}

	private static WDFichierHF fichier(WDObjet o)
	{
		return o.checkType(WDFichierHF.class);
	}

	private static WDRequeteHF requete(WDObjet o)
	{
		return o.checkType(WDRequeteHF.class);
	}

	/** Called at the start of the project: opens the base of this run. */
	public static void hModifieStructure(WDObjet fichiers)
	{
		WDBaseHF base = WDBaseHF.get(true);
		for(WDFichierHF f : base.getFichiers(fichiers.getString()))
			base.modifierStructure(f);
	}

	public static void hCreationSiInexistant(WDObjet fichiers)
	{
		WDBaseHF base = WDBaseHF.get(true);
		for(WDFichierHF f : base.getFichiers(fichiers.getString()))
			base.creer(f);
	}

	public static void hRaz(WDObjet fichier)
	{
		fichier(fichier).raz();
	}

	public static WDObjet hAjoute(WDObjet fichier)
	{
		fichier(fichier).ajoute();
		// This stub gives true whenever ajoute returns, whereas WLanguage's HAjoute returns false
		// when the addition fails.
		return new WDBooleen(true);
	}

	public static WDObjet hModifie(WDObjet fichier)
	{
		fichier(fichier).modifie();
		return new WDBooleen(true);
	}

	public static WDObjet hSupprime(WDObjet fichier)
	{
		return hSupprime(fichier, 0);
	}

	/** Deletes record number n, or the current record for 0. */
	public static WDObjet hSupprime(WDObjet fichier, long numero)
	{
		fichier(fichier).supprime(numero);
		return new WDBooleen(true);
	}

	public static WDObjet hSupprimeTout(WDObjet fichier)
	{
		fichier(fichier).supprimeTout();
		return new WDBooleen(true);
	}

	public static WDObjet hLitRecherchePremier(WDObjet fichier, WDObjet rubrique, WDObjet valeur)
	{
		return new WDBooleen(fichier(fichier).lireRecherche(rubrique.getString(), valeur));
	}

	public static WDObjet hRecherche(WDObjet fichier, WDObjet rubrique, WDObjet valeur)
	{
		// In this stub the found record is read, as with hLitRecherchePremier, whereas WLanguage's
		// HRecherche only positions on the record without reading it.
		return hLitRecherchePremier(fichier, rubrique, valeur);
	}

	public static WDObjet hTrouve(WDObjet fichier)
	{
		return new WDBooleen(fichier(fichier).isTrouve());
	}

	public static WDObjet hEnregistrementVersChaine(WDObjet fichier)
	{
		return new WDChaineU(fichier(fichier).versChaine());
	}

	public static WDObjet hExecuteRequete(WDObjet requete)
	{
		requete(requete).executer();
		return new WDBooleen(true);
	}

	public static WDObjet hLitPremier(WDObjet requete)
	{
		requete(requete).lirePremier();
		return new WDBooleen(!requete(requete).isEnDehors());
	}

	public static WDObjet hLitSuivant(WDObjet requete)
	{
		requete(requete).lireSuivant();
		return new WDBooleen(!requete(requete).isEnDehors());
	}

	public static WDObjet hEnDehors(WDObjet requete)
	{
		return new WDBooleen(requete(requete).isEnDehors());
	}

	public static WDObjet hNbEnr(WDObjet requete)
	{
		return new WDEntier4(requete(requete).getNbEnr());
	}
}
