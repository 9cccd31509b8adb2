/*
 * Lets code name AppPreferenceStore as MPayConfigValue; both are one type.
 */
package unnamed

typealias MPayConfigValue = AppPreferenceStore
