/*
 * Holds the emergency link for the splash screen and sends its data-class members through one
 * id-based dispatcher. dispatch forwards to dispatchMember, which takes the id modulo a value from
 * codec.ConstantProvider. By the remainder, it returns the link, builds a new instance from
 * args[0], or computes the hash, equality or text form. Unmatched remainders return null.
 */
package net.ib.android.smcard.refac.ui.splash.data

import net.ib.android.smcard.refac.data.cdn.EmergencyLinkData

data class EmergencyViewData(
  val emergencyLink: EmergencyLinkData,
) {
  fun dispatch(id: Int, vararg args: Any?): Any? = dispatchMember(id, *args)

  // Member access by id; the id is reduced modulo a runtime key.
  private fun dispatchMember(id: Int, vararg args: Any?): Any? = when (id % (0x67230008 xor (codec.ConstantProvider.value()))) {
    1, 3 -> this.emergencyLink
    2 -> {
      val emergencyLink: EmergencyLinkData = args[0] as EmergencyLinkData
      EmergencyViewData(
        emergencyLink = emergencyLink
      )
    }
    4545 -> this.emergencyLink.hashCode()
    1985 -> {
      // Equality holds for the same instance, or for another EmergencyViewData whose link is
      // equal. A null argument or one of another type gives false.
      if (this === (args[0] as Any?)) { true } else if (args[0] as Any? !is EmergencyViewData) { false } else {
        if (this.emergencyLink != (args[0] as EmergencyViewData).emergencyLink) { false } else { true }
      }
    }
    8963 -> kotlin.run {
      val output = StringBuilder()
      kotlin.run {
        val MAGIC: Short = (0x1408 xor (codec.ConstantProvider.value())).toShort()
        val seedBase: Short = ((0x20ee) xor (codec.ConstantProvider.value())).toShort()
        val out = IntArray("".length)

        var first = 0
        // Decodes the obfuscated prefix code point by code point.
        kotlin.run {
          val reader = codec.CodePointReader("")
          var decodeCount = 0

          while (reader.hasNext()) {
            val code = reader.next()
            val decoder = codec.CharDecoder.forCodePoint(code)
            val raw = decoder.decode(code)
            val seed = first * seedBase + MAGIC

            // The index wraps, so positions past the table's size reuse its keys in order.
            val keyIndex = first % codec.KeyTable.keys.size
            val mask = codec.KeyTable.keys[keyIndex].toInt()

            out[decodeCount] = decoder.encode(raw - (mask xor seed))
            first++
            decodeCount++
          }
        }

        output.append(String(out, 0, first))
      }

      // The text form ends with the link's own string form and a closing parenthesis.
      output.append(this.emergencyLink).append(')')
    }.toString()
    else -> null
  }
}
