/*
 * Lets code in security use kh.LogSinkHolder under this name.
 */
package security

typealias LogSinkHolder = kh.LogSinkHolder
