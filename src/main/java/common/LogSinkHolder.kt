/*
 * Makes kh.LogSinkHolder available in package common under the same name.
 */
package common

typealias LogSinkHolder = kh.LogSinkHolder
