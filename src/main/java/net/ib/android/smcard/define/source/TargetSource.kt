/*
 * Contract for the selected target server and service path type, with a server setter, a Wi-Fi
 * server check and a selector-code dispatcher.
 */
package net.ib.android.smcard.define.source

import javax.inject.Singleton

import net.ib.android.smcard.define.data.ServicePathType
import net.ib.android.smcard.define.data.TargetType

@Singleton
interface TargetSource {

    var servicePathType: ServicePathType

    val target: TargetType

    /**
     * 선택 코드에 따라 구현 멤버로 분기
     */
    fun dispatchTarget(i: Int, vararg os: Any?): Any?

    fun setTargetServer(target: TargetType)

    fun isWifiServer(): Boolean
}
