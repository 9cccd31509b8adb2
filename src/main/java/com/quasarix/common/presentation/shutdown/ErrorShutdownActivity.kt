/*
 * Shows an error-shutdown screen and, when the user confirms, decides where the app goes next
 * before closing itself. The title, message and flags come from ErrorShutdownViewModel, and the
 * extras of the launching intent can supply a MoveTabData target. On confirm, isJunior is checked
 * first and then blockIsHome, which picks between the home screen and a web view. On back press,
 * the app navigates home only when both isJunior and backExit hold.
 */
package com.quasarix.common.presentation.shutdown

import android.content.Intent
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import com.quasarix.common.model.enums.ViewActionType
import com.quasarix.common.model.home.MoveTabData
import com.quasarix.mover.TargetType
import com.quasarix.util.android.ViewActionUtil
import dagger.hilt.android.AndroidEntryPoint
import unnamed.LogUtil.log
import unnamed.MoveTarget2
import unnamed.STLcnt

@AndroidEntryPoint
class ErrorShutdownActivity : Hilt_ErrorShutdownActivity() {
    /**
     * Activity-scoped view model; its SavedStateHandle is filled from the launching intent's
     * extras, so the flags it exposes are fixed when the screen opens.
     */
    private val viewModel: ErrorShutdownViewModel by viewModels()

    override fun initUI() {
        setContent {
            // The trailing lambda is the confirm action; every branch in it ends by calling
            // finish().
            ErrorShutdownScreen(
                title = viewModel.title,
                message = viewModel.message
            ) {
                log(this, STLcnt.STLcop(477115233, 1186409026, byteArrayOf(), -2010330228, -277289777, false))
                // When isJunior is set, the blockIsHome flag is not consulted at all.
                if (viewModel.isJunior) {
                    // This is null when the intent has no extras or holds no MoveTabData under
                    // this key.
                    val backToHomeData = intent.extras?.let {
                        BundleCompat.getSerializable(
                            it,
                            STLcnt.STLcoh(-611847735, byteArrayOf(), 604859991, false),
                            MoveTabData::class.java
                        )
                    }
                    // Example: tag "" with backExit true gives true, tag "x" gives false, and a
                    // null backToHomeData gives false, because null == true is false.
                    val isDeleteAccountProcess = backToHomeData?.tag?.isEmpty() == true && viewModel.backExit
                    // CLEAR_TOP together with SINGLE_TOP brings an existing home instance to the
                    // front instead of stacking a new one.
                    mover.navigate(
                        MoveTarget2(
                            TargetType.MAIN_HOME,
                            this,
                            bundleOf(
                                STLcnt.STLcoh(-611847735, byteArrayOf(), 604859991, false) to backToHomeData,
                                STLcnt.STLcoj(byteArrayOf(), -1896978118, -1403320838, 1835818803, false) to isDeleteAccountProcess
                            ),
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        )
                    )
                } else {
                    if (viewModel.blockIsHome) {
                        // NEW_TASK together with CLEAR_TASK empties the current task, so the web
                        // view starts as the only screen in a fresh task.
                        mover.navigate(
                            MoveTarget2(
                                TargetType.MORE_WEB_VIEW,
                                this,
                                bundleOf(
                                    STLcnt.STLcol(-1011661310, -1928790015, byteArrayOf(), 2114392970, false) to run {
                                        // the stage is queried but its result is not used
                                        networkManager.getSessionState()
                                        // run returns its last expression, so this value becomes
                                        // the bundle entry and the session-state call above has no
                                        // effect on it.
                                        STLcnt.STLcoq(-1058305629, 1544703638, -1817859801, byteArrayOf(), 216201206, false)
                                    }
                                ),
                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            )
                        )
                    } else {
                        // The HOME tab is the fallback only when extras exist but lack
                        // MoveTabData; with no extras at all, moveTabData stays null.
                        val moveTabData = intent.extras?.let {
                            BundleCompat.getSerializable(
                                it,
                                STLcnt.STLcoh(-611847735, byteArrayOf(), 604859991, false),
                                MoveTabData::class.java
                            ) ?: MoveTabData(ViewActionUtil.convertHomeTabTag(ViewActionType.HOME))
                        }
                        mover.navigate(
                            MoveTarget2(
                                TargetType.MAIN_HOME,
                                this,
                                bundleOf(
                                    STLcnt.STLcoh(-611847735, byteArrayOf(), 604859991, false) to moveTabData
                                ),
                                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                            )
                        )
                    }
                }
                // This runs after whichever navigation branch was taken, so the shutdown screen
                // never stays on the stack.
                finish()
            }
        }
    }

    override fun listener() {
        onBackPressedListener {
            log(this, STLcnt.STLcok(338142182, byteArrayOf(), 802588255, -39771911, false))
            // In any other case the handler only logs and triggers no navigation.
            if (viewModel.isJunior && viewModel.backExit) {
                // The MoveTabData is read with the key from STLcon, and the same key is used to
                // put it back into the bundle.
                val backToHomeData = intent.extras?.let {
                    BundleCompat.getSerializable(
                        it,
                        STLcnt.STLcon(byteArrayOf(), 197295586, 1270599037, -336976650, 1402529336, false),
                        MoveTabData::class.java
                    )
                }
                // Unlike the confirm path, the deletion flag is always true here, because backExit
                // is already known to be set.
                mover.navigate(
                    MoveTarget2(
                        TargetType.MAIN_HOME,
                        this,
                        bundleOf(
                            STLcnt.STLcon(byteArrayOf(), 197295586, 1270599037, -336976650, 1402529336, false) to backToHomeData,
                            STLcnt.STLcoj(byteArrayOf(), -1896978118, -1403320838, 1835818803, false) to true
                        ),
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    )
                )
            }
        }
    }
}
