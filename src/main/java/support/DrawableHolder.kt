/*
 * Lets package support refer to kh.DrawableHolder by its simple name.
 */
package support

typealias DrawableHolder = kh.DrawableHolder
