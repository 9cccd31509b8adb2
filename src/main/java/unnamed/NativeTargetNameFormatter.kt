/*
 * Maps an OpenNativeTarget to a string built only from its name, fetching the default Locale on
 * every call.
 */
@file:JvmName("NativeTargetNameFormatter")

package unnamed

import com.quasarix.web.domain.module.web.OpenNativeTarget

import java.util.Locale

fun formatName(target: OpenNativeTarget): String {
    val source = target.name
    val locale = LocaleDispatcher.dispatch(null, LocaleDispatcher.DEFAULT_LOCALE_CALL, arrayOf<Any?>()) as Locale
    // Case-convert the target name with the default locale
    val normalized = StringDispatcher.dispatch(source, StringDispatcher.CASE_CALL, arrayOf<Any?>(locale)) as String
    return normalized
}
