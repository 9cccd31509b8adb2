/*
 * Shows a service-inspection notice and, when allowed, runs an emergency login flow from it.
 * initUI picks one of three ServiceInspectionScreen variants, and each one shows the inspection
 * start and end times joined by " ~ ". In the emergency variant, a login click calls the view
 * model, and observer handles the side effects it emits. MoveEmcgCert sets the auth request type
 * and origin, then opens member-info input through emergencyLauncher, and a RESULT_OK result
 * triggers fetchEmergencyLogin. MoveWeb opens a web view and FinishApp closes the task's
 * activities, so launcher must have run before a MoveEmcgCert arrives.
 */
package com.quasarix.intro.presentation.serviceinspection.view

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quasarix.common.model.enums.AuthFrom
import com.quasarix.common.model.enums.AuthRequestType
import com.quasarix.intro.presentation.serviceinspection.model.FinishApp
import com.quasarix.intro.presentation.serviceinspection.model.MoveEmcgCert
import com.quasarix.intro.presentation.serviceinspection.model.MoveWeb
import com.quasarix.mover.TargetType
import com.quasarix.util.android.observe
import com.quasarix.util.android.toYNBoolean
import com.quasarix.util.compose.component.PopupData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AuthStateStore
import unnamed.AuthStateStore2
import unnamed.MoveRequest
import unnamed.StringDecoder
import unnamed.SystemName

@AndroidEntryPoint
class ServiceInspectionActivity : Hilt_ServiceInspectionActivity() {

    /**
     * Assigned only in launcher(). Because it is lateinit, reading it in observer before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var emergencyLauncher: ActivityResultLauncher<Intent>

    /**
     * Its isVerified picks the second screen variant, and its isAdult is passed as isJunior as it
     * stands.
     */
    @Inject
    lateinit var accountManger: AuthStateStore

    /**
     * Written just before navigating to member-info input, so that screen sees a phone auth
     * request coming from emergency login.
     */
    @Inject
    lateinit var jobInfoManager: AuthStateStore2

    companion object {
        const val TAG = "ServiceInspectionActivity"
    }

    /**
     * 비즈니스 로직 관련 ViewModel
     */
    private val viewModel: ServiceInspectionViewModel by viewModels()

    /**
     * init UI Components
     */
    override fun initUI() {
        setContent {
            // emergency login is offered only when enabled and a stored value is present
            if (appOptionManager.getNotice().emergencyLoginYn.toYNBoolean() && dataStoreManager.getString(
                    StringDecoder.decode(1596616764, byteArrayOf(), -1108193995, 1657071344, -697123555, false),
                    StringDecoder.decode(byteArrayOf(), -15852436, -313165000, -99184428, false)
                ).isNotEmpty()
            ) {
                // The initial value false keeps the progress indicator hidden until the view model
                // emits.
                val progressDialog by viewModel.progressDialog.collectAsStateWithLifecycle(false)
                // This default popup data is shown until showPopup emits its first value.
                val popupData by viewModel.showPopup.collectAsStateWithLifecycle(
                    PopupData(message = StringDecoder.decode(byteArrayOf(), -15852436, -313165000, -99184428, false))
                )

                // Only this variant sets isEmergencyLogin and wires clickLogin; the other two pass
                // just the time range, and the last also omits isJunior.
                ServiceInspectionScreen(
                    isVisible = progressDialog,
                    popupData = popupData,
                    message = appOptionManager.getNotice().let { "${it.noticeInspectionStartDateTime} ~ ${it.noticeInspectionEndDateTime}" },
                    isEmergencyLogin = true,
                    clickLogin = {
                        viewModel.fetchEmergencyScrCer()
                    }
                )
            } else if (accountManger.isVerified) ServiceInspectionScreen(
                message = appOptionManager.getNotice()
                    .let { "${it.noticeInspectionStartDateTime} ~ ${it.noticeInspectionEndDateTime}" },
                isJunior = accountManger.isAdult
            ) else ServiceInspectionScreen(
                message = appOptionManager.getNotice()
                    .let { "${it.noticeInspectionStartDateTime} ~ ${it.noticeInspectionEndDateTime}" }
            )

        }
    }

    /**
     * register launcher
     */
    override fun launcher() {
        // Android requires result launchers to be registered before the activity is started, so
        // this must be called early in the lifecycle. Results other than RESULT_OK, such as a
        // cancelled screen, are ignored.
        emergencyLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) viewModel.fetchEmergencyLogin()
            }
    }

    /**
     * register observer
     */
    override fun observer() {
        // Observed with this activity as the lifecycle owner; each branch of the when handles one
        // side-effect type.
        viewModel.sideEffectState.observe(this) { state ->
            when (state) {
                is MoveEmcgCert -> {
                    jobInfoManager.setAuthRequestType(AuthRequestType.PHONE)
                    jobInfoManager.setAuthFrom(AuthFrom.EMERGENCY_LOGIN)
                    // Passing emergencyLauncher makes the member-info screen report back through
                    // the callback registered in launcher().
                    mover.navigate(
                        MoveRequest(
                            TargetType.MEMBER_INFO_INPUT, this@ServiceInspectionActivity,
                            launcher = emergencyLauncher
                        )
                    )
                }

                is MoveWeb -> mover.navigate(
                    MoveRequest(
                        TargetType.WEB_VIEW,
                        this,
                        bundleOf(
                            StringDecoder.decode(-706105352, -515686663, byteArrayOf(), false) to
                                "${SystemName.Main.getBaseUrl()}/quasarix/emergency/emergencyMenu.html"
                        )
                    )
                )

                is FinishApp -> finishAffinity()
            }
        }
    }
}
