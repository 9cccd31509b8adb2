/*
 * Declares a sealed base type that has no body of its own.
 */
package net.ib.android.smcard.refac.data.policy

sealed class BlockResultData
