/*
 * Wraps a bound receiver as a one-argument function, so that each ActivityResultEvent passed to it
 * finishes that receiver activity with the event's result through ResultFinisher.
 */
package com.quasarix.core_libs.quariro.view.camera

import com.quasarix.core_libs.quariro.view.MSBaseActivity

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

import unnamed.ActivityResultEvent
import unnamed.ResultFinisher
import unnamed.StringDecoder

internal class SetupObserverFunction(receiver: Any?) :
    FunctionReferenceImpl(1, receiver, ResultFinisher::class.java, StringDecoder.decodeString(423136936, 1161016759, byteArrayOf(), false), StringDecoder.decodeStringLong(1240352958, 350636945, 1102323855, -545921470, byteArrayOf(), false), 1), Function1<ActivityResultEvent, Unit> {

    override fun invoke(p1: ActivityResultEvent) {
        // The cast throws ClassCastException if the bound receiver is not an MSBaseActivity.
        ResultFinisher.finishWithResult(this.receiver as MSBaseActivity,p1)
    }
}
