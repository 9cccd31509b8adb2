/*
 * Stores the arguments of MemberInfoInputScreen, plus change and default flags, so the composition
 * runtime can call the object as a two-argument function and draw the screen again. The fields are
 * nullable and the function types are star-projected. invoke therefore restores the concrete types
 * with casts and !! before calling the screen.
 */
package com.quasarix.auth.presentation.common.views.memberinfoinput

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.quasarix.common.model.auth.ReqCodeInfo
import com.quasarix.auth.domain.model.MemberData
import com.quasarix.common.model.enums.AuthFrom
import com.quasarix.common.model.enums.AuthRequestType
import com.quasarix.util.compose.component.PopupData

class MemberInfoInputScreenRestart(
    @JvmField val memberData: MemberData?,
    @JvmField val authRequestType: AuthRequestType?,
    @JvmField val isMemberJoin: Boolean,
    @JvmField val popupData: PopupData?,
    @JvmField val isShowPopup: Boolean,
    @JvmField val isShowNFilter: Boolean,
    @JvmField val showCarrier: Boolean,
    @JvmField val carrierLists: ArrayList<*>?,
    @JvmField val onCarrierCallback: Function1<*, *>?,
    @JvmField val showNFilter: Function1<*, *>?,
    @JvmField val setData: Function2<*, *, *>?,
    @JvmField val onCheckOtherAuth: Function0<*>?,
    @JvmField val onEditClick: Function0<*>?,
    @JvmField val onBack: Function0<*>?,
    @JvmField val enableButton: Boolean,
    @JvmField val onBtnClick: Function0<*>?,
    @JvmField val clearFocus: Boolean,
    @JvmField val isJoin: Boolean,
    @JvmField val isLoading: Boolean,
    @JvmField val from: AuthFrom?,
    @JvmField val changedFlags: Int,
    @JvmField val changedFlags1: Int,
    @JvmField val defaultFlags: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * memberData, authRequestType, popupData and from must be non-null, or !! throws
     * NullPointerException. The list and the callbacks cast to non-null types fail the same way on
     * null. Only onCheckOtherAuth and onEditClick may stay null.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // Casts to generic lambda types are unchecked, so a lambda with the wrong parameter types
        // fails with ClassCastException only when it is called.
        @Suppress("UNCHECKED_CAST")
        return (@Composable { MemberInfoInputScreen(
            memberData!!, authRequestType!!, isMemberJoin, popupData!!, isShowPopup, isShowNFilter, showCarrier, carrierLists as ArrayList<ReqCodeInfo>,
            onCarrierCallback as (ReqCodeInfo) -> Unit, showNFilter as (Boolean) -> Unit, setData as (MemberData, Boolean) -> Unit, onCheckOtherAuth as (() -> Unit)?, onEditClick as (() -> Unit)?, onBack as () -> Unit, enableButton, onBtnClick as () -> Unit, clearFocus, isJoin, isLoading, from!!) } as (Composer, Int) -> Unit)(composer as Composer, changed as Int)
    }
}
