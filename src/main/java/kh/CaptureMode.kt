package kh

/**
 * Capture mode of the OCR camera (SelvyOCRActivity): AUTO focuses and shoots by itself, REAL_TIME
 * recognises preview frames, MANUAL waits for the capture button. Passed in the intent as a Serializable.
 */
enum class CaptureMode {
    AUTO,
    REAL_TIME,
    MANUAL;

    companion object {
        /** The mode the result screen's retry asks for (support.OcrMode.DEFAULT). */
        @JvmField
        val DEFAULT: CaptureMode = MANUAL
    }
}
