/*
 * Local alias that lets this package name the monimopay ScreenshotController type.
 */
package net.ib.android.smcard.refac.ui.monimopay.util

typealias ScreenshotController = com.quasarix.monimopay.presentation.main.util.ScreenshotController
