/*
 * Reads one encrypted string preference, decrypts it and writes it, parsed to the type of the
 * default value, into a shared reference. Only the first emitted value is awaited, so one load is
 * a single read; the caller reads the reference's element after load returns.
 */
package unnamed

import androidx.datastore.preferences.core.stringPreferencesKey

import com.quasarix.util.android.AesUtils

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

class PreferenceValueLoader(
     private val store: EncryptedPreferenceStore,
     private val convertKey: String,
     private val resultValue: Ref.ObjectRef<Any?>,
     private val defaultValue: Any?
) {
     /**
      * 加载并解密偏好设置值
      */
     suspend fun load() {
          val keyValue = stringPreferencesKey(convertKey)

          val filedName = STLcnt.STLcol(-585276319, -1224148060, ByteArray(0), -1638790339, false)

          // 从DataStore中读取加密的字符串
          val jsonStr = withContext(Dispatchers.IO) {
               store.getPreference(keyValue, filedName)
          }.first()

          // Empty counts as absent, so decryption is not attempted on it.
          if (jsonStr.isNotEmpty()) {
               // 解密字符串
               val strAfterDecryption = AesUtils.decrypt(jsonStr)
               // The runtime type of defaultValue picks the parse: default 0 with decrypted "42"
               // stores Int 42; toBoolean yields true only for "true" ignoring case, and toInt or
               // toLong throw NumberFormatException on other text.
               resultValue.element = when (defaultValue) {
                    is Boolean -> {
                         // 布尔类型转换
                         strAfterDecryption.toBoolean()
                    }

                    is Int -> {
                         // 整数类型转换
                         strAfterDecryption.toInt()
                    }

                    is Long -> {
                         // 长整型转换
                         strAfterDecryption.toLong()
                    }

                    is String -> strAfterDecryption

                    else -> throw IllegalArgumentException(STLcnt.STLcoh(-35577482, ByteArray(0), 1499545493, false))
               }
          } else {
               // 未找到值时使用默认值
               resultValue.element = defaultValue
          }
     }
}
