/*
 * Reuses the common storage module's QuasarixPayData under this package's name.
 */
package net.ib.android.smcard.refac.appoption.data

typealias QuasarixPayData = com.quasarix.common.model.storage.QuasarixPayData
