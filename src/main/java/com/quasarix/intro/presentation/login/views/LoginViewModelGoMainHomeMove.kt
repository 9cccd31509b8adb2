/*
 * Maps the onboarding type to a navigation target, adds a flag bundle when goPayRegister is set,
 * and emits a MoveTarget side effect with intent flags chosen by the type.
 */
package com.quasarix.intro.presentation.login.views

import android.content.Intent

import androidx.core.os.bundleOf

import com.quasarix.intro.domain.onboard.usecase.OnboardingType
import com.quasarix.intro.presentation.login.model.MoveTarget
import com.quasarix.mover.TargetType

import unnamed.STLcnt
import unnamed.ViewModelMoveTarget

/**
 * 화면 설명 : 메인, 홈 이동
 */
internal suspend fun LoginViewModel.goMainHomeMove(
    onboardingType: OnboardingType?,
) {
    // CURATION and INTEREST get their own screens; MAIN, any other type and null all go to the
    // main home.
    val target = when (onboardingType) {
        OnboardingType.CURATION -> TargetType.COMPLETE_WELCOME
        OnboardingType.INTEREST -> TargetType.SELECT_INTERESTS
        else -> TargetType.MAIN_HOME
    }

    val bundle = if (goPayRegister) {
        bundleOf(STLcnt.STLcor(1195426191, 1846425671, 2026729, -975645679, byteArrayOf(), false) to true)
    } else {
        null
    }

    _sideEffectState.emit(
        MoveTarget(
            ViewModelMoveTarget(
                target,
                bundle,
                if (onboardingType == OnboardingType.MAIN) {
                    // MAIN clears the whole task and starts a new one; other types clear only the
                    // activities above an existing target and reuse it.
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                } else {
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                }
            )
        )
    )
}
