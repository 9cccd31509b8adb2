/*
 * Static build switches for the library. mbKS_X_6927 decides whether DynamicRegAID checks,
 * registers and re-registers its third AID.
 */
package lanranex;

public class HceBuildSettings {
    public static boolean FieldTest = false;
    public static final boolean bLocalTest = true;
    static boolean DEBUG = true;
    static boolean FULL_LOG = false;
    static boolean FILE_LOG = false;
    public static final boolean bLibNoti = false; 
    public static final int tlibver = 3021;
    public final static String CNPCO = "04";
    static boolean mbCellularSync = true;
    static boolean mbHceLog = true;
    static boolean mbShowSPayCheck = false;
    static boolean reportLog = false;
	public static boolean bMainExceptionLogList = false;
    public static final int TRAFFIC_SERVER = 1;
    /**
     * When false, isDefaultAID ignores KSX and no registration list includes it.
     */
    static boolean mbKS_X_6927 = false;
	
}
