/*
 * Checks the project's HF data files and queries by writing rows directly with the HF API and
 * reading query results back column by column. Each test first starts the launcher. prestation
 * writes a planningprestation row and the planningprestionmodification row sharing its id. colonne
 * runs a named query, with pDate when given, and checks the rows read against hNbEnr. Dates are
 * taken from the machine's clock, so the cases hold on any day.
 */
package com.welvivik.android.cediactesaad.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.api.WDAPIDate_Commun;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.database.hf.requete.WDRequeteHF;

/** The analysis' data files written as COL_SERVER writes them, and the project's queries over them. */
@RunWith(RobolectricTestRunner.class)
public class FichiersDonneesTest
{
	/**
	 * yyyyMMdd strings relative to today, used to put rows on either side of the queries' day.
	 */
	private static final String AUJOURDHUI = jour(0), HIER = jour(-1), DEMAIN = jour(1);

	private static String jour(int decalage)
	{
		return LocalDate.now().plusDays(decalage).format(DateTimeFormatter.BASIC_ISO_DATE);
	}

	@Before
	public void demarrer()
	{
		// Starting the launcher opens the project's files, and lesFichiersSurviventAuRedemarrage
		// calls this again to reopen them.
		Robolectric.buildActivity(GWDPCedi_Acte_DOM.WDLanceur.class).setup();
	}

	private static WDFichierHF fichier(String nom)
	{
		return WDAPIHF.getFichierSansCasseNiAccent(nom);
	}

	/** A prestation and its modification row, as the first pass of fWD_serverUpdatePlanning adds them. */
	private static void prestation(int id, String date, String heure, int etat, String suppression, String recue, String locale)
	{
		// hRaz clears both buffers so no item carries over from the previous row, such as an
		// earlier row's suppressiondate.
		WDAPIHF.hRaz(fichier("planningprestionmodification"));
		WDAPIHF.hRaz(fichier("planningprestation"));
		fichier("planningprestation").getRubriqueSansCasseNiAccent("planningprestationid").setValeur(new WDEntier4(id));
		fichier("planningprestionmodification").getRubriqueSansCasseNiAccent("planningprestationid").setValeur(new WDEntier4(id));
		fichier("planningprestation").getRubriqueSansCasseNiAccent("date").setValeur(date);
		fichier("planningprestation").getRubriqueSansCasseNiAccent("heuredebut").setValeur(heure);
		fichier("planningprestation").getRubriqueSansCasseNiAccent("civilite").setValeur("Mme");
		fichier("planningprestation").getRubriqueSansCasseNiAccent("nomprenom").setValeur("Roux Jeanne");
		if(suppression != null)
			fichier("planningprestation").getRubriqueSansCasseNiAccent("suppressiondate").setValeur(suppression);
		fichier("planningprestionmodification").getRubriqueSansCasseNiAccent("etat").setValeur(new WDChaineU(Integer.toString(etat)));
		// The day is followed by a fixed time part, giving a 17-character date-time.
		fichier("planningprestionmodification").getRubriqueSansCasseNiAccent("creationrecuedate").setValeur(recue + "101500000");
		// null leaves modificationlocaledate as hRaz set it.
		if(locale != null)
			fichier("planningprestionmodification").getRubriqueSansCasseNiAccent("modificationlocaledate").setValeur(locale);
		WDAPIHF.hAjoute(fichier("planningprestation"));
		WDAPIHF.hAjoute(fichier("planningprestionmodification"));
	}

	/** Runs the query (pDate given when not null) and reads the column row by row. */
	private static List<String> colonne(String requete, WDObjet pDate, String colonne)
	{
		WDRequeteHF req = WDAPIHF.getRequeteSansCasseNiAccent(requete);
		if(pDate != null)
			req.getRubriqueSansCasseNiAccent("pdate").setValeur(pDate);
		WDAPIHF.hExecuteRequete(req);
		List<String> valeurs = new ArrayList<>();
		// Reads until hEnDehors reports a position past the end, so an empty result gives an empty
		// list.
		for(WDAPIHF.hLitPremier(req); !WDAPIHF.hEnDehors(req).getBoolean(); WDAPIHF.hLitSuivant(req))
			valeurs.add(req.getRubriqueSansCasseNiAccent(colonne).getString());
		assertEquals(valeurs.size(), WDAPIHF.hNbEnr(req).getInt());
		return valeurs;
	}

	@Test
	public void reqGetPlanningRendLesPrestationsDuJourEtSuivantesDansLOrdre()
	{
		// Expected order 4, 2, 1: today's 0830 and 1400 come before tomorrow's 0800, and
		// yesterday's row 3 is left out.
		prestation(1, DEMAIN, "0800", 2, null, HIER, null);
		prestation(2, AUJOURDHUI, "1400", 3, null, HIER, null);
		prestation(3, HIER, "0900", 3, null, HIER, null);
		prestation(4, AUJOURDHUI, "0830", 4, null, HIER, null);
		assertEquals(Arrays.asList("4", "2", "1"), colonne("REQ_GetPlanning", WDAPIDate_Commun.dateSys(), "planningprestationid"));
		assertEquals("Mme Roux Jeanne", colonne("REQ_GetPlanning", WDAPIDate_Commun.dateSys(), "civilitenomprenom").get(0));
	}

	@Test
	public void reqGetPlanningGardeLesEtats2A4SansSuppression()
	{
		prestation(1, AUJOURDHUI, "0800", 1, null, HIER, null);
		prestation(2, AUJOURDHUI, "0900", 2, null, HIER, null);
		prestation(3, AUJOURDHUI, "1000", 4, null, HIER, null);
		prestation(4, AUJOURDHUI, "1100", 5, null, HIER, null);
		prestation(5, AUJOURDHUI, "1200", 3, AUJOURDHUI + "070000000", HIER, null);
		// States 1 and 5 are dropped. Row 5 has state 3 but is dropped for its suppression date,
		// leaving rows 2 and 3.
		assertEquals(Arrays.asList("2", "3"), colonne("REQ_GetPlanning", WDAPIDate_Commun.dateSys(), "planningprestationid"));
		// The file buffer still holds a suppression date here. After hRaz the item reads as null,
		// which is the state prestation relies on when given none.
		assertTrue(fichier("planningprestation").getRubriqueSansCasseNiAccent("suppressiondate").opDiff(""));
		WDAPIHF.hRaz(fichier("planningprestation"));
		assertTrue(fichier("planningprestation").getRubriqueSansCasseNiAccent("suppressiondate").isNull());
	}

	@Test
	public void reqGetPlanningModificationDuJourRendLesChangementsRecusAujourdhui()
	{
		prestation(1, AUJOURDHUI, "0800", 2, null, AUJOURDHUI, null);
		prestation(2, DEMAIN, "0900", 2, null, HIER, null);
		prestation(3, HIER, "1000", 2, null, AUJOURDHUI, null);
		prestation(4, DEMAIN, "1100", 2, null, HIER, null);
		// Row 2 was received yesterday but now gets a modification received today, so it joins row
		// 1. Row 3, received today but dated yesterday, and row 4 stay out.
		WDAPIHF.hLitRecherchePremier(fichier("planningprestionmodification"), WDAPIHF.getRubriqueSansCasseNiAccent("planningprestationid"), new WDEntier4(2));
		fichier("planningprestionmodification").getRubriqueSansCasseNiAccent("modificationrecuedate").setValeur(WDAPIDate_Commun.dateHeureSys());
		WDAPIHF.hModifie(fichier("planningprestionmodification"));
		assertEquals(Arrays.asList("1", "2"), colonne("REQ_GetPlanningModificationDuJour", null, "planningprestationid"));
	}

	@Test
	public void reqGetModificationLocaleLaisseLesLignesSansModificationLocale()
	{
		prestation(1, AUJOURDHUI, "0800", 2, null, HIER, null);
		prestation(2, AUJOURDHUI, "0900", 3, null, HIER, AUJOURDHUI + "093000000");
		// Row 3's all-zero modificationlocaledate is left out like row 1's unset one, so only row
		// 2 remains.
		prestation(3, AUJOURDHUI, "1000", 3, null, HIER, "00000000000000000");
		assertEquals(Arrays.asList("2"), colonne("REQ_GetModificationLocale", null, "planningprestationid"));
	}

	@Test
	public void lesFichiersSurviventAuRedemarrage()
	{
		prestation(7, AUJOURDHUI, "0800", 2, null, HIER, null);
		WDAPIHF.hRaz(fichier("contact"));
		fichier("contact").getRubriqueSansCasseNiAccent("contactid").setValeur(501);
		fichier("contact").getRubriqueSansCasseNiAccent("residentid").setValeur(301);
		fichier("contact").getRubriqueSansCasseNiAccent("nomprenom").setValeur("Bernard Claire");
		WDAPIHF.hAjoute(fichier("contact"));
		// The second launcher start reopens the project, so the rows below must be read back from
		// the files.
		demarrer();
		// contactidresidentid is searched with a series of both values. 501 with 301 finds the
		// contact, and 501 with 302 must not.
		WDAPIHF.hRecherche(fichier("contact"), WDAPIHF.getRubriqueSansCasseNiAccent("contactidresidentid"),
				new WDSerie(new WDObjet[] { new WDChaineU("501"), new WDChaineU("301") }));
		assertTrue(WDAPIHF.hTrouve(fichier("contact")).getBoolean());
		assertEquals("Bernard Claire", fichier("contact").getRubriqueSansCasseNiAccent("nomprenom").getString());
		assertEquals(Arrays.asList("7"), colonne("REQ_GetPlanning", WDAPIDate_Commun.dateSys(), "planningprestationid"));
		WDAPIHF.hRecherche(fichier("contact"), WDAPIHF.getRubriqueSansCasseNiAccent("contactidresidentid"),
				new WDSerie(new WDObjet[] { new WDChaineU("501"), new WDChaineU("302") }));
		assertFalse(WDAPIHF.hTrouve(fichier("contact")).getBoolean());
	}
}
