package unnamed

// Named tracking records of a flow (IssueCertErrorHandler clears the certificate-issue one when the
// issue request fails). Only clear(name) is called in this project; nothing here starts a record.
object Tracker {

    private val records = LinkedHashMap<String, Long>()

    @JvmStatic
    @Synchronized
    fun clear(name: String) {
        records.remove(name)
    }
}
