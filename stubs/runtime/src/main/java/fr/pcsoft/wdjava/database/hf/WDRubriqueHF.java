// Stand-in for the runtime, written for this project from its callers.
package fr.pcsoft.wdjava.database.hf;

import android.content.ContentValues;
import android.database.Cursor;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;

/** A field of a record: a value of the field's type, or NULL when the field allows it. */
public class WDRubriqueHF extends WDObjet
{
	final String nom, type;
	final boolean nullAutorise;
	private WDObjet valeur;
	private boolean nul;

	WDRubriqueHF(String nom, String type, boolean nullAutorise)
	{
		this.nom = nom;
		this.type = type;
		this.nullAutorise = nullAutorise;
		raz();
	}

	/** hRaz: NULL when allowed, else the type's default value. */
	final void raz()
	{
		switch(type)
		{
			case "entier": valeur = new WDEntier8(); break;
			case "reel": valeur = new WDReel(); break;
			case "booleen": valeur = new WDBooleen(); break;
			case "date": valeur = new WDDate(); break;
			case "dateheure": valeur = new WDDateHeure(); break;
			default: valeur = new WDChaineU();
		}
		if(valeur instanceof WDDate)
			valeur.setValeur("00000000000000000");
		nul = nullAutorise;
	}

	@Override
	public WDObjet getValeur()
	{
		return valeur;
	}

	@Override
	public String getString()
	{
		return nul ? "" : valeur.getString();
	}

	@Override
	public boolean isNull()
	{
		return nul;
	}

	@Override
	public void setValeur(WDObjet v)
	{
		if(v.isNull() && nullAutorise)
		{
			raz();
			return;
		}
		valeur.setValeur(v.getValeur());
		nul = false;
	}

	void lire(Cursor c, int i)
	{
		if(c.isNull(i))
			raz();
		else
			setValeur(new WDChaineU(c.getString(i)));
	}

	void ecrire(ContentValues cv)
	{
		if(nul)
			cv.putNull(nom);
		else if(type.equals("entier") || type.equals("booleen"))
			cv.put(nom, valeur.getLong());
		else if(type.equals("reel"))
			cv.put(nom, valeur.getDouble());
		else
			cv.put(nom, valeur.getString());
	}

	/** The value for a query: null for NULL. */
	WDObjet valeurRequete()
	{
		return nul ? null : valeur;
	}
}
