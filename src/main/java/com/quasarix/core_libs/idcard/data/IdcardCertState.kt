package com.quasarix.core_libs.idcard.data

// color: the guide-corner colour, the palette of the capture overlays (white, green, blue, red)
enum class IdcardCertState(val color: Int) {
    IDLE(0xFFFFFFFF.toInt()),
    CAPTURING(0xFFFFFFFF.toInt()),
    RECOG(0xFF17E05D.toInt()),
    SUCCESS(0xFF0068FF.toInt()),
    ERROR(0xFFF50057.toInt()),
    STOPPED(0xFFFFFFFF.toInt()),
}
