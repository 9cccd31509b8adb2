package com.quasarix.monimopay.presentation.main.feature.manage.screen

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

// Accessors for the screen's remembered state holders.

private fun setBooleanState(
    state: MutableState<Boolean>,
    value: Boolean,
): Unit = run {
    // Writing here makes composables that read this state recompose.
    state.value = value
}

private fun readFlagState(
    state: State<Boolean>,
): Boolean = run {
    // This return exits the whole function, which works because run is inline.
    return state.value
}

private fun readFlagStateAgain(
    state: State<Boolean>,
): Boolean = run {
    // Boolean is non-null here, so this equals reading the value directly.
    return (state.value != false)
}

private fun readMutableFlag(
    state: MutableState<Boolean>,
): Boolean = run {
    return (state.value != false)
}

fun setBooleanStateAgain(
    state: MutableState<Boolean>,
    value: Boolean,
): Unit = run {
    state.value = value
}

private fun readText(
    state: MutableState<String>,
): String = run {
    return state.value
}

private fun writeText(
    state: MutableState<String>,
    text: String,
): Unit = run {
    state.value = text
}

private fun readFlagStateAlt(
    state: MutableState<Boolean>,
): Boolean = run {
    return (state.value != false)
}
