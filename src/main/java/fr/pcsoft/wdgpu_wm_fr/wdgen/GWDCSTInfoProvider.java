/*
 * Describes to the runtime a structure with five members: an identifier, a type, an authentication
 * URL, a name and a client ID. getMembreByIndex fills a member descriptor for indexes 0 to 4 in
 * that order and hands higher indexes to the parent after subtracting 5, while getMembreByName
 * maps lowercase names to the same fields. It belongs to the mWD_WDGPU_BAAS set of the GWDPWDBaaS
 * project.
 */
package fr.pcsoft.wdgpu_wm_fr.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;

class GWDCSTInfoProvider extends WDStructure
{

	/**
	 * Unlike the other members, the identifier uses WDEntier8 rather than WDEntier4.
	 */
	public WDObjet mWD_m_nID = new WDEntier8();

	public WDObjet mWD_m_nType = new WDEntier4();

	public WDObjet mWD_m_sURLAuth = new WDChaineU();

	public WDObjet mWD_m_sName = new WDChaineU();

	public WDObjet mWD_m_sClientID = new WDChaineU();

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPWDBaaS.getInstance().mWD_WDGPU_BAAS;
	}

	@Override
	protected WDPropriete getProprieteByIndex(int _nIndex)
	{
		/* Aucune propriété n'est définie */
		return super.getProprieteByIndex(_nIndex + 0);
	}

	@Override
	protected WDPropriete getProprieteByName(String _strNomProp)
	{
		/* Aucune propriété n'est définie */
		return super.getProprieteByName(_strNomProp);
	}

	@Override
	protected boolean getMembreByIndex(int _nIndex, WDClasse.Membre _membre)
	{
		// The case numbers set the member order that the runtime sees, so reordering the cases
		// changes which field each index reaches.
		switch (_nIndex)
		{

			case 0:
				// Each descriptor holds a reference to the live field, so values set through the
				// runtime change this object.
				_membre.m_refMembre = mWD_m_nID;
				_membre.m_strNomMembre = "mWD_m_nID";
				_membre.m_bStatique = false;
				_membre.m_strNomMembreWL = "m_nID";

				// All five members are marked serializable, with no serialization name or mapping
				// given.
				_membre.m_bSerialisable = true;
				_membre.m_strNomSerialisation = null;
				_membre.m_strMapping = null;

				_membre.m_nOptCopie = 0;
				_membre.m_nOptCopieEltTableau = 0;
				_membre.m_bAssocie = false;
				return true;

			case 1:
				_membre.m_refMembre = mWD_m_nType;
				_membre.m_strNomMembre = "mWD_m_nType";
				_membre.m_bStatique = false;
				_membre.m_strNomMembreWL = "m_nType";

				_membre.m_bSerialisable = true;
				_membre.m_strNomSerialisation = null;
				_membre.m_strMapping = null;

				_membre.m_nOptCopie = 0;
				_membre.m_nOptCopieEltTableau = 0;
				_membre.m_bAssocie = false;
				return true;

			case 2:
				_membre.m_refMembre = mWD_m_sURLAuth;
				_membre.m_strNomMembre = "mWD_m_sURLAuth";
				_membre.m_bStatique = false;
				_membre.m_strNomMembreWL = "m_sURLAuth";

				_membre.m_bSerialisable = true;
				_membre.m_strNomSerialisation = null;
				_membre.m_strMapping = null;

				_membre.m_nOptCopie = 0;
				_membre.m_nOptCopieEltTableau = 0;
				_membre.m_bAssocie = false;
				return true;

			case 3:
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

			case 4:
				_membre.m_refMembre = mWD_m_sClientID;
				_membre.m_strNomMembre = "mWD_m_sClientID";
				_membre.m_bStatique = false;
				_membre.m_strNomMembreWL = "m_sClientID";

				_membre.m_bSerialisable = true;
				_membre.m_strNomSerialisation = null;
				_membre.m_strMapping = null;

				_membre.m_nOptCopie = 0;
				_membre.m_nOptCopieEltTableau = 0;
				_membre.m_bAssocie = false;
				return true;

			default:
				break;
		}
		// Skips the five local members, so index 5 reaches the parent as 0 and index 7 as 2.
		return super.getMembreByIndex(_nIndex - 5, _membre);
	}

	@Override
	protected WDObjet getMembreByName(String _strNomMembre)
	{
		// Each test is an exact, case-sensitive match on a lowercase name. A name written as
		// "m_sURLAuth" does not match here and goes to super.
		if (_strNomMembre.equals("m_nid"))
			return mWD_m_nID;

		if (_strNomMembre.equals("m_ntype"))
			return mWD_m_nType;

		if (_strNomMembre.equals("m_surlauth"))
			return mWD_m_sURLAuth;

		if (_strNomMembre.equals("m_sname"))
			return mWD_m_sName;

		if (_strNomMembre.equals("m_sclientid"))
			return mWD_m_sClientID;

		// Names not found among the five members are left to the parent.
		return super.getMembreByName(_strNomMembre);
	}

	public GWDCSTInfoProvider()
	{
	}

	@Override
	public WDProjet getProjet()
	{
		return GWDPWDBaaS.getInstance();
	}

	@Override
	public int getModeContexteHF()
	{
		// Returns 1 for every instance.
		return 1;
	}

}
