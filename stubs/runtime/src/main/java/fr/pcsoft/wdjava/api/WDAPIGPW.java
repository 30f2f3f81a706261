// Stand-in for the runtime's WLanguage functions, written for this project from its callers.
package fr.pcsoft.wdjava.api;

import java.util.Arrays;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * A plain stand-in for the sign-in service's password reset (a sign-in service is not rebuilt):
 * 1 (mail sent) for an address of its small account list, 3 (unknown address) for any other.
 */
public final class WDAPIGPW
{
	private static final List<String> comptes = Arrays.asList("utilisateur@exemple.example", "admin@exemple.example");

	private WDAPIGPW()
	{
	}

	public static WDObjet gpwReinitialiseMotDePasse(WDObjet adresse)
	{
		return new WDEntier4(comptes.contains(adresse.getString().trim().toLowerCase()) ? 1 : 3);
	}
}
