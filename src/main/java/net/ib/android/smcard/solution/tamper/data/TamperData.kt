/*
 * Holds a tamper-detection result; a no-argument instance has NOTHING as source and type and no
 * packages.
 */
package net.ib.android.smcard.solution.tamper.data

import com.quasarix.common.model.tamper.DetectedFrom
import com.quasarix.common.model.tamper.TamperType

data class TamperData(
    val detectedFrom: DetectedFrom = DetectedFrom.NOTHING,
    val type: TamperType = TamperType.NOTHING,
    val tamperPackages: List<String> = emptyList()
)
