/*
 * Handles the screen shown after five wrong password entries. A reset-password click records an
 * analytics tag, marks the current job as a forgotten-PIN flow, and emits a navigation command to
 * phone authentication. The public methods and the overridden dispatch all go through one private
 * dispatcher keyed by id modulo 9574. Ids it does not handle are passed, already reduced, to the
 * base class.
 */
package net.ib.android.smcard.refac.ui.login

import android.app.Application
import androidx.lifecycle.LiveData
import javax.inject.Inject
import net.ib.android.smcard.R
import net.ib.android.smcard.common.dataclass.JobInfoBox
import net.ib.android.smcard.component.base.BaseViewModel
import net.ib.android.smcard.component.navigation.NavCommand
import net.ib.android.smcard.solution.adobe.AdobeUITagType
import net.ib.android.smcard.solution.adobe.AdobeUITagger
import support.EventLiveData

class Password5TimesErrorViewModel @Inject constructor(
  application: Application,
  val uiTagger: AdobeUITagger
) : BaseViewModel(application) {
  /**
   * Only the dispatcher writes to this. Callers read it through navDirection as plain LiveData.
   */
  private val _navDirection = EventLiveData<NavCommand>()

  val navDirection: LiveData<NavCommand>
    get() = _navDirection

  // Routes a member call by its method id, reduced modulo 9574; unknown ids go to the base class.
  private fun dispatchViewModel(methodId: Int, vararg input: Any?): Any? {
    val reducedId = methodId % 9574
    when (reducedId) {
      2 -> {
        return navDirection
      }
      3 -> {
        // Tagging runs first and goes back through the dispatcher as id 440408, which is branch 4.
        uiTag(tagType =
            AdobeUITagType.LOGIN_ACTION_SIGNUP_LOGINCTFSMPLPSWD__LOGINMBLCTFUSRRCHK)
        // The job kind is set before the command is posted, so it is in place when navigation
        // fires.
        JobInfoBox.setJobKind(JobInfoBox.JobKind.ENUM_JOB_PINCODE_FORGET)
        _navDirection.value =
            NavCommand(actionId = R.id.action_password5TimesErrorFragment_to_phoneAuthFragment)
      }
      4 -> {
        // Branch 4 expects exactly one AdobeUITagType argument. NOTHING, the default in uiTag,
        // makes no tracking call.
        val uiTagType = input[0] as AdobeUITagType
        if (uiTagType != AdobeUITagType.NOTHING) {
          uiTagger.callTrack(adobeUITagType = uiTagType)
        }
      }
      else -> return super.dispatch(reducedId, *input)
    }
    // Branches 3 and 4 only cause side effects and return null.
    return null
  }

  override fun dispatch(methodId: Int, vararg input: Any?): Any? =
      dispatchViewModel(methodId, *input)

  public fun onClickResetPassword(): Unit {
    // 909533 % 9574 = 3 (9574 × 95 = 909530), which is the reset branch.
    dispatchViewModel(methodId = 909533)
  }

  public fun uiTag(tagType: AdobeUITagType = AdobeUITagType.NOTHING) {
    // 440408 % 9574 = 4 (9574 × 46 = 440404), which is the tracking branch.
    dispatchViewModel(methodId = 440408, tagType)
  }
}
