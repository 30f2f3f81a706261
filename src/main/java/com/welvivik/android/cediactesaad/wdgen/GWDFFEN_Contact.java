/*
 * Lists, in TABLE_Contact, the contact records whose ResidentID equals the window parameter
 * nResidentID, one row each. The address column joins four fields. declarerGlobale receives the
 * parameter before init clears and refills the table.
 */
package com.welvivik.android.cediactesaad.wdgen;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITable;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;

/**
 * Contacts of one resident (parameter nResidentID).
 */
public class GWDFFEN_Contact extends WDFenetre
{
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPCedi_Acte_DOM.getInstance().mWD_FEN_Contact;
		}
	}

	class GWDTABLE_Contact extends WDTable
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Contact.this.getWDFenetreThis());
			super.setNom("TABLE_Contact");
			super.setType(9);
			super.setLibelle("");
			// The five columns must stay in the same order as the five values passed to
			// tableAjouteLigne in init.
			super.setColonnes("COL_NomPrenom","COL_LienParente","COL_TelephoneFixe","COL_TelephonePortable","COL_Adresse");
			super.setPositionInitiale(0,0);
			super.setTailleInitiale(360,592);
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	public GWDTABLE_Contact mWD_TABLE_Contact;

	/**
	 * Stays unallocated until declarerGlobale assigns the parameter.
	 */
	public WDObjet vWD_nResidentID = WDVarNonAllouee.ref;

	public GWDFFEN_Contact()
	{
	}

	@Override
	public void activerEcoute()
	{
	}

	@Override
	protected void creerChamps()
	{
		mWD_TABLE_Contact = new GWDTABLE_Contact();
	}

	@Override
	public void declarerGlobale(WDObjet[] tab_)
	{
		int nNbParams_ = 1;
		// This window declares one parameter.
		super.declarerGlobale(tab_,1,nNbParams_);
		int nTailleTab_ = tab_ != null ? tab_.length : 0;
		// With no argument, the variable becomes null before it is registered and passed through
		// traiterParametre.
		if( nTailleTab_ > 0 )
			vWD_nResidentID = tab_[0];
		else
			vWD_nResidentID = null;
		// The raw argument is registered under the name nResidentID, then replaced by the value
		// traiterParametre returns.
		super.ajouterVariableGlobale("nResidentID",vWD_nResidentID);
		vWD_nResidentID = WDParametre.traiterParametre(vWD_nResidentID,1,false,8);
	}

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPCedi_Acte_DOM.getInstance();
	}

	@Override
	public WDProjet getProjet()
	{
		return GWDPCedi_Acte_DOM.getInstance();
	}

	@Override
	public void init()
	{
		super.init();
		IWDParcours parcoursContact = null;
		try
		{
			// Cleared first, so reopening the window does not append a second copy of the rows.
			WDAPITable.tableSupprimeTout(mWD_TABLE_Contact);
			// Traverses the contact file on its ResidentID key for records equal to the parameter.
			// No match leaves the table empty.
			parcoursContact = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("contact"),WDAPIHF.getRubriqueSansCasseNiAccent("residentid"),vWD_nResidentID,1,true);
			while (parcoursContact.testParcours())
			{
				WDFichierHF vWD_CT = WDAPIHF.getFichierSansCasseNiAccent("contact");
				// The address parts are joined with single spaces even when one is empty, so parts
				// "A", "", "C" and "D" give "A  C D".
				WDAPITable.tableAjouteLigne(mWD_TABLE_Contact,
						vWD_CT.getRubriqueSansCasseNiAccent("nomprenom"),
						vWD_CT.getRubriqueSansCasseNiAccent("lienparente"),
						vWD_CT.getRubriqueSansCasseNiAccent("telephonefixe"),
						vWD_CT.getRubriqueSansCasseNiAccent("telephoneportable"),
						vWD_CT.getRubriqueSansCasseNiAccent("adresse1").opPlus(" ").opPlus(vWD_CT.getRubriqueSansCasseNiAccent("adresse2")).opPlus(" ").opPlus(vWD_CT.getRubriqueSansCasseNiAccent("codepostal")).opPlus(" ").opPlus(vWD_CT.getRubriqueSansCasseNiAccent("ville")));
			}
		}
		catch (WDErreurNonFatale | WDException _erreur)
		{
			_erreur.catch_GEN();
		}
		finally
		{
			// The traversal is ended in finally, so it is released even after an error.
			if (parcoursContact != null)
			{
				parcoursContact.finParcours();
			}
		}
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("FEN_Contact");
		super.setType(1);
		super.setTitre("Contacts");
		activerEcoute();
		mWD_TABLE_Contact.initialiserObjet();
		super.ajouter("TABLE_Contact",mWD_TABLE_Contact);
		super.terminerInitialisation();
	}
}
