/*
 * Builds nine key–value pairs, one of them holding the app version read from LogTracker, and turns
 * them into a string map for NLogger.updateAdInflow. The pairs and the map are built through
 * dispatcher calls whose results are then cast. Only the final NLogger call is guarded.
 */
package unnamed

import com.zenrerix.nlogger.NLogger

/**
 * Keeps only the LogTracker, which supplies the app version for the second pair.
 */
class InitInfoSuspendLambda(
    private val logTracker: LogTracker
) {
    // Builds the ad-inflow parameter map and hands it to NLogger
    operator fun invoke() {
        // There are nine nullable slots, filled in index order, and the whole array is then passed
        // as the single argument to the map builder.
        val pairs = arrayOfNulls<Pair<*, *>>(9)
        // Each slot comes from CallDispatcher2.dispatch with PAIR_OF and a null first argument.
        // The result is cast to a nullable Pair, so a result of another type throws here, outside
        // the try.
        pairs[0] = CallDispatcher2.dispatch(
            null, CallDispatcher2.PAIR_OF,
            arrayOf<Any?>(
                STLcnt.STLcor(503535351, -1748914088, 1778491941, -362327355,
                    byteArrayOf(), false),
                STLcnt.STLcoo(441722670, byteArrayOf(), -1404061623, 2028368312, -221690945, false)
            )
        ) as Pair<*, *>?
        pairs[1] = CallDispatcher2.dispatch(
            null, CallDispatcher2.PAIR_OF,
            arrayOf<Any?>(
                STLcnt.STLcoq(1823824728, 2081840224, -1562892746,
                    byteArrayOf(), -50005905, false),
                LogTracker.appVersionOf(logTracker)
            )
        ) as Pair<*, *>?
        pairs[2] = CallDispatcher2.dispatch(
            null, CallDispatcher2.PAIR_OF,
            arrayOf<Any?>()
        ) as Pair<*, *>?
        pairs[3] = CallDispatcher2.dispatch(
            null, CallDispatcher2.PAIR_OF,
            arrayOf<Any?>(
                STLcnt.STLcor(-444010202, -1599047826, 763089632, 498304309,
                    byteArrayOf(), false),
                STLcnt.STLcon(ByteArray(0), 567777316, -466426552, -1582719108, 1950595696, false)
            )
        ) as Pair<*, *>?
        pairs[4] = CallDispatcher2.dispatch(
            null, CallDispatcher2.PAIR_OF,
            arrayOf<Any?>()
        ) as Pair<*, *>?
        pairs[5] = CallDispatcher2.dispatch(
            null, CallDispatcher2.PAIR_OF,
            arrayOf<Any?>(
                STLcnt.STLcop(1392604079, -1104385063,
                    byteArrayOf(), 1874748725, 803687371, false),
                STLcnt.STLcon(ByteArray(0), 567777316, -466426552, -1582719108, 1950595696, false)
            )
        ) as Pair<*, *>?
        pairs[6] = CallDispatcher2.dispatch(
            null, CallDispatcher2.PAIR_OF,
            arrayOf<Any?>()
        ) as Pair<*, *>?
        pairs[7] = CallDispatcher2.dispatch(
            null, CallDispatcher2.PAIR_OF,
            arrayOf<Any?>()
        ) as Pair<*, *>?
        pairs[8] = CallDispatcher2.dispatch(
            null, CallDispatcher2.PAIR_OF,
            arrayOf<Any?>()
        ) as Pair<*, *>?
        @Suppress("UNCHECKED_CAST")
        val map = CodeRouter3.invokeCall(
            null, CodeRouter3.MAP_OF,
            arrayOf<Any?>(pairs)
        ) as Map<String, String>?
        try {
            // The map is passed exactly as cast, so a null from CodeRouter3 reaches updateAdInflow
            // unchanged.
            NLogger.updateAdInflow(map)
        } catch (e: Exception) {
            // Exceptions are logged and swallowed, so invoke still returns normally.
            ErrorLogger.logException(
                exception = e
            )
        }

    }
}
