/*
 * Click callback that sends ShowNotificationEnablePage to eventHandler through the same numbered
 * dispatcher, whose divisor depends on ConstantProvider.value().
 */
package net.ib.android.smcard.activity.notice.view

import kotlin.jvm.internal.Lambda
import shared.ConstantProvider

import net.ib.android.smcard.activity.notice.data.NotificationEvent
import net.ib.android.smcard.activity.notice.data.ShowNotificationEnablePage

class NotificationEnableViewButtonClick(
    @JvmField val eventHandler: (NotificationEvent) -> Unit
) : Lambda<Unit>(0), Function0<Unit> {
    /**
     * A remainder of 1 sends the event, 4836 reruns invoke, and others return null.
     */
    private fun dispatchCase(
        inst: Int,
        vararg args: Any?
    ): Any? = when (inst % (0x67230008 xor ConstantProvider.value())) {
        1 -> {
            // invoke() -> eventHandler(ShowNotificationEnablePage)
            eventHandler(ShowNotificationEnablePage)
            null
        }
        4836 -> {
            invoke()
            Unit
        }
        else -> null
    }

    public fun dispatch(inst: Int, vararg args: Any?): Any? = dispatchCase(inst, *args)
    override fun invoke(): Unit {
        dispatchCase(OP_GO_INVOKE)
    }

    private companion object {
        /**
         * With 1 as the op code, the remainder is 1 whenever the divisor's magnitude exceeds 1, so
         * invoke then sends the event.
         */
        private const val OP_GO_INVOKE: Int = 1
    }
}
