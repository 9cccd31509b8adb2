/*
 * Maps package identifiers to site names. checkLicense scans the entries in order, so an
 * identifier listed twice resolves to its last site. Every site name used here must also be a key
 * in checkLicense's table.
 */
package kr.co.brivelor.kiiLib

class LicenseDatabase {
    /**
     * Several identifiers may share one site name, and each one is matched by exact string
     * equality.
     */
    val entries: List<SiteEntry> = listOf(
        SiteEntry("kr.co.brivelor.kiisample", "KII"),
        SiteEntry("kr.co.brivelor.android_bmt", "KII"),
        SiteEntry("com.kii.face_recognition", "KII_DEMO"),
        SiteEntry("com.kii.aikyc", "KII_DEMO"),
        SiteEntry("kr.co.pureunbank.mobile", "PUREUN"),
        SiteEntry("kr.co.pureunbank.mobiledev", "PUREUN"),
        SiteEntry("com.daishinbank", "DAISHIN"),
        SiteEntry("com.lottecap.finance", "LOTTECAP"),
        SiteEntry("com.woorifcapital.m.woncar", "WOORIWONCAR"),
        SiteEntry("com.woorifcapital.m.cus", "WOORICAP"),
        SiteEntry("kr.co.welcomebank.omb", "WELCOME"),
        SiteEntry("com.crossenf.cross", "CROSSENF"),
        SiteEntry("com.crossenf.cross.dev", "CROSSENF"),
        SiteEntry("net.ib.android.smcard", "QUASARIX"),
        SiteEntry("com.robiv.app", "DALVEBEX"),
        SiteEntry("com.hanasv.smartbanknew", "HANASV")
    )
}
