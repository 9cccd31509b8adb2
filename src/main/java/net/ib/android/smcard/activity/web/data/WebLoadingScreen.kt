/*
 * Sealed root of web loading states; subclasses must share its package and module.
 */
package net.ib.android.smcard.activity.web.data

sealed class WebLoadingScreen
