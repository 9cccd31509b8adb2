package support

import android.content.Context
import net.ib.android.smcard.R

/**
 * ToastHelper.show with a flag, as the old scheme entry calls it after the session ends: when a login is
 * required it tells the member so.
 */
fun ToastHelper.show(context: Context, loginRequired: Boolean) {
    if (loginRequired) show(context, context.getString(R.string.m_pay_need_to_login))
}
