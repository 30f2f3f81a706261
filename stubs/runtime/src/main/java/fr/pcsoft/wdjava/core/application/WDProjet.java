// Stand-in for the runtime's application layer, written for this project from its callers.
package fr.pcsoft.wdjava.core.application;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

/**
 * A project: what its generated class registers (collections, windows, queries, resources,
 * globals) and the settings it overrides. The launcher runs its set-up.
 */
public abstract class WDProjet extends WDObjet implements IWDEnsembleElement
{
	private static WDProjet projetEnCours;

	private final List<WDCollProc> collections = new ArrayList<>();
	private final Map<String, WDFenetre> fenetres = new LinkedHashMap<>();
	private final List<String> fenetresInternes = new ArrayList<>();
	private final Map<String, WDDescRequeteWDR> requetes = new LinkedHashMap<>();

	protected WDProjet()
	{
		projetEnCours = this;
	}

	public static WDProjet getProjetEnCours()
	{
		return projetEnCours;
	}

	@Override
	public String getString()
	{
		return getNomProjet();
	}

	/** The set-up the launcher runs once the project object exists. */
	public void initialiser()
	{
		declarerRessources();
		initClasses();
		initCollections();
		trtInitProjet();
	}

	// ---- registrations ---------------------------------------------------------------------
	protected void setLangueProjet(int[] langues, int[] alphabets, int langueDefaut, boolean unicode)
	{
	}

	protected void setPaletteCouleurGabarit(int[] couleurs)
	{
	}

	protected void ajouterCollectionProcedures(WDCollProc collection)
	{
		collections.add(collection);
	}

	public WDCollProc getCollection(String nom)
	{
		for(WDCollProc c : collections)
			if(c.getNom().equalsIgnoreCase(nom))
				return c;
		throw WDErreurManager.erreur("La collection " + nom + " n'existe pas.");
	}

	protected void ajouterFenetre(String nom, WDFenetre fenetre)
	{
		fenetres.put(nom, fenetre);
	}

	/** The first window registered is the one the project opens at start. */
	public WDFenetre getPremiereFenetre()
	{
		return fenetres.isEmpty() ? null : fenetres.values().iterator().next();
	}

	protected void ajouterFenetreInterne(String nom)
	{
		fenetresInternes.add(nom);
	}

	/** The internal window registered under this name: the project's field mWD_<name>. */
	public WDFenetreInterne getFenetreInterne(String nom)
	{
		for(String n : fenetresInternes)
		{
			if(!n.equalsIgnoreCase(nom))
				continue;
			try
			{
				return (WDFenetreInterne) getClass().getField("mWD_" + n).get(this);
			}
			catch(ReflectiveOperationException e)
			{
				break;
			}
		}
		throw WDErreurManager.erreur("La fenêtre interne " + nom + " n'existe pas.");
	}

	protected void ajouterRequeteWDR(WDDescRequeteWDR requete)
	{
		requetes.put(requete.getNomLogique().toLowerCase(), requete);
	}

	public WDDescRequeteWDR getRequete(String nom)
	{
		return requetes.get(nom.toLowerCase());
	}

	protected void ajouterComposantInterne(WDComposantInterne composant)
	{
	}

	protected void ajouterFichierAssocie(String chemin, int idRessource, String options)
	{
	}

	/** The generated class keeps its globals in its own fields; nothing reads them by name. */
	public void ajouterVariableGlobale(String nom, WDObjet valeur)
	{
	}

	// ---- dialogs: the generated class answers its own ids ----------------------------------
	public WDObjet afficherDialogue(int idDialogue, WDCallback callback, String... parametres)
	{
		throw WDErreurManager.erreur("Dialogue " + idDialogue + " inconnu.");
	}

	public WDObjet afficherSaisie(int idSaisie, WDObjet valeurDefaut, String... parametres)
	{
		throw WDErreurManager.erreur("Saisie " + idSaisie + " inconnue.");
	}

	// ---- what the generated class overrides --------------------------------------------------
	protected void declarerRessources()
	{
	}

	public void initClasses()
	{
	}

	public void initCollections()
	{
	}

	public void terminaisonCollections()
	{
	}

	public void trtInitProjet()
	{
	}

	public abstract String getNomAnalyse();

	public abstract String getNomProjet();

	public String getMotDePasseAnalyse() { return ""; }
	public String getPackageRacine() { return ""; }
	public String getAdresseEmail() { return ""; }
	public int getIdNomApplication() { return 0; }
	public int getIdIconeApplication() { return 0; }
	public boolean isModeAnsi() { return false; }
	public boolean isUniteAffichageLogique() { return false; }
	public String getNomAPK() { return ""; }
	public boolean isIgnoreErreurCertificatHTTPS() { return false; }
	public String getFichierWDM() { return null; }
	public String getNomConfiguration() { return ""; }
	public String getVersionApplication() { return ""; }
	public String getNomSociete() { return ""; }
	public int getInfoPlateforme(EWDInfoPlateforme info) { return 0; }
	public boolean isActiveThemeMaterialDesign() { return false; }
	public boolean isAffectationTableauParCopie() { return true; }
	public boolean isAssistanceAutoHFActive() { return false; }
	public boolean isCreationAutoFichierDonnees() { return true; }
	public boolean isModeGestionFichierMultiUtilisateur() { return false; }
	public String getFormatMasqueDate() { return "JJ/MM/AAAA"; }
	public String getFormatMasqueHeure() { return "HH:MM"; }
	public String getJourSemaine() { return ""; }
	public String getMoisAnnee() { return ""; }
	public String getSeparateurDecimale() { return ","; }
	public String getSeparateurDecimaleMonetaire() { return ","; }
	public String getSeparateurMillier() { return " "; }
	public String getSeparateurMillierMonetaire() { return " "; }
	public String getSymboleMonetaire() { return "€"; }
	public String getUniteTailleFichier() { return ""; }
	public int getNombreDecimaleMonetaire() { return 2; }
}
