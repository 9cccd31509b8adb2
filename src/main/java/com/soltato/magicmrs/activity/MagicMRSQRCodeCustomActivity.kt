/*
 * Serves as the capture screen for the journeyapps barcode scanner, which the import activity
 * selects through setCaptureActivity. onCreate loads DecoratedBarcodeView and CaptureManager by
 * reflection, finds the barcode view in its own layout, and then initializes the manager from the
 * intent and starts decoding. The lifecycle methods forward resume, pause, destroy and state
 * saving to that manager, which drives the camera. The back button or back press restarts
 * MagicMRSImportQRCodeActivity with isCanceled, and a camera permission missing after the first
 * resume restarts it with isDenied. The auth-code button opens MagicMRSImportAuthCodeActivity and
 * sets Settings2 flags, so this screen and the import activity both close without reporting a
 * result.
 */
package com.soltato.magicmrs.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.soltato.magicmrs.R
import com.soltato.magicmrs.support.DebugLog2
import com.soltato.magicmrs.support.Settings2

class MagicMRSQRCodeCustomActivity : AppCompatActivity() {
    /**
     * Shown on screen and also carried back when the import activity is restarted, so that it can
     * show the same texts.
     */
    private var mTitle: String? = ""
    private var mContent: String? = ""
    /**
     * The first resume can happen before the camera permission request is answered, so only later
     * resumes treat a missing permission as a denial.
     */
    private var isFirstResume = true

    // Reflection 기반 참조
    private lateinit var DecoratedBarcodeViewstr: Class<*>
    private lateinit var CaptureManagerstr: Class<*>
    /**
     * These stay null if reflection fails, and each lifecycle forwarder checks for null before
     * invoking.
     */
    private var mDecoratedBarcodeView: Any? = null
    private var mCaptureManager: Any? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 제목바 제거
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // xml 레이아웃 적용
        setContentViewByReflection("activity_import_qrcode")

        mTitle = intent.getStringExtra("title")
        mContent = intent.getStringExtra("content")
        // When the extra is true, FLAG_KEEP_SCREEN_ON is added; it is never cleared and ends with
        // the window.
        setScreenFlag(intent.getBooleanExtra("screenFlag", false))

        // title, content 설정
        val findID_Title = findViewByIdByReflection("import_qrcode_title") as? TextView
        val findID_Message = findViewByIdByReflection("import_qr_message") as? TextView

        DebugLog2.debug("mContent = $mContent")

        // The texts are set only when both views exist; otherwise the layout's own texts remain.
        if (findID_Title != null && findID_Message != null) {
            mTitle?.let { findID_Title.text = it.fromHtmlCompat() }
            mContent?.let { findID_Message.text = it.fromHtmlCompat() }
        }
        // These shared flags are reset at each creation, so an empty scan result counts as a plain
        // 1003 unless the auth-code button is pressed later.
        Settings2.isBackEnabled = true
        Settings2.isFinished = false

        try {
            // reflection 기반 CaptureManager 생성 및 초기화
            DecoratedBarcodeViewstr = Class.forName("com.journeyapps.barcodescanner.DecoratedBarcodeView")
            CaptureManagerstr = Class.forName("com.journeyapps.barcodescanner.CaptureManager")

            // Searches the whole content view tree, because the barcode view is looked up by class
            // and not by id.
            mDecoratedBarcodeView = findViewByClass(findViewById<View>(android.R.id.content)!!, DecoratedBarcodeViewstr)
            val captureManagerConstructor = CaptureManagerstr.getConstructor(
                Activity::class.java,
                DecoratedBarcodeViewstr
            )
            mCaptureManager = captureManagerConstructor.newInstance(this, mDecoratedBarcodeView)

            // initializeFromIntent reads the scan options that the launcher put into this intent,
            // such as the timeout. It has to run before decode starts reading frames.
            CaptureManagerstr.getMethod(
                "initializeFromIntent",
                Intent::class.java,
                Bundle::class.java
            ).invoke(mCaptureManager, intent, savedInstanceState)
            CaptureManagerstr.getMethod("decode").invoke(mCaptureManager)
        } catch (e: Exception) {
            DebugLog2.error("\n" +  e.stackTraceToString())
        }

        val findID_Backbtn = findViewByIdByReflection("import_qrcode_backbtn") as? Button
        val findID_AuthBtn = findViewByIdByReflection("import_qrcode_auth_btn") as? Button
        findID_Backbtn?.setOnClickListener {
            finishQRCodeCustomActivity(false, true)
        }
        // Setting isFinished to true makes onResume finish this screen. The scanner then returns
        // no contents, and the import activity, seeing isBackEnabled false, closes without a
        // callback.
        findID_AuthBtn?.setOnClickListener {
            val intent = Intent(this, MagicMRSImportAuthCodeActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            Settings2.isBackEnabled = false
            Settings2.isFinished = true
        }
        // Registered with this activity as lifecycle owner, so back presses cancel the scan
        // instead of only closing this screen.
        onBackPressedDispatcher.addCallback(this, backPressedCallback())
    }

    override fun onResume() {
        super.onResume()
        DebugLog2.debug("isQRCodeToAuthCode = " + Settings2.isFinished)
        // Set by the auth-code button, so returning here closes the screen at once instead of
        // resuming the camera.
        if (Settings2.isFinished) {
            finish()
            return
        }
        if (mCaptureManager != null) {
            mCaptureManager!!.javaClass.getMethod("onResume").invoke(mCaptureManager)
        }

        // 권한 거절시 즉시 QR인증 모듈 호출
        if (!isFirstResume && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
            != PackageManager.PERMISSION_GRANTED
        ) {
            finishQRCodeCustomActivity(true, false)
        }
        isFirstResume = false
    }

    override fun onPause() {
        super.onPause()
        if (mCaptureManager != null) {
            mCaptureManager!!.javaClass.getMethod("onPause").invoke(mCaptureManager)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mCaptureManager != null) {
            mCaptureManager!!.javaClass.getMethod("onDestroy").invoke(mCaptureManager)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (mCaptureManager != null) {
            // The manager's state is saved into the same bundle, so initializeFromIntent can
            // restore it after recreation.
            mCaptureManager!!.javaClass.getMethod(
                "onSaveInstanceState",
                Bundle::class.java
            ).invoke(mCaptureManager, outState)
        }
    }

    // QR 코드 관련 finish Activity
    private fun finishQRCodeCustomActivity(isDenied: Boolean, isCanceled: Boolean) {
        // CLEAR_TOP brings back the existing import activity task entry. The only new extras are
        // the flags, title and content.
        val intent = Intent(this, MagicMRSImportQRCodeActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // 권한 거절
        if (isDenied) {
            intent.putExtra("isDenied", true)
        }
        // 사용자 취소 파라미터
        if (isCanceled) {
            intent.putExtra("isCanceled", true)
        }
        intent.putExtra("title", mTitle)
        intent.putExtra("content", mContent)
        startActivity(intent)
        // 종료 애니메이션 제거
        removeAnimation()
        finish()
    }

    // 스크린플래그 설정
    private fun setScreenFlag(screenFlag: Boolean) {
        if (screenFlag) {
            this.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    // BackPressed Event
    private fun backPressedCallback() = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finishQRCodeCustomActivity(false, true)
        }
    }

    // 뷰 트리에서 지정한 클래스의 뷰 찾기
    private fun findViewByClass(view: View, targetClass: Class<*>): Any? {
        // Depth-first search in child order that returns the first match; it returns null when no
        // view in the tree matches.
        if (targetClass.isInstance(view)) {
            return view
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                val result = findViewByClass(child, targetClass)
                if (result != null) {
                    return result
                }
            }
        }
        return null
    }

    // build: html 코드 사용하기 위해
    private fun String.fromHtmlCompat() =
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)

    private fun removeAnimation() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                0,
                0,
                0
            )
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overridePendingTransition(0, 0)
        }
    }

    private fun setContentViewByReflection(layoutName: String) {
        try {
            // R.java 안의 특정 레이블 가져와서 ID로 변경
            val layoutId = R.layout::class.java
                .getDeclaredField(layoutName)
                .getInt(null)
            setContentView(layoutId)

        } catch (e: Exception) {
            // A failure is only printed, and the later view lookups then return null.
            e.printStackTrace()
        }
    }

    private fun findViewByIdByReflection(viewName: String): View? {
        var reflectionView: View? = null
        try {

            // R.java 안의 특정 레이블 가져와서 ID로 변경
            val viewId = R.id::class.java.getDeclaredField(viewName).getInt(null)
            reflectionView =findViewById<View>(viewId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return reflectionView
    }
}
