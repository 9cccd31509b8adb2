/*
 * Lets package shared refer to kh.DrawableHolder by its simple name.
 */
package shared

typealias DrawableHolder = kh.DrawableHolder
