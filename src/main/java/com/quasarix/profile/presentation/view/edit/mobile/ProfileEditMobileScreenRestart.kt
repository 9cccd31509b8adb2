/*
 * Captures every argument of one ProfileEditMobileScreen call so that the call can be run again
 * later from only a Composer and an Int. Each run rebuilds the same call from the stored values,
 * so it shows the state captured at construction and not any newer values. The stored callbacks
 * keep their original targets for the same reason.
 */
package com.quasarix.profile.presentation.view.edit.mobile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

import com.quasarix.auth.domain.model.MemberData
import com.quasarix.common.model.auth.ReqCodeInfo
import com.quasarix.common.model.enums.AuthRequestType
import com.quasarix.util.compose.component.PopupData

import java.util.ArrayList

/**
 * The first thirteen parameters follow ProfileEditMobileScreen's parameters in order; changed and
 * defaultFlags are extra call flags.
 */
class ProfileEditMobileScreenRestart(
    private val memberData: MemberData,
    private val authType: AuthRequestType,
    private val popupData: PopupData,
    private val isVisible: Boolean,
    private val showCarrier: Boolean,
    private val carrierLists: ArrayList<ReqCodeInfo>,
    private val onCarrierCallback: (ReqCodeInfo) -> Unit,
    private val setData: (MemberData, Boolean) -> Unit,
    private val onBack: () -> Unit,
    private val enableButton: Boolean,
    private val isComplete: Boolean,
    private val onBtnClick: () -> Unit,
    private val clearFocus: Boolean,
    private val changed: Int,
    private val defaultFlags: Int
) : Function2<Composer?, Int, Unit> {

    /**
     * The composer must be non-null because of !!. The changed flags are passed with bit 1 set, so
     * changed 6 becomes 7 and changed 7 stays 7.
     */
    override fun invoke(composer: Composer?, force: Int) {
        (@Composable { ProfileEditMobileScreen(memberData,
            authType,
            popupData,
            isVisible,
            showCarrier,
            carrierLists,
            onCarrierCallback,
            setData,
            onBack,
            enableButton,
            isComplete,
            onBtnClick,
            clearFocus) } as (Composer, Int) -> Unit)(composer!!, changed or 1)
    }

}
