/*
 * Holds four independent on/off options, fixed at construction.
 */
package kr.co.brivelor.kiiLib

data class Flags(
    val manualShot: Boolean,
    val eyeCheck: Boolean,
    val direction: Boolean,
    val manualFAS: Boolean,
)
