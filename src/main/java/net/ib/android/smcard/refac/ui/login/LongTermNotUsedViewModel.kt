/*
 * Drives the long-term-not-used login screen. When the user picks password reset, it sends an
 * Adobe UI track, stores the dormant PIN-forgotten job kind in the shared JobInfoBox, and then
 * posts a NavCommand to the phone authentication screen. The fragment observes that command
 * through navDirection.
 */
package net.ib.android.smcard.refac.ui.login

import android.app.Application

import androidx.lifecycle.LiveData

import javax.inject.Inject

import kh.EventLiveData

import net.ib.android.smcard.R
import net.ib.android.smcard.common.dataclass.JobInfoBox
import net.ib.android.smcard.component.base.BaseViewModel
import net.ib.android.smcard.component.navigation.NavCommand
import net.ib.android.smcard.solution.adobe.AdobeUITagType
import net.ib.android.smcard.solution.adobe.AdobeUITagger

class LongTermNotUsedViewModel @Inject constructor(
    application: Application,
    private val uiTagger: AdobeUITagger,
) : BaseViewModel(application) {

    /**
     * Only this view model writes to it, and observers get the read-only LiveData.
     */
    private val _navDirection: EventLiveData<NavCommand> = EventLiveData()
    val navDirection: LiveData<NavCommand> = _navDirection

    /**
     * 재설정
     * - 어댑비 태깅 트랙킹
     */
    fun onClickResetPassword() {
        uiTag(AdobeUITagType.LOGIN_ACTION_SIGNUP_LOGINCTFSMPLPSWD__LOGINMBLCTFUSRRCHK)
        JobInfoBox.setJobKind(JobInfoBox.JobKind.ENUM_JOB_PINCODE_FORGET_DORMANT)
        _navDirection.value = NavCommand(R.id.action_longTermNotUsedFragment_to_phoneAuthFragment)
    }

    /**
     * 어도비 Tag호출
     *
     * @param aAdobeUITagType 어도비태그타입
     */
    fun uiTag(aAdobeUITagType: AdobeUITagType = AdobeUITagType.NOTHING) {
        // The default is NOTHING, so calling uiTag() with no argument sends no track.
        if (aAdobeUITagType != AdobeUITagType.NOTHING) uiTagger.callTrack(aAdobeUITagType)
    }
}
