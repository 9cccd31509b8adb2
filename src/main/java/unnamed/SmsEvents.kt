package unnamed

import kotlinx.coroutines.flow.Flow

// The SMS codes as SmsOtpReceiver waits for them (OtpStore holds them)
object SmsEvents {
    fun smsFlow(): Flow<String> = OtpStore.codeFlow
}
