package textcodec

import com.quasarix.util.android.toYNBoolean

/**
 * Reads a "Y"/"N" item flag of a MyData sign request (realName, gender, ...), as the built
 * XSignCertManager.makeSignData does with toYNBoolean: only "Y" asks for the item.
 */
object TextPresence {
    @JvmStatic
    fun isPresent(flag: String?): Boolean = flag.toYNBoolean()
}
