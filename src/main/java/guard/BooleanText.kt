package guard

import com.quasarix.util.android.toYNString

/** A flag as the servers take it in a query: "Y" or "N" (as com.quasarix.util.android.toYNString). */
object BooleanText {
    @JvmStatic
    fun toText(value: Boolean): String = value.toYNString()
}
