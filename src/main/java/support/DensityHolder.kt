/*
 * Lets package support refer to kh.DensityHolder by its simple name.
 */
package support

typealias DensityHolder = kh.DensityHolder
