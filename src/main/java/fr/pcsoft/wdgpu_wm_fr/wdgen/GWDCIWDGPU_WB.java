/*
 * Describes the internal component WDGPU_WB to the runtime: it shares the analysis name "wdgpu"
 * with WDGPU, has an empty password and context mode 3, and uses GWDPWDBaaS.i() as its set and
 * project.
 */
package fr.pcsoft.wdgpu_wm_fr.wdgen;

import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDComposantInterne;
import fr.pcsoft.wdjava.core.application.WDProjet;

public class GWDCIWDGPU_WB extends WDComposantInterne {
	public IWDEnsembleElement getEnsemble( ) {
		return GWDPWDBaaS.i();
	}

	public int getModeContexteHF( ) {
		return 3;
	}

	public WDProjet getProjet( ) {
		return GWDPWDBaaS.i();
	}

	public String getMotDePasseAnalyse() {
		return "";
	}

	public String getNomAnalyse() {
		return "wdgpu";
	}

	public String getNomComposant() {
		return "WDGPU_WB";
	}
}
