/*
 * Lets code in util use kh.DensityHolder under this same name.
 */
package util

typealias DensityHolder = kh.DensityHolder
