/*
 * Base for data-binding activities that sets up the secure keypad filter and publishes a
 * security-level flag. onCreate binds the layout, creates the keypad filter, installs the back
 * handler and then calls the subclass's observe. From API Q, a broadcast receiver is registered in
 * each onResume and unregistered in onPause. Each receiver callback stores the debugging flag and
 * emits the combined check through isHighSecurityLevel. Back press, restart and destroy hide the
 * keypad only when it was injected.
 */
package com.quasarix.monimopay.presentation.base

import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.quasarix.base.BaseActivity
import com.quasarix.util.android.DeviceUtil
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import unnamed.Logger
import unnamed.SecureKeypadController
import unnamed.StringDecoder

abstract class BaseComposeActivity<B: ViewDataBinding>(private val layoutId: Int) : BaseActivity() {

    lateinit var binding: B

    /**
     * KeyPad 보안 필터
     */
    @Inject lateinit var nFilterKeyPad: SecureKeypadController

    private var usbReceiver: UsbReceiver? = null
    /**
     * Only the receiver callback changes this, so until the callback first fires, the check treats
     * debugging as off.
     */
    private var isDebuggingEnable = false // default : false
    /**
     * With no replay, a collector that subscribes after an emit misses that value, and a value
     * emitted while nothing collects is dropped.
     */
    private var _isHighSecurityLevel = MutableSharedFlow<Boolean>()
    val isHighSecurityLevel get() = _isHighSecurityLevel.asSharedFlow()

    /**
     * Called at the end of onCreate, once the binding and keypad filter exist, so subclasses can
     * start collecting here.
     */
    abstract fun observe()

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView(this, layoutId)
        super.onCreate(savedInstanceState)

        nFilterKeyPad.createFilter(this)

        // 직접 제어한다.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        observe()
    }

    open val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // If the keypad was never injected, back press does nothing, not even finish.
                this@BaseComposeActivity.takeIf { this@BaseComposeActivity::nFilterKeyPad.isInitialized }
                    ?.run {
                        // A back press while the keypad is open only closes it; the next back
                        // press finishes the activity.
                        if (nFilterKeyPad.isKeypadShown()) {
                            nFilterKeyPad.hideKeypad()
                        } else {
                            finish()
                        }
                    }
            }
        }

    // 고보안 단말이면서 디버깅이 꺼져 있는지 확인한다.
    private fun isHighSecurityLevel(): Boolean {
        var isDeviceHighLevel = false
        // Below API Q the device never counts as high level, so the result there is always false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            isDeviceHighLevel = DeviceUtil.isHighSecurityLevel(this)
        }
        Logger.log(message = "보안체크 :: isDeviceHighLevel : $isDeviceHighLevel")
        Logger.log(message = "보안체크 :: isDebuggingEnable : $isDebuggingEnable")
        // Example: a high-level device whose debugging flag is true gives false.
        return isDeviceHighLevel && !isDebuggingEnable
    }

    override fun onResume() {
        super.onResume()
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // A new receiver is created on every resume, replacing the previous reference.
            usbReceiver = UsbReceiver().apply {
                setCallback { isEnable ->
                    isDebuggingEnable = isEnable
                    Logger.log(message = isDebuggingEnable.toString())
                    // emit suspends, so it runs in a coroutine tied to the activity lifecycle.
                    lifecycleScope.launch {
                        val isDeviceHighLevel = isHighSecurityLevel()
                        Logger.log(message = isDeviceHighLevel.toString())
                        _isHighSecurityLevel.emit(isDeviceHighLevel)
                    }
                }
            }
            val usbFilter = IntentFilter().apply {
                addAction(StringDecoder.decode(1218130979, -1335665702, byteArrayOf(), false))
            }
            // From API 33 an export flag is required; this one lets broadcasts from outside the
            // app reach the receiver.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(usbReceiver, usbFilter, Context.RECEIVER_EXPORTED)
            } else {
                registerReceiver(usbReceiver, usbFilter)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Undoes the registration made in onResume.
        usbReceiver?.run { unregisterReceiver(this) }
    }

    override fun onRestart() {
        // 재시작 시 표시 중인 보안키패드를 숨긴다.
        this.takeIf { this::nFilterKeyPad.isInitialized }
            ?.run {
                if (nFilterKeyPad.isKeypadShown()) {
                    nFilterKeyPad.hideKeypad()
                }
            }
        // The keypad is hidden before the framework restart runs.
        super.onRestart()
    }

    override fun onDestroy() {
        // 액티비티가 종료되기 정에 보안 키패드를 없앤다.
        this.takeIf { this::nFilterKeyPad.isInitialized }
            ?.run { nFilterKeyPad.hideKeypad() }
        super.onDestroy()
    }

}
