package net.ib.android.smcard.solution.tamper.data

data class TamperData(
    val detectedFrom: DetectedFrom = DetectedFrom.NOTHING,
    val type: TamperType = TamperType.NOTHING,
    val tamperPackages: List<String> = emptyList()
)
