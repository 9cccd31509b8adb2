/*
 * Immutable record of five strings, with value-based equality, copy and toString generated.
 */
package net.ib.android.smcard.refac.data.log

data class WebErrorLogData(val currentUrl :String, val requestUrl:String, val errorType:String, val errorCode:String,  val errorMsg:String)
