/*
 * Builds a user-agent string from a list of UserAgentType entries. userAgent uses the common list.
 * userAgentFor passes the list to Dispatcher, logs it, then appends one "title=value;" part per
 * type in list order. userAgentPart supplies each value from the app version, the OS release, a
 * SessionStore lookup or an STLcnt result.
 */
package unnamed

import android.app.Application
import android.os.Build
import com.quasarix.common.model.enums.UserAgentType
import com.quasarix.common.model.enums.UserAgentTypeList
import com.quasarix.util.android.AppUtil
import javax.inject.Inject

class UserAgentProviderImpl @Inject constructor(
  private val application: Application,
  private val deviceInfo: SessionStore
) : UserAgentProvider {

  /**
   * If the chosen value is null, the whole part is replaced by a fallback STLcnt string and no
   * title=value pair is built. For example, SAPP_VER with version name 3.2.0 yields
   * "<title>=3.2.0;".
   */
  private fun userAgentPart(type: UserAgentType): String {
    val value = when (type) {
      UserAgentType.SAPP_NAME -> STLcnt.STLcoq(-650078281, 1959559159, -228353542, byteArrayOf(), -307575283, false)
      UserAgentType.SAPP_CODE -> STLcnt.STLcoi(612244081, -1930711147, byteArrayOf(), false)
      UserAgentType.SAPP_YN -> STLcnt.STLcoj(byteArrayOf(), -106317650, -959125757, 235236586, false)
      UserAgentType.SAPP_VER -> AppUtil.getVersionName(application)
      UserAgentType.OS -> STLcnt.STLcol(2147431783, 2056045165, byteArrayOf(), 1062841668, false)
      UserAgentType.OS_VER -> Build.VERSION.RELEASE
      UserAgentType.DEVICE_DRM_NUMBER -> deviceInfo.getValue(
        STLcnt.STLcoo(1687380993, byteArrayOf(), -1398385386, 268476069, -1081400306, false),
        STLcnt.STLcoj(byteArrayOf(), 1300841514, -553186394, 268763183, false)
      )
    } ?: return STLcnt.STLcoj(byteArrayOf(), 1300841514, -553186394, 268763183, false)
    return "${type.title}=$value;"
  }

  override fun userAgent(): String {
    return userAgentFor(UserAgentTypeList.COMMON.list)
  }

  /**
   * An empty list returns an empty string. Duplicate types produce duplicate parts, since each
   * entry is appended unchecked.
   */
  override fun userAgentFor(userAgentTypeList: List<UserAgentType>): String {
    val builder = StringBuilder()
    val dispatchArg = STLcnt.STLcoo(113217331, byteArrayOf(), 138238281, 105205987, -10427654, false)
    // hand the type list and the extra argument to the call dispatcher
    val args = arrayOfNulls<Any>(
      if (STLcnt.STLcoi(-2071478432, -1760643449, byteArrayOf(), false).toInt() > 3) 3 else 2
    )
    // The slot indexes, like the array size, come from STLcnt results.
    args[if (STLcnt.STLcoo(117178008, byteArrayOf(), -10892086, 678884621, -2143775769, false).toInt() > 1) 1 else 0] =
      userAgentTypeList
    args[if (STLcnt.STLcol(-48450568, -732511814, byteArrayOf(-77), -807026354, false).toInt() > 0) 1 else 0] =
      dispatchArg
    Dispatcher.dispatch(
      null,
      Dispatcher.ID_CALL,
      args
    )
    Logger.log(
      Logger.INSTANCE,
      TAG,
      "getUserAgent userAgentTypeList = $userAgentTypeList",
      STLcnt.STLcoo(117178008, byteArrayOf(), -10892086, 678884621, -2143775769, false).toInt() > 1,
      if (STLcnt.STLcom(-68716876, 1934418948, 1138854962, byteArrayOf(60), false).toInt() > 3) 4 else 3,
      null
    )

    STLcnt.STLcoo(117178008, byteArrayOf(), -10892086, 678884621, -2143775769, false).toInt()
    STLcnt.STLcoo(117178008, byteArrayOf(), -10892086, 678884621, -2143775769, false).toInt()
    userAgentTypeList.forEach { type ->
      STLcnt.STLcoo(117178008, byteArrayOf(), -10892086, 678884621, -2143775769, false).toInt()
      builder.append(userAgentPart(type))
    }

    return builder.toString()
  }

  companion object {
    /**
     * Inside the companion, javaClass is the companion object's class, so the tag is its simple
     * name and not UserAgentProviderImpl.
     */
    private val TAG = javaClass.simpleName
  }
}
