/*
 * Starts certificate issuance from a confirm button: it fetches customer info from the API, signs
 * with the customer name through the XSign processor and the injected PrivateXSignMgr, then opens
 * the completion screen or shows a toast. A progress dialog covers each asynchronous step. onStart
 * wires view-model finish events and OK activity results back to the view model.
 */
package net.ib.android.smcard.refac.ui.certification.certissue

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kh.ApiHolder
import kh.CharDecoder
import kh.CodePointReader
import kh.DecodeKeyProvider
import kh.QuasarixCertIssueBinding
import kh.ResponseCallback
import kh.ResponseHandler
import kh.ToastHelper
import kh.XSignProcessorHolder
import kotlinx.coroutines.launch
import net.ib.android.smcard.activity.certification.QuasarixCertIssueCompleteActivity
import net.ib.android.smcard.net.dataclass.CustomerInfo
import net.ib.android.smcard.refac.common.base.data.ActivityResultData
import net.ib.android.smcard.refac.common.base.executeLaunchActivity
import net.ib.android.smcard.refac.common.base.finishApp
import net.ib.android.smcard.refac.common.base.observe
import net.ib.android.smcard.solution.magicxsign.PrivateXSignMgr

/**
 * Hilt fills privateXSignMgr during super.onCreate, so it is ready before any click can reach the
 * signing call.
 */
@AndroidEntryPoint
class QuasarixCertIssueActivity : Hilt_QuasarixCertIssueActivity() {

    lateinit var viewBinding: QuasarixCertIssueBinding
    /**
     * Created lazily and scoped to this activity, so it survives configuration changes.
     */
    private val viewModel: QuasarixCertIssueViewModel by viewModels()

    @Inject
    lateinit var privateXSignMgr: PrivateXSignMgr

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Binding must be inflated and set before the listeners below touch its views.
        viewBinding = QuasarixCertIssueBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        with(viewBinding) {
            titleBar.setOnBackClickListener {
                finish()
            }
            confirmButton.setOnClickListener {
                reqCustomerInfo()
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // A finishActivity emission from the view model closes the app through finishApp.
        observe(viewModel.finishActivity, this, this::finishApp)

        // Only RESULT_OK results reach the view model; cancelled or other results are dropped
        // here.
        observe(activityResults, this) { actResult ->
            if (actResult.resultCode == RESULT_OK) {
                viewModel.handleEvent(ActivityResultData(actResult.resultCode, actResult.data))
            }
        }
    }

    private fun reqCustomerInfo() {
        // lifecycleScope cancels this coroutine if the activity is destroyed mid-request.
        lifecycleScope.launch {
            showProgressDialog()
            // Suspends until the response arrives; the dialog is hidden only after await returns.
            val reponse = ApiHolder.client.await(ApiHolder.client.service().reqCustomerInfo())
            hideProgressDialog()

            // handle() routes the response to onReceiveData or onFailure.
            ResponseHandler(this@QuasarixCertIssueActivity, reponse).setCallback(object : ResponseCallback {
                override fun <T> onReceiveData(respData: T) {
                    // Throws ClassCastException if the payload is not a CustomerInfo.
                    val customerInfo = respData as CustomerInfo
                    // A blank customer name skips signing and shows nothing.
                    if (customerInfo.cstNm.isNotEmpty()) {
                        showProgressDialog()
                        XSignProcessorHolder.processor.sign(
                            this@QuasarixCertIssueActivity,
                            privateXSignMgr,
                            customerInfo.cstNm
                        ) { isSuccess ->
                            hideProgressDialog()
                            if (isSuccess) {
                                executeLaunchActivity(QuasarixCertIssueCompleteActivity::class.java)
                            } else {
                                // Encoded string literal, decoded at runtime
                                val key = (DecodeKeyProvider.key() xor 0xffff8fae.toInt()).toShort()
                                val encoded = ""
                                // Sized by UTF-16 length; index counts code points, so only the
                                // first index slots are filled.
                                val chars = IntArray(encoded.length)
                                val reader = CodePointReader(encoded)
                                var index = 0
                                while (reader.hasNext()) {
                                    val codePoint = reader.next()
                                    val decoder = CharDecoder.of(codePoint)
                                    // Each code point is decoded, offset by twice the key plus its
                                    // position, then re-encoded; for index 3 the offset is key +
                                    // key + 3.
                                    chars[index] = decoder.encode(key + key + index + decoder.decode(codePoint))
                                    index++
                                }
                                // Only the filled part of the array becomes the toast text.
                                ToastHelper.showToast(this@QuasarixCertIssueActivity, String(chars, 0, index))
                            }
                        }
                    }
                }

                override fun onFailure() {
                }
            }).handle()
        }
    }

}
