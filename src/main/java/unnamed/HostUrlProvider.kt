package unnamed

// Implemented by the application: gives the scheme and host that term page paths are appended to.
interface HostUrlProvider {
    fun getSchemeHostPart(): String
}
