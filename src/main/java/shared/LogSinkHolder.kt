/*
 * Lets package shared refer to kh.LogSinkHolder by its simple name.
 */
package shared

typealias LogSinkHolder = kh.LogSinkHolder
