package unnamed

// Tells whether a transit card contract exists, and its card serial
interface TrafficContractManager {
    fun checkContract(): Pair<Boolean, String>
}
