/*
 * Hosts a Compose email entry screen backed by EmailInputViewModel. initUI turns the view model's
 * flows into Compose state and loads the email domain list once. It sends the typed text and the
 * submit click back to the view model. listener and observer handle back presses and the
 * MoveToNext side effect, moving to other screens through mover.
 */
package com.quasarix.common.presentation.email

import android.content.Intent
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quasarix.common.presentation.email.data.EmailInputUiState
import com.quasarix.common.presentation.email.data.MoveToNext
import com.quasarix.mover.TargetType
import com.quasarix.util.android.observe
import com.quasarix.util.compose.component.PopupData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AuthStateStore
import unnamed.MoveTarget
import unnamed.STLcnt

@AndroidEntryPoint
class EmailInputActivity : Hilt_EmailInputActivity() {
    /**
     * Obtained through viewModels(), so the instance belongs to this activity and is kept across
     * configuration changes.
     */
    private val viewModel: EmailInputViewModel by viewModels()

	@Inject
	lateinit var accountManger: AuthStateStore
    override fun initUI() {
        setContent {
            val uiState by viewModel.uiState.collectAsStateWithLifecycle(
                EmailInputUiState()
            )
            val popupData by viewModel.showPopup.collectAsStateWithLifecycle(
                PopupData(false, bodyText = STLcnt.STLcom(804449178, 2014178300, -1490134138, ByteArray(0), false))
            )
            val isShowProgress by viewModel.progressDialog.collectAsStateWithLifecycle(initialValue = false)
            val emailList by viewModel.emailList.collectAsStateWithLifecycle()

            // Holds the latest text reported by emailState; onClick validates this copy, so a
            // submit sends whatever the last callback delivered.
            var inputText by remember {
                mutableStateOf(STLcnt.STLcom(804449178, 2014178300, -1490134138, ByteArray(0), false))
            }
            // 화면 진입 시 한 번 이메일 목록을 조회한다
            LaunchedEffect(Unit) {
                viewModel.getEmailList()
            }

            EmailInputScreen(
                isActiveLoading = isShowProgress,
                popupData = popupData ?: PopupData(bodyText = ""),
                isEnabledBottomBtn = uiState.isEnabledBottomBtn,
                isShowTitle = uiState.isShowTitle,
                isDuplicationError = uiState.isDuplicationEmail,
                domainLists = emailList,
                onBackClick = {
                    onBackPressedDispatcher.onBackPressed()
                },
                onClick = {
                    viewModel.validEmail(inputText)
                },
                emailState = { isEnabledBottomBtn, email, isError ->
                    inputText = email
                    // 입력 상태에 맞춰 화면 상태를 갱신한다
                    viewModel.setUiState(
                        EmailInputUiState(
                            isEnabledBottomBtn,
                            isError.not()
                        )
                    )
                    viewModel.setDuplicationEmail(false) // 중복 이메일 상태 초기화
                }
            )
        }
    }

    override fun listener() {
        onBackPressedListener {
            // Returns to MEMBER_INFO_INPUT when isAdult is true, otherwise to SELECT_AUTH_WAY;
            // CLEAR_TOP with SINGLE_TOP reuses an existing target instance in the task and drops
            // the activities above it.
            mover.move(
                MoveTarget(
                    TargetType.MEMBER_INFO_INPUT.takeIf { accountManger.isAdult } ?:
                        TargetType.SELECT_AUTH_WAY,
                    this,
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                )
            )
        }
    }

    override fun observer() {
        viewModel.sideEffect.observe(this) {
            // Only MoveToNext is handled here, which leads on to SIMPLE_PASSWORD_INPUT.
            when(it) {
                MoveToNext -> mover.move(MoveTarget(TargetType.SIMPLE_PASSWORD_INPUT, this))
            }
        }
    }
}
