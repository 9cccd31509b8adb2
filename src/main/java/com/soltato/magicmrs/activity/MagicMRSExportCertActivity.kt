package com.soltato.magicmrs.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Html
import android.text.Spanned
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.soltato.magicmrs.MRSCertificate
import com.soltato.magicmrs.MRSDisplayInfo
import com.soltato.magicmrs.MagicMRSImporter
import com.soltato.magicmrs.MagicMRSResult
import com.soltato.magicmrs.R
import com.soltato.magicmrs.databinding.ActivityExportCertBinding
import com.soltato.magicmrs.qrcode.QRCodeImageGenerator
import com.soltato.magicmrs.qrcode.QrCodeData
import com.soltato.magicmrs.support.DebugLog2
import com.soltato.magicmrs.support.Settings2
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

/**
 * MAGIC MRS 온라인 인증서 가져오기 UI 화면
 */
class MagicMRSExportCertActivity : AppCompatActivity() {
    /**
     * Held in the companion object, so one callback is shared by every instance of this screen and
     * outlives it. finishWithResult calls it before finishing.
     */
    companion object CallbackHolder {
        var callback: ((MagicMRSResult) -> Unit)? = null
    }

    private lateinit var binding: ActivityExportCertBinding

    // 타이머 관련 변수
    private var timer: Timer? = null
    private var timerTask: TimerTask? = null

    // QR 코드
    private var qrGenerator: QRCodeImageGenerator? = null
    private var timedOut = false      // 타임아웃 처리 여부

    private var shouldStartTimer = true   // 타이머 시작 여부
    
    // Intent에서 전달받는 데이터 멤버 변수들
    private var mrsDisplayInfo: MRSDisplayInfo? = null
    private var mrsCertificate: MRSCertificate? = null
    private var clientR: String = ""
    private var serverR: String = ""
    private var serverCert: String = ""

    // MAGIC MRS Import/Export 모듈
    private val magicMrsImporter = MagicMRSImporter()

    // 유효시간
    private var sessionTime: Int = 180


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Settings2.screenOn = false
        // activity binding
        binding = ActivityExportCertBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Intent로부터 데이터 추출 및 UI 설정
        extractDataFromIntent()

        // 백버튼 동작 설정
        setupBackButton()
        
        // 백 프레스 콜백 설정
        onBackPressedDispatcher.addCallback(this, createBackCallback())
    }

    /**
     * Intent로부터 전달받은 데이터를 추출
     */
    private fun extractDataFromIntent() {
        // 화면 유지 설정
        val screenFlag = intent.getBooleanExtra("screenFlag", false)

        // UI 데이터
        val title = intent.getStringExtra("title")
        val content = intent.getStringExtra("content")
        
        // Import 파라미터
        val clientR = intent.getStringExtra("clientR")
        val serverR = intent.getStringExtra("serverR")
        val serverCert = intent.getStringExtra("serverCert")
        
        // Parcelable 데이터
        val displayInfo = intent.getParcelableCompat("mrsDisplayInfo", MRSDisplayInfo::class.java)
        val certificate = intent.getParcelableCompat("mrsCertificate", MRSCertificate::class.java)

        Settings2.manualAuth = false

        // 화면 켜짐 유지 설정
        keepScreenOn(screenFlag)

        title?.let { binding.exportCertTitle.text = toHtml(it) }
        content?.let { binding.exportCertMessage.text = toHtml(it) }

        // Set the initial time display
        binding.exportCertSessiontimeText2.text = formatTime(sessionTime)

        // 데이터가 모두 유효한 경우에만 인증 정보 설정
        if (displayInfo != null &&
            certificate?.signCert != null &&
            certificate.signPri != null &&
            !clientR.isNullOrBlank() &&
            !serverR.isNullOrBlank() &&
            !serverCert.isNullOrBlank()
        ) {
            setupUIFromIntentData(displayInfo)

            this.mrsDisplayInfo = displayInfo
            // 타이머 설정
            this.sessionTime = displayInfo.sessionTime?.takeIf { it != 0 } ?: 180
            this.mrsCertificate = certificate
            this.clientR = clientR
            this.serverR = serverR
            this.serverCert = serverCert
        }
    }

    /**
     * API 33 adds a typed getParcelableExtra. Older releases use the untyped call, and a value of
     * the wrong type becomes null.
     */
    private fun <T : Parcelable> Intent.getParcelableCompat(key: String, clazz: Class<T>): T? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getParcelableExtra(key, clazz)
        } else {
            @Suppress("DEPRECATION", "UNCHECKED_CAST")
            getParcelableExtra<Parcelable>(key) as? T
        }
    }

    /**
     * Intent 데이터를 기반으로 UI 설정
     */
    private fun setupUIFromIntentData(certificateInfo: MRSDisplayInfo) {
        showAuthCode(certificateInfo)
        setQRCodeImage(certificateInfo)
    }

    /**
     * 백버튼 설정
     */
    private fun setupBackButton() {
        binding.exportBackbtn.setOnClickListener {
            cancelAndClose()
        }
    }

    override fun onResume() {
        super.onResume()

        // The flag is cleared only after the timer and import have started. A later resume
        // therefore does not start a second session.
        if (shouldStartTimer) {
            // 레이아웃이 완전히 생성된 후 타이머 시작
            binding.exportCertLl.post {
                val certificateInfo = mrsDisplayInfo ?: return@post
                
                // 타이머 설정 및 시작 (timer 만료 시 자체적으로 MRSResult 세팅 후 액티비티 종료)
                setTimer(sessionTime)
                
                // 인증 세션 시작
                startAuth(certificateInfo.authCode)
                
                shouldStartTimer = false
            }
        }
    }

    /**
     * 백버튼 콜백 생성
     */
    private fun createBackCallback(): OnBackPressedCallback {
        return object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                cancelAndClose()
            }
        }
    }

    /**
     * 인증 취소 및 액티비티 종료
     */
    private fun cancelAndClose() {
        // Called with true when the user cancels. finishWithResult calls it with false after a
        // result has been delivered.
        magicMrsImporter.cancelImport(true)
        Settings2.screenOn = true
        finish()
    }

    /**
     * QR 코드 이미지 설정
     * 
     * @param exportCertResult 인증 정보 결과 객체
     */
    private fun setQRCodeImage(exportCertResult: MRSDisplayInfo) {
        val exportCertCertQr = QrCodeData(exportCertResult.authCode)
        val qrCodeString = exportCertCertQr.qrString

        // 뷰 크기에 맞춘 정사각형 QR 코드 생성
        val qrImg = binding.exportCertIv
        // Measured sizes are only known after layout. Posting avoids a zero-sized QR image.
        qrImg.post {
            val w = qrImg.measuredWidth
            val h = qrImg.measuredHeight

            // Uses the smaller side so the square code fits the view, e.g. 600x400 gives 400.
            val qrSize =
                if (w > h) {
                    h
                } else {
                    w
                }

            qrGenerator =
                QRCodeImageGenerator(
                    this,
                    qrCodeString,
                    qrSize,
                    qrSize,
                ) { bitmap ->
                    qrImg.setImageBitmap(bitmap)
                }
            qrGenerator?.show()
        }
    }

    /**
     * 인증 세션 시작
     * 
     * @param authCode 인증 코드
     */
    private fun startAuth(authCode: String) {
        val mrsCert = mrsCertificate ?: return
        magicMrsImporter.importCertificate(
            mrsCert, 
            authCode,
            clientR,
            serverR,
            serverCert
        ) { result, _ ->
                if (result.errorCode == 0) {
                    // 성공 시 빈 결과 전달
                    val magicMRSResult = MagicMRSResult(0, "")
                    finishWithResult(magicMRSResult)
                } else {
                    val magicMRSResult = MagicMRSResult(
                        result.errorCode,
                        result.errorDescription
                    )

                    // Only the failure path resets screenOn. The success path leaves it as it is.
                    Settings2.screenOn = false
                    finishWithResult(magicMRSResult)
                }
            }
    }

    /**
     * 최종 결과 전달 및 액티비티 종료
     * 
     * @param magicMrsResult MAGIC MRS 결과
     */
    private fun finishWithResult(magicMrsResult: MagicMRSResult) {
        // magicMrsResult 데이터 콜백 전달
        callback?.invoke(magicMrsResult)
        DebugLog2.debug("magicMRSResult\n${magicMrsResult.errorCode}\n${magicMrsResult.errorDescription}")
        // 액티비티 종료
        finish()
        // 컨트롤러 종료
        magicMrsImporter.cancelImport(false)
    }

    /**
     * 인증 코드 표시
     * 
     * @param exportCertResult 인증 정보 결과 객체
     */
    private fun showAuthCode(exportCertResult: MRSDisplayInfo) {
        // authCode needs at least 8 characters or slice throws. Only the first 8 are shown, as two
        // groups of 4.
        binding.authcodeFirst.text = exportCertResult.authCode.slice(IntRange(0, 3))
        binding.authcodeSecond.text = exportCertResult.authCode.slice(IntRange(4, 7))
    }

    /**
     * 타이머 설정
     * 
     * @param sessionTime 세션 시간(초)
     */
    private fun setTimer(sessionTime: Int) {
        var secondsLeft = sessionTime.toLong()

        timer = Timer()

        timerTask =
            object : TimerTask() {
                override fun run() {
                    runOnUiThread {
                        // Runs on the UI thread, so secondsLeft and the view are not touched from
                        // the timer thread.
                        secondsLeft--

                        // 세션 타임 string 변환
                        binding.exportCertSessiontimeText2.text = formatTime(secondsLeft.toInt())

                        // 타임아웃 체크
                        if (secondsLeft <= 0 && !timedOut) {
                            // The timer keeps firing until onDestroy cancels it. This flag makes
                            // sure the timeout result is delivered only once.
                            timedOut = true

                            // Marks that the session expired. extractDataFromIntent resets it to
                            // false at start.
                            Settings2.manualAuth = true

                            // 세션 타임아웃시
                            val magicMRSResult = MagicMRSResult(1004, "")

                            finishWithResult(magicMRSResult)
                        }
                    }
                }
            }

        // The delay is 0, so the first tick runs at once and shows one second less than
        // sessionTime. For 180, it shows 179 immediately and reaches 0 about 179 seconds later.
        timer?.schedule(timerTask, 0, 1000L)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops ticks that would otherwise update the binding after the activity is destroyed.
        timer?.cancel()
        timerTask?.cancel()
        qrGenerator?.dismiss()
        magicMrsImporter.cancelImport(false)
    }

    /**
     * 화면 켜짐 유지 설정
     * 
     * @param screenFlag 화면 켜짐 유지 플래그
     */
    private fun keepScreenOn(screenFlag: Boolean?) {
        if (screenFlag == true) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    /**
     * 시간 포맷팅 (MM:SS)
     * 
     * @param timeInSeconds 시간(초)
     * @return 포맷팅된 시간 문자열
     */
    private fun formatTime(timeInSeconds: Int): String {
        // Hours are dropped. For example, 3725 seconds gives 2 minutes 5 seconds, and 180 gives 3
        // and 0.
        val minutes = (timeInSeconds % 3600) / 60
        val seconds = timeInSeconds % 60
        val format = this.getString(R.string.magicmrs_export_cert_timer_format)
        return String.format(Locale.getDefault(), format, minutes, seconds)
    }

    private fun toHtml(str: String): Spanned {
        return Html.fromHtml(str, Html.FROM_HTML_MODE_LEGACY)
    }
}
