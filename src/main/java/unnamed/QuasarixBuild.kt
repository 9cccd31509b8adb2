package unnamed

// Build flavour of the app; the shipped build is the release flavour.
object QuasarixBuild {
    const val isFlavorRelease: Boolean = true
}
