package support

/** The OCR camera's capture mode, as the result screen names it. */
typealias OcrMode = kh.CaptureMode
