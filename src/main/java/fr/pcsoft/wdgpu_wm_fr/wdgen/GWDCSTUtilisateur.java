package fr.pcsoft.wdgpu_wm_fr.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * User record with seven fields. Their order here fixes the indexes 0 to 6 in getMembreByIndex and
 * the offset of 7 passed to the parent.
 */
class GWDCSTUtilisateur extends WDStructure
{


	public WDObjet mWD_m_sEmail = new WDChaineU();


	public WDObjet mWD_m_sLogin = new WDChaineU();


	public WDObjet mWD_m_sName = new WDChaineU();


	public WDObjet mWD_m_sFirstName = new WDChaineU();


	public WDObjet mWD_m_sPhone = new WDChaineU();


	public WDObjet mWD_m_bSupervisor = new WDBooleen();


	public WDObjet mWD_m_b2FA = new WDBooleen();






	@Override
	protected boolean getMembreByIndex(int nIndice_, WDClasse.Membre cp_)
	{
		// Each case gives the field, its mWD_ name and its name without that prefix. Every field
		// is instance-level, serialisable, and has no serialisation name or mapping of its own.
		switch( nIndice_ )
		{
			case 0 :
				cp_.m_refMembre = mWD_m_sEmail;
				cp_.m_strNomMembre = "mWD_m_sEmail";
				cp_.m_bStatique = false;
				cp_.m_strNomMembreWL = "m_sEmail";
				cp_.m_bSerialisable = true;
				cp_.m_strNomSerialisation = null;
				cp_.m_strMapping = null;
				cp_.m_nOptCopie = 0;
				cp_.m_nOptCopieEltTableau = 0;
				cp_.m_bAssocie = false;
				return true;
			case 1 :
				cp_.m_refMembre = mWD_m_sLogin;
				cp_.m_strNomMembre = "mWD_m_sLogin";
				cp_.m_bStatique = false;
				cp_.m_strNomMembreWL = "m_sLogin";
				cp_.m_bSerialisable = true;
				cp_.m_strNomSerialisation = null;
				cp_.m_strMapping = null;
				cp_.m_nOptCopie = 0;
				cp_.m_nOptCopieEltTableau = 0;
				cp_.m_bAssocie = false;
				return true;
			case 2 :
				cp_.m_refMembre = mWD_m_sName;
				cp_.m_strNomMembre = "mWD_m_sName";
				cp_.m_bStatique = false;
				cp_.m_strNomMembreWL = "m_sName";
				cp_.m_bSerialisable = true;
				cp_.m_strNomSerialisation = null;
				cp_.m_strMapping = null;
				cp_.m_nOptCopie = 0;
				cp_.m_nOptCopieEltTableau = 0;
				cp_.m_bAssocie = false;
				return true;
			case 3 :
				cp_.m_refMembre = mWD_m_sFirstName;
				cp_.m_strNomMembre = "mWD_m_sFirstName";
				cp_.m_bStatique = false;
				cp_.m_strNomMembreWL = "m_sFirstName";
				cp_.m_bSerialisable = true;
				cp_.m_strNomSerialisation = null;
				cp_.m_strMapping = null;
				cp_.m_nOptCopie = 0;
				cp_.m_nOptCopieEltTableau = 0;
				cp_.m_bAssocie = false;
				return true;
			case 4 :
				cp_.m_refMembre = mWD_m_sPhone;
				cp_.m_strNomMembre = "mWD_m_sPhone";
				cp_.m_bStatique = false;
				cp_.m_strNomMembreWL = "m_sPhone";
				cp_.m_bSerialisable = true;
				cp_.m_strNomSerialisation = null;
				cp_.m_strMapping = null;
				cp_.m_nOptCopie = 0;
				cp_.m_nOptCopieEltTableau = 0;
				cp_.m_bAssocie = false;
				return true;
			case 5 :
				cp_.m_refMembre = mWD_m_bSupervisor;
				cp_.m_strNomMembre = "mWD_m_bSupervisor";
				cp_.m_bStatique = false;
				cp_.m_strNomMembreWL = "m_bSupervisor";
				cp_.m_bSerialisable = true;
				cp_.m_strNomSerialisation = null;
				cp_.m_strMapping = null;
				cp_.m_nOptCopie = 0;
				cp_.m_nOptCopieEltTableau = 0;
				cp_.m_bAssocie = false;
				return true;
			case 6 :
				cp_.m_refMembre = mWD_m_b2FA;
				cp_.m_strNomMembre = "mWD_m_b2FA";
				cp_.m_bStatique = false;
				cp_.m_strNomMembreWL = "m_b2FA";
				cp_.m_bSerialisable = true;
				cp_.m_strNomSerialisation = null;
				cp_.m_strMapping = null;
				cp_.m_nOptCopie = 0;
				cp_.m_nOptCopieEltTableau = 0;
				cp_.m_bAssocie = false;
				return true;
			// indexes past the own members belong to the parent structure
			default : return super.getMembreByIndex(nIndice_-7, cp_);
		}
	}

	@Override
	protected WDObjet getMembreByName(String strElement_)
	{
		// names are looked up in lower case
		if( strElement_.equals("m_semail") )
			return mWD_m_sEmail;
		if( strElement_.equals("m_slogin") )
			return mWD_m_sLogin;
		if( strElement_.equals("m_sname") )
			return mWD_m_sName;
		if( strElement_.equals("m_sfirstname") )
			return mWD_m_sFirstName;
		if( strElement_.equals("m_sphone") )
			return mWD_m_sPhone;
		if( strElement_.equals("m_bsupervisor") )
			return mWD_m_bSupervisor;
		if( strElement_.equals("m_b2fa") )
			return mWD_m_b2FA;
		// equals is case-sensitive, so a mixed-case name such as "m_sEmail" matches nothing here
		// and goes to the parent.
		return super.getMembreByName(strElement_);
	}


	@Override
	protected WDPropriete getProprieteByIndex(int nIndice_)
	{
		// This structure adds no properties, so property indexes and names reach the parent
		// unchanged.
		return super.getProprieteByIndex(nIndice_+0);
	}

	@Override
	protected WDPropriete getProprieteByName(String strElement_)
	{
		return super.getProprieteByName(strElement_);
	}

	public GWDCSTUtilisateur()
	{
	}



	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPWDBaaS.i().mWD_WDGPU_BAAS;
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

	@Override
	public WDProjet getProjet()
	{
		return GWDPWDBaaS.i();
	}
}
