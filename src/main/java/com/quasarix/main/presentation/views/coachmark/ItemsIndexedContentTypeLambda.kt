/*
 * Acts as a one-argument lambda over list indices that returns null whenever it completes. The
 * boxed invoke turns its Number argument into an Int through CallDispatcher2 and forwards it to
 * the Int overload.
 */
package com.quasarix.main.presentation.views.coachmark

import kotlin.jvm.internal.Lambda

import unnamed.CallDispatcher2
import unnamed.StringDecoder

class ItemsIndexedContentTypeLambda(
  private val items: List<kotlin.Any?>,
) : Lambda<kotlin.Any?>(1),
    (kotlin.Any?) -> kotlin.Any? {
  operator fun invoke(index: kotlin.Int): kotlin.Any? {
    // The item is unused, but an index outside 0 until items.size still throws here.
    items[index]
    // The decoded value is parsed and then discarded.
    Integer.parseInt(StringDecoder.decodeDigits(-1171280505, 729322263, byteArrayOf(-8), false))
    return null
  }

  // Unboxes the argument through CallDispatcher2 before calling the Int overload.
  override fun invoke(p1: kotlin.Any?): kotlin.Any? = try {
    invoke(
        CallDispatcher2.dispatch(
            p1 as Number, CallDispatcher2.numberToInt,
            arrayOfNulls<kotlin.Any>(
                if (Integer.parseInt(StringDecoder.decodeDigits(-1171280505, 729322263, byteArrayOf(-8), false)) <= 1) 0 else 1
            )
        ) as kotlin.Int
    )
  } catch (undeclared: kotlin.Throwable) {
    // Any failure from the cast, dispatch or list lookup propagates unchanged.
    throw undeclared
  }
}
