/*
 * Takes a scan request type from its intent, sets up the shared OCR reader profile for that type,
 * checks permissions and then opens the ID card or paper camera screen. Control starts in start(),
 * which puts the type into the intent, and onCreate reads it back, applies setMIDReaderProfile and
 * branches to the matching permission check. A granted permission opens the camera through
 * cameraLauncher, whose result code is passed back as this activity's result. Denied or
 * never-asked permissions set _popup, which the Compose content draws, and every cancel path
 * empties SelectImageStore before finishing.
 */
package com.quasarix.core_libs.quariro

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.quariro.mobile.data.MIDReaderProfile
import com.quasarix.base.BaseActivity
import com.quasarix.core_libs.quariro.data.MScanRequestType
import com.quasarix.core_libs.quariro.view.camera.PaperCameraActivity
import com.quasarix.core_libs.quariro.view.idcard.IdCardCameraActivity
import com.quasarix.mover.TargetType
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.Popup
import com.quasarix.util.compose.component.PopupType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.MoveTarget
import unnamed.STLcnt
import unnamed.SelectImageStore

class MScanOcrActivity : BaseActivity() {
    /**
     * Starts hidden, and each popup button puts back this same hidden value before acting, so the
     * popup disappears before the activity finishes.
     */
    private val _popup: MutableStateFlow<PopupData> = MutableStateFlow(
        PopupData(isShow = false, message = STLcnt.STLcol(1717446832, -867095565, ByteArray(0), -362045680, false))
    )
    val popup: StateFlow<PopupData> = _popup.asStateFlow()

    /**
     * Created as a field initializer so it is registered before the activity reaches STARTED, as
     * the Activity Result API requires. RESULT_OK from the camera is passed on as this activity's
     * own OK, and any other code, including a back press, takes the cancel path.
     */
    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        when (it.resultCode) {
            RESULT_OK -> {
                setResult(RESULT_OK)
                finish()
            }
            else -> {
                finishResultCancel()
            }
        }
    }

    /**
     * Sends an empty list through SelectImageStore together with RESULT_CANCELED, so collectors of
     * that store see no images for a cancelled scan.
     */
    private fun finishResultCancel() {
        SelectImageStore.emitImages(emptyList())
        setResult(RESULT_CANCELED)
        finish()
    }

    /**
     * Gets the profile object from MDataProvider and changes its fields in place, setting shared
     * options first and the type-specific crop flag last.
     */
    private fun setMIDReaderProfile(type: MScanRequestType?) {
        // MIDReaderProfile 설정하기
        val readerProfile = MDataProvider.getReaderProfile()
        readerProfile.DEBUGABLE = true
        readerProfile.SAVE_IMAGE = false                         // 로컬에 인식된 이미지 파일을 저장을 할 것인지 설정
        readerProfile.NEED_ENC_IMAGE_DATA = false                // 로컬에 저장되는 인식된 이미지를 암호화할 것인지 설정
        readerProfile.NEED_ENC_TEXT_DATA = false                 // 로컬에 인식 결과를 암호화할 것인지 설정
        readerProfile.SET_USE_MANUAL_CROP = true
        readerProfile.SET_USER_SCREEN_PORTRAIT = true            // 단말기의 현재 화면방향을 사용할지 여부
        readerProfile.ENC_FILE_NAME = STLcnt.STLcoi(1183179908, 1895798045, byteArrayOf(), false)
        readerProfile.ENCRYPT_MODE_TYPE = MIDReaderProfile.ENC_MODE_AES256 // 로컬 저장시 어떤 암호방식으로 암호화할 것인지 설정
        readerProfile.NO_RRN = false                             // 로컬 저장시 RRN(주민등록번호)를 저장할것인지 설정
        readerProfile.SAVE_IMAGE_MODE = false                    // 영상 이미지 저장시 타입을 설정
        readerProfile.CHECK_VALIDATION = false
        // Always replaced by the branch below: 1 when the deep-learning module is enabled, 5 when
        // it is not.
        readerProfile.PASS_FRAMES_PER_USE = 5
        readerProfile.ISGRAY_CHECK_PIXEL_SPACING = 20            // 회색계열의 공란 픽셀로 인식될 영역의 픽셀 간격
        readerProfile.ISGRAY_DETERMINE_RATIO = 90                // 회색 계열로 판단할 RGB편차 값
        readerProfile.SERIAL_NUMBER_MASKING = false              // 저장되는 이미지의 시리얼넘버 부분 마스킹 처리 여부

        // ---- Auto Crop 모드 설정 ----- //
        if (MDataProvider.isDeepLearningModuleEnabled) {
            readerProfile.USE_DEEP_LEARNING_AUTO_CROP = true     // 딥러닝 모듈 사용 여부 설정
            readerProfile.PASS_FRAMES_PER_USE = 1                // 딥러닝 모듈 사용 시, 프레임 확인 1회로 수정
        } else {
            readerProfile.USE_DEEP_LEARNING_AUTO_CROP = false    // 딥러닝 모듈 사용 여부 설정
            readerProfile.PASS_FRAMES_PER_USE = 5                // 딥러닝 모듈이 사용되지 않았을 경우 복구
        }

        readerProfile.USE_MOTION_DETECTION = false
        // Paper turns deep-learning paper crop off and IdCard turns it on. A null type changes
        // nothing here, so the flag keeps whatever value the profile already had.
        when (type) {
            MScanRequestType.Paper -> {
                readerProfile.USE_DEEP_LEARNING_AUTO_CROP_PAPER = false  // 전표 딥러닝 크롭 기능 사용 여부 설정
            }
            MScanRequestType.IdCard -> {
                readerProfile.USE_DEEP_LEARNING_AUTO_CROP_PAPER = true   // 신분증 딥러닝 크롭 기능 사용 여부 설정
            }
            else -> {
            }
        }

        MDataProvider.setReaderProfile(0)
    }

    /**
     * Runs in lifecycleScope, so the request is cancelled if the activity is destroyed first.
     * Denied and never-asked go to the same settings popup.
     */
    private fun checkPermissionIdCard() {
        lifecycleScope.launch {
            requestPermission(permissionsIdCard)
                .isGranted { startIdCardCameraActivity() }
                .isDenied { showPermissionDialog() }
                .isNeverAsked { showPermissionDialog() }
        }
    }

    private fun checkPermissionPaper() {
        lifecycleScope.launch {
            requestPermission(permissionsPaper)
                .isGranted { startPaperCameraActivity() }
                .isDenied { showPermissionDialog() }
                .isNeverAsked { showPermissionDialog() }
        }
    }

    /**
     * Both buttons end the screen with a cancel. The positive button opens the app's permission
     * settings through mover and then finishes right away, so this screen does not wait for the
     * user to come back.
     */
    private fun showPermissionDialog() {
        _popup.value = PopupData(
            isShow = true,
            type = PopupType.TEXT,
            message = getString(R.string.permission_must_need_msg_inzi, getString(com.quasarix.base.R.string.common_permission_camera)),
            positiveText = getString(R.string.btn_go_setting),
            negativeText = getString(R.string.btn_next),
            negativeInvoker = {
                _popup.value = PopupData(isShow = false, message = STLcnt.STLcol(1717446832, -867095565, ByteArray(0), -362045680, false))
                finishResultCancel()
            },
            onConfirm = {
                _popup.value = PopupData(isShow = false, message = STLcnt.STLcol(1717446832, -867095565, ByteArray(0), -362045680, false))
                mover.navigate(
                    target = MoveTarget(
                        type = TargetType.APP_PERMISSION_SETTING,
                        context = this
                    )
                )
                finishResultCancel()
            },
        )
    }

    /**
     * Goes through cameraLauncher, so the result comes back to the callback registered above.
     */
    private fun startIdCardCameraActivity() {
        val cameraIntent = Intent(this, IdCardCameraActivity::class.java)

        mover.navigate(
            launcher = cameraLauncher,
            intent = cameraIntent,
        )
    }

    /**
     * Uses the same launcher as the ID card path, so both camera screens end through one result
     * callback.
     */
    private fun startPaperCameraActivity() {
        val cameraIntent = Intent(this, PaperCameraActivity::class.java)

        mover.navigate(
            launcher = cameraLauncher,
            intent = cameraIntent,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On API 33 and above the typed overload is used. Older levels use the untyped call with a
        // safe cast, so an extra of another type becomes null and is handled as unknown below.
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(
                STLcnt.STLcor(-1049340511, -258135742, -2002416041, 834849173, byteArrayOf(), false),
                MScanRequestType::class.java
            )
        } else {
            intent.getSerializableExtra(
                STLcnt.STLcor(-1049340511, -258135742, -2002416041, 834849173, byteArrayOf(), false)
            ) as? MScanRequestType
        }

        // Runs before any permission check, so the profile is already set when a camera screen
        // opens.
        setMIDReaderProfile(type)
        // A null or unknown type calls finishResultCancel, but this onCreate call still goes on to
        // setContent below.
        when (type) {
            MScanRequestType.Paper -> {
                checkPermissionPaper()
            }
            MScanRequestType.IdCard -> {
                checkPermissionIdCard()
            }
            else -> finishResultCancel()
        }

        // The only UI is the popup. collectAsStateWithLifecycle stops collecting below STARTED,
        // and nothing is drawn while isShow is false.
        setContent {
            val popup by popup.collectAsStateWithLifecycle()
            if (popup.isShow) {
                Popup(
                    data = popup,
                )
            }
        }
    }

    companion object {
        /**
         * Chosen once, by SDK level, when the companion object is first used.
         */
        val permissionsIdCard = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                arrayOf<String>()
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                arrayOf<String>()
            }
            else -> {
                arrayOf<String>()
            }
        }

        /**
         * Chosen by SDK level in the same way as permissionsIdCard and passed to requestPermission
         * on the paper path.
         */
        val permissionsPaper = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                arrayOf<String>()
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                arrayOf<String>()
            }
            else -> {
                arrayOf<String>()
            }
        }

        /**
         * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start this screen. The request type
         * goes in as a Serializable extra under the same key that onCreate reads.
         */
        fun start(context: Context, type: MScanRequestType) {
            context.startActivity(
                Intent(context, MScanOcrActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    putExtra(
                        STLcnt.STLcor(-1049340511, -258135742, -2002416041, 834849173, byteArrayOf(), false),
                        type
                    )
                }
            )
        }
    }
}
