/*
 * Lets package support refer to kh.DialogOptions by its simple name.
 */
package support

typealias DialogOptions = kh.DialogOptions
