package resources;

/**
 * The project's own asset id class: one int constant per file shipped under src/main/assets
 * that the component's code names (GWDPWDBaaS.declarerRessources, GWDRREQ_BAAS_EtatElement).
 * The comment after each constant names its asset file.
 */
public final class AssetIds
{
	private AssetIds()
	{
	}

	public static final class ImageIds
	{
		private ImageIds()
		{
		}

		public static final int login_10 = 1;	// login_10.png
		public static final int material_design_blue_2_btn_std_11_np3_10_10_10_10_selector = 2;	// material_design_blue_2_btn_std_11_np3_10_10_10_10_selector.png
		public static final int material_design_blue_2_edt_12_np3_8_8_8_8_selector = 3;	// material_design_blue_2_edt_12_np3_8_8_8_8_selector.png
		public static final int danger_24_1_13 = 4;	// danger_24_1_13.png
		public static final int material_design_blue_2_cbox_14_selector = 5;	// material_design_blue_2_cbox_14_selector.png
		public static final int annulermaj_16 = 6;	// annulermaj_16.png
		public static final int autonome_ombre_17 = 7;	// autonome_ombre_17.png
		public static final int img_diffversiondefaut_18 = 8;	// img_diffversiondefaut_18.png
		public static final int installe_19 = 9;	// installe_19.png
		public static final int uac_20 = 10;	// uac_20.png
		public static final int utiliserversioninstallee_21 = 11;	// utiliserversioninstallee_21.png
	}

	public static final class FileIds
	{
		private FileIds()
		{
		}

		public static final int listeelementschamps_6 = 101;	// listeelementschamps_6.txt
		public static final int infoupload_7 = 102;	// infoupload_7.txt
		public static final int img_chargement_25_15 = 103;	// img_chargement_25_15.txt
		public static final int wdbaas = 104;	// wdbaas.txt
		public static final int wdbaas_ = 105;	// wdbaas_.txt
		public static final int req_baas_etatelement = 106;	// req_baas_etatelement.sql
	}
}
