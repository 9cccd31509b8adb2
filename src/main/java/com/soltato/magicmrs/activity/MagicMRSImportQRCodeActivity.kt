/*
 * Runs a QR scan and turns the scanned text into an imported certificate. onCreate reads the
 * intent extras and registers a ScanContract launcher that is loaded by reflection. Unless the
 * caller passed isDenied or isCanceled, it then launches the scanner with
 * MagicMRSQRCodeCustomActivity as the capture screen. handleScanResult either ends with a result
 * code or passes the text through QrCodeData to MagicMRSImporter.startImport. Most outcomes go to
 * the static callback, and then scheduleFinish closes the activity after 30 ms. The capture screen
 * starts this activity again with isDenied or isCanceled, and onResume turns those into codes 1016
 * or 999, while the Settings2 flags shared with that screen decide how an empty scan is reported.
 */
@file:Suppress("DEPRECATION")

package com.soltato.magicmrs.activity

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity
import com.soltato.magicmrs.MRSCertificate
import com.soltato.magicmrs.MagicMRSImporter
import com.soltato.magicmrs.MagicMRSResult
import com.soltato.magicmrs.R
import com.soltato.magicmrs.qrcode.QrCodeData
import com.soltato.magicmrs.support.DebugLog2
import com.soltato.magicmrs.support.Settings2

/**
 * QR 코드 스캔 후 인증을 수행하는 액티비티
 */
class MagicMRSImportQRCodeActivity : AppCompatActivity() {

    /**
     * The importer is kept for the whole activity so that finishAsCancelled can call cancelImport
     * on the same instance that startImport used.
     */
    private val qrCodeAuthenticator = MagicMRSImporter()
    /**
     * Set only from an extra that the capture screen adds when it restarts this activity; when
     * true, no scanner is launched and onResume reports 999.
     */
    private var isCanceled = false
    private var isDenied = false
    /**
     * Only forwarded to the capture screen as an extra, where true keeps the screen on during
     * scanning.
     */
    private var screenFlag = false

    /**
     * 0 means no timeout is set on the scanner; any other value comes from seconds, for example
     * qrScanTime 20 becomes 20000.
     */
    private var scanTimeoutMillis: Long = 0
    private var title: String? = ""
    private var content: String? = ""

    // ScanContract 대응 (reflection용)
    private var scanLauncher: ActivityResultLauncher<Any>? = null
    /**
     * Held as Any because the scanner library types are reached only through reflection.
     */
    private var scanOptions: Any? = null

    /**
     * Because it lives in the companion object, the callback is shared by every instance of this
     * activity; while it is null, results are dropped without error.
     */
    companion object {
        // 인증 결과 콜백 (인증서, 결과)
        var callback: ((MRSCertificate?, MagicMRSResult) -> Unit)? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            // The layout is found by name through reflection, so a missing layout throws here and
            // ends with 4001 before any extra is read.
            setContentViewByName("activity_import_qrcode")
        } catch (t: Throwable) {
            finishWithError()
            return
        }
        // Intent에서 파라미터 추출
        title = intent.getStringExtra("title")
        content = intent.getStringExtra("content")
        screenFlag = intent.getBooleanExtra("screenFlag", false)
        scanTimeoutMillis = intent.getIntExtra("qrScanTime", 0).toMillis
        isCanceled = intent.getBooleanExtra("isCanceled", false)
        isDenied = intent.getBooleanExtra("isDenied", false)

        // 동적 ScanContract 초기화 (reflection)
        try {
            // registerForActivityResult has to run during creation, before the activity is
            // started, so registration cannot be moved to onResume; if the library classes are
            // absent, this ends with 4001.
            registerScanLauncher()
        } catch (t: Throwable) {
            finishWithError()
            DebugLog2.error("\n" +  t.stackTraceToString())
            return
        }

        // On a restart that carries either flag, no new scan starts, and onResume reports the
        // outcome instead.
        if (!isDenied && !isCanceled) {
            // 카메라 권한 허가된 경우
            launchScanner()
        }
    }

    // ScanContract 초기화 (reflection 사용)
    private fun registerScanLauncher() {
        // ActivityResultContract<..> 구현 객체 생성
        val contract = Class.forName("com.journeyapps.barcodescanner.ScanContract")
            .getDeclaredConstructor().newInstance() as ActivityResultContract<Any, Any?>

        // ScanOptions 인스턴스 생성
        scanOptions = Class.forName("com.journeyapps.barcodescanner.ScanOptions")
            .getDeclaredConstructor().newInstance()

        // The cast is unchecked; the raw result object is inspected by reflection in
        // handleScanResult.
        scanLauncher = registerForActivityResult(contract) { result: Any? ->
            handleScanResult(result)
        }
    }

    // ScanOptions 설정 및 스캐너 실행
    private fun launchScanner() {
        val options = scanOptions ?: throw IllegalStateException("ScanOptions instance is null!")

        // ScanOptions 옵션들을 리플렉션으로 설정
        val optsCls = options.javaClass
        // The library's default capture screen is replaced with MagicMRSQRCodeCustomActivity,
        // which reads the title, content and screenFlag extras added below.
        optsCls.getMethod("setCaptureActivity", Class::class.java).invoke(scanOptions, MagicMRSQRCodeCustomActivity::class.java)
        optsCls.getMethod("setPrompt", String::class.java).invoke(scanOptions, "QR코드를 스캔하세요.")
        optsCls.getMethod("setOrientationLocked", Boolean::class.javaPrimitiveType).invoke(scanOptions, false)
        optsCls.getMethod("setBeepEnabled", Boolean::class.javaPrimitiveType).invoke(scanOptions, false)
        if (scanTimeoutMillis != 0L) {
            optsCls.getMethod("setTimeout", Long::class.javaPrimitiveType).invoke(scanOptions, scanTimeoutMillis)
        }
        // 추가 파라미터
        val addExtraMethod = optsCls.getMethod("addExtra", String::class.java, Any::class.java)
        // A null title or content is simply not added, while screenFlag is always added.
        title?.let { addExtraMethod.invoke(scanOptions, "title", it) }
        content?.let { addExtraMethod.invoke(scanOptions, "content", it) }
        addExtraMethod.invoke(scanOptions, "screenFlag", screenFlag)

        // launch(ScanOptions)
        val optionsInstance = scanOptions ?: throw IllegalStateException("scanOptionsInstance is not of type ScanOptions!")

        this@MagicMRSImportQRCodeActivity.scanLauncher?.launch(optionsInstance)
    }

    // 스캔 결과 처리
    private fun handleScanResult(result: Any?) {
        // The try also covers authenticateQRCode, so a synchronous exception while decoding or
        // starting the import is logged and reported as 4001.
        try {
            // ScanContract result for reflection: com.journeyapps.barcodescanner.ScanIntentResult
            val resultCls = Class.forName("com.journeyapps.barcodescanner.ScanIntentResult")
            val getContentsMethod = resultCls.getMethod("getContents")
            val contents = getContentsMethod.invoke(result) as? String
            // Empty contents mean the capture screen closed without a value. When isBackEnabled is
            // true, the result is 1003 with an empty description. When the auth-code button was
            // pressed, isBackEnabled is false and isFinished is true, so the activity closes
            // without any callback. Otherwise the result is 1003 with a message.
            if (contents.isNullOrEmpty()) {
                if (Settings2.isBackEnabled) {
                    finishWithResult(MagicMRSResult(1003, ""), null)
                } else if (Settings2.isFinished) {
                    DebugLog2.debug("isQRCodeToAuthCode " + Settings2.isFinished)
                    finish()
                } else {
                    finishWithResult(MagicMRSResult(1003, "Scan result is Null"), null)
                }
            } else {
                authenticateQRCode(contents)  // QR코드 인증 진행
            }
        } catch (e: Exception) {
            DebugLog2.error("\n" + e.stackTraceToString())
            finishWithError()
        }
    }

    /**
     * onResume also runs when the scanner returns, so views are bound again each time, and the
     * cancel or deny flags are acted on only after the views are checked.
     */
    override fun onResume() {
        super.onResume()
        // title, content 설정
        val titleView = findViewByName("import_qrcode_title") as? TextView
        val contentView = findViewByName("import_qr_message") as? TextView
        if (titleView != null && contentView != null) {
            title?.let { titleView.text = it.toSpanned() }
            content?.let { contentView.text = it.toSpanned() }
        } else {
            finishWithError()
        }

        if (isCanceled) {
            // 사전 취소 호출
            finishAsCancelled()
        } else if (isDenied) {
            // 권한 거부
            finishWithResult(MagicMRSResult(1016, ""), null)
        } else {
            // 애니메이션 오버라이드
            overrideExitAnimation()
        }
    }

    // QR 코드 인증 수행
    private fun authenticateQRCode(qrHash: String) {
        val qrCodeData = QrCodeData(scanData = qrHash)
        val rqtData = qrCodeData.decodedData
        // A non-null value from 오류처리 is already a MagicMRSResult and is passed on as it is.
        val error = qrCodeData.오류처리()
        if (error != null) {
            finishWithResult(error, null)
            return
        }
        if (!rqtData.isNullOrBlank()) {
            qrCodeAuthenticator.startImport(rqtData, true, false) { res, certificate ->
                val result = when (res.errorCode) {
                    0 -> MagicMRSResult(0, "")
                    1012 -> MagicMRSResult(1015, "")
                    else -> MagicMRSResult(res.errorCode, res.errorDescription)
                }
                finishWithResult(result, if (res.errorCode == 0) certificate else null)
            }
        }
    }

    // 결과와 함께 Activity 종료
    private fun finishWithResult(result: MagicMRSResult, certificate: MRSCertificate?) {
        // The callback runs before the delayed finish, so the caller gets the result while this
        // activity is still alive.
        callback?.invoke(certificate, result)
        scheduleFinish()
    }

    // 사용자 취소로 인한 Activity 종료
    private fun finishAsCancelled() {
        // Cancelling reports 999 first and then asks the importer to stop any import already under
        // way.
        Settings2.isScreenOn = true
        val result = MagicMRSResult(999, "")
        callback?.invoke(null, result)
        // 인증 취소 요청
        qrCodeAuthenticator.cancelImport(true)
        scheduleFinish()
    }

    // 에러 발생 시 Activity 종료
    private fun finishWithError() {
        val result = MagicMRSResult(4001, "")
        callback?.invoke(null, result)
        scheduleFinish()
    }

    // Activity 종료 시 딜레이를 두고 finish() 호출
    private fun scheduleFinish() {
        // The finish is posted 30 ms later on the decor view; the isFinishing check skips a second
        // finish when the activity is already closing.
        window.decorView.postDelayed({
            if (!isFinishing) {
                finish()
            }
        }, 30)
    }

    // Exit 애니메이션 오버라이드
    private fun overrideExitAnimation() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                0,
                0,
                0
            )
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // This is the pre-API-34 path, which uses the deprecated call; that is why deprecation
            // warnings are suppressed for the file.
            overridePendingTransition(0, 0)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // isBackEnabled is reset because the capture screen sets it to false for the auth-code
        // switch, and leaving it false would change how a later empty scan is reported.
        Settings2.isBackEnabled = true
    }

    // ========= 확장 프로퍼티/함수 =========
    // to spanned
    private fun String.toSpanned(): Spanned =
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)

    private fun setContentViewByName(layoutName: String) {
        // An unknown name throws NoSuchFieldException, and onCreate turns that into 4001.
        val id = R.layout::class.java.getDeclaredField(layoutName).getInt(null)
        setContentView(id)
    }

    private fun findViewByName(idName: String): View? {
        return try {
            // Returns null both for an unknown name and for an id that is not in the current
            // layout.
            val id = R.id::class.java.getDeclaredField(idName).getInt(null)
            findViewById<View>(id)
        } catch (_: Throwable) {
            null
        }
    }

    /**
     * 0 stays 0 so that "no timeout" survives the conversion; for example, 5 becomes 5000.
     */
    private val Int.toMillis: Long
        get() = if (this == 0) 0L else this * 1000L
}
