package com.quasarix.monimopay.presentation.main

import com.quasarix.monimopay.presentation.atoa.manager.TrafficManager
import com.quasarix.monimopay.presentation.common.mover.PayMover
import com.quasarix.monimopay.presentation.databinding.ActivityQuasarixPayMainBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.SecureKeypadController

@AndroidEntryPoint
class QuasarixPayMainActivity : BaseViewBindingActivity<ActivityQuasarixPayMainBinding>() {

    @Inject
    lateinit var nFilterKeypad: SecureKeypadController

    @Inject
    lateinit var payMover: PayMover

    @Inject
    lateinit var trafficManager: TrafficManager

    companion object
}
