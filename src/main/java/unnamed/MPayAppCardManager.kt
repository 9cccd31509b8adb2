/*
 * Lets code name ApcPreferences as MPayAppCardManager; both are one type.
 */
package unnamed

/**
 * Either name can be used wherever the other is expected.
 */
typealias MPayAppCardManager = ApcPreferences
