/*
 * Gives kh.DrawableHolder a second name in package support, DrawableHelper, beside DrawableHolder.
 */
package support

typealias DrawableHelper = kh.DrawableHolder
