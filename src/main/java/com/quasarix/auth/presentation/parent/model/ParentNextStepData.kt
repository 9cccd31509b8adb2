/*
 * Steps a parent-consent flow can move to, from its start through a finish that either succeeds or
 * fails.
 */
package com.quasarix.auth.presentation.parent.model

enum class ParentNextStepData {
    BEFORE,
    NEXT_AFTER_SMS_AUTH,
    SIMPLE_PASSWORD_INPUT,
    SELECT_AUTH_WAY,
    CHANGED_PARENT_INFO,
    FINISH_OK,
    FINISH_FAIL
}
