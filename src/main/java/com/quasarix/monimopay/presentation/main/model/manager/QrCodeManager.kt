/*
 * Drives a camera barcode view through a start, pause, stop and clear lifecycle and publishes
 * decoded codes to collectors. A view passed to setBarcodeView gets a one-shot decode callback.
 * When that callback fires, the result is emitted on resultByQRCode and the view is paused, so
 * start must re-register the callback and resume the view before another code can be read. The
 * running flag lives in a state flow that init, start and stop update through coroutines on the
 * main dispatcher.
 */
package com.quasarix.monimopay.presentation.main.model.manager

import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
import com.quasarix.monimopay.presentation.base.BaseManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.Logger
import unnamed.StringDecoder

class QrCodeManager @Inject constructor(): BaseManager(){

    private var _barcodeView:BarcodeView?=null
    private val _isRunning = MutableStateFlow(false)
    /**
     * No replay or buffer is configured, so a result emitted while nothing is collecting is
     * dropped.
     */
    private val _resultByQRCode:MutableSharedFlow<BarcodeResult> = MutableSharedFlow()
    val resultByQRCode:SharedFlow<BarcodeResult> get (){
        return _resultByQRCode.asSharedFlow()
    }
    val isRunning: StateFlow<Boolean> get() = _isRunning.asStateFlow()

    /**
     * The value is written from a coroutine launched on the main dispatcher, so collectors see the
     * change only after that coroutine runs, not when this call returns.
     */
    private fun setRunning(isRun:Boolean = true) = CoroutineScope(Dispatchers.Main).launch {
        _isRunning.emit(isRun)
    }

    override fun init(runnable: Boolean) {
        Logger.log(
            TAG,
            "init : $runnable"
        )
        setRunning(runnable)
    }

    override fun start(): Boolean {
        Logger.log(
            TAG,
            "start view: $_barcodeView"
        )
        if(_barcodeView !=null){
            // Re-registering is needed because decodeSingle delivers only one result for each
            // registration.
            setBarcodeView(_barcodeView!!)
            _barcodeView!!.resume()
        }
        setRunning(true)
        return isRunning.value
    }

    fun pause(){
        Logger.log(
            TAG,
            StringDecoder.decode(byteArrayOf(), -1489604191, 933385724, -1022627829, false)
        )
        _barcodeView?.pause()
    }

    fun stop(){
        Logger.log(
            TAG,
            StringDecoder.decode(73582418, byteArrayOf(), 587607661, false)
        )
        pause()
        setRunning(false)
    }

    override fun clear() {
        Logger.log(
            TAG,
            StringDecoder.decode(-1881747996, 411337386, 572936183, byteArrayOf(), -349243390, false)
        )
        stop()
        // Dropping the reference means later start calls leave the view alone until setBarcodeView
        // is called again.
        _barcodeView = null
    }

    // Decodes a single code, publishes it and then pauses the view
    fun setBarcodeView(view:BarcodeView){
        Logger.log(
            TAG,
            "setBarcodeView: $view"
        )
        _barcodeView = view
        view.decodeSingle { result ->
            Logger.log(
                TAG,
                "decodeSingle Format: ${result.barcodeFormat} / Result : ${result.text}"
            )
            CoroutineScope(Dispatchers.Main).launch {
                _resultByQRCode.emit(result)
                pause()
            }
        }
    }

    companion object {
        val TAG = QrCodeManager::class.simpleName
    }
}
