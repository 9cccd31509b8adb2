package unnamed

// The FDS (fraud detection) calls as the screens, managers and the bridge inject them; the device key is the FDS token.
interface FdsLauncher : FdsApcService {
    fun getDeviceKey(): String = getToken()
}
