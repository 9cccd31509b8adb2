package com.quasarix.monimopay.presentation.main.feature.manage

import android.os.Bundle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import com.quasarix.monimopay.presentation.common.mover.PayMover
import com.quasarix.monimopay.presentation.common.mover.PayMoverRequest
import com.quasarix.monimopay.presentation.databinding.ActivityQuasarixPayNfilterComposeBinding
import com.quasarix.monimopay.presentation.main.model.manager.AuthManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import unnamed.ApcPreferences
import unnamed.CallDispatcher2
import unnamed.Logger
import unnamed.SignDigitalAflSubmitter
import unnamed.StringDecoder

@AndroidEntryPoint
class QuasarixPayManageActivity : BaseBindingActivity<ActivityQuasarixPayNfilterComposeBinding>() {
    companion object {
        @JvmField
        val TAG = TAG<QuasarixPayManageActivity>()
    }

    @Inject
    lateinit var appCardManager: ApcPreferences

    @Inject
    lateinit var authManager: AuthManager

    @Inject
    lateinit var logManager: SignDigitalAflSubmitter

    @Inject
    lateinit var payMover: PayMover

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Logger.log(
            Logger.INSTANCE, TAG,
            StringDecoder.decode(111807730, byteArrayOf(), 485553558, 341534886, false),
            StringDecoder.decode(1471737065, byteArrayOf(93), -446410461, false).toInt() > 1,
            if (StringDecoder.decode(byteArrayOf(), -1790135496, -1382809610, false).toInt() > 5) 5 else 4,
            null
        )

        // Resolves the activity's lifecycle scope through the call dispatcher.
        val owner = this as LifecycleOwner
        val lifecycleScopeId = CallDispatcher2.GET_LIFECYCLE_SCOPE
        val scopeArgs = arrayOfNulls<Any>(
            if (StringDecoder.decode(-602062903, -982362492, byteArrayOf(99), false).toInt() > 0) 1 else 0
        )
        scopeArgs[if (StringDecoder.decode(1471737065, byteArrayOf(93), -446410461, false).toInt() > 1) 1 else 0] = owner
        val scope: CoroutineScope =
            CallDispatcher2.dispatch(null, lifecycleScopeId, scopeArgs) as LifecycleCoroutineScope

        val function: suspend CoroutineScope.() -> Unit = {
            repeatOnLifecycle {
                payMover.changedDetail.filter {
                    it?.detail != null
                }.collectLatest {
                    it?.detail?.also { ev ->
                        when (ev.request) {
                            is PayMoverRequest.Base.Manage -> {
                                payMover.activityResultForResult(ev)
                            }

                            else -> handleException(ev.toException())
                        }
                    }
                }
            }
        }

        // Launches the collector on the lifecycle scope through the call dispatcher.
        val defaultMask = if (StringDecoder.decode(-359423428, byteArrayOf(-61), 1070297891, false).toInt() > 2) 3 else 2
        val launchId = CallDispatcher2.LAUNCH_DEFAULT
        val launchArgs = arrayOfNulls<Any>(6)
        launchArgs[if (StringDecoder.decode(1471737065, byteArrayOf(93), -446410461, false).toInt() > 1) 1 else 0] = scope
        launchArgs[if (StringDecoder.decode(-602062903, -982362492, byteArrayOf(99), false).toInt() > 0) 1 else 0] = null
        launchArgs[if (StringDecoder.decode(byteArrayOf(55), -2025852855, -596811901, 2068622704, false).toInt() > 1) 2 else 1] = null
        launchArgs[if (StringDecoder.decode(-359423428, byteArrayOf(-61), 1070297891, false).toInt() > 4) 4 else 3] = function
        launchArgs[if (StringDecoder.decode(byteArrayOf(), -1790135496, -1382809610, false).toInt() > 5) 5 else 4] = defaultMask
        launchArgs[5] = null
        CallDispatcher2.dispatch(null, launchId, launchArgs)
    }
}
