package com.welvivik.android.cediactesaad.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.database.hf.requete.WDRequeteHF;
import fr.pcsoft.wdjava.ws.WDWSManager;
import wssejour.WsSejourServer;

/** fWD_serverUpdatePlanning fills the data files through their current records; a second run changes nothing. */
@RunWith(RobolectricTestRunner.class)
public class SynchroFichiersTest
{
	@Test
	public void synchroRemplitLesFichiersPuisNeChangeRien() throws Exception
	{
		WsSejourServer serveur = WsSejourServer.demarrer(0, Paths.get("stubs/wssejour/data.txt"));
		try
		{
			Robolectric.buildActivity(GWDPCedi_Acte_DOM.WDLanceur.class).setup();
			WDWSManager.getClientWS("wsSejour", "wsSejour").setProp(EWDPropriete.PROP_ADRESSE, "http://127.0.0.1:" + serveur.getPort() + "/wsSejour.asmx");
			GWDPCedi_Acte_DOM.vWD_gnIntervenantID.setValeur(12);
			assertTrue(GWDCPCOL_SERVER.fWD_serverUpdatePlanning().getBoolean());
			assertFalse(GWDCPCOL_SERVER.fWD_serverUpdatePlanning().getBoolean());

			WDRequeteHF req = WDAPIHF.getRequeteSansCasseNiAccent("REQ_GetPlanningModificationDuJour");
			WDAPIHF.hExecuteRequete(req);
			List<String> ids = new ArrayList<>();
			for(WDAPIHF.hLitPremier(req); !WDAPIHF.hEnDehors(req).getBoolean(); WDAPIHF.hLitSuivant(req))
				ids.add(req.getRubriqueSansCasseNiAccent("planningprestationid").getString());
			assertEquals(Arrays.asList("1001", "1002", "1003", "1004", "1006"), ids);

			IWDParcours details = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("planningprestationdetail"),
					WDAPIHF.getRubriqueSansCasseNiAccent("planningprestationid"), new fr.pcsoft.wdjava.core.types.WDEntier4(1001), 1, true);
			int n = 0;
			while(details.testParcours())
				n++;
			assertEquals(2, n);
		}
		finally
		{
			serveur.arreter();
		}
	}
}
