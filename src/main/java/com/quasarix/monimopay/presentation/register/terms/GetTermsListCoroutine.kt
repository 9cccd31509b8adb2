/*
 * Reacts to the result of a terms request for the registration terms screen. On success with a
 * non-empty prvGrpList, it clears the view model's termsList and builds one GroupListPrv per
 * PrvGrpData, with one SubListPrv per PrvData. It then appends these groups to termsList and
 * passes them to updateTermsUiState with isLoaded set. On success with an empty prvGrpList, it
 * launches GetTermsPopupCoroutine in the view model's scope. On error, it builds the unknown-error
 * popup itself and hands it to showPopup. Library calls such as isEmpty, iterator, getString and
 * launch go through CallDispatcher2 with argument arrays whose sizes and slots come from
 * StringDecoder comparisons.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.quasarix.monimopay.presentation.register.terms

import android.app.Application

import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.model.terms.PrvData
import com.quasarix.common.model.terms.PrvGrpData
import com.quasarix.common.model.terms.TermsData
import com.quasarix.monimopay.domain.terms.model.GroupListPrv
import com.quasarix.monimopay.domain.terms.model.SubListPrv
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.base.Cancel
import com.quasarix.util.compose.component.PopupData

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlinx.coroutines.CoroutineScope

import unnamed.StringDecoder
import unnamed.CodeRouter
import unnamed.CallDispatcher2
import unnamed.Logger

/**
 * Handles one terms request result: fills the terms list on success, or shows the error popup
 * when the list is empty or the request failed.
 * Calls go through [CallDispatcher2]; array sizes and indices come from decoded constants.
 */
internal class GetTermsListCoroutine(
    private val viewModel: QuasarixPayRegisterTermsViewModel,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<RequestResult<TermsData>, Continuation<Unit>, Any?> {
    /**
     * Holds the value given to create, which is the request result; invokeSuspend reads it back
     * and casts it to RequestResult<TermsData>.
     */
    private var requestResult: Any? = null
    /**
     * invokeSuspend only proceeds while this is 0, and no code here changes it.
     */
    var label: Int = 0

    /**
     * Builds a new instance bound to the same view model and stores the incoming value in it, so
     * each invocation works on its own instance.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val getTermsListCoroutine = GetTermsListCoroutine(viewModel, completion as Continuation<Any?>)
        getTermsListCoroutine.requestResult = value
        return getTermsListCoroutine
    }

    /**
     * Runs the whole body in one pass without suspending. It first passes result.value to the
     * throw-on-failure call, then hands success and error handlers to the stored request result,
     * and returns Unit.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Fetches the suspended marker through the dispatcher; the returned value is not kept,
        // since nothing below compares against it.
        CallDispatcher2.dispatch(
            null,
            CallDispatcher2.GET_COROUTINE_SUSPENDED,
            arrayOfNulls<Any>(
                if (StringDecoder.decodeString(1915102534, byteArrayOf(), 288747338, -542257028, false).toInt() > 1) 1 else 0
            )
        )
        // Any label other than 0 is a state this lambda does not have, so it throws with a message
        // from StringDecoder.
        if (label != 0) {
            throw IllegalStateException(
                StringDecoder.decodeConstant(byteArrayOf(), 655443544, -1010377107, 261242083, -899776429, false)
            )
        }
        // Both the size of this array and the slot that receives result.value come from
        // StringDecoder comparisons rather than literals.
        val throwOnFailureArgs = arrayOfNulls<Any>(
            if (StringDecoder.decodeToken(-1757026649, -1435004209, -490016513, byteArrayOf(-81), false).toInt() > 0) 1 else 0
        )
        throwOnFailureArgs[
            if (StringDecoder.decodeString(1915102534, byteArrayOf(), 288747338, -542257028, false).toInt() > 1) 1 else 0
        ] = result.value
        // The throw-on-failure dispatch runs before the request result is touched, so it comes
        // ahead of both handlers.
        CallDispatcher2.dispatch(null, CallDispatcher2.THROW_ON_FAILURE, throwOnFailureArgs)
        val requestResult = this.requestResult as RequestResult<TermsData>
        // An empty prvGrpList is treated like an error and sent to the popup coroutine; any other
        // list replaces the current terms.
        requestResult.onSuccess { data ->
            if (CallDispatcher2.dispatch(
                    data.prvGrpList,
                    CallDispatcher2.IS_EMPTY,
                    arrayOfNulls<Any>(
                        if (StringDecoder.decodeString(1915102534, byteArrayOf(), 288747338, -542257028, false).toInt() > 1) 1 else 0
                    )
                ) as Boolean
            ) {
                // The view model goes into this array so that the dispatcher can return its
                // coroutine scope, where the popup coroutine is launched.
                val viewModelScopeArgs = arrayOfNulls<Any>(
                    if (StringDecoder.decodeToken(-1757026649, -1435004209, -490016513, byteArrayOf(-81), false).toInt() > 0) 1 else 0
                )
                viewModelScopeArgs[
                    if (StringDecoder.decodeString(1915102534, byteArrayOf(), 288747338, -542257028, false).toInt() > 1) 1 else 0
                ] = viewModel
                val scope = CallDispatcher2.dispatch(null, CallDispatcher2.GET_VIEW_MODEL_SCOPE, viewModelScopeArgs) as CoroutineScope
                // Created with a null completion; launch supplies the real continuation when it
                // calls create on this instance.
                val block = GetTermsPopupCoroutine(viewModel, null)
                // Picks 4 or 3 from a StringDecoder comparison; the value goes into launchArgs
                // next to block.
                val defaultMask =
                    if (StringDecoder.decodeString(-1452055131, byteArrayOf(), -463814530, -802019184, false).toInt() > 4) 4 else 3
                // Six slots hold scope, block, defaultMask and three nulls. Each index comes from
                // a StringDecoder comparison, so the final layout depends on those results.
                val launchArgs = arrayOfNulls<Any>(6)
                launchArgs[
                    if (StringDecoder.decodeString(1915102534, byteArrayOf(), 288747338, -542257028, false).toInt() > 1) 1 else 0
                ] = scope
                launchArgs[
                    if (StringDecoder.decodeToken(-1757026649, -1435004209, -490016513, byteArrayOf(-81), false).toInt() > 0) 1 else 0
                ] = null
                launchArgs[
                    if (StringDecoder.decodeEntry(byteArrayOf(-46), -139530723, 634752169, -1953626541, false).toInt() > 3) 3 else 2
                ] = null
                launchArgs[
                    if (StringDecoder.decodeString(-1452055131, byteArrayOf(), -463814530, -802019184, false).toInt() > 4) 4 else 3
                ] = block
                launchArgs[
                    if (StringDecoder.decodeEntry(byteArrayOf(-25), 1243260561, -1099082590, 1265441853, false).toInt() > 5) 5 else 4
                ] = defaultMask
                launchArgs[
                    if (StringDecoder.decodeKey(696015111, 533169715, byteArrayOf(-37), false).toInt() > 4) 5 else 4
                ] = null
                // launch does not wait for the popup coroutine, so this handler returns right
                // after starting it.
                CallDispatcher2.dispatch(null, CallDispatcher2.LAUNCH, launchArgs)
            } else {
                // termsList is emptied before rebuilding, so a repeated success does not append a
                // second copy of the groups.
                CodeRouter.dispatch(viewModel.termsList, CodeRouter.CLEAR, arrayOfNulls<Any>(0))
                val prvGrpList = data.prvGrpList
                // Capacity hint for groupLists: the size of prvGrpList, with 10 passed to the
                // dispatcher as the fallback.
                val groupCount = CallDispatcher2.dispatch(
                    null,
                    CallDispatcher2.COLLECTION_SIZE_OR_DEFAULT,
                    arrayOf<Any?>(prvGrpList, 10)
                ) as Int
                val groupLists = ArrayList<GroupListPrv>(groupCount)
                val groupIterator =
                    CallDispatcher2.dispatch(prvGrpList, CallDispatcher2.ITERATOR, arrayOfNulls<Any>(0)) as Iterator<*>
                // Iterates through the dispatcher in list order; each PrvGrpData becomes one
                // GroupListPrv, so group order follows the response.
                while (CallDispatcher2.dispatch(groupIterator, CallDispatcher2.HAS_NEXT, arrayOfNulls<Any>(0)) as Boolean) {
                    val group = CallDispatcher2.dispatch(groupIterator, CallDispatcher2.NEXT, arrayOfNulls<Any>(0)) as PrvGrpData
                    val prvGrpNm = group.prvGrpNm
                    val prvList = group.prvList
                    val prvCount = CallDispatcher2.dispatch(
                        null,
                        CallDispatcher2.COLLECTION_SIZE_OR_DEFAULT,
                        arrayOf<Any?>(prvList, 10)
                    ) as Int
                    // Sized the same way as groupLists, from prvList with 10 as the fallback.
                    val subLists = ArrayList<SubListPrv>(prvCount)
                    val prvIterator =
                        CallDispatcher2.dispatch(prvList, CallDispatcher2.ITERATOR, arrayOfNulls<Any>(0)) as Iterator<*>
                    while (CallDispatcher2.dispatch(prvIterator, CallDispatcher2.HAS_NEXT, arrayOfNulls<Any>(0)) as Boolean) {
                        val prv = CallDispatcher2.dispatch(prvIterator, CallDispatcher2.NEXT, arrayOfNulls<Any>(0)) as PrvData
                        // Logs mnmPrvId, mnmPrvNm, wcmsCntsUrl and mnmPrvCntsTpc under the view
                        // model's TAG before they are copied.
                        Logger.log(
                            Logger.INSTANCE,
                            QuasarixPayRegisterTermsViewModel.TAG,
                            "fetchVerificationTermsData QUASARIX_PAY mnmPrvId " + prv.mnmPrvId + " " +
                                prv.mnmPrvNm + " " + prv.wcmsCntsUrl + " " + prv.mnmPrvCntsTpc,
                            false,
                            4,
                            null
                        )
                        val mnmPrvId = prv.mnmPrvId
                        val mnmPrvNm = prv.mnmPrvNm
                        val wcmsCntsUrl = prv.wcmsCntsUrl
                        val mnmPrvCntsTpc = prv.mnmPrvCntsTpc
                        // mnmPrvCntsTpc and wcmsCntsUrl are passed by name, so their position in
                        // SubListPrv's parameter list does not affect the mapping.
                        subLists.add(
                            SubListPrv(
                                mnmPrvId,
                                mnmPrvNm,
                                mnmPrvCntsTpc = mnmPrvCntsTpc,
                                wcmsCntsUrl = wcmsCntsUrl
                            )
                        )
                    }
                    // toMutableList gives each group its own list, separate from the subLists
                    // builder.
                    groupLists.add(
                        GroupListPrv(
                            name = prvGrpNm,
                            subLists = subLists.toMutableList()
                        )
                    )
                }
                // termsList and the UI state receive the same GroupListPrv objects built above.
                viewModel.termsList.addAll(groupLists)
                Logger.log(
                    Logger.INSTANCE,
                    QuasarixPayRegisterTermsViewModel.TAG,
                    "" + requestResult,
                    false,
                    4,
                    null
                )
                // isLoaded = true is set only on this path; the empty and error paths show a popup
                // instead.
                viewModel.updateTermsUiState(termsList = groupLists, isLoaded = true)
            }
            Unit
        }
        // Ignores both callback arguments and shows the generic unknown-error popup whatever the
        // error is.
        requestResult.onError { _, _ ->
            val dismissible =
                StringDecoder.decodeToken(-1757026649, -1435004209, -490016513, byteArrayOf(-81), false).toInt() > 0
            // dismissible comes from a StringDecoder comparison; both popup strings are loaded
            // from the Application held by the view model.
            val application: Application = viewModel.application
            val errorMessageArgs = arrayOfNulls<Any>(
                if (StringDecoder.decodeToken(-1757026649, -1435004209, -490016513, byteArrayOf(-81), false).toInt() > 0) 1 else 0
            )
            errorMessageArgs[
                if (StringDecoder.decodeString(1915102534, byteArrayOf(), 288747338, -542257028, false).toInt() > 1) 1 else 0
            ] = R.string.m_pay_error_unknown
            // Resolves R.string.m_pay_error_unknown through the dispatcher's getString call on the
            // application.
            val errorMessage = CallDispatcher2.dispatch(application, CallDispatcher2.GET_STRING, errorMessageArgs) as String
            val errorMessageCheck = StringDecoder.decodeString(-463691330, byteArrayOf(), -547877818, -796114925, false)
            val errorMessageCheckArgs = arrayOfNulls<Any>(
                if (StringDecoder.decodeEntry(byteArrayOf(-46), -139530723, 634752169, -1953626541, false).toInt() <= 3) 2 else 3
            )
            errorMessageCheckArgs[
                if (StringDecoder.decodeString(1915102534, byteArrayOf(), 288747338, -542257028, false).toInt() > 1) 1 else 0
            ] = errorMessage
            errorMessageCheckArgs[
                if (StringDecoder.decodeToken(-1757026649, -1435004209, -490016513, byteArrayOf(-81), false).toInt() > 0) 1 else 0
            ] = errorMessageCheck
            // Not-null check on errorMessage before it goes into PopupData; the StringDecoder
            // result is passed as the second argument.
            CallDispatcher2.dispatch(null, CallDispatcher2.CHECK_NOT_NULL, errorMessageCheckArgs)
            val confirmApplication: Application = viewModel.application
            val confirmTextArgs = arrayOfNulls<Any>(
                if (StringDecoder.decodeToken(-1757026649, -1435004209, -490016513, byteArrayOf(-81), false).toInt() > 0) 1 else 0
            )
            confirmTextArgs[
                if (StringDecoder.decodeString(1915102534, byteArrayOf(), 288747338, -542257028, false).toInt() > 1) 1 else 0
            ] = R.string.m_pay_confirm_text
            // Resolves R.string.m_pay_confirm_text the same way as the error message.
            val confirmText = CallDispatcher2.dispatch(confirmApplication, CallDispatcher2.GET_STRING, confirmTextArgs) as String
            val confirmTextCheck = StringDecoder.decodeString(-463691330, byteArrayOf(), -547877818, -796114925, false)
            val confirmTextCheckArgs = arrayOfNulls<Any>(
                if (StringDecoder.decodeEntry(byteArrayOf(-46), -139530723, 634752169, -1953626541, false).toInt() > 1) 2 else 1
            )
            confirmTextCheckArgs[
                if (StringDecoder.decodeString(1915102534, byteArrayOf(), 288747338, -542257028, false).toInt() > 1) 1 else 0
            ] = confirmText
            confirmTextCheckArgs[1] = confirmTextCheck
            CallDispatcher2.dispatch(null, CallDispatcher2.CHECK_NOT_NULL, confirmTextCheckArgs)
            // Tapping the popup's negative button sets the view model's command to Cancel.
            val onConfirm: () -> Unit = {
                viewModel.command = Cancel
            }
            // confirmText becomes the negative button, with onConfirm as its invoker; no positive
            // button is set here.
            viewModel.showPopup(
                PopupData(
                    dismissible,
                    bodyText = errorMessage,
                    negativeText = confirmText,
                    negativeInvoker = onConfirm
                )
            )
            Unit
        }
        // Returns Unit directly, so this lambda never hands the suspended marker back to its
        // caller.
        return Unit
    }

    /**
     * Builds a new instance for p1 and runs it at once with a successful Unit result, so each call
     * starts at label 0.
     */
    override fun invoke(p1: RequestResult<TermsData>, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as GetTermsListCoroutine).invokeSuspend(Result.success(Unit))
    }
}
