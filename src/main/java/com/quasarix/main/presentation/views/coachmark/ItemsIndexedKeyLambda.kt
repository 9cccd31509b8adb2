/*
 * Turns a list index into a key by passing the index and the item at that index to the supplied
 * key function. The boxed invoke converts its Number argument to Int via CallDispatcher2 before
 * forwarding.
 */
package com.quasarix.main.presentation.views.coachmark

import kotlin.jvm.internal.Lambda

import unnamed.CallDispatcher2
import unnamed.StringDecoder

class ItemsIndexedKeyLambda(
  private val key: (index: kotlin.Int, item: kotlin.Any?) -> kotlin.Any?,
  private val items: List<kotlin.Any?>,
) : Lambda<kotlin.Any?>(1),
    (kotlin.Any?) -> kotlin.Any? {
  /**
   * The key function's result is returned as is; an index outside the list throws before the key
   * function runs.
   */
  operator fun invoke(index: kotlin.Int): kotlin.Any? = key.invoke(index, items[index])

  // Unboxes the argument through CallDispatcher2 before calling the Int overload.
  override fun invoke(p1: kotlin.Any?): kotlin.Any? = try {
    invoke(
        CallDispatcher2.dispatch(
            p1 as Number, CallDispatcher2.numberToInt,
            arrayOfNulls<kotlin.Any>(
                if (Integer.parseInt(StringDecoder.decodeString(byteArrayOf(4), -952042315, 1481575628, false)) <= 1) 0 else 1
            )
        ) as kotlin.Int
    )
  } catch (undeclared: kotlin.Throwable) {
    // Failures from the cast or dispatch propagate unchanged.
    throw undeclared
  }
}
