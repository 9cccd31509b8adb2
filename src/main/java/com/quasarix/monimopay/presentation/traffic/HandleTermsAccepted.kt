/*
 * Handles a terms-accepted event by running the activity's back-press callback; the Unit parameter
 * carries no data and is not read.
 */
package com.quasarix.monimopay.presentation.traffic

@Suppress("SENSELESS_COMPARISON", "UnusedEquals", "UNREACHABLE_CODE", "RedundantConstructorKeyword", "USELESS_CAST", "KotlinConstantConditions", "RedundantVisibilityModifier", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "UNCHECKED_CAST", "NAME_SHADOWING", "UnnecessaryVariable", "RedundantSetter", "ConstantConditionIf", "LoopToCallChain", "MoveLambdaOutsideParentheses", "EmptyRange", "UnusedPrivateMember")
internal fun TrafficTermsActivity.handleTermsAccepted(
    value: kotlin.Unit
) {
    onBackPressedCallback.handleOnBackPressed()
}
