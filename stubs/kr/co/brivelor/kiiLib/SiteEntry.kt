// Stand-in for kr.co.brivelor.kiiLib.SiteEntry (KII face-liveness SDK, not on any public registry):
// one LicenseDatabase row, a package identifier and the site name it licenses.
package kr.co.brivelor.kiiLib

data class SiteEntry(
    val identifier: String,
    val siteName: String
)
