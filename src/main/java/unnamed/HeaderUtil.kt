package unnamed

// Headers of PaymentRepository's OTC requests; the tree shows none.
object HeaderUtil {
    fun generateHeaders(): Map<String, String> = emptyMap()
}
