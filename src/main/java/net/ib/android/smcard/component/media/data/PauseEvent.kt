/*
 * A single shared MediaEvent instance that stands for pausing.
 */
package net.ib.android.smcard.component.media.data

object PauseEvent : MediaEvent()
