/*
 * Only an exact uppercase "Y" is true; null, "y" and "N" are all false.
 */
package util

object YnUtil {
    @JvmStatic
    fun isYes(value: String?): Boolean = value == "Y"
}
