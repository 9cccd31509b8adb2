/*
 * Restart lambda for ParentInfoInputScreen: it captures the arguments of one call and, when
 * invoked with a Composer and change flags, calls the screen again with the same values. The
 * values go to the screen in constructor order, from parentData through isParentInfoInput, and the
 * composable receives the changedFlags given to invoke.
 */
package com.quasarix.auth.presentation.parent.views.parent

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.quasarix.auth.domain.model.ParentData
import com.quasarix.common.model.auth.ReqCodeInfo
import com.quasarix.util.compose.component.PopupData
import java.util.ArrayList

/**
 * ParentInfoInputScreen Lambda class for screen
 */
class ParentInfoInputScreenRestart(
    private val parentData: ParentData,
    private val disableCarrier: Boolean,
    private val popupState: PopupData,
    private val isChangePhoneNumber: Boolean,
    private val isAllChecked: Boolean,
    private val authUsageServiceTerms: Boolean,
    private val authSignUpTerms: Boolean,
    private val authPrivacyTerms: Boolean,
    private val finRecordTerms: Boolean,
    private val alimTalkTerms: Boolean,
    private val juniorPhoneNumber: String,
    private val isValidatedPhone: Boolean,
    private val reqCodeInfoList: ArrayList<ReqCodeInfo>,
    private val carrierCallback: (ReqCodeInfo) -> Unit,
    private val carrierVirtualCallback: (Boolean) -> Unit,
    private val clickCallback: (ParentData, Boolean) -> Unit,
    private val termCallback: () -> Unit,
    private val popupCallback: () -> Unit,
    private val showBottomSheet: Boolean,
    private val onClickVirtualCarrier: () -> Unit,
    private val isParentInfoInput: Boolean,
    private val changed: Int,
    private val changed1: Int,
    private val changed2: Int,
    private val defaultFlags: Int
) : Function2<Composer?, Int, Unit?> {
    /**
     * The composer must be non-null, because the !! throws NullPointerException on null. The block
     * is cast to (Composer, Int) -> Unit so that it can be called directly with that composer and
     * the flags.
     */
    override fun invoke(composer: Composer?, changedFlags: Int) {
        (@Composable { ParentInfoInputScreen(
            parentData,
            disableCarrier,
            popupState,
            isChangePhoneNumber,
            isAllChecked,
            authUsageServiceTerms,
            authSignUpTerms,
            authPrivacyTerms,
            finRecordTerms,
            alimTalkTerms,
            juniorPhoneNumber,
            isValidatedPhone,
            reqCodeInfoList,
            carrierCallback,
            carrierVirtualCallback,
            clickCallback,
            termCallback,
            popupCallback,
            showBottomSheet,
            onClickVirtualCarrier,
            isParentInfoInput) } as (Composer, Int) -> Unit)(composer!!, changedFlags)
    }
}
