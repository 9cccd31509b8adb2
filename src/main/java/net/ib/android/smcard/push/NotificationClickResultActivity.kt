/*
 * Handles a tapped push notification by parsing the message's JSON data into a PushPayload, then
 * branching on the login flag and SessionHelper's lock result. Both branches reset SessionHelper
 * and store the push kind, URL and message id in the shared ExternalEnterBox before finishing;
 * only the logged-in, unlocked branch starts MainHomeActivity, while the other clears
 * PushStateHolder's value and shows a toast.
 */
package net.ib.android.smcard.push

import android.content.Intent
import android.os.Bundle

import com.google.gson.Gson
import com.tms.sdk.bean.PushMsg
import com.tms.sdk.push.NotificationClickAppCompatActivity

import kh.CertSessionCleaner
import kh.PushPayload
import kh.PushStateHolder
import kh.SessionHelper
import kh.ToastHelper

import net.ib.android.smcard.activity.main.MainHomeActivity
import net.ib.android.smcard.common.dataclass.ExternalEnterBox
import net.ib.android.smcard.refac.appoption.AppOption

import timber.log.Timber

class NotificationClickResultActivity : NotificationClickAppCompatActivity() {

    private fun launchMainHome() {
        val intent = Intent(this, MainHomeActivity::class.java).apply {
            // CLEAR_TOP with SINGLE_TOP reuses an existing MainHomeActivity and drops activities
            // above it, rather than stacking a new copy.
            flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP
                    or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }

        // 실패해도 메인 홈 실행은 계속함
        try {
            CertSessionCleaner.clear()
        } catch (e: Exception) { }

        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val msg: PushMsg = pushMsg
        Timber.d(msg.toString())

        val data: PushPayload = Gson().fromJson(msg.data, PushPayload::class.java)
        val lockState = SessionHelper.isLocked(this)
        val isLogin = AppOption.getInstance().isLogin

        if (isLogin && !lockState) {
            // 로그인 + 잠금 해제 상태: 메인 홈을 바로 실행
            SessionHelper.reset(this)

            // These fields are set before launchMainHome, so they are in place before
            // MainHomeActivity starts.
            ExternalEnterBox.enterKind = ExternalEnterBox.EnterKind.ENUM_ENTER_PUSH
            ExternalEnterBox.mUrl = data.url
            ExternalEnterBox.mMsgId = msg.msgId
            launchMainHome()

            finish()
        } else {
            // 미로그인 또는 잠금 상태
            SessionHelper.reset(this)
            PushStateHolder.getState().value = null

            ExternalEnterBox.enterKind = ExternalEnterBox.EnterKind.ENUM_ENTER_PUSH
            ExternalEnterBox.mUrl = data.url
            ExternalEnterBox.mMsgId = msg.msgId

            ToastHelper.show(this)

            finish()
        }
    }
}
