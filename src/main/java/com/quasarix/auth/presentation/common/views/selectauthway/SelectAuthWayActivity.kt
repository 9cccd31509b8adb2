/*
 * Hosts the screen where the user picks an authentication method, binding a Hilt-provided view
 * model to a Compose screen and turning its move events into navigation. initUI collects snackbar,
 * popup and progress flows and passes them with the adult flag from the injected store; a method
 * click goes to isServiceInspection. observer launches targets through the launcher registered in
 * launcher(), whose callback clears auth state and forwards the result before closing. Back
 * handling and onNewIntent also close the screen, depending on jobKind.
 */
package com.quasarix.auth.presentation.common.views.selectauthway

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quasarix.common.model.enums.JobKind
import com.quasarix.util.android.observe
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.data.QuasarixSnackbarData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AuthStateStore
import unnamed.MoveTarget
import unnamed.STLcnt

@AndroidEntryPoint
class SelectAuthWayActivity : Hilt_SelectAuthWayActivity() {

    /**
     * Scoped to this activity by viewModels(), so its flows and jobKind survive configuration
     * changes.
     */
    private val selectWayViewModel: SelectAuthWayViewModel by viewModels()

    /**
     * isAdult is read on each composition; both isJunior and isJuniorTheme are its negation.
     */
    @Inject lateinit var accountManger: AuthStateStore

    /**
     * Assigned only in launcher(); if observer's navigation ran before that, this lateinit access
     * would throw.
     */
    private lateinit var activityResultLauncher : ActivityResultLauncher<Intent>

    override fun initUI(){
        setContent {
            val jobKind  = selectWayViewModel.jobKind
            // The supplied values are shown until each flow emits, and collection pauses while the
            // lifecycle is below STARTED.
            val snackbarData by selectWayViewModel.snackbarData.collectAsStateWithLifecycle(QuasarixSnackbarData())
            val showPopupData by selectWayViewModel.showPopup.collectAsStateWithLifecycle(
                PopupData(message = STLcnt.STLcoi(1753599077, 208138886, byteArrayOf(), false))
            )
            val progressDialog by selectWayViewModel.progressDialog.collectAsStateWithLifecycle(initialValue = false)

            SelectAuthWayScreen(
                isJunior = !accountManger.isAdult,
                snackbarData = snackbarData,
                onBack = {
                    finish()
                },
                jobKind = jobKind,
                popupState = showPopupData,
                isJuniorTheme = !accountManger.isAdult,
                showProgress = progressDialog,
                onSelectWayClick = {
                    selectWayViewModel.isServiceInspection(it)
                },
            )
        }
    }


    override fun launcher() {
        // registerForActivityResult must be called before the activity reaches STARTED, which is
        // why this lives in its own setup step.
        activityResultLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) {
                // On a matching result code the stored auth origin is cleared and the same code is
                // passed to this screen's caller; any other code leaves this screen open.
                if (it.resultCode == (if (STLcnt.STLcoo(-600637826, byteArrayOf(), 443342792, -586224521, 1975217936, false).toInt() > -2) -1 else -2)) {
                    selectWayViewModel.clearAuthFrom()
                    setResult(it.resultCode)
                    finish()
                }
            }
    }
    override fun listener() {
        onBackPressedListener {
            // During member join, back closes the whole task rather than returning a result.
            if (selectWayViewModel.jobKind == JobKind.JOB_MEMBER_JOIN) {
                finishAffinity()  // Finish all the stacked up Activities
            } else {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
        }
    }

    override fun observer(){
        selectWayViewModel.move.observe(this) {
            mover.navigate(
                target = MoveTarget(
                    context = this,
                    type = it,
                    extra = bundleOf(
                        STLcnt.STLcog(byteArrayOf(), 1506041928, 1840157356, false) to this.intent.getBooleanExtra(STLcnt.STLcog(byteArrayOf(), 1506041928, 1840157356, false), false)
                    ),
                    launcher = activityResultLauncher,
                ),
            )
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The new intent is only inspected, not stored with setIntent, so observer keeps reading
        // extras from the original intent.
        if (intent.getBooleanExtra(STLcnt.STLcoh(737398276, byteArrayOf(), 18795748, false), false) && selectWayViewModel.jobKind != JobKind.JOB_MEMBER_JOIN) {
            setResult(if (STLcnt.STLcoo(-600637826, byteArrayOf(), 443342792, -586224521, 1975217936, false).toInt() > -2) -1 else -2)
            finish()
        }
    }
}
