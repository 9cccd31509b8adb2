/*
 * Draws the body of an animated-visibility block: a single phone-number text field for entering
 * member information. The three-argument invoke casts its untyped arguments and forwards them to
 * the typed invoke. The typed invoke reads the captured member data to work out the field's
 * boolean flags, its hint and its error message. It then builds an input callback, which can ask
 * showNFilter to hide, passes setData a copy of the member data carrying the new phone number and
 * its validity, and hides the keyboard once the value is exactly eleven characters long. Every
 * captured value is a read-only field set once at construction.
 */
package com.quasarix.auth.presentation.common.views.memberinfoinput

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.StringResources_androidKt
import com.quasarix.auth.domain.model.MemberData
import com.quasarix.util.compose.component.QuasarixTextFieldInputType
import com.quasarix.util.compose.component.QuasarixTextFieldInputTypeCallback
import com.quasarix.util.compose.component.QuasarixTextFieldKt
import com.quasarix.util.compose.theme.color_FF6060
import unnamed.CallDispatcher2
import unnamed.CodeRouter
import unnamed.FeatureFlags
import unnamed.StringDecoder

/**
 * Implements Function3 so an instance can be passed wherever a three-parameter lambda taking
 * scope, composer and changed flags is expected; each constructor argument is kept in a matching
 * field.
 */
class MemberInfoInputAnimatedContent(
    isMemberJoin: Boolean,
    memberData: MemberData,
    fromFindPw: Boolean,
    onEditClick: Function0<Unit>,
    showNFilter: Function1<Boolean, Unit>,
    setData: Function2<MemberData, Boolean, Unit>,
    keyboardController: SoftwareKeyboardController?
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * These fields are only read; the typed invoke copies the ones the callback needs into locals
     * first.
     */
    @JvmField val `$isMemberJoin`: Boolean = isMemberJoin
    @JvmField val `$memberData`: MemberData = memberData
    @JvmField val `$fromFindPw`: Boolean = fromFindPw
    @JvmField val `$onEditClick`: Function0<Unit> = onEditClick
    @JvmField val `$showNFilter`: Function1<Boolean, Unit> = showNFilter
    @JvmField val `$setData`: Function2<MemberData, Boolean, Unit> = setData
    @JvmField val `$keyboardController`: SoftwareKeyboardController? = keyboardController

    /**
     * Casts scope and composer to their Compose types and turns changed into an Int through
     * CodeRouter.dispatch before delegating; an argument of the wrong type fails at the cast with
     * ClassCastException.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        invoke(
            scope as AnimatedVisibilityScope, composer as Composer,
            (CodeRouter.dispatch(
                changed as Number, CodeRouter.NUMBER_INT_VALUE,
                arrayOfNulls<Any>(if (StringDecoder.decodeString(byteArrayOf(), 2065304783, 1466705698, false).toInt() <= 1) 0 else 1)
            ) as Int)
        )
        return Unit
    }

    fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        // Because && binds tighter than ||, the branch is chosen by (feature flag disabled and
        // member join) or logged in; each branch yields its boolean by comparing a decoded value
        // with a threshold.
        val memberOrLoggedIn = if (!FeatureFlags.INSTANCE.isEnabled() && `$isMemberJoin` || `$memberData`.isLogin)
            StringDecoder.decodeText(-2022476629, 1446777001, -362901960, 1107012950, byteArrayOf(-65), false).toInt() > 0
        else
            StringDecoder.decodeString(byteArrayOf(), 2065304783, 1466705698, false).toInt() > 1
        // Loads the hint text through the composer, so the lookup takes part in composition.
        val hint = StringResources_androidKt.stringResource(
            com.quasarix.auth.presentation.R.string.member_info_input_hint_phone,
            composer, if (StringDecoder.decodeString(byteArrayOf(), 2065304783, 1466705698, false).toInt() > 1) 1 else 0
        )
        val phoneNo = `$memberData`.phoneNo
        val inputType = QuasarixTextFieldInputType.PHONE
        // Only the exact length 11 picks the second branch: a 10- or 12-character number takes the
        // first branch, and an 11-character one takes the second.
        val phoneIncomplete = if (`$memberData`.phoneNo.length != 11)
            StringDecoder.decodeText(-2022476629, 1446777001, -362901960, 1107012950, byteArrayOf(-65), false).toInt() > 0
        else
            StringDecoder.decodeString(byteArrayOf(), 2065304783, 1466705698, false).toInt() > 1
        // Both conditions must hold, so a logged-in member whose number is blank, for example "
        // ", falls to the else branch.
        val loggedInWithPhone = if (`$memberData`.isLogin && !`$memberData`.phoneNo.isBlank())
            StringDecoder.decodeString(byteArrayOf(), 2065304783, 1466705698, false).toInt() > 1
        else
            StringDecoder.decodeText(-2022476629, 1446777001, -362901960, 1107012950, byteArrayOf(-65), false).toInt() > 0
        val errorText: String
        // A blank number gets the not-exist message, and anything else gets the shared phone error
        // from the util module; each branch opens its own replace group with its own key, so the
        // resource lookup in each path keeps separate composition state.
        if (`$memberData`.phoneNo.isBlank()) {
            composer.startReplaceGroup(
                if (StringDecoder.decodeValue(-1468254067, 1101644690, -810619365, byteArrayOf(), -1162505191, false).toInt() > 2107717013)
                    2107717014 else 2107717013
            )
            errorText = StringResources_androidKt.stringResource(
                com.quasarix.auth.presentation.R.string.member_info_input_phone_number_not_exist,
                composer,
                if (StringDecoder.decodeString(byteArrayOf(), 2065304783, 1466705698, false).toInt() > 1) 1 else 0
            )
        } else {
            composer.startReplaceGroup(
                if (StringDecoder.decodeLiteral(1470443887, byteArrayOf(), 202969798, false).toInt() <= 2107851338)
                    2107851337 else 2107851338
            )
            errorText = StringResources_androidKt.stringResource(
                com.quasarix.util.compose.R.string.quasarix_text_field_error_phone,
                composer, 0
            )
        }
        // Closes the group that either branch opened, so each path must start exactly one group
        // before this point.
        composer.endReplaceGroup()
        val errorColor = color_FF6060
        // trim() and isBlank() both test for whitespace, so hasTrimmedPhoneNo and hasPhoneNo
        // agree: both are false for "" and "   " and both are true for "010".
        val hasTrimmedPhoneNo = `$memberData`.phoneNo.trim().length > 0
        val hasPhoneNo = !`$memberData`.phoneNo.isBlank()
        // Copying the fields into locals lets the callback capture these values directly instead
        // of the enclosing instance.
        val showNFilter = `$showNFilter`
        val setData = `$setData`
        val memberData = `$memberData`
        val keyboardController = `$keyboardController`
        // Runs on every edit, receiving whether to hide the filter, whether the input is valid,
        // and the current text.
        val callback = QuasarixTextFieldInputTypeCallback { hideNFilter, isValid, resultValue ->
            val showNFilterMessage = StringDecoder.decodeConstant(2017249092, byteArrayOf(), 315782780, 1386067484, 1852105563, false)
            // Each captured value is paired with a decoded message and sent to CodeRouter.dispatch
            // under CHECK_NOT_NULL_VALUE; the array size and the slot indices come from decoded
            // comparisons.
            val showNFilterArgs = arrayOfNulls<Any>(
                if (StringDecoder.decodeWord(384208811, -1931680676, -1051518081, byteArrayOf(63), false).toInt() > 1) 2 else 1
            )
            showNFilterArgs[if (StringDecoder.decodeString(byteArrayOf(), 2065304783, 1466705698, false).toInt() > 1) 1 else 0] = showNFilter
            showNFilterArgs[if (StringDecoder.decodeText(-2022476629, 1446777001, -362901960, 1107012950, byteArrayOf(-65), false).toInt() > 0) 1 else 0] = showNFilterMessage
            CodeRouter.dispatch(null, CodeRouter.CHECK_NOT_NULL_VALUE, showNFilterArgs)
            val setDataMessage = StringDecoder.decodeToken(-268181425, -46089664, byteArrayOf(), -1644512261, -654190184, false)
            val setDataArgs = arrayOfNulls<Any>(
                if (StringDecoder.decodeWord(384208811, -1931680676, -1051518081, byteArrayOf(63), false).toInt() > 1) 2 else 1
            )
            setDataArgs[if (StringDecoder.decodeString(byteArrayOf(), 2065304783, 1466705698, false).toInt() > 1) 1 else 0] = setData
            setDataArgs[if (StringDecoder.decodeText(-2022476629, 1446777001, -362901960, 1107012950, byteArrayOf(-65), false).toInt() > 0) 1 else 0] = setDataMessage
            CodeRouter.dispatch(null, CodeRouter.CHECK_NOT_NULL_VALUE, setDataArgs)
            val memberDataMessage = StringDecoder.decodeEntry(byteArrayOf(), -1481954959, -1451435984, 1962432558, 1215234042, false)
            val memberDataArgs = arrayOfNulls<Any>(
                if (StringDecoder.decodeWord(384208811, -1931680676, -1051518081, byteArrayOf(63), false).toInt() > 3) 3 else 2
            )
            memberDataArgs[if (StringDecoder.decodeString(byteArrayOf(), 2065304783, 1466705698, false).toInt() > 1) 1 else 0] = memberData
            memberDataArgs[if (StringDecoder.decodeText(-2022476629, 1446777001, -362901960, 1107012950, byteArrayOf(-65), false).toInt() > 0) 1 else 0] = memberDataMessage
            CodeRouter.dispatch(null, CodeRouter.CHECK_NOT_NULL_VALUE, memberDataArgs)
            val resultValueMessage = StringDecoder.decodeLiteral(569438332, byteArrayOf(), 2109284456, false)
            val resultValueArgs = arrayOfNulls<Any>(
                if (StringDecoder.decodeWord(384208811, -1931680676, -1051518081, byteArrayOf(63), false).toInt() > 3) 3 else 2
            )
            // Unlike the three arrays above, this one uses fixed slots, with the value at 0 and
            // the message at 1.
            resultValueArgs[0] = resultValue
            resultValueArgs[1] = resultValueMessage
            CodeRouter.dispatch(null, CodeRouter.CHECK_NOT_NULL_VALUE, resultValueArgs)
            // When hiding is requested, showNFilter is called with false before the data update.
            if (hideNFilter) {
                val filterArgs = arrayOf<Any?>(CodeRouter.dispatch(null, CodeRouter.BOOLEAN_VALUE_OF, arrayOf<Any?>(false)) as Boolean)
                CodeRouter.dispatch(showNFilter, CodeRouter.FUNCTION1_INVOKE, filterArgs)
            }
            // Only the phone number is replaced in the copied member data
            val dataArgs = arrayOf<Any?>(
                memberData.copy(phoneNo = resultValue),
                CodeRouter.dispatch(null, CodeRouter.BOOLEAN_VALUE_OF, arrayOf<Any?>(isValid)) as Boolean
            )
            // setData gets the copy together with isValid on every edit, so the caller also
            // receives invalid, partial numbers.
            CodeRouter.dispatch(setData, CodeRouter.FUNCTION2_INVOKE, dataArgs)
            // The keyboard hides only at exactly 11 characters and only when a controller was
            // supplied; at 10 or 12 characters it stays open.
            if ((CodeRouter.dispatch(resultValue, CodeRouter.STRING_LENGTH, arrayOfNulls<Any>(0)) as Int) == 11 && keyboardController != null) {
                CallDispatcher2.dispatch(keyboardController, CallDispatcher2.KEYBOARD_HIDE, arrayOfNulls<Any>(0))
            }
        }
        // Arguments are positional and must follow the callee's parameter order; inputType,
        // $fromFindPw and $onEditClick pass straight through, and the trailing integers are passed
        // as given.
        QuasarixTextFieldKt.QuasarixTextField_F1l6WuQ(
            null, false, memberOrLoggedIn, phoneIncomplete, hint, phoneNo, loggedInWithPhone, errorText, errorColor,
            true, hasTrimmedPhoneNo, hasPhoneNo, `$fromFindPw`, inputType, null, 0, `$onEditClick`, null, callback, composer,
            805306368, 134220800, 180227
        )
    }
}
