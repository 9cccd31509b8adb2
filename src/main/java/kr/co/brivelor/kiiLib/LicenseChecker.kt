/*
 * Decides whether the host package may use the library and returns an Int status: 8 for a device
 * that fails the strict compatibility check, 1 when verified, 222 once when expiry is near, and 2
 * for an unknown package, an expired license or an identifier that is not verified. checkLicense
 * runs its checks in a fixed order: device compatibility, lookup of the package in
 * LicenseDatabase, the site's settings from a table built on each call, expiry, and finally the
 * identifier match. The chosen site list goes into a companion property shared by all instances.
 * expiryWarned carries the one-time warning from call to call on the same instance.
 */
package kr.co.brivelor.kiiLib

import android.os.Build

/**
 * today is compared with each site's expiredDay as a plain Int. Once expiryWarned is true, later
 * calls on this instance skip the 222 return, and passing true at construction suppresses that
 * return from the start.
 */
class LicenseChecker(
    private val packageName: String,
    private val licenseDb: LicenseDatabase,
    private val deviceChecker: DeviceCompat,
    private val logger: LogPrinter,
    private val today: Int,
    private var expiryWarned: Boolean = false
) {

    companion object {
        /**
         * Every checkLicense call on any instance that gets past the device check sets this, so it
         * holds the result of the latest such call; it stays null until one happens.
         */
        var matchedSites: List<SiteInfo>? = null
    }

    /**
     * Each early return ends the method before the later checks, so a device failure hides license
     * problems and an expired license hides identifier problems.
     */
    fun checkLicense(strict: Boolean): Int {
        val ret: Boolean = if (strict) {
            // Only the exact, case-sensitive string "inCompatible" fails; any other answer counts
            // as compatible, and with strict false the check is not called at all.
            deviceChecker.checkModelCompatibility(21) == "inCompatible"
        } else {
            false
        }

        if (ret) {
            logger.error("=== inCompatible Device ===")
            logger.error("=== OS: ${Build.VERSION.SDK_INT} Model: ${Build.MODEL} ===")
            // This is the only path that returns 8, and it returns before matchedSites is set.
            return 8
        } else {
            logger.info("=== Compatible Device ===")
            logger.info("=== OS: ${Build.VERSION.SDK_INT} Model: ${Build.MODEL} ===")
        }

        // The last entry whose identifier matches the package decides the site
        var matchedIndex = -1
        for (i in licenseDb.entries.indices) {
            if (packageName == licenseDb.entries[i].identifier) {
                matchedIndex = i
            }
        }
        // No match falls back to "UNKNOWN", which makes the method return 2 further down.
        val siteName = if (matchedIndex == -1) {
            "UNKNOWN"
        } else {
            licenseDb.entries[matchedIndex].siteName
        }

        // This table is rebuilt on every call and keyed by site name. Every site name in
        // LicenseDatabase must be a key here, because the lookup below uses !! and throws
        // NullPointerException on a missing key. This method reads only the fourth and fifth
        // Options arguments, limitEnabled and expiredDay, and expiredDay matters only where
        // limitEnabled is 1.
        val siteResource = mapOf(
            "KII" to listOf(
                SiteInfo(
                    "kr.co.brivelor.kiisample",
                    "kr.co.brivelor.android_bmt",
                    "KII",
                    Values(
                        listOf(0.65f, 0.95f),
                        listOf(0.5f, 0.7f),
                        Options(7, 2, 1, 1, 20251231),
                        Flags(true, true, true, true),
                        listOf(0, 0, 0, 0)
                    )
                )
            ),
            "KII_DEMO" to listOf(
                SiteInfo(
                    "com.kii.face_recognition",
                    "com.kii.aikyc",
                    "KII_DEMO",
                    Values(
                        listOf(0.65f, 0.95f),
                        listOf(0.5f,0.70f),
                        Options(7, 2, 1, 1, 20251231),
                        Flags(true, true, true, true),
                        listOf(0, 0, 0, 0)
                    )
                )
            ),
            "PUREUN" to listOf(
                SiteInfo(
                    "kr.co.pureunbank.mobile",
                    "kr.co.pureunbank.mobiledev",
                    "PUREUN",
                    Values(
                        listOf(0.70f, 0.95f),
                        listOf(0.65f, 0.90f),
                        Options(8, 1, 0, 0, 0),
                        Flags(false, false, false, false),
                        listOf(0, 0, 0, 0)
                    )
                )
            ),
            "DAISHIN" to listOf(
                SiteInfo(
                    "com.daishinbank",
                    " ",
                    "DAISHIN",
                    Values(
                        listOf(0.65f, 0.95f),
                        listOf(0.65f, 0.95f),
                        Options(7, 1, 1, 0, 0),
                        Flags(false, false, false, true),
                        listOf(0, 0, 0, 0)
                    )
                )
            ),
            "LOTTECAP" to listOf(
                SiteInfo(
                    "com.lottecap.finance",
                    " ",
                    "LOTTECAP",
                    Values(
                        listOf(0.65f, 0.95f),
                        listOf(0.65f, 0.95f),
                        Options(7, 1, 1, 0, 0),
                        Flags(true, false, false, false),
                        listOf(0, 0, 0, 0)
                    )
                )
            ),
            "WOORIWONCAR" to listOf(
                SiteInfo(
                    "com.woorifcapital.m.woncar",
                    " ",
                    "WOORIWONCAR",
                    Values(
                        listOf(0.65f, 0.95f),
                        listOf(0.5f, 0.70f),
                        Options(7, 2, 0, 0, 0),
                        Flags(false, false, false, false),
                        listOf(0, 0, 0, 0)
                    )
                )
            ),
            "WOORICAP" to listOf(
                SiteInfo(
                    "com.woorifcapital.m.cus",
                    " ",
                    "WOORICAP",
                    Values(
                        listOf(0.65f, 0.95f),
                        listOf(0.5f,0.70f),
                        Options(7, 2, 0, 0, 0),
                        Flags(false, false, false, false),
                        listOf(0, 0, 0, 0)
                    )
                )
            ),
            "WELCOME" to listOf(
                SiteInfo(
                    "kr.co.welcomebank.omb",
                    " ",
                    "WELCOME",
                    Values(
                        listOf(0.50f, 0.70f),
                        listOf(0.5f,0.70f),
                        Options(3, 2, 0, 0, 0),
                        Flags(false, false, false, false),
                        listOf(0, 0, 0, 0)
                    )
                )
            ),
            "CROSSENF" to listOf(
                SiteInfo(
                    "com.crossenf.cross",
                    "com.crossenf.cross.dev",
                    "CROSSENF",
                    Values(
                        listOf(0.65f, 0.95f),
                        listOf(0.5f,0.70f),
                        Options(7, 2, 1, 0, 0),
                        Flags(false, true, false, false),
                        listOf(0, 0, 0, 0)
                    )
                )
            ),
            "QUASARIX" to listOf(
                SiteInfo(
                    "net.ib.android.smcard",
                    " ",
                    "QUASARIX",
                    Values(
                        listOf(0.65f, 0.95f),
                        listOf(0.5f,0.70f),
                        Options(7, 2, 0, 0, 0),
                        Flags(false, false, false, false),
                        listOf(0, 0, 0, 0)
                    )
                )
            ),
            "HANASV" to listOf(
                SiteInfo(
                    "com.hanasv.smartbanknew",
                    " ",
                    "HANASV",
                    Values(
                        listOf(0.65f, 0.95f),
                        listOf(0.5f,0.70f),
                        Options(7, 2, 0, 0, 0),
                        Flags(false, false, false, false),
                        listOf(0, 0, 0, 0)
                    )
                )
            ),
            "DALVEBEX" to listOf(
                SiteInfo(
                    "com.robiv.app",
                    " ",
                    "DALVEBEX",
                    Values(
                        listOf(0.65f, 0.95f),
                        listOf(0.5f,0.70f),
                        Options(7, 2, 0, 1, 20251231),
                        Flags(false, false, false, false),
                        listOf(0, 0, 0, 0)
                    )
                )
            ),
            "UNKNOWN" to listOf(
                SiteInfo(
                    "UNKNOWN",
                    "UNKNOWN",
                    "UNKNOWN",
                    Values(
                        listOf(0.99f,0.99f),
                        listOf(0.99f, 0.99f),
                        Options(7, 2, 0, 1, 20251231),
                        Flags(false, false, false, false),
                        listOf(0, 0, 0, 0)
                    )
                )
            )
        )

        // An empty list falls back to the UNKNOWN entry.
        matchedSites = if (siteResource[siteName]!!.isEmpty()) {
            siteResource["UNKNOWN"]
        } else {
            siteResource[siteName]
        }

        // An unknown package returns 2 here, before the expiry check, even though the UNKNOWN
        // entry has limitEnabled 1.
        if (matchedSites!!.firstOrNull()?.siteName == "UNKNOWN") {
            logger.error("=== KII-FACE 3.1.0_fix1_250819 ===")
            logger.error("=== CHECK YOUR IDENTIFIER ===")
            return 2
        }

        val site = matchedSites!!.first()

        if (site.values.option.limitEnabled == 1) {
            val expiry = site.values.option.expiredDay

            // The comparison is strictly greater: with expiry 1000, today 1001 returns 2, while
            // today 1000 still passes.
            if (today > expiry) {
                logger.error("=== KII-FACE 3.1.0_fix1_250819 ===")
                logger.error("=== LICENSE EXPIRED ${expiry} Today ${today} ===")
                return 2
            }

            // This warning is logged on every call that passes the expiry test, whether or not the
            // 222 return follows.
            logger.warning("=== LICENSE EXPIRY DATE ${expiry} Today ${today} ===")
            // Trace: expiry 1000 and today 990 give 10, which is at most 14, so the first such
            // call returns 222 and sets expiryWarned. A second call on the same instance falls
            // through to the identifier check. With today 980 the gap is 20 and 222 is never
            // returned.
            if (!expiryWarned && expiry - today <= 14) {
                expiryWarned = true
                logger.error("=== LICENSE EXPIRY DATE ${expiry} Today ${today} ===")
                // This return comes before the identifier check, so on this call the package is
                // not confirmed, although matchedSites is already set.
                return 222
            }
        }

        // A matching identifier yields 1 only for the KII and QUASARIX sites. Every other site
        // returns 2 here.
        return when {
            // Either identifier of the chosen SiteInfo is accepted. Because the site was chosen by
            // the database match, this arm fails only when the table's identifiers differ from
            // that database entry.
            packageName == site.identifier || packageName == site.identifierDev -> when (site.siteName) {
                "KII", "QUASARIX" -> {
                    logger.info("=== KI-FACE::3.1.0_fix1_250819 ===")
                    logger.info("=== Verified identifier ===")
                    return 1
                }

                else -> {
                    logger.info("=== KI-FACE::3.1.0_fix1_250819 ===")
                    logger.info("=== CHECK YOUR IDENTIFIER ===")
                    return 2
                }
            }

            else -> {
                // Reached when the package matched a database entry whose table entry lists other
                // identifiers.
                logger.info("=== KI-FACE::3.1.0_fix1_250819 ===")
                logger.info("=== CHECK YOUR IDENTIFIER ===")
                return 2
            }
        }
    }


}
