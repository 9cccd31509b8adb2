package com.quasarix.monimopay.presentation.traffic.viewmodel

import android.app.Application
import android.os.Looper
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.atoa.manager.TrafficManager
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ApiService
import unnamed.AppSession
import unnamed.CustomerTrafficClient

// Transit-card top-up (job 42): the amount the user enters is checked before the card is loaded (TrafficCommandHandler
// runs checkValidation before trafficLoad): none, under 5,000 or not in 1,000s, and over 90,000 are each refused with
// their own message. Amounts are given without separators (the separator is a hidden value).
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TrafficChargeViewModelTest {

    private val app = RuntimeEnvironment.getApplication()
    private val noServer = Proxy.newProxyInstance(ApiService::class.java.classLoader, arrayOf(ApiService::class.java)) { _, m, _ ->
        error("unexpected ${m.name}")
    } as ApiService
    private val session = AppSession(app)
    private val vm = TrafficChargeViewModel(app, TrafficManager(app, session, CustomerTrafficClient(session, noServer)))

    private fun check(price: String): Pair<Boolean, String> {
        vm.setChargePrice(price)
        shadowOf(Looper.getMainLooper()).idle()
        return vm.checkValidation()
    }

    @Test
    fun topUpAmountRules() {
        assertEquals(false to app.getString(R.string.alert_trfc_desc_charge_noamt), check(""))
        val malformed = false to app.getString(R.string.alert_trfc_desc_charge_malformed_amt)
        assertEquals(malformed, check("4000"))
        assertEquals(malformed, check("5500"))
        assertEquals(false to app.getString(R.string.alert_trfc_desc_charge_malformed_amt2), check("91000"))
        assertEquals(true, check("5000").first)
        assertEquals(true, check("90000").first)
    }
}
