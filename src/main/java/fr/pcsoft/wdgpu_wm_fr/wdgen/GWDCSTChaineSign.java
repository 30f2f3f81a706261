/*
 * Describes to the runtime a structure with two members, a string value and a buffer.
 * getMembreByIndex fills a member descriptor for index 0 or 1 and hands any higher index to the
 * parent after subtracting 2, while getMembreByName maps lowercase names directly to the fields.
 * It belongs to the mWD_WDGPU_Commun set of the GWDPWDBaaS project.
 */
package fr.pcsoft.wdgpu_wm_fr.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;

class GWDCSTChaineSign extends WDStructure
{

	public WDObjet mWD_m_sValeur = new WDChaineA();
	public WDObjet mWD_m_bufSign = new WDBuffer();

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPWDBaaS.getInstance().mWD_WDGPU_Commun;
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
				// The descriptor points at the live field, so the runtime reads and writes this
				// object's value and not a copy.
				_membre.m_refMembre = mWD_m_sValeur;
				_membre.m_strNomMembre = "mWD_m_sValeur";
				_membre.m_bStatique = false;
				_membre.m_strNomMembreWL = "m_sValeur";

				_membre.m_bSerialisable = true;
				_membre.m_strNomSerialisation = null;
				_membre.m_strMapping = null;

				_membre.m_nOptCopie = 0;
				_membre.m_nOptCopieEltTableau = 0;
				_membre.m_bAssocie = false;
				return true;

			case 1:
				_membre.m_refMembre = mWD_m_bufSign;
				_membre.m_strNomMembre = "mWD_m_bufSign";
				_membre.m_bStatique = false;
				_membre.m_strNomMembreWL = "m_bufSign";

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
		// Shifting by the two local members makes the parent's numbering start at 0; for example,
		// index 2 reaches the parent as 0.
		return super.getMembreByIndex(_nIndex - 2, _membre);
	}

	@Override
	protected WDObjet getMembreByName(String _strNomMembre)
	{
		// Comparison is exact and case-sensitive against lowercase text, so "m_sValeur" with a
		// capital V does not match and goes to super.
		if (_strNomMembre.equals("m_svaleur"))
			return mWD_m_sValeur;

		if (_strNomMembre.equals("m_bufsign"))
			return mWD_m_bufSign;

		return super.getMembreByName(_strNomMembre);
	}

	public GWDCSTChaineSign()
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
