/*
 * Keeps the selected server and service path type as mutable state, both starting at OPERATION.
 * The target getter, setTargetServer and isWifiServer each call dispatchTarget with a selector
 * code, and the remainder of that code picks a read, a write or the Wi-Fi check.
 */
package net.ib.android.smcard.define.source

import codec.ConstantProvider

import net.ib.android.smcard.define.data.ServicePathType
import net.ib.android.smcard.define.data.TargetType

class TargetSourceImpl : TargetSource {

    @JvmField
    var server: TargetType = TargetType.OPERATION

    override var servicePathType = ServicePathType.OPERATION

    override val target: TargetType
        get() = dispatchTarget(588162) as TargetType

    override fun dispatchTarget(i: Int, vararg os: Any?): Any? =
        when (i % (0x67230008 xor ConstantProvider.key())) {
            3955 -> servicePathType
            4148 -> server
            // This is true only for DEV_WIFI and DEV_WIFI2.
            5194 -> server in arrayOf(TargetType.DEV_WIFI, TargetType.DEV_WIFI2)
            8451 -> {
                servicePathType = os[0] as ServicePathType
                null
            }
            8520 -> {
                server = os[0] as TargetType
                null
            }
            else -> null
        }

    override fun setTargetServer(target: TargetType) {
        dispatchTarget(851032, target)
    }

    override fun isWifiServer(): Boolean {
        return dispatchTarget(895576) as Boolean
    }
}
