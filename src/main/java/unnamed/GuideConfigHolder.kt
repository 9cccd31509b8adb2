package unnamed

// Guide frame of the ID-card recognizer: aspect is the shorter-edge ratio handed to vRecognizer.configGuideLayer;
// 1.0f is the frame the recognition SDK itself sets when the app sets none.
object GuideConfigHolder {
    @JvmField
    val defaultGuide = GuideConfig(aspect = 1.0f)

    data class GuideConfig(val aspect: Float)
}
