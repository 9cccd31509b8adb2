/*
 * Lets code in this package use unnamed.KeyboardUtils by the same name.
 */
package kh

typealias KeyboardUtils = unnamed.KeyboardUtils
