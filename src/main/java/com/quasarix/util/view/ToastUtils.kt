/*
 * Shows toasts with a custom layout and keeps a reference to the last one, so each new toast shown
 * here first cancels the previous one, and hideToast can dismiss whatever is showing.
 */
package com.quasarix.util.view

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.StringRes

import com.quasarix.util.android.data.ToastData
import com.quasarix.util.android.data.noneExecute

object ToastUtils {
    /**
     * Last toast created by showToast; null until the first call.
     */
    private var mToast: Toast? = null

    fun hideToast() {
        mToast?.cancel()
    }

    fun showToast(context: Context, @StringRes resId: Int) {
        showToast(context, context.getString(resId))
    }

    /**
     * Routes each ToastData variant to the matching overload; Empty goes to noneExecute instead of
     * producing a toast.
     */
    fun showToast(ctx: Context, toastData: ToastData) = when (toastData) {
        is ToastData.Msg -> showToast(ctx, toastData.msg)
        is ToastData.ResId -> showToast(ctx, toastData.resId)
        is ToastData.Empty -> toastData.noneExecute()
    }

    fun showToast(context: Context, msg: String, duration: Int = Toast.LENGTH_LONG, offset: Int = -1) {
        mToast?.cancel()
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val layout = inflater.inflate(R.layout.layout_toast, null)
        val tvMessage = layout.findViewById<TextView>(R.id.tv_msg)
        tvMessage?.text = msg
        mToast = Toast(context)
        with(mToast!!) {
            view = layout
            this.duration = duration
        }
        // Offset applies only when positive: the default -1 keeps the standard placement, while
        // 120 pins the toast to the top, 120 pixels down.
        if (offset > 0) {
            mToast!!.setGravity(Gravity.TOP, 0, offset)
        }
        mToast!!.show()
    }
}
