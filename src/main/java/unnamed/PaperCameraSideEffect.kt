/*
 * One-off screen effects: finish, open photo selection, show the capture guide, or show a
 * snackbar.
 */
package unnamed

sealed class PaperCameraSideEffect {
    object Finish : PaperCameraSideEffect()
    object StartPhotoSelect : PaperCameraSideEffect()
    object ShowCaptureGuide : PaperCameraSideEffect()
    class ShowSuccessSnackbar(val message: String) : PaperCameraSideEffect()
    class ShowFailSnackbar(val message: String) : PaperCameraSideEffect()
}
