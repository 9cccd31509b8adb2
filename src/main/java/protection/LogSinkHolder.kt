/*
 * Lets code in protection use kh.LogSinkHolder under this name.
 */
package protection

typealias LogSinkHolder = kh.LogSinkHolder
