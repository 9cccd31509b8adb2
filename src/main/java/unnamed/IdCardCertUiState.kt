package unnamed

import com.quasarix.core_libs.idcard.data.CaptureErrorType
import com.quasarix.core_libs.idcard.data.IdcardCertState

// The recogniser's state: the ID card recognition step and, when it stopped on an error, why.
data class IdCardCertUiState(
    val idcardCertState: IdcardCertState,
    val captureErrorType: CaptureErrorType? = null,
)
