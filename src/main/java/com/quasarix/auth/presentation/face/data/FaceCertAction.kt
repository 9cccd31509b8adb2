/*
 * Lists the actions of the face certification flow as one sealed hierarchy, so a when over them
 * can be exhaustive. Process carries a camera image, a degree value and a callback that receives
 * the resulting capture state. The other cases carry an error code, a screen type, a capture state
 * or a permission-check flag, or carry nothing.
 */
package com.quasarix.auth.presentation.face.data

import android.media.Image
import com.quasarix.auth.domain.face.model.FaceCertResponseCode
import com.quasarix.auth.presentation.face.screen.FaceCertScreenType
import com.quasarix.core_libs.face.data.FaceCertCaptureState

sealed class FaceCertAction {
    data class ShowError(val code: FaceCertResponseCode) : FaceCertAction()
    data class ChangeScreen(val type: FaceCertScreenType) : FaceCertAction()
    data class ChangeCaptureState(val state: FaceCertCaptureState) : FaceCertAction()
    data object RequestTerms : FaceCertAction()
    data class Process(
        val image: Image,
        val degree: Int,
        val onResult: (FaceCertCaptureState) -> Unit,
    ) : FaceCertAction()

    data class ProcessInit(val isCheckCameraPermission: Boolean) : FaceCertAction()
    data object PermissionRationalePopup : FaceCertAction()
    data object Finish : FaceCertAction()
}
