/*
 * Top-level extensions for the terms model: one builds a fixed list of transfer-method detail
 * terms under the codes it is given, the other turns a string into a Boolean. Both take their
 * constants from StringDecoder and route calls through the dispatcher objects, and neither keeps
 * state between calls.
 */
@file:JvmName("PrvDataKt")

package com.quasarix.common.model.terms

import unnamed.CallDispatcher
import unnamed.StringDecoder
import unnamed.StringDispatcher

/**
 * Builds five entries that share the caller's firstCode and parentCode, differ only in their two
 * decoded strings, and are all typed TRANSFER_METHOD.
 */
fun PrvData.getTransMethod(firstCode: String, parentCode: String): List<DetailTermData> {
  val transMethods = arrayOf(
    DetailTermData(firstCode, parentCode, StringDecoder.decode(byteArrayOf(), -1967220835, 872352320, 1436735839, 2128109404, false), StringDecoder.decode(696324506, -2094054190, 384931072, byteArrayOf(), 629189576, false), TermDataType.TRANSFER_METHOD),
    DetailTermData(firstCode, parentCode, StringDecoder.decode(873503277, 285076694, 547228000, byteArrayOf(), false), StringDecoder.decode(-1382293430, 561316179, -1219339059, byteArrayOf(), false), TermDataType.TRANSFER_METHOD),
    DetailTermData(firstCode, parentCode, StringDecoder.decode(-1639081482, byteArrayOf(), 351472567, false), StringDecoder.decode(byteArrayOf(), -199194878, 306883761, 1864318335, false), TermDataType.TRANSFER_METHOD),
    DetailTermData(firstCode, parentCode, StringDecoder.decode(194354273, 1262645169, byteArrayOf(), false), StringDecoder.decode(1819279648, 55915842, byteArrayOf(), false), TermDataType.TRANSFER_METHOD),
    DetailTermData(firstCode, parentCode, StringDecoder.decode(645937642, -2117870613, -1697565015, byteArrayOf(), false), StringDecoder.decode(byteArrayOf(), -577549477, 1728459173, 1788201288, -660382039, false), TermDataType.TRANSFER_METHOD)
  )
  // The dispatcher returns Any?, so the cast checks only that the result is a List, not its
  // element types.
  @Suppress("UNCHECKED_CAST")
  return CallDispatcher.dispatch(null, CallDispatcher.TO_LIST, arrayOf<Any?>(transMethods)) as List<DetailTermData>
}

fun String.toBool(): Boolean {
  // True when the string matches either key, otherwise when its own check passes
  val firstKey: String = StringDecoder.decode(73188163, -1675841043, byteArrayOf(-2), 344632062, -1676724786, false)
  // The same decoded flag feeds both comparisons; it is true only when the decoded value parses
  // above zero, and toInt throws if it is not numeric.
  val firstIgnoreCase: Boolean = StringDecoder.decode(315845483, -930170, 1461262707, 2147216873, byteArrayOf(51), false).toInt() > 0
  if (!(StringDispatcher.dispatch(null, StringDispatcher.COMPARE, arrayOf<Any?>(this, firstKey, firstIgnoreCase)) as Boolean)) {
    val secondKey: String = StringDecoder.decode(1045426292, byteArrayOf(), 1651817801, -1575751253, false)
    val secondIgnoreCase: Boolean = StringDecoder.decode(315845483, -930170, 1461262707, 2147216873, byteArrayOf(51), false).toInt() > 0
    if (!(StringDispatcher.dispatch(null, StringDispatcher.COMPARE, arrayOf<Any?>(this, secondKey, secondIgnoreCase)) as Boolean)) {
      // Reached only when neither key matches, so the EVALUATE dispatch alone decides the result.
      if (!(StringDispatcher.dispatch(this, StringDispatcher.EVALUATE, arrayOf<Any?>()) as Boolean)) {
        return false
      }
    }
  }
  // A match on either key, or a passing check, ends here.
  return true
}
