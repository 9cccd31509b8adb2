/*
 * Builds the body of a connection-error dialog by inflating its layout into this ConstraintLayout
 * and wiring its buttons. Each button reports a SplashSideEffect through the function callback
 * instead of acting itself. The emergency button sends the link data, and close sends
 * FinishActivity. The MPay button appears only when an app card is registered.
 */
package net.ib.android.smcard.refac.ui.dialog.body

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.DialogBodyConnectErrorBinding
import net.ib.android.smcard.R
import net.ib.android.smcard.refac.ui.splash.data.EmergencyViewData
import net.ib.android.smcard.refac.ui.splash.data.FinishActivity
import net.ib.android.smcard.refac.ui.splash.data.GoEmergencyWeb
import net.ib.android.smcard.refac.ui.splash.data.MoveMPay
import net.ib.android.smcard.refac.ui.splash.data.SplashSideEffect

/**
 * 연결 오류 바디 화면
 *
 * dialog_body_connect_error.xml
 *
 * @param context [Context]
 * @param data [EmergencyViewData] 긴급차단 웹페이지 정보
 * @param isAppCardRegistered 앱카드 등록 유무
 * @param function [SplashSideEffect] 화면 이동
 */
class ConnectErrorBodyView(
    context: Context,
    val data: EmergencyViewData,
    val isAppCardRegistered: Boolean = false,
    val function: (SplashSideEffect) -> Unit
) : ConstraintLayout(context){

    /**
     * Set only by setContentView in the first init block; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogBodyConnectErrorBinding

    /**
     * Init blocks run in declaration order, so the binding exists before initView reads it.
     */
    init { setContentView(context) }

    init { initView() }


    private fun initView() {
        binding.btnEmergency.setText(data.emergencyLink.menuNm)
        binding.btnEmergency.setOnClickListener {
            function(GoEmergencyWeb(data.emergencyLink.linkUrl, data.emergencyLink.aflcmpC))
        }

        binding.btnClose.setOnClickListener {
            function(FinishActivity)
        }

        // When false, the MPay button is hidden with GONE and gets no click listener.
        if(isAppCardRegistered){
            binding.btnMPay.visibility = VISIBLE
            binding.btnMPay.setOnClickListener {
                function(MoveMPay)
            }
        }else{
            binding.btnMPay.visibility = GONE
        }


    }

    private fun setContentView(ctx: Context) {
        // With this as root, inflate attaches the layout to this view, so bind finds the child
        // views there.
        binding = DialogBodyConnectErrorBinding.bind(View.inflate(ctx, R.layout.dialog_body_connect_error, this))
    }
}
