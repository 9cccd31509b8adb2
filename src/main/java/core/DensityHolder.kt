/*
 * Lets package core refer to kh.DensityHolder by its simple name.
 */
package core

typealias DensityHolder = kh.DensityHolder
