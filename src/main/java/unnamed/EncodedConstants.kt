/*
 * Holds string constants built once from StringDecoder calls, plus one text value read from the
 * shared app config. Kotlin creates the object, and so runs every initializer, on first access.
 * After that each value is fixed for the life of the process. @JvmField exposes each value to Java
 * as a plain static field rather than through a getter. The decode calls are spread over several
 * StringDecoder variants whose argument order differs, so each line must keep its own variant's
 * parameter layout.
 */
package unnamed

/**
 * Decoded string constants.
 */
object EncodedConstants {
    /**
     * Each constant passes a byte array and integer arguments to one decoder variant; changing any
     * number changes the decoded text.
     */
    @JvmField val encodedConstant01: String = StringDecoder.decodeStringA(byteArrayOf(), 455438580, -1707189929, 1108258025, -1564135096, false)
    @JvmField val encodedConstant02: String = StringDecoder.decodeStringB(805486638, byteArrayOf(), 1491860816, -1896845181, -2090254518, false)
    @JvmField val encodedConstant03: String = StringDecoder.decodeStringC(1028869052, 1410373323, byteArrayOf(), -1395002085, -1434719455, false)
    /**
     * The D variant takes an int, a byte array and a second int, unlike the five-argument A, B and
     * C variants above.
     */
    @JvmField val encodedConstant04: String = StringDecoder.decodeStringD(164064883, byteArrayOf(), -605040741, false)
    @JvmField val encodedConstant05: String = StringDecoder.decodeStringD(-1526587412, byteArrayOf(), 1142436, false)
    @JvmField val encodedConstant06: String = StringDecoder.decodeStringE(1727706480, 1187940182, -436221788, byteArrayOf(), false)
    @JvmField val encodedConstant07: String = StringDecoder.decodeStringF(byteArrayOf(), -528142152, 1188653301, 1253016923, false)
    @JvmField val encodedConstant08: String = StringDecoder.decodeStringC(-881107301, -135285546, byteArrayOf(), 1347843859, -401452671, false)
    @JvmField val encodedConstant09: String = StringDecoder.decodeStringE(-2000683036, 126288767, -835367223, byteArrayOf(), false)
    @JvmField val encodedConstant10: String = StringDecoder.decodeStringC(1234921665, 995625470, byteArrayOf(), 1469356387, 406951510, false)
    @JvmField val encodedConstant11: String = StringDecoder.decodeStringG(byteArrayOf(), -30512608, 449053187, false)
    @JvmField val encodedConstant12: String = StringDecoder.decodeStringH(1129791669, 1186590312, byteArrayOf(), false)
    @JvmField val encodedConstant13: String = StringDecoder.decodeStringD(748619515, byteArrayOf(), 1525908108, false)
    @JvmField val encodedConstant14: String = StringDecoder.decodeStringD(-467154352, byteArrayOf(), -1060473403, false)
    /**
     * The K variant takes four ints before the byte array.
     */
    @JvmField val encodedConstant15: String = StringDecoder.decodeStringK(1776796313, -1347694865, -2120749113, 1416151750, byteArrayOf(), false)
    @JvmField val encodedConstant16: String = StringDecoder.decodeStringD(-865544542, byteArrayOf(), 1852169624, false)
    @JvmField val encodedConstant17: String = StringDecoder.decodeStringH(1849080475, 1587752734, byteArrayOf(), false)
    @JvmField val encodedConstant18: String = StringDecoder.decodeStringH(-2077964573, -1221344807, byteArrayOf(), false)
    @JvmField val encodedConstant19: String = StringDecoder.decodeStringK(1141870681, -1419951811, -1586424642, 1756304343, byteArrayOf(), false)
    /**
     * The J variant places the byte array fourth, between its third int and a final int.
     */
    @JvmField val encodedConstant20: String = StringDecoder.decodeStringJ(-1684967081, -1589656342, 131901475, byteArrayOf(), 2123622109, false)
    @JvmField val encodedConstant21: String = StringDecoder.decodeStringC(-844390892, -867468033, byteArrayOf(), -202180815, -1983535834, false)
    @JvmField val encodedConstant22: String = StringDecoder.decodeStringD(491721660, byteArrayOf(), -1270222177, false)
    @JvmField val encodedConstant23: String = StringDecoder.decodeStringF(byteArrayOf(), 1872185078, 1456375408, 993035301, false)
    @JvmField val encodedConstant24: String = StringDecoder.decodeStringI(1754013410, byteArrayOf(), 2033124653, -1161007555, false)
    @JvmField val encodedConstant25: String = StringDecoder.decodeStringJ(1489028989, -1924369804, -601071557, byteArrayOf(), 219315920, false)
    @JvmField val encodedConstant26: String = StringDecoder.decodeStringK(1509610219, 1672494584, 1838737963, 1735414794, byteArrayOf(), false)
    @JvmField val encodedConstant27: String = StringDecoder.decodeStringK(1522253236, 1992978459, -476227854, 1916039075, byteArrayOf(), false)
    @JvmField val encodedConstant28: String = StringDecoder.decodeStringB(1504996510, byteArrayOf(), -1038392898, -1286427983, -1286928581, false)
    @JvmField val encodedConstant29: String = StringDecoder.decodeStringG(byteArrayOf(), -1825287536, -2040709966, false)
    @JvmField val encodedConstant30: String = StringDecoder.decodeStringF(byteArrayOf(), 931204565, 278559490, 1150941767, false)
    @JvmField val encodedConstant31: String = StringDecoder.decodeStringD(885025225, byteArrayOf(), -773459021, false)
    /**
     * The L variant takes two ints, the byte array, then one int.
     */
    @JvmField val encodedConstant32: String = StringDecoder.decodeStringL(265898897, 7833140, byteArrayOf(), -2120932351, false)
    @JvmField val encodedConstant33: String = StringDecoder.decodeStringL(-1507678718, -945342318, byteArrayOf(), 103252503, false)
    @JvmField val encodedConstant34: String = StringDecoder.decodeStringH(-1976457046, 1584634611, byteArrayOf(), false)
    @JvmField val encodedConstant35: String = StringDecoder.decodeStringB(284996719, byteArrayOf(), -240965881, -1288521713, 299586558, false)
    @JvmField val encodedConstant36: String = StringDecoder.decodeStringD(780218695, byteArrayOf(), -1011784547, false)
    @JvmField val encodedConstant37: String = StringDecoder.decodeStringK(851686551, 1352469666, -639903260, -1861576019, byteArrayOf(), false)
    @JvmField val encodedConstant38: String = StringDecoder.decodeStringC(1826999811, -2118326895, byteArrayOf(), 1931593735, -1197363684, false)
    /**
     * As the last decoded field, this runs just before cachedText, because initializers run in
     * declaration order.
     */
    @JvmField val encodedConstant39: String = StringDecoder.decodeStringH(1453310667, 1683767020, byteArrayOf(), false)

    /**
     * Casts the shared provider to AppConfig, so a provider of another type throws
     * ClassCastException and the whole object fails to initialise. The appended empty string only
     * converts the result to a String.
     */
    @JvmField val cachedText: String = AppConfig.AppConfigDefaults.readTextWithDefaults(AppConfigRegistry.shared.provider as AppConfig, null, 1, null).toString() + ""

    /**
     * Returns the value read at initialisation, so later config changes are not reflected here.
     */
    fun getCachedText(): String {
        return cachedText
    }
}
