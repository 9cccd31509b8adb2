/*
 * Copies a DeviceResult's result string and NAT IP into a DTO, falling back to empty fields when
 * the result is null.
 */
package net.ib.android.smcard.solution.fds.data

import com.bradevan.mobile.android.info.DeviceResult

/**
 * fds result wrapper DTO
 */
data class FdsResultData(var serviceId: String = "", val data: String = "", val natIp: String = "") {
    companion object {
        fun of(result: DeviceResult?) : FdsResultData {
            return result?.run {
                FdsResultData(
                    data = resultStr, natIp = natip
                )
            } ?: run { FdsResultData() }
        }
    }

    /**
     * False if either field is empty, as with the null-result fallback; serviceId is not checked.
     */
    fun isValid(): Boolean {
        return data.isNotEmpty() && natIp.isNotEmpty()
    }
}
