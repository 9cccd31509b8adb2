/*
 * Threshold pairs, Options, Flags and a reserved list; checkLicense reads only option.
 */
package kr.co.brivelor.kiiLib

data class Values (
    val thresholdBasic: List<Float>,
    val thresholdLowLevel: List<Float>,
    val option: Options,
    val enableFlags: Flags,
    val reserved: List<Int>
)
