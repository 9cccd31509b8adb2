/*
 * Lets code in shared use kh.DensityHolder under this name.
 */
package shared

typealias DensityHolder = kh.DensityHolder
