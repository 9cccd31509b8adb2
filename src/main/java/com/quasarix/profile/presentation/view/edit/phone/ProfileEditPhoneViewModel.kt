/*
 * Holds the screen state for editing one phone number and turns user actions into one-off
 * navigation events. The caller seeds state through initialize(number, typeTitle), the UI collects
 * state and sideEffect, and input goes through dispatch, which emits Back or Finish on sideEffect
 * from viewModelScope.
 */
package com.quasarix.profile.presentation.view.edit.phone

import androidx.lifecycle.viewModelScope

import com.quasarix.base.BaseViewModel
import com.quasarix.profile.presentation.view.edit.phone.data.ProfileEditPhoneAction
import com.quasarix.profile.presentation.view.edit.phone.data.ProfileEditPhoneActionDispatcher
import com.quasarix.profile.presentation.view.edit.phone.data.ProfileEditPhoneSideEffect
import com.quasarix.profile.presentation.view.edit.phone.data.ProfileEditPhoneState

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import unnamed.StringDecoder

class ProfileEditPhoneViewModel : BaseViewModel(), ProfileEditPhoneActionDispatcher {

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode(
            398138574,
            -388718508,
            byteArrayOf(),
            1002073243,
            -294009716,
            false
        )
    }

    /**
     * The no-argument override does nothing; state is only seeded by the two-argument overload.
     */
    override fun initialize() {}

    fun initialize(number: String, typeTitle: Int) {
        // Copies the current state, so fields other than typeTitle and number keep their values.
        _state.update {
            it.copy(
                typeTitle = typeTitle,
                number = number
            )
        }
    }

    private val _state = MutableStateFlow(ProfileEditPhoneState())
    val state: StateFlow<ProfileEditPhoneState> = _state.asStateFlow()

    /**
     * With no replay or buffer, emit waits for active collectors and drops the event when none are
     * collecting.
     */
    private val _sideEffect = MutableSharedFlow<ProfileEditPhoneSideEffect>()
    val sideEffect: SharedFlow<ProfileEditPhoneSideEffect> = _sideEffect.asSharedFlow()

    override fun dispatch(action: ProfileEditPhoneAction) {
        when (action) {
            ProfileEditPhoneAction.OnBack -> viewModelScope.launch {
                _sideEffect.emit(ProfileEditPhoneSideEffect.Back)
            }
            is ProfileEditPhoneAction.OnConfirm -> viewModelScope.launch {
                // Finish carries the number from the action, not from the stored state.
                _sideEffect.emit(ProfileEditPhoneSideEffect.Finish(action.number))
            }
        }
    }

}
