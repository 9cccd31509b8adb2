/*
 * Wraps one Android SharedPreferences file with typed helpers to open it, write values, read
 * values and clear it, and sends each framework call through MethodDispatcher.dispatchCall as a
 * numeric id plus a packed argument array. Before any framework call, each method, directly or
 * through the method it delegates to, passes its Context or SharedPreferences argument, and its
 * name or key when it has one, to CallDispatcher2.dispatch under argumentCheckId with a label from
 * StringDecoder. Writers share one path: get an editor, replace a null value with a fixed default,
 * put it under the key, then apply. Readers pass the key and a fallback to a getter id and cast
 * the result; clear alone ends with commit and returns its Boolean outcome.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

// Reads and writes SharedPreferences values; every framework call goes through the dispatchers.
object PreferenceStore {
    /**
     * Returns the preferences named by name, opened in private mode. The steps run in a fixed
     * order: check context, check name, open, then send the opened object through a result check
     * before handing it back. The caller therefore gets the object only after both argument checks
     * and the result check have been dispatched.
     */
    fun openPreferences(context: Context, name: String): SharedPreferences {
        // The label travels with context into the check below, so whatever CallDispatcher2 does
        // with a failing argument can name which parameter it was.
        val contextLabel = StringDecoder.decodeString(
            -802470362,
            -1318386545,
            byteArrayOf(),
            -1718512685,
            false
        )
        // The id is read from CallDispatcher2 at call time rather than kept in a local constant,
        // so this method follows whatever value that field holds.
        val contextCheckId = CallDispatcher2.argumentCheckId
        // Slot 0 holds the value under test and slot 1 its label; the name check and the result
        // check below use the same two-slot layout.
        val contextArgs = arrayOfNulls<Any>(2)
        contextArgs[0] = context
        contextArgs[1] = contextLabel
        CallDispatcher2.dispatch(null, contextCheckId, contextArgs)
        // A separate decoder method supplies the label for name, but it is dispatched under the
        // same argumentCheckId as the context check.
        val nameLabel = StringDecoder.decodeText(567563650, -732543090, -860780720, byteArrayOf(), false)
        val nameCheckId = CallDispatcher2.argumentCheckId
        val nameArgs = arrayOfNulls<Any>(2)
        nameArgs[0] = name
        nameArgs[1] = nameLabel
        CallDispatcher2.dispatch(null, nameCheckId, nameArgs)
        // Mode 0 keeps the preferences file private to the app.
        val mode = 0
        // Packed as (name, mode), which is the parameter order of Context.getSharedPreferences.
        val openArgs = arrayOfNulls<Any>(2)
        openArgs[0] = name
        openArgs[1] = mode
        // The call is made on context through the dispatcher, and the returned Any is cast. A
        // result that is not a SharedPreferences makes the cast throw, so the result check below
        // is never reached in that case.
        val preferences = MethodDispatcher.dispatchCall(
            context,
            MethodDispatcher.getSharedPreferencesId,
            openArgs
        ) as SharedPreferences
        // Unlike the two checks above, this one uses resultCheckId and receives the opened
        // preferences object, so it runs after the framework call and not before.
        val resultCheckId = CallDispatcher2.resultCheckId
        val resultArgs = arrayOfNulls<Any>(2)
        resultArgs[0] = preferences
        resultArgs[1] = StringDecoder.decodeTag(
            byteArrayOf(),
            723353757,
            900665685,
            false
        )
        CallDispatcher2.dispatch(null, resultCheckId, resultArgs)
        return preferences
    }

    /**
     * Stores a Boolean under key and returns before the write is known to have finished. For a
     * null value, false is written, not removed; for example, putBoolean(prefs, "k", null) leaves
     * "k" holding false.
     */
    fun putBoolean(preferences: SharedPreferences, key: String, value: Boolean?) {
        // The same decoded label is used for the preferences argument by every writer, reader and
        // clear in this object, so all of them report that parameter the same way.
        val preferencesLabel = StringDecoder.decodeLiteral(
            -1835946713,
            byteArrayOf(),
            -1076596902,
            -775513902,
            -277214580,
            false
        )
        val preferencesCheckId = CallDispatcher2.argumentCheckId
        // Declared var so the key check below can get a new array rather than overwrite the one
        // already handed to the first dispatch.
        var checkArgs = arrayOfNulls<Any>(2)
        checkArgs[0] = preferences
        checkArgs[1] = preferencesLabel
        CallDispatcher2.dispatch(null, preferencesCheckId, checkArgs)
        val keyLabel = StringDecoder.decodeConstant(
            -1895467025,
            byteArrayOf(-107),
            -1571623886,
            -2076814872,
            false
        )
        val keyCheckId = CallDispatcher2.argumentCheckId
        checkArgs = arrayOfNulls<Any>(2)
        checkArgs[0] = key
        checkArgs[1] = keyLabel
        CallDispatcher2.dispatch(null, keyCheckId, checkArgs)
        // The editor is obtained before the value is converted; it must exist before the put call
        // below, which is made on it.
        val editor = MethodDispatcher.dispatchCall(
            preferences,
            MethodDispatcher.editId,
            arrayOfNulls<Any>(0)
        ) as SharedPreferences.Editor
        // Stays false when value is null, so a missing value and an explicit false cannot be told
        // apart once written.
        var flag = false
        if (value != null) {
            val booleanValueId = CallDispatcher2.booleanValueId
            // The boxed Boolean is the receiver and no arguments are passed; the dispatched result
            // is cast back to a primitive Boolean.
            flag = CallDispatcher2.dispatch(value, booleanValueId, arrayOfNulls<Any>(0)) as Boolean
        }
        // Packed as (key, flag), the order in which Editor.putBoolean takes its arguments.
        val putArgs = arrayOfNulls<Any>(2)
        putArgs[0] = key
        putArgs[1] = flag
        val updated = MethodDispatcher.dispatchCall(
            editor,
            MethodDispatcher.putBooleanId,
            putArgs
        ) as SharedPreferences.Editor
        // The put returns an editor, and apply is called on that returned one. apply hands back
        // nothing and gives no success flag; only clear, through commit, reports an outcome.
        MethodDispatcher.dispatchCall(updated, MethodDispatcher.applyId, arrayOfNulls<Any>(0))
    }

    /**
     * Same path as putBoolean, but for Int: a null value is written as 0, so putInteger(prefs,
     * "count", null) stores 0 under "count".
     */
    fun putInteger(preferences: SharedPreferences, key: String, value: Int?) {
        val preferencesLabel = StringDecoder.decodeLiteral(
            -1835946713,
            byteArrayOf(),
            -1076596902,
            -775513902,
            -277214580,
            false
        )
        val preferencesCheckId = CallDispatcher2.argumentCheckId
        var checkArgs = arrayOfNulls<Any>(2)
        checkArgs[0] = preferences
        checkArgs[1] = preferencesLabel
        CallDispatcher2.dispatch(null, preferencesCheckId, checkArgs)
        val keyLabel = StringDecoder.decodeConstant(
            -1895467025,
            byteArrayOf(-107),
            -1571623886,
            -2076814872,
            false
        )
        val keyCheckId = CallDispatcher2.argumentCheckId
        checkArgs = arrayOfNulls<Any>(2)
        checkArgs[0] = key
        checkArgs[1] = keyLabel
        CallDispatcher2.dispatch(null, keyCheckId, checkArgs)
        val editor = MethodDispatcher.dispatchCall(
            preferences,
            MethodDispatcher.editId,
            arrayOfNulls<Any>(0)
        ) as SharedPreferences.Editor
        // Default used when value is null; it is overwritten only inside the branch below.
        var number = 0
        if (value != null) {
            // Unlike the other writers, which unbox through CallDispatcher2 or MethodDispatcher,
            // this one reads its id from CallDispatcher and calls invokeByCode.
            val intValueId = CallDispatcher.intValueId
            number = CallDispatcher.invokeByCode(
                value,
                intValueId,
                arrayOfNulls<Any>(0)
            ) as Int
        }
        val putArgs = arrayOfNulls<Any>(2)
        putArgs[0] = key
        putArgs[1] = number
        val updated = MethodDispatcher.dispatchCall(
            editor,
            MethodDispatcher.putIntId,
            putArgs
        ) as SharedPreferences.Editor
        MethodDispatcher.dispatchCall(updated, MethodDispatcher.applyId, arrayOfNulls<Any>(0))
    }

    /**
     * Writes a Long under key; a null value becomes 0L, so putLong(prefs, "t", null) stores 0L.
     */
    fun putLong(preferences: SharedPreferences, key: String, value: Long?) {
        val preferencesLabel = StringDecoder.decodeLiteral(
            -1835946713,
            byteArrayOf(),
            -1076596902,
            -775513902,
            -277214580,
            false
        )
        val preferencesCheckId = CallDispatcher2.argumentCheckId
        var checkArgs = arrayOfNulls<Any>(2)
        checkArgs[0] = preferences
        checkArgs[1] = preferencesLabel
        CallDispatcher2.dispatch(null, preferencesCheckId, checkArgs)
        val keyLabel = StringDecoder.decodeConstant(
            -1895467025,
            byteArrayOf(-107),
            -1571623886,
            -2076814872,
            false
        )
        val keyCheckId = CallDispatcher2.argumentCheckId
        checkArgs = arrayOfNulls<Any>(2)
        checkArgs[0] = key
        checkArgs[1] = keyLabel
        CallDispatcher2.dispatch(null, keyCheckId, checkArgs)
        val editor = MethodDispatcher.dispatchCall(
            preferences,
            MethodDispatcher.editId,
            arrayOfNulls<Any>(0)
        ) as SharedPreferences.Editor
        // Chosen as an expression: a non-null value is unboxed by a dispatched call on the value
        // itself, and null takes the 0L branch without any dispatch.
        val number = if (value != null) {
            MethodDispatcher.dispatchCall(value, MethodDispatcher.longValueId, arrayOfNulls<Any>(0)) as Long
        } else {
            0L
        }
        val putLongId = MethodDispatcher.putLongId
        val putArgs = arrayOfNulls<Any>(2)
        putArgs[0] = key
        putArgs[1] = number
        // The put is made on the editor from edit, and the editor it returns is the one apply is
        // then called on.
        val updated = MethodDispatcher.dispatchCall(editor, putLongId, putArgs) as SharedPreferences.Editor
        MethodDispatcher.dispatchCall(updated, MethodDispatcher.applyId, arrayOfNulls<Any>(0))
    }

    /**
     * Writes a Float under key; a null value becomes 0.0f, the same zero default that getFloat
     * below passes as its fallback.
     */
    fun putFloat(preferences: SharedPreferences, key: String, value: Float?) {
        val preferencesLabel = StringDecoder.decodeLiteral(
            -1835946713,
            byteArrayOf(),
            -1076596902,
            -775513902,
            -277214580,
            false
        )
        val preferencesCheckId = CallDispatcher2.argumentCheckId
        var checkArgs = arrayOfNulls<Any>(2)
        checkArgs[0] = preferences
        checkArgs[1] = preferencesLabel
        CallDispatcher2.dispatch(null, preferencesCheckId, checkArgs)
        val keyLabel = StringDecoder.decodeConstant(
            -1895467025,
            byteArrayOf(-107),
            -1571623886,
            -2076814872,
            false
        )
        val keyCheckId = CallDispatcher2.argumentCheckId
        checkArgs = arrayOfNulls<Any>(2)
        checkArgs[0] = key
        checkArgs[1] = keyLabel
        CallDispatcher2.dispatch(null, keyCheckId, checkArgs)
        val editor = MethodDispatcher.dispatchCall(
            preferences,
            MethodDispatcher.editId,
            arrayOfNulls<Any>(0)
        ) as SharedPreferences.Editor
        // Unboxing is dispatched on the value itself with no arguments, then cast to Float; null
        // skips the call and yields 0.0f.
        val number = if (value != null) {
            MethodDispatcher.dispatchCall(value, MethodDispatcher.floatValueId, arrayOfNulls<Any>(0)) as Float
        } else {
            0.0f
        }
        val putFloatId = MethodDispatcher.putFloatId
        val putArgs = arrayOfNulls<Any>(2)
        putArgs[0] = key
        putArgs[1] = number
        val updated = MethodDispatcher.dispatchCall(editor, putFloatId, putArgs) as SharedPreferences.Editor
        MethodDispatcher.dispatchCall(updated, MethodDispatcher.applyId, arrayOfNulls<Any>(0))
    }

    /**
     * Writes a String under key. A null value is replaced by the string that
     * StringDecoder.decodeValue returns for the fixed arguments below, so null is never passed to
     * the put call.
     */
    fun putString(preferences: SharedPreferences, key: String, value: String?) {
        val preferencesLabel = StringDecoder.decodeLiteral(
            -1835946713,
            byteArrayOf(),
            -1076596902,
            -775513902,
            -277214580,
            false
        )
        val preferencesCheckId = CallDispatcher2.argumentCheckId
        var checkArgs = arrayOfNulls<Any>(2)
        checkArgs[0] = preferences
        checkArgs[1] = preferencesLabel
        CallDispatcher2.dispatch(null, preferencesCheckId, checkArgs)
        val keyLabel = StringDecoder.decodeConstant(
            -1895467025,
            byteArrayOf(-107),
            -1571623886,
            -2076814872,
            false
        )
        val keyCheckId = CallDispatcher2.argumentCheckId
        checkArgs = arrayOfNulls<Any>(2)
        checkArgs[0] = key
        checkArgs[1] = keyLabel
        CallDispatcher2.dispatch(null, keyCheckId, checkArgs)
        val editor = MethodDispatcher.dispatchCall(
            preferences,
            MethodDispatcher.editId,
            arrayOfNulls<Any>(0)
        ) as SharedPreferences.Editor
        // This decodeValue call takes the same arguments as the fallback used by getString and
        // getStringOrDefault below.
        val text = value ?: StringDecoder.decodeValue(
            ByteArray(0),
            -2085188078,
            -159692502,
            -1988153393,
            false
        )
        val putStringId = MethodDispatcher.putStringId
        val putArgs = arrayOfNulls<Any>(2)
        putArgs[0] = key
        putArgs[1] = text
        val updated = MethodDispatcher.dispatchCall(editor, putStringId, putArgs)
                as SharedPreferences.Editor
        MethodDispatcher.dispatchCall(updated, MethodDispatcher.applyId, arrayOfNulls<Any>(0))
    }

    /**
     * Reads a Boolean under key with false as the fallback, so a stored false and a fallback false
     * give the same result.
     */
    fun getBoolean(preferences: SharedPreferences, key: String): Boolean {
        val preferencesLabel = StringDecoder.decodeLiteral(
            -1835946713,
            byteArrayOf(),
            -1076596902,
            -775513902,
            -277214580,
            false
        )
        val preferencesCheckId = CallDispatcher2.argumentCheckId
        var checkArgs = arrayOfNulls<Any>(2)
        checkArgs[0] = preferences
        checkArgs[1] = preferencesLabel
        CallDispatcher2.dispatch(null, preferencesCheckId, checkArgs)
        val keyLabel = StringDecoder.decodeConstant(
            -1895467025,
            byteArrayOf(-107),
            -1571623886,
            -2076814872,
            false
        )
        val keyCheckId = CallDispatcher2.argumentCheckId
        checkArgs = arrayOfNulls<Any>(2)
        checkArgs[0] = key
        checkArgs[1] = keyLabel
        CallDispatcher2.dispatch(null, keyCheckId, checkArgs)
        // Sent as the second element of the argument pair, after the key.
        val fallback = false
        val getBooleanId = MethodDispatcher.getBooleanId
        val getArgs = arrayOfNulls<Any>(2)
        getArgs[0] = key
        getArgs[1] = fallback
        return MethodDispatcher.dispatchCall(preferences, getBooleanId, getArgs) as Boolean
    }

    /**
     * Overload that adds a caller-chosen default; it only delegates, so the checks and the read
     * all happen in getBooleanOrDefault.
     */
    fun getBoolean(preferences: SharedPreferences, key: String, default: Boolean): Boolean =
        getBooleanOrDefault(preferences, key, default)

    /**
     * Same checks as getBoolean, but the caller's default is sent in place of false. For example,
     * getBooleanOrDefault(prefs, "k", true) sends the pair ("k", true).
     */
    fun getBooleanOrDefault(preferences: SharedPreferences, key: String, default: Boolean): Boolean {
        val preferencesLabel = StringDecoder.decodeLiteral(
            -1835946713,
            byteArrayOf(),
            -1076596902,
            -775513902,
            -277214580,
            false
        )
        val preferencesCheckId = CallDispatcher2.argumentCheckId
        var checkArgs = arrayOfNulls<Any>(2)
        checkArgs[0] = preferences
        checkArgs[1] = preferencesLabel
        CallDispatcher2.dispatch(null, preferencesCheckId, checkArgs)
        val keyLabel = StringDecoder.decodeConstant(
            -1895467025,
            byteArrayOf(-107),
            -1571623886,
            -2076814872,
            false
        )
        val keyCheckId = CallDispatcher2.argumentCheckId
        checkArgs = arrayOfNulls<Any>(2)
        checkArgs[0] = key
        checkArgs[1] = keyLabel
        CallDispatcher2.dispatch(null, keyCheckId, checkArgs)
        val getBooleanId = MethodDispatcher.getBooleanId
        val getArgs = arrayOfNulls<Any>(2)
        getArgs[0] = key
        // The default is boxed into the Any array slot; the dispatched result is cast back to
        // Boolean when it returns.
        getArgs[1] = default
        return MethodDispatcher.dispatchCall(
            preferences,
            getBooleanId,
            getArgs
        ) as Boolean
    }

    /**
     * Reads an Int under key with 0 as the fallback, the same value putInteger writes for a null
     * input.
     */
    fun getInt(preferences: SharedPreferences, key: String): Int {
        val preferencesLabel = StringDecoder.decodeLiteral(
            -1835946713,
            byteArrayOf(),
            -1076596902,
            -775513902,
            -277214580,
            false
        )
        val preferencesCheckId = CallDispatcher2.argumentCheckId
        var checkArgs = arrayOfNulls<Any>(2)
        checkArgs[0] = preferences
        checkArgs[1] = preferencesLabel
        CallDispatcher2.dispatch(null, preferencesCheckId, checkArgs)
        val keyLabel = StringDecoder.decodeConstant(
            -1895467025,
            byteArrayOf(-107),
            -1571623886,
            -2076814872,
            false
        )
        val keyCheckId = CallDispatcher2.argumentCheckId
        checkArgs = arrayOfNulls<Any>(2)
        checkArgs[0] = key
        checkArgs[1] = keyLabel
        CallDispatcher2.dispatch(null, keyCheckId, checkArgs)
        // Sent as the second element of the argument pair after the key; there is no overload
        // taking a default, for that use getIntOrDefault.
        val fallback = 0
        val getIntId = MethodDispatcher.getIntId
        val getArgs = arrayOfNulls<Any>(2)
        getArgs[0] = key
        getArgs[1] = fallback
        return MethodDispatcher.dispatchCall(preferences, getIntId, getArgs) as Int
    }

    /**
     * Here the parameter named value is the fallback, not something to store:
     * getIntOrDefault(prefs, "n", 5) sends ("n", 5) to the getter.
     */
    fun getIntOrDefault(preferences: SharedPreferences, key: String, value: Int): Int {
        val preferencesLabel = StringDecoder.decodeLiteral(
            -1835946713,
            byteArrayOf(),
            -1076596902,
            -775513902,
            -277214580,
            false
        )
        val preferencesCheckId = CallDispatcher2.argumentCheckId
        var checkArgs = arrayOfNulls<Any>(2)
        checkArgs[0] = preferences
        checkArgs[1] = preferencesLabel
        CallDispatcher2.dispatch(null, preferencesCheckId, checkArgs)
        val keyLabel = StringDecoder.decodeConstant(
            -1895467025,
            byteArrayOf(-107),
            -1571623886,
            -2076814872,
            false
        )
        val keyCheckId = CallDispatcher2.argumentCheckId
        checkArgs = arrayOfNulls<Any>(2)
        checkArgs[0] = key
        checkArgs[1] = keyLabel
        CallDispatcher2.dispatch(null, keyCheckId, checkArgs)
        val getIntId = MethodDispatcher.getIntId
        val getArgs = arrayOfNulls<Any>(2)
        getArgs[0] = key
        // The caller's fallback fills the slot that getInt fills with a literal 0.
        getArgs[1] = value
        return MethodDispatcher.dispatchCall(
            preferences,
            getIntId,
            getArgs
        ) as Int
    }

    /**
     * Reads a Long under key with 0L as the fallback, matching what putLong writes for null.
     */
    fun getLong(preferences: SharedPreferences, key: String): Long {
        val preferencesLabel = StringDecoder.decodeLiteral(
            -1835946713,
            byteArrayOf(),
            -1076596902,
            -775513902,
            -277214580,
            false
        )
        val preferencesCheckId = CallDispatcher2.argumentCheckId
        var checkArgs = arrayOfNulls<Any>(2)
        checkArgs[0] = preferences
        checkArgs[1] = preferencesLabel
        CallDispatcher2.dispatch(null, preferencesCheckId, checkArgs)
        val keyLabel = StringDecoder.decodeConstant(
            -1895467025,
            byteArrayOf(-107),
            -1571623886,
            -2076814872,
            false
        )
        val keyCheckId = CallDispatcher2.argumentCheckId
        checkArgs = arrayOfNulls<Any>(2)
        checkArgs[0] = key
        checkArgs[1] = keyLabel
        CallDispatcher2.dispatch(null, keyCheckId, checkArgs)
        val getLongId = MethodDispatcher.getLongId
        val getArgs = arrayOfNulls<Any>(2)
        getArgs[0] = key
        // The literal is 0L, not 0, so the slot holds a boxed Long, which is the type of a getLong
        // default.
        getArgs[1] = 0L
        return MethodDispatcher.dispatchCall(preferences, getLongId, getArgs) as Long
    }

    /**
     * The value parameter is the fallback sent after the key; getLongOrDefault(prefs, "t", 10L)
     * sends ("t", 10L).
     */
    fun getLongOrDefault(preferences: SharedPreferences, key: String, value: Long): Long {
        val preferencesLabel = StringDecoder.decodeLiteral(
            -1835946713,
            byteArrayOf(),
            -1076596902,
            -775513902,
            -277214580,
            false
        )
        val preferencesCheckId = CallDispatcher2.argumentCheckId
        var checkArgs = arrayOfNulls<Any>(2)
        checkArgs[0] = preferences
        checkArgs[1] = preferencesLabel
        CallDispatcher2.dispatch(null, preferencesCheckId, checkArgs)
        val keyLabel = StringDecoder.decodeConstant(
            -1895467025,
            byteArrayOf(-107),
            -1571623886,
            -2076814872,
            false
        )
        val keyCheckId = CallDispatcher2.argumentCheckId
        checkArgs = arrayOfNulls<Any>(2)
        checkArgs[0] = key
        checkArgs[1] = keyLabel
        CallDispatcher2.dispatch(null, keyCheckId, checkArgs)
        val getLongId = MethodDispatcher.getLongId
        val getArgs = arrayOfNulls<Any>(2)
        getArgs[0] = key
        getArgs[1] = value
        return MethodDispatcher.dispatchCall(preferences, getLongId, getArgs) as Long
    }

    /**
     * Reads a Float under key with 0.0f as the fallback, matching what putFloat writes for null.
     */
    fun getFloat(preferences: SharedPreferences, key: String): Float {
        val preferencesLabel = StringDecoder.decodeLiteral(
            -1835946713,
            byteArrayOf(),
            -1076596902,
            -775513902,
            -277214580,
            false
        )
        val preferencesCheckId = CallDispatcher2.argumentCheckId
        var checkArgs = arrayOfNulls<Any>(2)
        checkArgs[0] = preferences
        checkArgs[1] = preferencesLabel
        CallDispatcher2.dispatch(null, preferencesCheckId, checkArgs)
        val keyLabel = StringDecoder.decodeConstant(
            -1895467025,
            byteArrayOf(-107),
            -1571623886,
            -2076814872,
            false
        )
        val keyCheckId = CallDispatcher2.argumentCheckId
        checkArgs = arrayOfNulls<Any>(2)
        checkArgs[0] = key
        checkArgs[1] = keyLabel
        CallDispatcher2.dispatch(null, keyCheckId, checkArgs)
        val getFloatId = MethodDispatcher.getFloatId
        val getArgs = arrayOfNulls<Any>(2)
        getArgs[0] = key
        // The literal is a Float, not a Double, so the boxed slot has the type a getFloat default
        // takes.
        getArgs[1] = 0.0f
        return MethodDispatcher.dispatchCall(preferences, getFloatId, getArgs) as Float
    }

    /**
     * Reads a String under key and never returns null: the decoded fallback is sent to the getter,
     * and it is used again if the dispatched call still gives back null.
     */
    fun getString(preferences: SharedPreferences, key: String): String {
        val preferencesLabel = StringDecoder.decodeLiteral(
            -1835946713,
            byteArrayOf(),
            -1076596902,
            -775513902,
            -277214580,
            false
        )
        val preferencesCheckId = CallDispatcher2.argumentCheckId
        var checkArgs = arrayOfNulls<Any>(2)
        checkArgs[0] = preferences
        checkArgs[1] = preferencesLabel
        CallDispatcher2.dispatch(null, preferencesCheckId, checkArgs)
        val keyLabel = StringDecoder.decodeConstant(
            -1895467025,
            byteArrayOf(-107),
            -1571623886,
            -2076814872,
            false
        )
        val keyCheckId = CallDispatcher2.argumentCheckId
        checkArgs = arrayOfNulls<Any>(2)
        checkArgs[0] = key
        checkArgs[1] = keyLabel
        CallDispatcher2.dispatch(null, keyCheckId, checkArgs)
        // These decodeValue arguments are the same as those putString uses for null, so a value
        // written from null reads back equal to this fallback.
        val fallback = StringDecoder.decodeValue(
            ByteArray(0),
            -2085188078,
            -159692502,
            -1988153393,
            false
        )
        val getStringId = MethodDispatcher.getStringId
        val getArgs = arrayOfNulls<Any>(2)
        getArgs[0] = key
        getArgs[1] = fallback
        // The result is cast to String? so a null result gets through the cast; the Elvis below
        // then replaces it, keeping the non-null return type.
        val stored = MethodDispatcher.dispatchCall(
            preferences,
            getStringId,
            getArgs
        ) as String?

        return stored
            ?: StringDecoder.decodeValue(
                ByteArray(0),
                -2085188078,
                -159692502,
                -1988153393,
                false
            )
    }

    /**
     * Overload with a nullable default; it only delegates to getStringOrDefault.
     */
    fun getString(preferences: SharedPreferences, key: String, default: String?): String =
        getStringOrDefault(preferences, key, default)

    /**
     * The default may be null. When the getter returns null, for example with a null default, the
     * result falls back to the decoded string, so the return is always non-null.
     */
    fun getStringOrDefault(preferences: SharedPreferences, key: String, default: String?): String {
        val preferencesLabel = StringDecoder.decodeLiteral(
            -1835946713,
            byteArrayOf(),
            -1076596902,
            -775513902,
            -277214580,
            false
        )
        val preferencesCheckId = CallDispatcher2.argumentCheckId
        var checkArgs = arrayOfNulls<Any>(2)
        checkArgs[0] = preferences
        checkArgs[1] = preferencesLabel
        CallDispatcher2.dispatch(null, preferencesCheckId, checkArgs)
        val keyLabel = StringDecoder.decodeConstant(
            -1895467025,
            byteArrayOf(-107),
            -1571623886,
            -2076814872,
            false
        )
        val keyCheckId = CallDispatcher2.argumentCheckId
        checkArgs = arrayOfNulls<Any>(2)
        checkArgs[0] = key
        checkArgs[1] = keyLabel
        CallDispatcher2.dispatch(null, keyCheckId, checkArgs)
        val getStringId = MethodDispatcher.getStringId
        val getArgs = arrayOfNulls<Any>(2)
        getArgs[0] = key
        // A null default is stored in the array as is; it is only replaced after the call, by the
        // Elvis on the result.
        getArgs[1] = default
        // Cast to String? rather than String because a null default may come back as the result.
        val stored = MethodDispatcher.dispatchCall(
            preferences,
            getStringId,
            getArgs
        ) as String?

        return stored
            ?: StringDecoder.decodeValue(
                ByteArray(0),
                -2085188078,
                -159692502,
                -1988153393,
                false
            )
    }

    /**
     * Removes all entries through one editor and returns the commit result. Only the preferences
     * argument is checked, since there is no key.
     */
    fun clear(preferences: SharedPreferences): Boolean {
        val preferencesLabel = StringDecoder.decodeLiteral(
            -1835946713,
            byteArrayOf(),
            -1076596902,
            -775513902,
            -277214580,
            false
        )
        val preferencesCheckId = CallDispatcher2.argumentCheckId
        val checkArgs = arrayOfNulls<Any>(2)
        checkArgs[0] = preferences
        checkArgs[1] = preferencesLabel
        CallDispatcher2.dispatch(null, preferencesCheckId, checkArgs)
        // A fresh editor is taken here, so edits left pending on editors from other calls are not
        // part of this commit.
        val editor = MethodDispatcher.dispatchCall(
            preferences,
            MethodDispatcher.editId,
            arrayOfNulls<Any>(0)
        ) as SharedPreferences.Editor
        // The clear call returns an editor, and commit is called on that returned one.
        val cleared = MethodDispatcher.dispatchCall(
            editor,
            MethodDispatcher.clearId,
            arrayOfNulls<Any>(0)
        ) as SharedPreferences.Editor
        // Unlike the writers, which call apply, this ends with commit, which writes synchronously
        // and returns whether the write succeeded; that Boolean is what clear returns.
        return MethodDispatcher.dispatchCall(cleared, MethodDispatcher.commitId, arrayOfNulls<Any>(0)) as Boolean
    }
}
