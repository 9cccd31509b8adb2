/*
 * Shows a dialog that cannot be cancelled by back press or outside touch and whose contents follow
 * a shared flow of view data collected in the caller's coroutine scope. onCreate inflates the
 * binding before the collector starts, and each emission writes to that binding. Each emission can
 * update the waiting time and count, rebinds the emergency button to that emission's link and
 * callback, and shows or hides the pay button by the constructor flag. The pay button hands a
 * PayMain target to PayMover.
 */
package net.ib.android.smcard.refac.solution.quavifen.view

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import java.util.concurrent.atomic.AtomicBoolean
import app.BaseDialog
import app.DialogQuavifenBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import net.ib.android.smcard.refac.common.login.data.QuavifenViewData
import net.ib.android.smcard.refac.solution.quavifen.data.QuavifenWaitingData
import net.ib.android.smcard.refac.solution.quavifen.utils.convertToPersonCountString
import net.ib.android.smcard.refac.solution.quavifen.utils.convertToTimeString
import net.ib.android.smcard.refac.ui.monimopay.common.mover.PayMain
import net.ib.android.smcard.refac.ui.monimopay.common.mover.PayMover

class QuavifenDialog(
    context: Context,
    private val scope: CoroutineScope,
    private val info: SharedFlow<QuavifenViewData>,
    private val isAppCardRegistered: Boolean = false,
) : BaseDialog(context) {

    /**
     * Assigned in onCreate; any access before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogQuavifenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogQuavifenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // Clearing FLAG_DIM_BEHIND leaves the screen behind the dialog undimmed.
        window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        setDialogFullHeight()
        observeWaitingData()
    }

    private fun observeWaitingData() {
        scope.launch {
            // A null waiting state or emergency section leaves the previously shown text and
            // listener in place.
            info.collectLatest { data ->
                data.quavifenWaitingState?.let {
                    updateWaitingStatus(it)
                }
                data.emergencyViewData?.let { emergency ->
                    binding.emergencyButton.text = emergency.emergencyLink.menuNm
                    binding.emergencyButton.setOnClickListener {
                        data.emergencyClick?.invoke(emergency.emergencyLink)
                    }
                }
                if (isAppCardRegistered) {
                    binding.quasarixPayButton.visibility = View.VISIBLE
                    // Ignore repeated clicks until the interval has passed
                    val canClick = AtomicBoolean(true)
                    binding.quasarixPayButton.setOnClickListener { view ->
                        if (canClick.getAndSet(false)) {
                            view.postDelayed({ canClick.set(true) }, 1000L)
                            moveToQuasarixPay()
                        }
                    }
                } else {
                    binding.quasarixPayButton.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Both strings come from extension functions on the waiting data.
     */
    private fun updateWaitingStatus(status: QuavifenWaitingData) {
        binding.waitingTimeText.text = status.convertToTimeString()
        binding.waitingCountText.text = status.convertToPersonCountString()
    }

    private fun moveToQuasarixPay() {
        PayMover.move(PayMain(context))
    }
}
