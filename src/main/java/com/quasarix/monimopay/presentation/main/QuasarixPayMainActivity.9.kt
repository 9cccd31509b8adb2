package com.quasarix.monimopay.presentation.main

import android.content.BroadcastReceiver
import androidx.activity.OnBackPressedCallback
import com.quasarix.monimopay.presentation.atoa.manager.TrafficManager
import com.quasarix.monimopay.presentation.common.mover.PayMover
import com.quasarix.monimopay.presentation.databinding.ActivityQuasarixPayMainBinding
import com.quasarix.monimopay.presentation.main.model.manager.AuthManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ApcPreferences
import unnamed.AppPreferenceStore
import unnamed.PayDataHolder
import unnamed.SecureKeypadController

@AndroidEntryPoint
class QuasarixPayMainActivity : BaseActivity<ActivityQuasarixPayMainBinding>() {
    @Inject
    lateinit var appCardManager: ApcPreferences

    @Inject
    lateinit var authManager: AuthManager

    @Inject
    lateinit var mPayConfigValue: AppPreferenceStore

    @Inject
    lateinit var quasarixPayOptionManager: PayDataHolder

    @Inject
    lateinit var nFilterKeypad: SecureKeypadController

    var hceNotificationsReceiver: BroadcastReceiver? = null

    @Inject
    lateinit var payMover: PayMover

    @Inject
    lateinit var trafficManager: TrafficManager

    override val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(
        true
    ) {
        override fun handleOnBackPressed() {
            // Disabled while delegating so the dispatcher falls through to the default back handling.
            isEnabled = false

            onBackPressed()

            isEnabled = true
        }
    }
}
