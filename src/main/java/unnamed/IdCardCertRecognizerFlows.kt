package unnamed

import com.quasarix.core_libs.idcard.data.IdCardCertErrorType
import kotlinx.coroutines.flow.MutableSharedFlow

// IdCardCertRecognizer's flows under the names of its coroutine bodies.

val IdCardCertRecognizer.errorFlow: MutableSharedFlow<Pair<IdCardCertErrorType, Any?>> get() = errors

val IdCardCertRecognizer.resultFlow: MutableSharedFlow<IdCardCertRecognizeData> get() = results

val IdCardCertRecognizer.messageFlow: MutableSharedFlow<Pair<Boolean, String>> get() = messages
