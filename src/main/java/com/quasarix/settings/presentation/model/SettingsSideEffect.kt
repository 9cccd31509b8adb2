/*
 * Sealed root for settings side effects; its subclasses must share this package and module.
 */
package com.quasarix.settings.presentation.model

sealed class SettingsSideEffect
