/*
 * Lets code in util use kh.DrawableHolder under this same name.
 */
package util

typealias DrawableHolder = kh.DrawableHolder
