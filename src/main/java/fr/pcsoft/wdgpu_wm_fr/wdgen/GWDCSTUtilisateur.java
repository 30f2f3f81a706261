/*
 * Holds one user record as seven public value members, five WDChaineU strings and two WDBooleen
 * flags, and exposes them to the WDStructure runtime by position and by name. getMembreByIndex
 * describes indexes 0 to 6 and hands higher indexes to the parent, shifted down by 7.
 * getMembreByName matches lower-case names and passes unknown ones to the parent. Property lookups
 * go entirely to the parent. The element set and project come from GWDPWDBaaS.i().
 */
package fr.pcsoft.wdgpu_wm_fr.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

class GWDCSTUtilisateur extends WDStructure
{


	/**
	 * Every member is declared as WDObjet and starts as a new value object, so the reference is
	 * never null; index and name lookups return this same object.
	 */
	public WDObjet mWD_m_sEmail = new WDChaineU();


	public WDObjet mWD_m_sLogin = new WDChaineU();


	public WDObjet mWD_m_sName = new WDChaineU();


	public WDObjet mWD_m_sFirstName = new WDChaineU();


	public WDObjet mWD_m_sPhone = new WDChaineU();


	/**
	 * The two flag members start as new WDBooleen objects rather than as strings, which sets the
	 * type the runtime sees through getMembreByIndex.
	 */
	public WDObjet mWD_m_bSupervisor = new WDBooleen();


	public WDObjet mWD_m_b2FA = new WDBooleen();






	/**
	 * Fills the caller's descriptor for indexes 0 to 6 in field order: the reference, the Java
	 * field name, and the field name without the mWD_ prefix. Each member is non-static and
	 * serialisable, with null serialisation name and mapping and copy options 0. For example,
	 * index 3 yields m_sFirstName.
	 */
	@Override
	protected boolean getMembreByIndex(int nIndice_, WDClasse.Membre _membre)
	{
		// Adding a member needs a new case here, a matching name test in getMembreByName, and a
		// larger offset in default. Index 9 reaches the parent as index 2.
		switch( nIndice_ )
		{
			case 0 :
				_membre.m_refMembre = mWD_m_sEmail;
				_membre.m_strNomMembre = "mWD_m_sEmail";
				_membre.m_bStatique = false;
				_membre.m_strNomMembreWL = "m_sEmail";
				_membre.m_bSerialisable = true;
				_membre.m_strNomSerialisation = null;
				_membre.m_strMapping = null;
				_membre.m_nOptCopie = 0;
				_membre.m_nOptCopieEltTableau = 0;
				_membre.m_bAssocie = false;
				return true;
			case 1 :
				_membre.m_refMembre = mWD_m_sLogin;
				_membre.m_strNomMembre = "mWD_m_sLogin";
				_membre.m_bStatique = false;
				_membre.m_strNomMembreWL = "m_sLogin";
				_membre.m_bSerialisable = true;
				_membre.m_strNomSerialisation = null;
				_membre.m_strMapping = null;
				_membre.m_nOptCopie = 0;
				_membre.m_nOptCopieEltTableau = 0;
				_membre.m_bAssocie = false;
				return true;
			case 2 :
				_membre.m_refMembre = mWD_m_sName;
				_membre.m_strNomMembre = "mWD_m_sName";
				_membre.m_bStatique = false;
				_membre.m_strNomMembreWL = "m_sName";
				_membre.m_bSerialisable = true;
				_membre.m_strNomSerialisation = null;
				_membre.m_strMapping = null;
				_membre.m_nOptCopie = 0;
				_membre.m_nOptCopieEltTableau = 0;
				_membre.m_bAssocie = false;
				return true;
			case 3 :
				_membre.m_refMembre = mWD_m_sFirstName;
				_membre.m_strNomMembre = "mWD_m_sFirstName";
				_membre.m_bStatique = false;
				_membre.m_strNomMembreWL = "m_sFirstName";
				_membre.m_bSerialisable = true;
				_membre.m_strNomSerialisation = null;
				_membre.m_strMapping = null;
				_membre.m_nOptCopie = 0;
				_membre.m_nOptCopieEltTableau = 0;
				_membre.m_bAssocie = false;
				return true;
			case 4 :
				_membre.m_refMembre = mWD_m_sPhone;
				_membre.m_strNomMembre = "mWD_m_sPhone";
				_membre.m_bStatique = false;
				_membre.m_strNomMembreWL = "m_sPhone";
				_membre.m_bSerialisable = true;
				_membre.m_strNomSerialisation = null;
				_membre.m_strMapping = null;
				_membre.m_nOptCopie = 0;
				_membre.m_nOptCopieEltTableau = 0;
				_membre.m_bAssocie = false;
				return true;
			case 5 :
				_membre.m_refMembre = mWD_m_bSupervisor;
				_membre.m_strNomMembre = "mWD_m_bSupervisor";
				_membre.m_bStatique = false;
				_membre.m_strNomMembreWL = "m_bSupervisor";
				_membre.m_bSerialisable = true;
				_membre.m_strNomSerialisation = null;
				_membre.m_strMapping = null;
				_membre.m_nOptCopie = 0;
				_membre.m_nOptCopieEltTableau = 0;
				_membre.m_bAssocie = false;
				return true;
			case 6 :
				_membre.m_refMembre = mWD_m_b2FA;
				_membre.m_strNomMembre = "mWD_m_b2FA";
				_membre.m_bStatique = false;
				_membre.m_strNomMembreWL = "m_b2FA";
				_membre.m_bSerialisable = true;
				_membre.m_strNomSerialisation = null;
				_membre.m_strMapping = null;
				_membre.m_nOptCopie = 0;
				_membre.m_nOptCopieEltTableau = 0;
				_membre.m_bAssocie = false;
				return true;
			// indexes past the own members belong to the parent structure
			default : return super.getMembreByIndex(nIndice_-7, _membre);
		}
	}

	/**
	 * Matching uses exact equals, so a mixed-case name such as "m_sEmail" misses every test and is
	 * passed to the parent. A null name throws NullPointerException at the first equals.
	 */
	@Override
	protected WDObjet getMembreByName(String _strNomMembre)
	{
		// names are looked up in lower case
		if( _strNomMembre.equals("m_semail") )
			return mWD_m_sEmail;
		if( _strNomMembre.equals("m_slogin") )
			return mWD_m_sLogin;
		if( _strNomMembre.equals("m_sname") )
			return mWD_m_sName;
		if( _strNomMembre.equals("m_sfirstname") )
			return mWD_m_sFirstName;
		if( _strNomMembre.equals("m_sphone") )
			return mWD_m_sPhone;
		if( _strNomMembre.equals("m_bsupervisor") )
			return mWD_m_bSupervisor;
		if( _strNomMembre.equals("m_b2fa") )
			return mWD_m_b2FA;
		return super.getMembreByName(_strNomMembre);
	}


	/**
	 * The index is passed on unchanged, offset 0, because this structure declares no properties of
	 * its own.
	 */
	@Override
	protected WDPropriete getProprieteByIndex(int nIndice_)
	{
		return super.getProprieteByIndex(nIndice_+0);
	}

	@Override
	protected WDPropriete getProprieteByName(String _strNomProp)
	{
		return super.getProprieteByName(_strNomProp);
	}

	public GWDCSTUtilisateur()
	{
	}



	/**
	 * Returns the mWD_WDGPU_BAAS field of the GWDPWDBaaS.i() object, while getProjet returns that
	 * object itself.
	 */
	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPWDBaaS.i().mWD_WDGPU_BAAS;
	}

	/**
	 * Fixed answer 1 with no logic; the window classes in this package return the same value.
	 */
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
