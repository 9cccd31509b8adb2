/*
 * A sealed type with no supertype or members, so each subclass must be declared in this package
 * and module.
 */
package net.ib.android.smcard.refac.ui.mscan.view.photo.data

sealed class PhotoSelectSideEffect
