/*
 * Builds the profile request for the view model. A successful result fills the caller's
 * customer-number and nick-name holders. If the customer number is then empty, it is filled from
 * dataStoreManager. The request goes to profileUseCase with the holder's final value. The holders
 * are Ref.ObjectRef objects, so the caller sees every write made here once the call returns.
 */
package com.quasarix.profile.presentation.view

import com.quasarix.common.model.network.RequestResult
import com.quasarix.profile.domain.model.ProfileModel

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.Flow

import unnamed.StringDecoder
import unnamed.Logger

/**
 * Stores the customer number and nick name of a successful profile result in the caller's
 * holders, falls back to the stored customer number when none is known and requests the profile.
 */
internal fun ProfileViewModel.fetchQuasarixProfileFlow(
    result: RequestResult<ProfileModel>,
    mnmCstMngtNo: Ref.ObjectRef<String>,
    nickName: Ref.ObjectRef<String>
): Flow<RequestResult<ProfileModel>> {
    // Nothing runs on a failed result, so both holders keep whatever values the caller put in
    // them.
    result.onSuccess { from: ProfileModel ->
        mnmCstMngtNo.element = from.mnmCstMngtNo
        // The whole profile is logged through its string form, and the flag and level arguments
        // come from decoded values.
        Logger.log(Logger.INSTANCE,
            StringDecoder.decode(-1785533767,
                -1066455047,
                700601000,
                byteArrayOf(), false),
            "requestProfile success : " + from,
            StringDecoder.decode(-505202384,
                byteArrayOf(5),
                -702230090,
                false).toInt() > 1,
            if (StringDecoder.decode(109634959,
                    -1083201640,
                    621913679,
                    1094057760,
                    byteArrayOf(), false).toInt() > 5
            ) {
                5
            } else {
                4
            },
            null)
        // Keep the name already shown in the header when the profile has a blank nick name
        nickName.element = if ((if (_profileDataState.value.headerData.name.isNotEmpty()) {
                StringDecoder.decode(1365476447,
                    -1108339275,
                    byteArrayOf(101),
                    797410843,
                    -1039420641, false).toInt() > 0
            } else {
                StringDecoder.decode(-505202384,
                    byteArrayOf(5),
                    -702230090,
                    false).toInt() > 1
            }) && (if (from.nickName.trim().isEmpty()) {
                StringDecoder.decode(1365476447,
                    -1108339275,
                    byteArrayOf(101),
                    797410843,
                    -1039420641, false).toInt() > 0
            } else {
                StringDecoder.decode(-505202384,
                    byteArrayOf(5),
                    -702230090,
                    false).toInt() > 1
            })
        ) {
            _profileDataState.value.headerData.name
        } else {
            from.nickName
        }
    }
    // This check reads the holder after the success step, so a number set there skips the stored
    // lookup.
    if (if (mnmCstMngtNo.element.isEmpty()) {
            StringDecoder.decode(1365476447,
                -1108339275,
                byteArrayOf(101),
                797410843,
                -1039420641, false).toInt() > 0
        } else {
            StringDecoder.decode(-505202384,
                byteArrayOf(5),
                -702230090,
                false).toInt() > 1
        }
    ) {
        // The key and the default for the stored customer number are both decoded strings.
        val string = dataStoreManager.getString(
            StringDecoder.decode(-559684252, 968778960,
                830939083, byteArrayOf(), -1158163056, false),
            StringDecoder.decode(1472398720, byteArrayOf(), 352466858, false))
        mnmCstMngtNo.element = string
    }
    // The request uses whatever the holder contains at this point: the stored value, the number
    // from the profile, or the caller's initial value.
    return profileUseCase.requestProfile(mnmCstMngtNo.element)
}
