package com.quasarix.monimopay.presentation.main

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.quasarix.monimopay.data.model.traffic.TrafficLogType
import com.quasarix.monimopay.presentation.databinding.ActivityQuasarixPayMainBinding
import com.quasarix.monimopay.presentation.db.mpayDataStore
import com.quasarix.monimopay.presentation.db.toCard
import com.quasarix.monimopay.presentation.main.model.data.isTrafficCardBLStatus
import com.quasarix.monimopay.presentation.main.model.enums.PaymentType
import com.quasarix.monimopay.presentation.main.model.manager.AuthManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.AppPreferenceStore
import unnamed.ApcPreferences
import unnamed.Logger
import unnamed.PayDataHolder
import unnamed.StringDecoder
import unnamed.openChildHome

@AndroidEntryPoint
class QuasarixPayMainActivity : BaseActivity<ActivityQuasarixPayMainBinding>() {
    private lateinit var navController: NavController
    private lateinit var navHostFragment: NavHostFragment

    @Inject
    lateinit var quasarixPayOptionManager: PayDataHolder

    @Inject
    lateinit var appCardManager: ApcPreferences

    @Inject
    lateinit var authManager: AuthManager

    @Inject
    lateinit var mPayConfigValue: AppPreferenceStore

    private var isShowPaymentPopup: Boolean = false

    private val paymentViewModel: QuasarixPayMainViewModel by viewModels()

    lateinit var hceNotificationsReceiver: BroadcastReceiver

    private var isRequestCancelServiceTrafficBL: Boolean = false
    private var isTrafficBLPost: Boolean = false

    companion object {
        val TAG: String = QuasarixPayMainActivity::class.java.simpleName
        fun launch(targetActivity: Activity?, targetFragment: Fragment? = null) {
            launch(
                targetActivity = targetActivity,
                targetFragment = targetFragment,
                needLogin = false
            )
        }

        fun launch(
            targetActivity: Activity?,
            targetFragment: Fragment? = null,
            needLogin: Boolean = false
        ) {
            if (targetActivity == null) {
                return
            }

            val intent = Intent(targetActivity, QuasarixPayMainActivity::class.java)
            if (targetFragment != null)
                targetFragment.startActivityForResult(intent, 7878)
            else if (needLogin)
                (targetActivity as ComponentActivity).startActivityForResultEx(intent, 7878)
            else
                targetActivity.startActivity(intent, null)
        }
    }

    override fun onResume() {
        super.onResume()

        initializeNFilter()

        if (paymentViewModel.isChild()) {
            mover.openChildHome(this, true)
            finish()
            return
        }else {
            //UI 갱신이 필요한 경우
            if (paymentViewModel.getTrafficManager().isQuasarixPayMainRefresh()) {
                CoroutineScope(Dispatchers.IO).launch {
                    paymentViewModel.getTrafficManager().isQuasarixPayMainRefresh = false
                    paymentViewModel.setTrafficRegi()
                    getTrafficManager().getTrafficCardInfo()?.run {
                        isTrafficBLPost = StringDecoder.decode(-618846497, 2008038766, 155539985, 703034817, byteArrayOf(-9), false) == this.isPost
                        this@QuasarixPayMainActivity.let {
                            val card = it.mpayDataStore.data.first().cards.map { it.toCard() }
                                .find { this.vcserial == it.cdnoId }
                            if (card != null && isTrafficCardBLStatus(card.cardStc)) {
                                isRequestCancelServiceTrafficBL = true
                                //해지서비스 호출하여 상태 업데이트
                                if (getTrafficManager()
                                        .callTrafficServiceCancel() != 2000
                                ) {
                                    if (isTrafficBLPost) {
                                        paymentViewModel.requestTrafficLogData(TrafficLogType.DEL_BL_POST_TRAFFIC_CARD_FAIL)
                                    } else {
                                        paymentViewModel.requestTrafficLogData(TrafficLogType.DEL_BL_PRE_TRAFFIC_CARD_FAIL)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        val type = paymentViewModel.getPaymentType().value
        Logger.log(TAG, "onResume PaymentType:$type / isShowPaymentPopup: $isShowPaymentPopup")
        if (type == PaymentType.PcPayment && !isShowPaymentPopup) {
            paymentViewModel.getQrCodeManager().init(true)
            showNumberCodeBottomSheet()
        }

        paymentViewModel.pauseBarcode(hide = false)

    }

    override fun onStop() {
        super.onStop()
        val type = paymentViewModel.getPaymentType().value
        Logger.log(TAG, "onStop PaymentType:$type")
        if (type == PaymentType.PcPayment) {
            hideNumberCodeBottomSheet()
        }

        paymentViewModel.pauseBarcode(hide = true)
    }

}
