/*
 * Enumerates four capture states, from Normal through edge detection to recognition.
 */
package com.quasarix.core_libs.quariro.data

enum class CaptureStatus {
    Normal,
    FoundEdgeFail,
    FoundEdgeSuccess,
    RecognizeSuccess,
}
