// Stand-in for the runtime's query layer, written for this project from its callers.
package fr.pcsoft.wdjava.database.hf.requete.parsing;

public enum EWDOptionRequete
{
	TRI, INDEX_RUB, NOT_NULL, NOT_BETWEEN, NOT_LIKE, LIKE_FINI_PAR, LIKE_CONTIENT, LIKE_COMMENCE_PAR, LIKE_CASE_SENSITIVE, LIKE_CARACT_ECHAP
}
