/*
 * Runs an issue flow in which the user taps issue, authenticates on a screen that returns a
 * result, and, when the view model marks the flow important, goes on to a completion screen. Taps
 * go to the view model, whose moveCert and moveComplete events this activity observes to navigate
 * through mover. Each target is started with one of two launchers, whose callbacks either move on
 * or end with RESULT_OK.
 */
package com.quasarix.auth.presentation.quasarix.views

import android.content.Intent
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import com.quasarix.mover.TargetType
import com.quasarix.util.android.observe
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AuthStateStore
import unnamed.MoveTarget2
import unnamed.STLcnt

@AndroidEntryPoint
class QuasarixCertificationIssueActivity : Hilt_QuasarixCertificationIssueActivity() {

    @Inject
    lateinit var accountManger: AuthStateStore

    private val viewModel: QuasarixCertificationIssueViewModel by viewModels()

    private lateinit var authLauncher: ActivityResultLauncher<Intent>
    private lateinit var completeLauncher: ActivityResultLauncher<Intent>

    /**
     * Both launchers must be registered here, before the activity reaches STARTED, because
     * registerForActivityResult throws if called later.
     */
    override fun launcher() {
        authLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                // Only an important flow continues to the completion screen; otherwise the
                // authentication result alone finishes the flow.
                if(viewModel.isImportant){
                    viewModel.moveToComplete()
                }
                else{
                    setResult(RESULT_OK)
                    finish()
                }

            }
        }
        // Passes the completion screen's RESULT_OK back to this activity's caller; any other
        // result leaves this screen open.
        completeLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    override fun observer() {
        // An adult account goes straight to member info input, others to choosing an
        // authentication way. The boolean extra from the incoming intent is forwarded, defaulting
        // to false when absent.
        viewModel.moveCert.observe(this) {
            mover.navigate(
                MoveTarget2(
                    if (accountManger.isAdult) TargetType.MEMBER_INFO_INPUT
                    else TargetType.SELECT_AUTH_WAY,
                    this,
                    bundleOf(
                        STLcnt.STLcoi(-775944478, -174940701, byteArrayOf(), false) to intent.getBooleanExtra(
                            STLcnt.STLcoi(-775944478, -174940701, byteArrayOf(), false),
                            false
                        ),
                    ),
                    launcher = authLauncher,
                )
            )
        }
        // Forwards two boolean extras from the incoming intent, each false when absent.
        viewModel.moveComplete.observe(this) {
            mover.navigate(
                MoveTarget2(
                    TargetType.QUASARIX_CERTIFICATION_ISSUE_COMPLETE,
                    this,
                    bundleOf(
                        STLcnt.STLcoo(-1378569763, byteArrayOf(), -745282401, -295915873, -199325710, false) to intent.getBooleanExtra(
                            STLcnt.STLcoo(-1378569763, byteArrayOf(), -745282401, -295915873, -199325710, false),
                            false
                        ),
                        STLcnt.STLcoi(-775944478, -174940701, byteArrayOf(), false) to intent.getBooleanExtra(
                            STLcnt.STLcoi(-775944478, -174940701, byteArrayOf(), false),
                            false
                        ),
                    ),
                    launcher = completeLauncher
                )
            )
        }
    }

    override fun initUI() {
        setContent {
            QuasarixCertificationIssueScreen(
                isImportant = viewModel.isImportant,
                onBack = {
                    finish()
                },
                onIssueClick = {
                    viewModel.startIssue()
                }
            )
        }
    }
}
