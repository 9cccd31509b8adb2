package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

// The SMS authentication codes SMSReceiver reads, handed on to the bridge command that waits for one
object OtpStore {
    private val codes = MutableSharedFlow<String>(extraBufferCapacity = 1)

    val codeFlow: SharedFlow<String> = codes.asSharedFlow()

    fun store(code: String) {
        codes.tryEmit(code)
    }
}
