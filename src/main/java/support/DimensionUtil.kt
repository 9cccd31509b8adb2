/*
 * Gives kh.DensityHolder a second name in package support, DimensionUtil, beside DensityHolder.
 */
package support

typealias DimensionUtil = kh.DensityHolder
