/*
 * Alias for the pay data config's QuasarixPayLogEvent under this package.
 */
package net.ib.android.smcard.refac.ui.monimopay.common.data

typealias QuasarixPayLogEvent = com.quasarix.monimopay.data.config.QuasarixPayLogEvent
