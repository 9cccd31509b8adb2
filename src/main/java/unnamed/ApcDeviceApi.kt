/*
 * Declares suspending checks for device data, device lock state and FDS device data, each
 * returning its result wrapped in ApcResponseType.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.common.model.apc.CheckDeviceData
import com.quasarix.common.model.apc.CheckDeviceLock
import com.quasarix.common.model.apc.CheckFdsDeviceData

interface ApcDeviceApi {

    suspend fun checkDeviceData(
    ): ApcResponseType<CheckDeviceData>

    /**
     * forceRefresh defaults to true here and below, while checkDeviceData takes no flag.
     */
    suspend fun checkDeviceLock(
        forceRefresh: Boolean = true
    ): ApcResponseType<CheckDeviceLock>


    suspend fun checkFdsDeviceData(
        forceRefresh: Boolean = true
    ): ApcResponseType<CheckFdsDeviceData>
}
