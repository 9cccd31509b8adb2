/*
 * Makes kh.DrawableHolder usable in package core under the same name.
 */
package core

typealias DrawableHolder = kh.DrawableHolder
