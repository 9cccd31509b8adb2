/*
 * Per-site Int settings; checkLicense reads only limitEnabled and expiredDay.
 */
package kr.co.brivelor.kiiLib

data class Options(
    val levelOfFAS: Int,
    val templateVersion: Int,
    val flagEnabled: Int,
    val limitEnabled: Int,
    val expiredDay: Int
)
