/*
 * A single shared MediaEvent instance that stands for playing.
 */
package net.ib.android.smcard.component.media.data

object PlayEvent : MediaEvent()
