/*
 * Shows the welcome-completion screen, passing it the account's customer name, the view model's
 * curation list and image-download flag, and its junior flag. The list starts empty and the flag
 * false until their flows emit, and the list is fetched once when the composition starts. When the
 * screen's click callback runs, it dispatches a call with this activity and a decoded string, then
 * moves to interest selection for junior users or to curation home otherwise. It then finishes
 * this activity.
 */
package com.quasarix.intro.presentation.onboard.views.completewelcome

import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quasarix.mover.TargetType
import dagger.hilt.android.AndroidEntryPoint
import unnamed.CallDispatcher
import unnamed.MoveTarget
import unnamed.StringDecoder

@AndroidEntryPoint
class CompleteWelcomeActivity: Hilt_CompleteWelcomeActivity() {
    companion object {
        val TAG = "CompleteWelcomeActivity"
    }

    private val viewModel: CompleteWelcomeViewModel by viewModels()

    override fun initUI() {
        setContent {
            // The list is collected only while the lifecycle is at least STARTED.
            val cratListData by viewModel.cratListFlow.collectAsStateWithLifecycle(listOf())
            val finishDownloadImgData by viewModel.finishDownloadImg.collectAsStateWithLifecycle(false)

            CompleteWelcomeScreen(appOptionManager.getAccountInfo().loginInfo.cstNm,
                cratListData,
                viewModel.isJunior,
                finishDownloadImgData,
                onClick = {
                    // Indirect call that receives this activity and an encoded string
                    CallDispatcher.dispatch(
                            null,
                            CallDispatcher.ACTIVITY_TEXT_CALL,
                            arrayOf(
                                    this@CompleteWelcomeActivity,
                                    StringDecoder.decode(2015438107, -1942036682, byteArrayOf(), false)
                            )
                    )
                    mover.move(
                            MoveTarget(
                                    if (viewModel.isJunior) TargetType.SELECT_INTERESTS
                                    else TargetType.CURATION_HOME,
                                    this@CompleteWelcomeActivity
                            )
                    )
                    finish()
                }
            )

            // Keying on Unit runs the fetch on first composition only, not on recompositions
            // caused by the collected state changing.
            LaunchedEffect(Unit) {
                viewModel.fetchCratList()
            }
        }
    }
}
