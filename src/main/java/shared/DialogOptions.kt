/*
 * Lets package shared refer to kh.DialogOptions by its simple name.
 */
package shared

typealias DialogOptions = kh.DialogOptions
