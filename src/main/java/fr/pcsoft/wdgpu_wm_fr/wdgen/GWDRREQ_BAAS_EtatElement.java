/*
 * Describes a stored query that reads Name and Status from GPU_Element, keeping rows whose Name
 * starts with the ParamName value and whose Status is above 1. The lookup methods give the runtime
 * the table name and alias by index, the SQL text, the logical name and a raw resource. initArbre
 * builds the matching parse tree bottom-up: each node is created, filled, then attached to its
 * parent. The root Requete gets its clauses in SELECT, FROM, WHERE order.
 */
package fr.pcsoft.wdgpu_wm_fr.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

import fr.pcsoft.wdgpu_wm_fr.R;

public class GWDRREQ_BAAS_EtatElement extends WDDescRequeteWDR
{

	@Override
	public String getAliasFichier(int _iIndice)
	{
		String aux_ojb = null;
		// Only index 0 is known; any other index, negative included, leaves null as the result.
		switch (_iIndice)
		{
			case 0:
				aux_ojb = "GPU_Element";
				break;
		}
		return aux_ojb;
	}

	@Override
	public String getCodeSQLOriginal()
	{
		// The % after the parameter makes this a prefix match, the same rule the LIKE node in
		// initArbre encodes through its options.
		return " SELECT  GPU_Element.Name AS Name,\t GPU_Element.Status AS Status  FROM  GPU_Element  WHERE   GPU_Element.Name LIKE {ParamName#0}% AND\tGPU_Element.Status > 1" ;
	}

	@Override
	public int getIdWDR()
	{
		// This id and the name from getNomFichierWDR refer to the same raw resource and must stay in
		// step.
		return R.raw.req_baas_etatelement;
	}

	@Override
	public String getNomFichier(int _iIndice)
	{
		String aux_ojb = null;
		// Name and alias are both GPU_Element here and in every node initArbre builds, so renaming
		// the table means changing all of these strings together.
		switch (_iIndice)
		{
			case 0:
				aux_ojb = "GPU_Element";
				break;
		}
		return aux_ojb;
	}

	@Override
	public String getNomFichierWDR()
	{
		return "req_baas_etatelement";
	}

	@Override
	public String getNomLogique()
	{
		return "REQ_BAAS_EtatElement";
	}

	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		//---------------------------------------------------------------------------------------
		//SELECT
		Select aux_ojb = null;
		aux_ojb = new Select();
		aux_ojb.setType(1);
		//---------------------------------------------------------------------------------------
		//Item RUBRIQUE
		Rubrique aux_ojb_0_0 = null;
		aux_ojb_0_0 = new Rubrique();
		// Select-list columns use the bare column name, while the nodes inside the WHERE
		// expressions use the table-qualified name.
		aux_ojb_0_0.setNom("Name");
		aux_ojb_0_0.setAlias("Name");
		aux_ojb_0_0.setNomFichier("GPU_Element");
		aux_ojb_0_0.setAliasFichier("GPU_Element");
		aux_ojb.ajouterElement(aux_ojb_0_0);
		//---------------------------------------------------------------------------------------
		//Item RUBRIQUE
		Rubrique aux_ojb_0_1 = null;
		aux_ojb_0_1 = new Rubrique();
		aux_ojb_0_1.setNom("Status");
		aux_ojb_0_1.setAlias("Status");
		aux_ojb_0_1.setNomFichier("GPU_Element");
		aux_ojb_0_1.setAliasFichier("GPU_Element");
		aux_ojb.ajouterElement(aux_ojb_0_1);
		//---------------------------------------------------------------------------------------
		//FROM
		From aux_ojb_1 = null;
		aux_ojb_1 = new From();
		//---------------------------------------------------------------------------------------
		//Item FROM
		Fichier aux_ojb_1_0 = null;
		aux_ojb_1_0 = new Fichier();
		aux_ojb_1_0.setNom("GPU_Element");
		aux_ojb_1_0.setAlias("GPU_Element");
		aux_ojb_1.ajouterElement(aux_ojb_1_0);
		//---------------------------------------------------------------------------------------
		//REQUETE
		Requete aux_ojb_2 = null;
		aux_ojb_2 = new Requete(1);
		// SELECT goes in before FROM, and WHERE is added last, after the whole condition tree is
		// complete.
		aux_ojb_2.ajouterClause(aux_ojb);
		aux_ojb_2.ajouterClause(aux_ojb_1);
		//---------------------------------------------------------------------------------------
		//EXP
		Expression aux_ojb_2_0 = null;
		// This AND node receives its two operands later: the LIKE test first, then the Status
		// comparison, matching the order in its text.
		aux_ojb_2_0 = new Expression(24, "AND","GPU_Element.Name LIKE {ParamName}%\r\n\tAND\tGPU_Element.Status > 1");
		//---------------------------------------------------------------------------------------
		//Item EXPRESSION
		Expression aux_ojb_2_0_0 = null;
		aux_ojb_2_0_0 = new Expression(32, "LIKE","GPU_Element.Name LIKE {ParamName}%");
		// Case sensitivity is 0 and only starts-with is 1, so a ParamName of "gp" keeps "GPU1" and
		// drops "AGP".
		aux_ojb_2_0_0.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE, "0");
		aux_ojb_2_0_0.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR, "1");
		aux_ojb_2_0_0.ajouterOption(EWDOptionRequete.LIKE_CONTIENT, "0");
		aux_ojb_2_0_0.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR, "0");
		aux_ojb_2_0_0.ajouterOption(EWDOptionRequete.NOT_LIKE, "0");
		aux_ojb_2_0_0.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP, "92");
		//---------------------------------------------------------------------------------------
		//Item RUBRIQUE
		Rubrique aux_ojb_2_0_0_0 = null;
		aux_ojb_2_0_0_0 = new Rubrique();
		aux_ojb_2_0_0_0.setNom("GPU_Element.Name");
		aux_ojb_2_0_0_0.setAlias("Name");
		aux_ojb_2_0_0_0.setNomFichier("GPU_Element");
		aux_ojb_2_0_0_0.setAliasFichier("GPU_Element");
		aux_ojb_2_0_0.ajouterElement(aux_ojb_2_0_0_0);
		//---------------------------------------------------------------------------------------
		//Item PARAMETRE
		Parametre aux_ojb_2_0_0_1 = null;
		aux_ojb_2_0_0_1 = new Parametre();
		// The braces are left off here; the name must still match {ParamName} in the expression
		// texts so the value supplied at execution reaches this node.
		aux_ojb_2_0_0_1.setNom("ParamName");
		aux_ojb_2_0_0.ajouterElement(aux_ojb_2_0_0_1);
		aux_ojb_2_0.ajouterElement(aux_ojb_2_0_0);
		//---------------------------------------------------------------------------------------
		//Item EXPRESSION
		Expression aux_ojb_2_0_1 = null;
		aux_ojb_2_0_1 = new Expression(13, ">","GPU_Element.Status > 1");
		//---------------------------------------------------------------------------------------
		//Item RUBRIQUE
		Rubrique aux_ojb_2_0_1_0 = null;
		aux_ojb_2_0_1_0 = new Rubrique();
		aux_ojb_2_0_1_0.setNom("GPU_Element.Status");
		aux_ojb_2_0_1_0.setAlias("Status");
		aux_ojb_2_0_1_0.setNomFichier("GPU_Element");
		aux_ojb_2_0_1_0.setAliasFichier("GPU_Element");
		aux_ojb_2_0_1.ajouterElement(aux_ojb_2_0_1_0);
		//---------------------------------------------------------------------------------------
		//Item LITTERAL
		Literal aux_ojb_2_0_1_1 = null;
		aux_ojb_2_0_1_1 = new Literal();
		// The bound is kept as the string "1". Status 2 passes and Status 0 or 1 fails.
		aux_ojb_2_0_1_1.setValeur("1");
		aux_ojb_2_0_1_1.setTypeWL(8);
		aux_ojb_2_0_1.ajouterElement(aux_ojb_2_0_1_1);
		aux_ojb_2_0.ajouterElement(aux_ojb_2_0_1);
		//---------------------------------------------------------------------------------------
		//WHERE
		Where aux_ojb_2_1 = null;
		aux_ojb_2_1 = new Where();
		//---------------------------------------------------------------------------------------
		//Item WHERE
		aux_ojb_2_1.ajouterElement(aux_ojb_2_0);
		// The Where clause only wraps the AND node built above, so every condition has to be
		// attached to that node before this point.
		aux_ojb_2.ajouterClause(aux_ojb_2_1);
		// The caller gets the root node, which holds all three clauses.
		return aux_ojb_2;
	}
}
