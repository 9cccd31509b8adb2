/*
 * Builds ToastData values, with a short duration by default, and sends each ToastData case to its
 * matching extension function.
 */
package net.ib.android.smcard.component.toast

import android.content.Context
import androidx.annotation.StringRes
import net.ib.android.smcard.component.toast.data.Duration
import net.ib.android.smcard.component.toast.data.ToastData
import net.ib.android.smcard.component.toast.data.noneExecute
import net.ib.android.smcard.component.toast.data.showToast

object ToastUtil {
    fun getToastData(msg: String, duration: Duration = Duration.Short): ToastData.Msg {
        return ToastData.Msg(msg, duration)
    }

    /**
     * This overload takes a string resource id, so an Int argument builds ResId rather than Msg.
     */
    fun getToastData(@StringRes resId: Int, duration: Duration = Duration.Short): ToastData.ResId {
        return ToastData.ResId(resId, duration)
    }

    /**
     * The when covers all three sealed cases: Empty only writes a log line, while Msg and ResId
     * reach Toast.makeText with the given context.
     */
    private fun showToast(ctx: Context, toastData: ToastData){
        when(toastData){
            is ToastData.Empty -> {
                toastData.noneExecute()
            }
            is ToastData.Msg -> {
                toastData.showToast(ctx)
            }
            is ToastData.ResId -> {
                toastData.showToast(ctx)
            }
        }
    }
}
