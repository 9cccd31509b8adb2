/*
 * Hosts the payment home screen: onCreate checks the prepaid auth state and either logs out after
 * a delay or runs initFlow, which sends unregistered users to registration and otherwise routes
 * any deep link in the launch intent before calling goNext. The prepaid, payment and barcode view
 * models share the work: prepaid resolves links and card backgrounds, payment receives later
 * intents and permission results, and barcode resets its timestamp at startup. onSaveInstanceState
 * marks the bundle so a recreated activity skips that routing. Helper methods turn link query
 * parameters into JSON text, pick a screen from them, and handle the permission result.
 */
package com.quasarix.monimopay.presentation.main

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.databinding.ActivityQuasarixPayMainBinding
import com.quasarix.util.compose.component.PopupData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import unnamed.ApcPreferences
import unnamed.Logger
import unnamed.StringDecoder

/**
 * Hilt injects ebtCardBarcodeManager during super.onCreate, so it is usable from the first line
 * after that call.
 */
@AndroidEntryPoint
class QuasarixPayMainActivity : BaseActivity<ActivityQuasarixPayMainBinding>() {

    companion object {
        @JvmField
        val TAG: String = QuasarixPayMainActivity::class.java.simpleName
    }

    override fun getViewBinding(): ActivityQuasarixPayMainBinding {
        return ActivityQuasarixPayMainBinding.inflate(layoutInflater)
    }

    private lateinit var navController: NavController
    private val prepaidViewModel: PrepaidViewModel by viewModels()
    private val paymentViewModel: QuasarixPayMainViewModel by viewModels()
    private val barcodeCardViewModel: BarcodeViewModel by viewModels()

    @Inject
    lateinit var ebtCardBarcodeManager: EbtCardBarcodeManager

    private val launuageType = MutableLiveData<LanguageType>()
    /**
     * Gates prepaidViewModel.getUrlModel so only one link lookup runs at a time; initFlow sets it
     * and clears it 1500 ms after the lookup's callback.
     */
    private var prepaidApiCallToggle = java.util.concurrent.atomic.AtomicBoolean(false)
    private val viewAdapter by lazy {
        QuasarixPayAdapter(paymentViewModel)
    }
    private val mainMenuViewAdapterList =
        mutableListOf<Any>()    // prepaidList, ebtList, quasarixList, menuList

    private var prepaidProductInfoList = mutableListOf<PrepaidProductVo>()
    private var ebtProductInfoList = mutableListOf<EbtProductVo>()
    private var quasarixPayCardInfo: QuasarixOpenApiGetCardListOkWallet? = null
    lateinit var launcherSystemSetting: ActivityResultLauncher<Intent>

    private var latestLogoutMenuVeto = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        launcher()

        Logger.d(msg = "bundle ?? : $savedInstanceState")

        // With an auth error, logoutFlow(false) runs after 1550 ms unless appCheckReady is already
        // true, in which case initFlow runs at once. Without an error, the flag is set, the
        // barcode timestamp reset, and initFlow follows after 400 ms.
        lifecycleScope.launch {
            if (prepaidViewModel.checkAuthError()) {
                if (!prepaidViewModel.appCheckReady.get()) {
                    delay(1550)
                    logoutFlow(false)
                } else {
                    initFlow(savedInstanceState)
                }
            } else {
                prepaidViewModel.appCheckReady.set(true)
                barcodeCardViewModel.initTimestamp()
                delay(400)
                initFlow(savedInstanceState)
            }
        }
    }

    private suspend fun initFlow(savedInstanceState: Bundle?) {
        prepaidViewModel.getCardBackgroundInfo(isInitial = true)

        Log.i(TAG, "oncreate     >")

        if (!ApcPreferences.Defaults.isReady(appCardManager))  // 등록정보가 완고정보가 없는 경우
            goRegister()
        else {

            // 다이나믹링크로 실행인지 여부 초기화
            appCardManager.setLoginTypeDynamicLink(false)

            // onSaveInstanceState sets this flag, so when the activity is recreated it neither
            // resolves the link again nor calls goNext.
            if (!savedInstanceState.isRefreshActivity) {
                if (intent.data != null) {
                    LogUtil.i("initFlow", "intent.data : ${intent.data}")
                    LogUtil.i("initFlow", "intent.toUri : ${intent.toUri(0)}")

                    // When offline, only the alert popup is shown; the toggle is left untouched
                    // and goNext is not called.
                    if (NetworkUtil.getNetworkStatus(this)) {
                        // getAndSet returns the old value, so only a caller that finds false
                        // proceeds; a second attempt while a lookup is pending is dropped.
                        if (prepaidApiCallToggle.getAndSet(true).not()) {
                            prepaidViewModel.getUrlModel(intent = intent) {
                                goNext()    //intent 조회 값으로 화면 보여주는 함수

                                // Clearing on the main looper 1.5 s later also ignores links that
                                // arrive just after goNext has run.
                                Handler(Looper.getMainLooper()).postDelayed({
                                    prepaidApiCallToggle.getAndSet(false)
                                }, 1500)

                            }
                        }
                    } else {
                        paymentViewModel.alertDialogModel.showPopup()
                    }

                } else {
                    goNext()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        doFinish()
    }

    /**
     * The activity's intent property is not replaced here; the new intent goes only to
     * paymentViewModel.setData with the flag true.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        Logger.d(TAG, StringDecoder.STLcog(byteArrayOf(), -1494767190, -429532633, false))

        if (!ApcPreferences.Defaults.isReady(appCardManager))    // 등록정보가 완고정보가 없는 경우
            goRegister()
        else {
            paymentViewModel.setData(intent, true)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // This is the marker that initFlow reads to tell a restored activity from a fresh launch.
        outState.isRefreshActivity = true

        super.onSaveInstanceState(outState)
    }

    /**
     * deep link 조회
     */
    fun getLinkingToJson(uri: Uri?): String? {
        var jsonString: String? = null

        // A null uri returns null, which isChangeMainActivity treats like an empty link.
        if (uri == null) {
            return jsonString
        }

        try {
            // Android's JSONObject.put drops a key whose value is null, so parameters missing from
            // the URI do not appear. For ?type=brand&id=7 the result is "type":"brand","id":"7".
            val detectLink = uri.getQueryParameter(DEEP_LINK_URL)
            val imageType = uri.getQueryParameter("type")
            val productId = uri.getQueryParameter("id")
            val storeNo = uri.getQueryParameter("storeNo")
            val jsonObj = JSONObject()
            jsonObj.put("link", detectLink)
            jsonObj.put("type", imageType)
            jsonObj.put("id", productId)
            // An empty storeNo is omitted as well as a missing one; the other three keys use only
            // the null rule.
            if (!TextUtils.isEmpty(storeNo)) {
                jsonObj.put("storeNo", storeNo)
            }

            jsonString = jsonObj.toString()
            // Strips the first and last characters, the object's braces. A URI with none of the
            // four parameters yields "{}" and so an empty string.
            jsonString = jsonString.substring(1, jsonString.length - 1)
        } catch (e: JSONException) {
            Log.e(TAG, "Deep Link is Empty.")

            FirebaseUtil.sendFirebaseMessage(e.message)
        }

        return jsonString
    }

    /**
     * 메인화면으로 변경해야 하는 intent 인지 여부 판단
     */
    private fun isChangeMainActivity(intent: Intent?): Boolean {
        // Returns true when the intent should fall back to the main screen, false when a detail
        // screen was opened or no tab change is needed.
        val uri = intent?.data

        FirebaseUtil.printCallFirebaseInfo(TAG, intent, "isChangeMainActivity()")

        //type 정보 없는 경우 main 으로 이동하기 위해
        val jsonString = getLinkingToJson(uri)
        // A null or empty result means the link had no usable parameters, so the main screen is
        // chosen.
        if (jsonString.isNullOrEmpty()) {
            Log.i(TAG, "deeplink jsonString   >  null")
            return true
        }

        Log.i(TAG, "deepLinkData   >  $jsonString")
        try {
            val json = JSONObject(jsonString)
            val linkArrayList = extractDeepLinkData(json)
            // When extractDeepLinkData finds no link data, no screen is opened and false is
            // returned.
            if (linkArrayList.isNullOrEmpty()) {
                return false
            }

            val uriType = json.optString("type", "")
            val id = json.optString("id", "")
            val storePaycode = json.optString("storeNo", "")

            if (!linkArrayList.isNullOrEmpty()) {
                // "brand" or "virtualcard" opens prepaid info with id, "storeShow" opens store
                // info by id, and "storePayment" opens store info by storeNo. Other types,
                // including "payShop", return false.
                when (uriType) {
                    "brand", "virtualcard" -> {
                        goPrepaidInfo(id, uriType)

                        return false
                    }

                    "storeShow" -> {
                        goStoreShowInfo(id, uriType)
                        return false
                    }

                    "storePayment" -> {
                        if (!storePaycode.isNullOrEmpty()) {
                            goStoreShowInfo(storeNo = storePaycode)
                            return false
                        } else {    // payCode 가 없는 경우
                            // A storePayment link without storeNo has nothing to open, so the main
                            // screen is used.
                            return true
                        }
                    }

                    "payShop" -> {  // 탭이동과 관련 없음
                        return false
                    }

                    else -> return false
                }
            }
            return false
        } catch (e: Exception) {
            LogUtil.e("setData", "deep link FAIL")

            FirebaseUtil.sendFirebaseMessage(e.message)
        }

        return false
    }

    /**
     * One array is reused for every call; getLocationInWindow writes x and y into it, but only the
     * measured width is returned.
     */
    private val measureToWindow = IntArray(size = 2)

    fun getMeasureToWindowWidth(): Int {
        binding.dummyScrollView.getLocationInWindow(measureToWindow)

        val measureWidth = binding.dummyScrollView.measuredWidth

        return measureWidth
    }

    fun getMeasureToWindowHeight(): Int {
        // measuredHeight, like measuredWidth above, is 0 until the view has been through a layout
        // pass.
        return binding.dummyScrollView.measuredHeight
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 1 is handled; each permission and result is logged first.
        if (requestCode == 1) {
            for (permission in permissions) Logger.d(
                TAG,
                "onRequestPermissionsResult Permission: $permission}"
            )
            for (results in grantResults) Logger.d(TAG, "onRequestPermissionsResult grantResults: $results}")

            val index = permissions.indexOf(
                StringDecoder.STLcoq(-524420016, -1546570332, 1881632400, byteArrayOf(), -2081357693, false)
            )
            // permissions and grantResults are parallel arrays, and both can be empty if the
            // request was interrupted, so the index is checked against grantResults before use.
            if (index >= 0 && grantResults.size > index) {
                Logger.d(TAG, "Permission Request Result : ${grantResults[index]}")
                if (grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                    paymentViewModel.setPermissionResult(isGrantedPermission = true)
                } else {
                    // On denial, the OK button only logs. The cancel button, labelled with the
                    // btn_go_setting string, launches an intent carrying this app's package URI
                    // through launcherSystemSetting.
                    paymentViewModel.showPopup(
                        PopupData(
                            isShow = true,
                            message = getString(
                                R.string.dialog_permission_must_need_msg,
                                StringDecoder.STLcoj(byteArrayOf(), 723563800, 1875198497, 232877207, false)
                            ),
                            okbuttonText = getString(R.string.btn_next),
                            cancelbuttonText = getString(R.string.btn_go_setting),
                            onOkClick = {
                                Logger.d(TAG, StringDecoder.STLcoh(-651713, byteArrayOf(), 1355000750, false))
                            },
                            onCancelClick = {
                                Logger.d(
                                    TAG,
                                    StringDecoder.STLcoq(718397779, -1015693688, 1200155705, byteArrayOf(), 1222893151, false)
                                )

                                val intent =
                                    Intent(StringDecoder.STLcoi(1983924106, 2022142176, byteArrayOf(), false))
                                        .setData(Uri.parse("package:$packageName"))
                                launcherSystemSetting.launch(intent)
                            }
                        )
                    )
                }
            }
        }
    }
}
