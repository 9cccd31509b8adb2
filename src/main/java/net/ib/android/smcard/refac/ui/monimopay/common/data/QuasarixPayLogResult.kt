/*
 * Alias for the pay data config's QuasarixPayLogResult under this package.
 */
package net.ib.android.smcard.refac.ui.monimopay.common.data

typealias QuasarixPayLogResult = com.quasarix.monimopay.data.config.QuasarixPayLogResult
