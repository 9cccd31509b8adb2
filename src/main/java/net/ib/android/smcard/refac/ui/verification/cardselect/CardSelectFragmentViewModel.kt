/*
 * Backs the card selection screen. On creation it sends an analytics tag, and it sends another on
 * each card click. Each tag uses the sign-up variant when the current job kind is member join and
 * the settings variant otherwise. It also exposes back-press and card-click events for the screen
 * to observe.
 */
package net.ib.android.smcard.refac.ui.verification.cardselect

import android.app.Application
import androidx.lifecycle.LiveData
import javax.inject.Inject
import support.EventLiveData
import net.ib.android.smcard.common.dataclass.JobInfoBox
import net.ib.android.smcard.component.base.BaseViewModel
import net.ib.android.smcard.refac.ui.verification.cardselect.data.CreditCardType
import net.ib.android.smcard.solution.adobe.AdobeUITagType
import net.ib.android.smcard.solution.adobe.AdobeUITagger

class CardSelectFragmentViewModel @Inject constructor(
    application: Application,
    private val uiTagger: AdobeUITagger
) : BaseViewModel(application) {

    private val _moveBack: EventLiveData<Boolean> = EventLiveData()
    val moveBack: LiveData<Boolean> = _moveBack

    private val _clickCard: EventLiveData<CreditCardType> = EventLiveData()
    val clickCard: LiveData<CreditCardType> = _clickCard

    init {
        // Sign-up flow and settings flow are tagged separately
        ((if (JobInfoBox.jobKind == JobInfoBox.JobKind.ENUM_JOB_MEMBER_JOIN) this else null)?.run {
            // The this-or-null wrapper makes run yield the sign-up tag only for member join; any
            // other job kind falls through the elvis to the settings tag.
            AdobeUITagType.CARD_SELECT_STATE_SIGNUP
        } ?: AdobeUITagType.CARD_SELECT_STATE_SETTING).let { uiTagger.callTrack(it) }
    }

    fun onClickPrev() {
        _moveBack.call()
    }

    fun onClickCard(card: CreditCardType) {
        ((if (JobInfoBox.jobKind == JobInfoBox.JobKind.ENUM_JOB_MEMBER_JOIN) this else null)?.run {
            AdobeUITagType.CARD_SELECT_ACTION_SIGNUP_SIGNUPCARDCTFCDCO_MAIN_SIGNUPCARDCTFCDNO
        } ?: AdobeUITagType.CARD_SELECT_ACTION_SETTING_SIGNUPCARDCTFCDCO_MAIN_SIGNUPCARDCTFCDNO).let {
            uiTagger.callTrack(it)
            // The click is tracked before the card is posted to observers.
            _clickCard.setValue(card)
        }
    }

}
