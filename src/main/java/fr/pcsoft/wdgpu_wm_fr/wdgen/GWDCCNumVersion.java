/*
 * Models a version number as four string parts (major, minor, revision, build) held in instance
 * fields and exposed as the properties p_sMajor, p_sMinor, p_sRevision and p_sBuild. The static
 * parse splits a dotted string into those parts and passes them to the four-argument constructor.
 * compareTo orders two instances part by part, and toString joins the non-empty parts back
 * together with dots. Each accessor, constructor and method wraps its body between a runtime init
 * call and a matching end call in a finally block, and hands errors to catch_GEN. The index and
 * name lookups at the end let the runtime reach the four fields and four properties generically.
 */
package fr.pcsoft.wdgpu_wm_fr.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProcedureInterne;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

class GWDCCNumVersion extends WDClasse
{
	// Propriété : CNumVersion.p_sMajor
	public final WDObjet majorProperty = new WDPropriete("p_sMajor") {
		// Setter for p_sMajor. The incoming value is first normalized by traiterParametre as
		// parameter 1 with type code 16, the same code getTypeRetour reports, and then written
		// into mWD_m_sMajor. A runtime error raised while storing goes to catch_GEN.
		public void affectation(WDObjet p_oValeur) {
			GWDCCNumVersion.this.initAffectationValeurPropriete("p_sMajor");
			try {
				p_oValeur = WDParametre.traiterParametre(p_oValeur, 1, false, 16);
				try {
					mWD_m_sMajor.setValeur(p_oValeur);
				}
				catch (WDErreurNonFatale e_gen) {
					e_gen.catch_GEN();
				}
				catch (WDException e_gen) {
					e_gen.catch_GEN();
				}
			} finally {
				// Runs on every exit path, so each initAffectationValeurPropriete call is matched
				// by its end call even when an exception escapes.
				WDClasse.finAffectationValeurPropriete();
			}
		}

		public int getTypeRetour() {
			return 16;
		}

		// Getter returns the backing field. If a runtime error is caught, it returns the value the
		// caught exception carries instead.
		public WDObjet recuperation() {
			GWDCCNumVersion.this.initRecuperationValeurPropriete("p_sMajor");
			try {
						return mWD_m_sMajor;
			}
			catch (WDErreurNonFatale e_gen) {
				e_gen.catch_GEN();
				return e_gen.getValeurRetour();
			}
			catch (WDException e_gen) {
				e_gen.catch_GEN();
				return e_gen.getValeurRetour();
			} finally {
				WDClasse.finRecuperationValeurPropriete();
			}
		}
	};
	// Propriété : CNumVersion.p_sMinor
	public final WDObjet minorProperty = new WDPropriete("p_sMinor") {
		// Same pattern as the p_sMajor setter, writing mWD_m_sMinor.
		public void affectation(WDObjet p_oValeur) {
			GWDCCNumVersion.this.initAffectationValeurPropriete("p_sMinor");
			try {
				p_oValeur = WDParametre.traiterParametre(p_oValeur, 1, false, 16);
				try {
					mWD_m_sMinor.setValeur(p_oValeur);
				}
				catch (WDErreurNonFatale e_gen) {
					e_gen.catch_GEN();
				}
				catch (WDException e_gen) {
					e_gen.catch_GEN();
				}
			} finally {
				WDClasse.finAffectationValeurPropriete();
			}
		}

		public int getTypeRetour() {
			return 16;
		}

		public WDObjet recuperation() {
			GWDCCNumVersion.this.initRecuperationValeurPropriete("p_sMinor");
			try {
						return mWD_m_sMinor;
			}
			catch (WDErreurNonFatale e_gen) {
				e_gen.catch_GEN();
				return e_gen.getValeurRetour();
			}
			catch (WDException e_gen) {
				e_gen.catch_GEN();
				return e_gen.getValeurRetour();
			} finally {
				WDClasse.finRecuperationValeurPropriete();
			}
		}
	};
	// Propriété : CNumVersion.p_sRevision
	public final WDObjet revisionProperty = new WDPropriete("p_sRevision") {
		// Same pattern as the p_sMajor setter, writing mWD_m_sRevision.
		public void affectation(WDObjet p_oValeur) {
			GWDCCNumVersion.this.initAffectationValeurPropriete("p_sRevision");
			try {
				p_oValeur = WDParametre.traiterParametre(p_oValeur, 1, false, 16);
				try {
					mWD_m_sRevision.setValeur(p_oValeur);
				}
				catch (WDErreurNonFatale e_gen) {
					e_gen.catch_GEN();
				}
				catch (WDException e_gen) {
					e_gen.catch_GEN();
				}
			} finally {
				WDClasse.finAffectationValeurPropriete();
			}
		}

		public int getTypeRetour() {
			return 16;
		}

		public WDObjet recuperation() {
			GWDCCNumVersion.this.initRecuperationValeurPropriete("p_sRevision");
			try {
						return mWD_m_sRevision;
			}
			catch (WDErreurNonFatale e_gen) {
				e_gen.catch_GEN();
				return e_gen.getValeurRetour();
			}
			catch (WDException e_gen) {
				e_gen.catch_GEN();
				return e_gen.getValeurRetour();
			} finally {
				WDClasse.finRecuperationValeurPropriete();
			}
		}
	};
	// Propriété : CNumVersion.p_sBuild
	public final WDObjet buildProperty = new WDPropriete("p_sBuild") {
		// Same pattern as the p_sMajor setter, writing mWD_m_sBuild.
		public void affectation(WDObjet p_oValeur) {
			GWDCCNumVersion.this.initAffectationValeurPropriete("p_sBuild");
			try {
				p_oValeur = WDParametre.traiterParametre(p_oValeur, 1, false, 16);
				try {
					mWD_m_sBuild.setValeur(p_oValeur);
				}
				catch (WDErreurNonFatale e_gen) {
					e_gen.catch_GEN();
				}
				catch (WDException e_gen) {
					e_gen.catch_GEN();
				}
			} finally {
				WDClasse.finAffectationValeurPropriete();
			}
		}

		public int getTypeRetour() {
			return 16;
		}

		public WDObjet recuperation() {
			GWDCCNumVersion.this.initRecuperationValeurPropriete("p_sBuild");
			try {
						return mWD_m_sBuild;
			}
			catch (WDErreurNonFatale e_gen) {
				e_gen.catch_GEN();
				return e_gen.getValeurRetour();
			}
			catch (WDException e_gen) {
				e_gen.catch_GEN();
				return e_gen.getValeurRetour();
			} finally {
				WDClasse.finRecuperationValeurPropriete();
			}
		}
	};

	/**
	 * The parts are strings, so non-numeric parts are allowed. An empty string marks an absent
	 * part, and toString uses that to decide how many parts to print. These initializers run after
	 * super() and before the constructor body, so the fields already exist when the constructor
	 * writes them.
	 */
	private WDObjet	mWD_m_sMajor	= new WDChaineU();
	private WDObjet	mWD_m_sMinor	= new WDChaineU();
	private WDObjet	mWD_m_sRevision	= new WDChaineU();
	private WDObjet	mWD_m_sBuild	= new WDChaineU();

	/**
	 * Static factory. If the input fits the version pattern, it splits the input on dots.
	 * Otherwise it keeps the whole input as the major part.
	 */
	public static WDObjet fWD_parse(WDObjet p_oVersionToParse) {
		WDClasse.initExecMethodeStatiqueClasse("parse", "CNumVersion");
		try {
			p_oVersionToParse = WDParametre.traiterParametre(p_oVersionToParse, 1, false, 16);
			try {
				// The pattern describes up to three alphanumeric groups, each followed by a dot,
				// and then a final alphanumeric group, that is one to four dot-separated parts.
				WDObjet l_oFormatValide = WDAPIChaine.verifieExpressionReguliere(p_oVersionToParse,"([A-Za-z0-9]+\\.)?([A-Za-z0-9]+\\.)?([A-Za-z0-9]+\\.)?([A-Za-z0-9]+)");
				if(l_oFormatValide.getBoolean()) {
					WDObjet l_oNumMajor = new WDChaineU();
					WDObjet l_oNumMinor = new WDChaineU();
					WDObjet l_oNumRevision = new WDChaineU();
					WDObjet l_oNumBuild = new WDChaineU();

					// One-dimensional string array, initially empty, that receives the split
					// parts; its elements are read from index 1.
					WDTableauSimple l_oTableauAvecOccurences = new WDTableauSimple(1,new int[] {0},0,16);

					l_oTableauAvecOccurences.setValeur(WDAPIChaine.chaineDecoupe(p_oVersionToParse, new WDChaineU(".")));

					// The occurrence count selects which of the branches below fills the parts.
					WDObjet l_oNbParties = l_oTableauAvecOccurences.getProp(EWDPropriete.PROP_OCCURRENCE);

					// One part only: it becomes major, and minor, revision and build stay empty.
					if(l_oNbParties.opEgal(1,0)) {
						l_oNumMajor.setValeur(l_oTableauAvecOccurences.get(1));

					} else if(l_oNbParties.opEgal(2,0)) {
						l_oNumMajor.setValeur(l_oTableauAvecOccurences.get(1));
						l_oNumMinor.setValeur(l_oTableauAvecOccurences.get(2));

					} else if(l_oNbParties.opEgal(3,0)) {
						l_oNumMajor.setValeur(l_oTableauAvecOccurences.get(1));
						l_oNumMinor.setValeur(l_oTableauAvecOccurences.get(2));
						l_oNumRevision.setValeur(l_oTableauAvecOccurences.get(3));
					} else if(l_oNbParties.opSup(3)) {
						l_oNumMajor.setValeur(l_oTableauAvecOccurences.get(1));
						l_oNumMinor.setValeur(l_oTableauAvecOccurences.get(2));
						l_oNumRevision.setValeur(l_oTableauAvecOccurences.get(3));
						l_oNumBuild.setValeur(l_oTableauAvecOccurences.get(4));
					}

					// Parts not reached above keep their initial empty string. For example, "1.2"
					// gives major "1", minor "2", and empty revision and build.
					return new GWDCCNumVersion(l_oNumMajor,l_oNumMinor,l_oNumRevision,l_oNumBuild);
				} else {
					// When the pattern check fails, the input is kept unsplit as major and the
					// other parts are empty, so toString gives the input back unchanged.
					return new GWDCCNumVersion(p_oVersionToParse,new WDChaineU(""),new WDChaineU(""),new WDChaineU(""));
				}
			} catch (WDErreurNonFatale e_gen) {
				e_gen.catch_GEN();
				return e_gen.getValeurRetour();
			} catch (WDException e_gen) {
				e_gen.catch_GEN();
				return e_gen.getValeurRetour();
			}
		} finally {
			WDClasse.finExecMethodeClasse();
		}
	}

	/**
	 * Each argument is normalized as positional parameter 1 to 4 before any field is written. The
	 * fields are then set in order: major, minor, revision, build.
	 */
	public GWDCCNumVersion(WDObjet p_oMajor, WDObjet p_oMinor, WDObjet p_oRevision, WDObjet p_oBuild) {
		super();
		initExecConstructeurClasse();
		try {
			p_oMajor = WDParametre.traiterParametre(p_oMajor, 1, false, 16);
			p_oMinor = WDParametre.traiterParametre(p_oMinor, 2, false, 16);
			p_oRevision = WDParametre.traiterParametre(p_oRevision, 3, false, 16);
			p_oBuild = WDParametre.traiterParametre(p_oBuild, 4, false, 16);
			try {
				mWD_m_sMajor.setValeur(p_oMajor);
				mWD_m_sMinor.setValeur(p_oMinor);
				mWD_m_sRevision.setValeur(p_oRevision);
				mWD_m_sBuild.setValeur(p_oBuild);
			}
			catch (WDErreurNonFatale e_gen) {
				e_gen.catch_GEN();
			}
			catch (WDException e_gen) {
				e_gen.catch_GEN();
			}
		} finally {
			finExecConstructeurClasse();
		}
	}

	protected void destructeur() {

	}

	/**
	 * Registers the class declaration under the name CNumVersion, with nothing declared between
	 * the begin and end calls.
	 */
	public static void init() {
		WDClasse.initDeclarationClasse("CNumVersion");
		WDClasse.finDeclarationClasse();
	}

	/**
	 * Returns the result of the first part comparison that is not zero, or 0 when all four parts
	 * compare equal.
	 */
	public WDObjet fWD_compareTo(WDObjet p_oCNumVersion) {
		initExecMethodeClasse("compareTo");
		try {
			WDObjet l_oCompareValue = new WDEntier4();
			// The argument is checked against GWDCCNumVersion (parameter 1, code 37) before
			// checkType below is used to read its private fields.
			p_oCNumVersion = WDParametre.traiterParametreClasse(p_oCNumVersion, 1, false, GWDCCNumVersion.class, 37);

			// Création procédure interne 'comparePart'
			WDProcedureInterne[] procedureTab_ = new WDProcedureInterne[1];
			// comparePart is created as a new anonymous internal procedure on every compareTo
			// call. executer checks that exactly two arguments arrive and forwards them.
			procedureTab_[0] = new WDProcedureInterne() {
				public WDObjet executer(WDObjet ... p_soParams) {
					verifNbParametres(p_soParams.length, 2);
					return fWD_comparePart(p_soParams[0],p_soParams[1]);
				}
				public String getNom() {
					return "comparePart";
				}
				public WDObjet fWD_comparePart(WDObjet p_sPartOne, WDObjet p_sPartTwo) {
					initExecProcInterne();
					try {
							p_sPartOne = WDParametre.traiterParametre(p_sPartOne, 1, false, 16);
							p_sPartTwo = WDParametre.traiterParametre(p_sPartTwo, 2, false, 16);
							try {
										// Equal strings return 0 at once, before any numeric test.
										if(p_sPartOne.opEgal(p_sPartTwo, 0)) {
											return new WDEntier4(0);
										} else {
											// When both parts are numeric they are compared by
											// value, not as text. For example, "10" against "9"
											// gives val 10 > 9, so the result is 1.
											if(WDAPINum.estNumerique(p_sPartOne).getBoolean() && WDAPINum.estNumerique(p_sPartTwo).getBoolean()) {
												return WDAPIChaine.val(p_sPartOne).opSup(WDAPIChaine.val(p_sPartTwo)) ? new WDEntier4(1) : WDAPIChaine.val(p_sPartOne).opInf(WDAPIChaine.val(p_sPartTwo)) ? new WDEntier4(-1) : new WDEntier4(0);
											} else {
												// If either part is not numeric, the two strings go
												// to chaineCompare with option 8 and its result is
												// returned as is.
												return WDAPIChaine.chaineCompare(p_sPartOne, p_sPartTwo, 8);
											}
										}
							}
							catch (WDErreurNonFatale e_gen) {
								e_gen.catch_GEN();
								return e_gen.getValeurRetour();
							}
							catch (WDException e_gen) {
								e_gen.catch_GEN();
								return e_gen.getValeurRetour();
							}
					} finally {
						finExecProcInterne();
					}
				}
			};

			// The procedure is declared to the current call context before the calls below execute
			// it.
			WDAppelContexte.getContexte().declarerProcedureInterne(procedureTab_[0]);
			try {
						// Parts are compared from major to build, and a later part is consulted
						// only while every earlier one returned 0. For example, 1.2.9 against
						// 1.10.0: the majors tie, then minor 2 < 10 gives -1, and revision is
						// never compared.
						l_oCompareValue.setValeur(procedureTab_[0].executer(mWD_m_sMajor,p_oCNumVersion.checkType(GWDCCNumVersion.class).mWD_m_sMajor));
						if(l_oCompareValue.opEgal(0, 0)) {
							l_oCompareValue.setValeur(procedureTab_[0].executer(mWD_m_sMinor,p_oCNumVersion.checkType(GWDCCNumVersion.class).mWD_m_sMinor));
							if(l_oCompareValue.opEgal(0, 0)) {
								l_oCompareValue.setValeur(procedureTab_[0].executer(mWD_m_sRevision,p_oCNumVersion.checkType(GWDCCNumVersion.class).mWD_m_sRevision));
								if(l_oCompareValue.opEgal(0, 0)) {
									l_oCompareValue.setValeur(procedureTab_[0].executer(mWD_m_sBuild,p_oCNumVersion.checkType(GWDCCNumVersion.class).mWD_m_sBuild));
								}
							}
						}
			}
			catch (WDErreurNonFatale e_gen) {
				e_gen.catch_GEN();
				return e_gen.getValeurRetour();
			}
			catch (WDException e_gen) {
				e_gen.catch_GEN();
				return e_gen.getValeurRetour();
			}
			// Reached when no error was caught. It holds the last comparison made, which is either
			// the first nonzero result or 0.
			return l_oCompareValue;
		} finally {
			WDClasse.finExecMethodeClasse();
		}
	}

	/**
	 * The format is chosen by the last non-empty part, so empty parts before it still print as
	 * empty segments. For example, major "1", minor "", revision "3" and build "" give "1..3".
	 */
	public WDObjet fWD_toString() {
		initExecMethodeClasse("toString");
		try {
			WDObjet l_oVersionString;
			if(mWD_m_sBuild.opDiff("")) {
				l_oVersionString = WDAPIChaine.chaineConstruit(new WDChaineU("%1.%2.%3.%4"), new String[] {mWD_m_sMajor.getString(),mWD_m_sMinor.getString(),mWD_m_sRevision.getString(),mWD_m_sBuild.getString()});
			} else if(mWD_m_sRevision.opDiff("")) {
				l_oVersionString = WDAPIChaine.chaineConstruit(new WDChaineU("%1.%2.%3"), new String[] {mWD_m_sMajor.getString(),mWD_m_sMinor.getString(),mWD_m_sRevision.getString()});
			} else if(mWD_m_sMinor.opDiff("")) {
				l_oVersionString = WDAPIChaine.chaineConstruit(new WDChaineU("%1.%2"), new String[] {mWD_m_sMajor.getString(),mWD_m_sMinor.getString()});
			} else {
				// When minor, revision and build are all empty, the major field itself is
				// returned.
				l_oVersionString = mWD_m_sMajor;
			}
			return l_oVersionString;
		} catch (WDErreurNonFatale e_gen) {
			e_gen.catch_GEN();
			return e_gen.getValeurRetour();
		} catch (WDException e_gen) {
			e_gen.catch_GEN();
			return e_gen.getValeurRetour();
		} finally {
			WDClasse.finExecMethodeClasse();
		}
	}

	/**
	 * The owning set is the mWD_WDGPU_Commun member reached through GWDPWDBaaS.i(), while
	 * getProjet returns GWDPWDBaaS.i() directly.
	 */
	public IWDEnsembleElement getEnsemble() {
		return GWDPWDBaaS.i().mWD_WDGPU_Commun;
	}

	/**
	 * Indices 0 to 3 describe the four fields as serializable instance members under their
	 * WLanguage names. Any higher index is reduced by 4 and passed to the parent class, so the
	 * parent's members are numbered after these.
	 */
	protected boolean getMembreByIndex(int IndexMembre, Membre Membre) {
		switch(IndexMembre) {
			case 0 :
				Membre.m_refMembre = mWD_m_sMajor;
				Membre.m_strNomMembre = "mWD_m_sMajor";
				Membre.m_bStatique = false;
				Membre.m_strNomMembreWL = "m_sMajor";
				Membre.m_bSerialisable = true;
				Membre.m_strNomSerialisation = null;
				Membre.m_strMapping = null;
				Membre.m_nOptCopie = 0;
				Membre.m_nOptCopieEltTableau = 0;
				Membre.m_bAssocie = false;
				return true;
			case 1 :
				Membre.m_refMembre = mWD_m_sMinor;
				Membre.m_strNomMembre = "mWD_m_sMinor";
				Membre.m_bStatique = false;
				Membre.m_strNomMembreWL = "m_sMinor";
				Membre.m_bSerialisable = true;
				Membre.m_strNomSerialisation = null;
				Membre.m_strMapping = null;
				Membre.m_nOptCopie = 0;
				Membre.m_nOptCopieEltTableau = 0;
				Membre.m_bAssocie = false;
				return true;
			case 2 :
				Membre.m_refMembre = mWD_m_sRevision;
				Membre.m_strNomMembre = "mWD_m_sRevision";
				Membre.m_bStatique = false;
				Membre.m_strNomMembreWL = "m_sRevision";
				Membre.m_bSerialisable = true;
				Membre.m_strNomSerialisation = null;
				Membre.m_strMapping = null;
				Membre.m_nOptCopie = 0;
				Membre.m_nOptCopieEltTableau = 0;
				Membre.m_bAssocie = false;
				return true;
			case 3 :
				Membre.m_refMembre = mWD_m_sBuild;
				Membre.m_strNomMembre = "mWD_m_sBuild";
				Membre.m_bStatique = false;
				Membre.m_strNomMembreWL = "m_sBuild";
				Membre.m_bSerialisable = true;
				Membre.m_strNomSerialisation = null;
				Membre.m_strMapping = null;
				Membre.m_nOptCopie = 0;
				Membre.m_nOptCopieEltTableau = 0;
				Membre.m_bAssocie = false;
				return true;
			default :
				return super.getMembreByIndex(IndexMembre - 4,Membre);
		}
	}

	/**
	 * Only the all-lowercase spellings match, through exact String.equals; any other name falls
	 * through to the parent class.
	 */
	protected WDObjet getMembreByName(String NomMembre) {
		if(NomMembre.equals("m_smajor")) {
			return mWD_m_sMajor;
		} else if(NomMembre.equals("m_sminor")) {
			return mWD_m_sMinor;
		} else if(NomMembre.equals("m_srevision")) {
			return mWD_m_sRevision;
		} else if(NomMembre.equals("m_sbuild")) {
			return mWD_m_sBuild;
		} else {
			return super.getMembreByName(NomMembre);
		}
	}

	/**
	 * Returns context mode 1, the same value GWDCIWDGPU_Commun reports.
	 */
	public int getModeContexteHF() {
		return 1;
	}

	public WDProjet getProjet() {
		return GWDPWDBaaS.i();
	}

	/**
	 * Same numbering as getMembreByIndex: indices 0 to 3 are the four properties, and later
	 * indices are shifted by 4 to the parent.
	 */
	protected WDPropriete getProprieteByIndex(int indexPropriete) {
		switch(indexPropriete) {
			case 0 :
				return (WDPropriete)majorProperty;
			case 1 :
				return (WDPropriete)minorProperty;
			case 2 :
				return (WDPropriete)revisionProperty;
			case 3 :
				return (WDPropriete)buildProperty;
			default :
				return super.getProprieteByIndex(indexPropriete - 4);
		}
	}

	/**
	 * Like getMembreByName, this matches only lowercase property names and delegates all others to
	 * the parent.
	 */
	protected WDPropriete getProprieteByName(String p_strNomPropriete) {
		if(p_strNomPropriete.equals("p_smajor")) {
			return (WDPropriete)majorProperty;
		} else if(p_strNomPropriete.equals("p_sminor")) {
			return (WDPropriete)minorProperty;
		} else if(p_strNomPropriete.equals("p_srevision")) {
			return (WDPropriete)revisionProperty;
		} else if(p_strNomPropriete.equals("p_sbuild")) {
			return (WDPropriete)buildProperty;
		} else {
			return super.getProprieteByName(p_strNomPropriete);
		}
	}
}
