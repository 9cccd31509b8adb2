/*
 * Handles a package broadcast by taking the package name from the intent data and fetching that
 * package's PackageInfo through a PackageManager method found by reflection. It then reads a
 * String field from the package's ApplicationInfo and passes that value, with the application
 * context, to TamperManager.scanInstalledApplication. onReceive hands the context and intent to a
 * single keyed dispatcher, whose only active branch runs these steps in order. Class, method and
 * field names are rebuilt at run time by decoding loops just before each reflective lookup.
 * Failures inside the guarded blocks are logged through ErrorLogger, and the branch then ends with
 * null.
 */
package net.ib.android.smcard.solution.tamper.v3

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import java.lang.reflect.InvocationTargetException
import kh.CharDecoder
import kh.CodePointReader
import kh.ConstantProvider
import kh.ErrorLogger
import kh.KeyProvider
import kh.KeyTable
import kh.MaskProvider
import kh.OffsetSeed
import net.ib.android.smcard.solution.tamper.manager.TamperManager

/**
 * Declares no fields, so nothing carries over between broadcasts.
 */
class PackageEventReceiver : BroadcastReceiver() {

    /**
     * The dispatcher reads the varargs by position, so the order must stay context first, then
     * intent.
     */
    override fun onReceive(context: Context, intent: Intent) {
        handlePackageEvent(612739, context, intent)
    }

    /**
     * Returns null on every path, and onReceive ignores the result.
     */
    private fun handlePackageEvent(key: Int, vararg args: Any?): Any? {
        // The branch depends on the remainder of key divided by a value computed from
        // ConstantProvider at run time. Only a remainder of 3 does any work, and every other
        // remainder falls through to the final return null.
        when (key % (0x67230008 xor ConstantProvider.value())) {

            3 -> {
                val context = args[0] as Context
                val intent = args[1] as Intent

                // 설치된 패키지 이름 가져오기
                val packageName: String
                val packageManager: PackageManager
                try {
                    // A missing data Uri or scheme-specific part ends handling with null and logs
                    // nothing.
                    packageName = intent.data?.schemeSpecificPart ?: return null
                    packageManager = context.packageManager
                } catch (e: Throwable) {
                    ErrorLogger.instance.log(e.message)
                    return null
                }

                // Base and step are cut to 16 bits here and widened back to Int in the loop
                // arithmetic.
                val managerBase = (KeyProvider.value() xor 0x6037).toShort()
                val managerStep = (KeyProvider.value() xor 0x5718).toShort()
                val managerCodes = IntArray("".length)
                val managerReader = CodePointReader("")
                var managerLength = 0
                // For each code point, the key-table entry at the current index (wrapped by the
                // table size) is xored with index*step+base, and the result is subtracted from the
                // code. At index 2, for example, the amount is keys[2 % keys.size] xor (2*step +
                // base).
                while (managerReader.hasNext()) {
                    val codePoint = managerReader.next()
                    val decoder = CharDecoder.of(codePoint)
                    val code = decoder.toCode(codePoint)
                    val keys = KeyTable.keys
                    managerCodes[managerLength] = decoder.fromCode(
                        code - (keys[managerLength % keys.size].toInt() xor (managerLength * managerStep + managerBase))
                    )
                    managerLength++
                }
                // The decoded text is the class on which the method below is looked up.
                val managerClassName = String(managerCodes, 0, managerLength)

                try {
                    // Any failure in the lookup, the invocation, the casts or the scan is caught
                    // by the matching catch, logged, and then leads to return null.
                    val managerClass = Class.forName(managerClassName)

                    val stringBase = (KeyProvider.value() xor 0x69e1).toShort()
                    val stringOffset = (KeyProvider.value() xor 0x604f).toShort()
                    val stringCodes = IntArray("".length)
                    val stringReader = CodePointReader("")
                    var stringLength = 0
                    while (stringReader.hasNext()) {
                        val codePoint = stringReader.next()
                        val decoder = CharDecoder.of(codePoint)
                        // The shift here is added and grows by one per position: base + index +
                        // offset is added to each code.
                        stringCodes[stringLength] =
                            decoder.fromCode(stringBase + stringLength + decoder.toCode(codePoint) + stringOffset)
                        stringLength++
                    }
                    val stringClassName = String(stringCodes, 0, stringLength)
                    val stringClass = Class.forName(stringClassName)

                    val methodKey = (OffsetSeed.value() xor 0xffffcec0.toInt()).toShort()
                    val methodCodes = IntArray("".length)
                    val methodReader = CodePointReader("")
                    var methodLength = 0
                    while (methodReader.hasNext()) {
                        val codePoint = methodReader.next()
                        val decoder = CharDecoder.of(codePoint)
                        // Subtracts twice the key plus the index from each code, which is the
                        // reverse of the addition used in the field-name loop below.
                        methodCodes[methodLength] =
                            decoder.fromCode(decoder.toCode(codePoint) - (methodKey + methodKey + methodLength))
                        methodLength++
                    }
                    val methodName = String(methodCodes, 0, methodLength)

                    // 256 = PackageManager.GET_GIDS
                    val method = managerClass.getMethod(methodName, stringClass, Int::class.javaPrimitiveType)
                    method.isAccessible = true
                    val result = try {
                        method.invoke(packageManager, packageName, 256)
                    } catch (e: InvocationTargetException) {
                        // Rethrows the exception wrapped by invoke, so the outer catch logs that
                        // exception's own message instead of the wrapper's.
                        throw e.cause!!
                    }
                    // A null result, or a package with no ApplicationInfo, ends the branch with
                    // null and logs nothing.
                    val packageInfo = (result as PackageInfo?) ?: return null
                    val applicationInfo = packageInfo.applicationInfo ?: return null

                    val instance = TamperManager.getInstance()
                    val applicationContext = context.applicationContext

                    // Both values are cut to 16 bits, and the loop subtracts base+index and then
                    // offset from each code.
                    val infoBase = (MaskProvider.value() xor 0xffffe77d.toInt()).toShort()
                    val infoOffset = (MaskProvider.value() xor 0xffffca97.toInt()).toShort()
                    val infoCodes = IntArray("".length)
                    val infoReader = CodePointReader("")
                    var infoLength = 0
                    while (infoReader.hasNext()) {
                        val codePoint = infoReader.next()
                        val decoder = CharDecoder.of(codePoint)
                        infoCodes[infoLength] =
                            decoder.fromCode(decoder.toCode(codePoint) - (infoBase + infoLength) - infoOffset)
                        infoLength++
                    }
                    val infoClassName = String(infoCodes, 0, infoLength)

                    val fieldKey = (OffsetSeed.value() xor 0xffffb816.toInt()).toShort()
                    val fieldCodes = IntArray("".length)
                    val fieldReader = CodePointReader("")
                    var fieldLength = 0
                    while (fieldReader.hasNext()) {
                        val codePoint = fieldReader.next()
                        val decoder = CharDecoder.of(codePoint)
                        // Adds twice the key plus the index to each code.
                        fieldCodes[fieldLength] =
                            decoder.fromCode(fieldKey + fieldKey + fieldLength + decoder.toCode(codePoint))
                        fieldLength++
                    }
                    val fieldName = String(fieldCodes, 0, fieldLength)

                    var fieldObject: Any? = null
                    try {
                        // getField finds only public fields, inherited ones included, and the
                        // value is read from the ApplicationInfo fetched above.
                        val field = Class.forName(infoClassName).getField(fieldName)
                        field.isAccessible = true
                        fieldObject = field.get(applicationInfo)
                    } catch (ignored: Throwable) {
                        // 조회 실패 시 null 로 남겨 아래 캐스트에서 실패 처리
                    }
                    val fieldValue = fieldObject as String

                    // TamperManager 에 변조 여부 체크 위임
                    instance.scanInstalledApplication(applicationContext, fieldValue)
                    // A normal return skips the logging path, while an exception thrown by the
                    // scan is caught and logged below.
                    return null
                } catch (e: Throwable) {
                    // Logs only the message, so a throwable with no message passes null to the
                    // logger.
                    ErrorLogger.instance.log(e.message)
                }
            }
        }
        // Reached for keys whose remainder is not 3 and after any logged failure in the active
        // branch.
        return null
    }
}
