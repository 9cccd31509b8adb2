/*
 * Turns the affiliate membership result into the next step of the profile sync. On success it
 * keeps the entries the user is a member of and maps them to their affiliates. Otherwise the
 * initial list from CallDispatcher stays in place. The chosen list is always logged. Depending on
 * whether it is empty, it is either written into the profile state and followed by the
 * terms-agreement request, or the progress dialog is hidden, the optional callback runs and an
 * empty flow is returned.
 */
package com.quasarix.profile.presentation.view

import com.quasarix.common.domain.model.terms.TermsAgreeData
import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.profile.domain.model.AffiliatesMemberWhether
import com.quasarix.profile.domain.model.AffiliatesType
import com.quasarix.profile.presentation.util.isMember

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

import unnamed.CallDispatcher
import unnamed.StringDecoder
import unnamed.Logger

/**
 * The callback may be null, in which case the no-affiliate branch only hides the dialog and
 * returns an empty flow.
 */
internal fun ProfileViewModel.fetchSyncTermsAgreeFlow(
    result: RequestResult<List<AffiliatesMemberWhether>>,
    noRegisterAnyAffiliatesCallback: (() -> Unit)?
): Flow<RequestResult<TermsAgreeData>> {
    // This start value remains when the result is not a success, so the log and the branch below
    // see either it or the mapped members.
    var memberAffiliates =
        CallDispatcher.trace(
            null,
            CallDispatcher.EMPTY_LIST,
            arrayOfNulls<Any>(
                if (StringDecoder.decode(850707557,
                        -1663316298,
                        byteArrayOf(-2),
                        false).toInt() > 1
                ) 1 else 0
            )
        ) as List<AffiliatesType>
    // Runs only for a successful result, in two passes: first filtering by isMember into
    // collection, then mapping the kept entries into affiliates.
    result.onSuccess { list: List<AffiliatesMemberWhether> ->
        val iterable: Iterable<*> = list
        StringDecoder.decode(850707557, -1663316298, byteArrayOf(-2), false).toInt()
        val collection = ArrayList<Any?>()
        StringDecoder.decode(850707557, -1663316298, byteArrayOf(-2), false).toInt()
        // Keeps the entries whose affiliate the user is a member of
        val iterator = CallDispatcher.trace(iterable,
            CallDispatcher.ITERATOR,
            arrayOfNulls<Any>(
                if (StringDecoder.decode(850707557, -1663316298, byteArrayOf(-2), false).toInt() > 1) 1 else 0
            )) as Iterator<*>
        // Iteration goes through CallDispatcher.trace calls for hasNext, next and add, each given
        // an argument array whose size depends on a decoded value.
        while (CallDispatcher.trace(iterator,
                CallDispatcher.HAS_NEXT,
                arrayOfNulls<Any>(
                    if (StringDecoder.decode(850707557, -1663316298, byteArrayOf(-2), false).toInt() > 1) 1 else 0
                )) as Boolean
        ) {
            val element = CallDispatcher.trace(iterator,
                CallDispatcher.NEXT,
                arrayOfNulls<Any>(
                    if (StringDecoder.decode(850707557, -1663316298, byteArrayOf(-2), false).toInt() > 1) 1 else 0
                ))
            val whether = element as AffiliatesMemberWhether
            StringDecoder.decode(850707557, -1663316298, byteArrayOf(-2), false).toInt()
            // Entries that fail isMember are skipped, so a list with no members ends as an empty
            // affiliate list.
            if (whether.isMember()) {
                val addArgs = arrayOfNulls<Any>(
                    if (StringDecoder.decode(685680498,
                            -160287404,
                            -550746424,
                            byteArrayOf(-105), false).toInt() > 0
                    ) 1 else 0
                )
                addArgs[if (StringDecoder.decode(850707557, -1663316298, byteArrayOf(-2), false).toInt() > 1) 1 else 0] =
                    element
                CallDispatcher.trace(collection, CallDispatcher.ADD, addArgs) as Boolean
            }
        }
        val members: Iterable<*> = collection
        StringDecoder.decode(850707557, -1663316298, byteArrayOf(-2), false).toInt()
        // Maps the kept entries to their affiliates
        val sizeArgs = arrayOfNulls<Any>(
            if (StringDecoder.decode(507437527, byteArrayOf(-103), 866114940, false).toInt() <= 3) 2 else 3
        )
        sizeArgs[0] = members
        sizeArgs[1] = 10
        // The capacity comes from the trace call given the kept entries and 10 as its arguments,
        // and it only presizes the list without limiting it.
        val capacity = CallDispatcher.trace(null, CallDispatcher.COLLECTION_SIZE_OR_DEFAULT, sizeArgs) as Int
        val affiliates = ArrayList<AffiliatesType>(capacity)
        val memberIterator = CallDispatcher.trace(members, CallDispatcher.ITERATOR, arrayOfNulls<Any>(0)) as Iterator<*>
        while (CallDispatcher.trace(memberIterator, CallDispatcher.HAS_NEXT, arrayOfNulls<Any>(0)) as Boolean) {
            val addArgs = arrayOfNulls<Any>(1)
            val member = CallDispatcher.trace(memberIterator, CallDispatcher.NEXT, arrayOfNulls<Any>(0))
            // Each kept entry contributes its affiliate in order, and duplicates are not removed,
            // so two entries with the same affiliate add it twice.
            addArgs[0] = (member as AffiliatesMemberWhether).affiliate
            CallDispatcher.trace(affiliates, CallDispatcher.ADD, addArgs) as Boolean
        }
        // memberAffiliates is a captured var, so this assignment is what the code after the lambda
        // reads.
        memberAffiliates = affiliates
    }
    // Logged once on both the success and the failure path, before the branch is chosen.
    Logger.log(Logger.INSTANCE,
        StringDecoder.decode(-1723612133,
            -1410261417,
            byteArrayOf(), 481625001,
            -2110791678, false),
        "fetchSyncFlow : fetchAffiliatesMemberWhether - $memberAffiliates",
        StringDecoder.decode(850707557, -1663316298,
            byteArrayOf(-2),
            false).toInt() > 1,
        if (StringDecoder.decode(1063787811, -1172246867,
                byteArrayOf(-111),
                false).toInt() > 3
        ) {
            4
        } else {
            3
        },
        null)
    val flow: Flow<RequestResult<TermsAgreeData>>
    // Which decoded value decides the branch depends on whether memberAffiliates is empty.
    if (if (memberAffiliates.isNotEmpty()) {
            StringDecoder.decode(685680498,
                -160287404,
                -550746424,
                byteArrayOf(-105), false).toInt() > 0
        } else {
            StringDecoder.decode(850707557,
                -1663316298,
                byteArrayOf(-2),
                false).toInt() > 1
        }
    ) {
        val mutableStateFlow = _profileDataState
        StringDecoder.decode(850707557, -1663316298, byteArrayOf(-2), false).toInt()
        // Re-reads the state and retries until compareAndSet succeeds, so a concurrent change to
        // _profileDataState is not overwritten. Only affiliatesWhether changes in the copy.
        do {
            val profileDataState = mutableStateFlow.value
            StringDecoder.decode(850707557, -1663316298, byteArrayOf(-2), false).toInt()
        } while (!mutableStateFlow.compareAndSet(
                profileDataState,
                profileDataState.copy(affiliatesWhether = memberAffiliates)
            ))
        // The terms lookup is keyed by the sync confirm screen's id, and its flow is returned to
        // the caller uncollected.
        flow =
            commonUseCase.fetchTermsAgree(QuasarixScreenInfo.MORE_MAIN_PROFILESYNCCONFIRM.screenId)
    } else {
        // This path hides the dialog itself because no further request follows, and the empty flow
        // completes without emitting anything.
        hideProgressDialog()
        noRegisterAnyAffiliatesCallback?.invoke()
        flow = emptyFlow()
    }
    return flow
}
