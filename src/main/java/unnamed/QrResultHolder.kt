package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

// Hands the QR reader screen's answer to the caller waiting in QrScanner.scanQr.
class QrResultHolder private constructor() {
    private val results = MutableSharedFlow<String>(extraBufferCapacity = 1)

    val flow: Flow<String> = results

    fun emit(result: String) {
        results.tryEmit(result)
    }

    companion object {
        @JvmStatic
        val instance = QrResultHolder()
    }
}
