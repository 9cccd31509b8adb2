/*
 * Holds an auto-login id whose default is computed by StringDecoder whenever omitted.
 */
package unnamed

class AutoLogin(
    val autoLoginId: String = StringDecoder.decodeB(-974313140, byteArrayOf(), -964755437, 591106918, 2029983903, false)
) : HiddenBase()
