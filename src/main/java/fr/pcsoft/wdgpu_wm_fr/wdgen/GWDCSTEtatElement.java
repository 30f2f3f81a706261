/*
 * Describes to the runtime a structure with two members, a Unicode name and an integer status.
 * getMembreByIndex fills a member descriptor for index 0 or 1 and hands higher indexes to the
 * parent after subtracting 2, while getMembreByName maps lowercase names to the fields. It belongs
 * to the mWD_WDGPU_BAAS set of the GWDPWDBaaS project.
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

class GWDCSTEtatElement extends WDStructure
{

	public WDObjet mWD_m_sName = new WDChaineU();

	public WDObjet mWD_m_nStatus = new WDEntier4();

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
		switch (_nIndex)
		{

			case 0:
				// The descriptor holds a reference to the field itself, so values set through the
				// runtime change this object.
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

			case 1:
				_membre.m_refMembre = mWD_m_nStatus;
				_membre.m_strNomMembre = "mWD_m_nStatus";
				_membre.m_bStatique = false;
				_membre.m_strNomMembreWL = "m_nStatus";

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
		// Index 2 reaches the parent as 0 and index 3 as 1, because the two local members are
		// skipped.
		return super.getMembreByIndex(_nIndex - 2, _membre);
	}

	@Override
	protected WDObjet getMembreByName(String _strNomMembre)
	{
		// Matching is exact against lowercase names, so "m_sName" with a capital letter falls
		// through to super.
		if (_strNomMembre.equals("m_sname"))
			return mWD_m_sName;

		if (_strNomMembre.equals("m_nstatus"))
			return mWD_m_nStatus;

		return super.getMembreByName(_strNomMembre);
	}

	public GWDCSTEtatElement()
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
