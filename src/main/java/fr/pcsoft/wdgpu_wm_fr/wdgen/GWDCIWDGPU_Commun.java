/*
 * Describes the internal component WDGPU_Commun to the runtime: empty analysis name and password,
 * context mode 1 rather than 3, and GWDPWDBaaS.i() as both its set and its project.
 */
package fr.pcsoft.wdgpu_wm_fr.wdgen;

import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDComposantInterne;
import fr.pcsoft.wdjava.core.application.WDProjet;

public class GWDCIWDGPU_Commun extends WDComposantInterne {
	public IWDEnsembleElement getEnsemble( ) {
		return GWDPWDBaaS.i();
	}

	public int getModeContexteHF( ) {
		return 1;
	}

	public WDProjet getProjet( ) {
		return GWDPWDBaaS.i();
	}

	public String getMotDePasseAnalyse() {
		return "";
	}

	public String getNomAnalyse() {
		return "";
	}

	public String getNomComposant() {
		return "WDGPU_Commun";
	}
}
