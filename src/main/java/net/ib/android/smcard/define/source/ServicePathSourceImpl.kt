/*
 * Supplies the ServicePathInfo that matches the injected TargetSource's current service path type,
 * and the property getter goes through dispatchServicePath with a selector code.
 */
package net.ib.android.smcard.define.source

import javax.inject.Inject

import codec.ConstantProvider

import net.ib.android.smcard.define.data.ServicePathType
import net.ib.android.smcard.refac.appoption.data.servicePathInfo.ServicePathInfo
import net.ib.android.smcard.refac.appoption.data.servicePathInfo.ServicePathOperationInfo

class ServicePathSourceImpl @Inject constructor(
    @JvmField val targetSource: TargetSource
) : ServicePathSource {

    override fun dispatchServicePath(i: Int, vararg os: Any?): Any? =
        when (i % (0x67230008 xor ConstantProvider.key())) {
            // This is an exhaustive when with a single OPERATION case, so any new ServicePathType
            // value needs a branch here to compile.
            3954 -> when (targetSource.servicePathType) {
                ServicePathType.OPERATION -> ServicePathOperationInfo()
            }
            else -> null
        }

    override val servicePathInfo: ServicePathInfo
        get() = dispatchServicePath(607116) as ServicePathInfo
}
