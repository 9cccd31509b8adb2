package com.quasarix.web.bridge.quasarix.actions

import android.content.ClipboardManager
import android.content.ContentResolver
import android.content.Context
import android.provider.ContactsContract
import com.quasarix.util.android.isPhoneNumber
import com.quasarix.util.android.phoneFormat
import com.quasarix.util.android.toSafeJsonString
import com.quasarix.web.bridge.BridgeInterface
import com.quasarix.web.views.BaseWebViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import org.json.JSONArray
import org.json.JSONObject
import unnamed.AppLogger
import unnamed.BridgeRequest
import unnamed.Contact
import unnamed.ContactComparator
import unnamed.ScriptEvaluator
import unnamed.StringDecoder
import unnamed.buildCallbackScript

fun getClipBoard(request: BridgeRequest, model: BaseWebViewModel, bi: BridgeInterface, handler: CoroutineExceptionHandler) {
    val callback = request.callbackParam
    val clipboard = bi.activity.getSystemService(StringDecoder.decode(1790563403, 1874157859, 1968034561, -791724673, byteArrayOf(), false)) as ClipboardManager
    var data = StringDecoder.decode(byteArrayOf(), 982026968, 1907779968, -348494031, 1067929308, false)
    val clip = clipboard.primaryClip
    if (clip != null) {
        val item = clip.getItemAt(0)
        if (!item.text.isNullOrEmpty()) {
            data = item.text.toString()
        } else if (item.uri != null) {
            data = item.uri.toString()
        } else {
            data = StringDecoder.decode(byteArrayOf(), 982026968, 1907779968, -348494031, 1067929308, false)
        }
    }
    val jsonDataUrlData = JSONObject()
    jsonDataUrlData.put(StringDecoder.decode(-637631674, byteArrayOf(), -1762783822, false), data)
    ScriptEvaluator.evaluate(model, buildCallbackScript(callback, jsonDataUrlData))
}

internal fun getContact(context: Context): JSONObject {
    val resolver: ContentResolver? = context.contentResolver
    val contacts = ArrayList<Contact>()

    val cur = resolver?.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            null, null, null, null)

    if (cur != null) {
        while (cur.moveToNext()) {
            try {
                val nameIndex = cur.getColumnIndex(StringDecoder.decode(407604826, 1051291340, 1429980409, byteArrayOf(), 1020847218, false))
                val phoneIndex = cur.getColumnIndex(StringDecoder.decode(1691723978, byteArrayOf(), 668073351, -1718349941, false))
                if (nameIndex >= 0 && phoneIndex >= 0) {
                    val name = cur.getString(nameIndex)
                    val phoneNo = cur.getString(phoneIndex)
                            .replace(StringDecoder.decode(byteArrayOf(), 2083541412, 1299318343, 1530872515, 716811348, false),
                                    StringDecoder.decode(byteArrayOf(), 982026968, 1907779968, -348494031, 1067929308, false))
                            .replace(StringDecoder.decode(-1618228574, -834026647, -1337436702, byteArrayOf(), false),
                                    StringDecoder.decode(byteArrayOf(), 982026968, 1907779968, -348494031, 1067929308, false))
                            .replace(StringDecoder.decode(164795661, 201478276, byteArrayOf(112), 513981020, false),
                                    StringDecoder.decode(byteArrayOf(), 982026968, 1907779968, -348494031, 1067929308, false))
                            .replace(StringDecoder.decode(1989381007, byteArrayOf(), -1862746365, 902506794, 1529690797, false),
                                    StringDecoder.decode(byteArrayOf(), 982026968, 1907779968, -348494031, 1067929308, false))
                    contacts.add(Contact(name!!, phoneNo))
                }
            } catch (e: Exception) {
                AppLogger.logException(e)
            }
        }
        cur.close()
    }

    val result = JSONObject()
    val contactsArray = JSONArray()
    val sortedContactsDistinct = contacts.sortedWith(Comparator { o1, o2 ->
        ContactComparator.compare(o1, o2)
    }).distinct()

    sortedContactsDistinct.forEach { contact ->
        val cPhone = if (contact.phone.startsWith(StringDecoder.decode(2002822456, byteArrayOf(), 294116040, 315774487, -495309932, false))) {
            contact.phone.replace(StringDecoder.decode(byteArrayOf(), 122735457, 824319946, -1984635112, -216905638, false),
                    StringDecoder.decode(byteArrayOf(), 982026968, 1907779968, -348494031, 1067929308, false))
        } else if (contact.phone.startsWith(StringDecoder.decode(byteArrayOf(), 122735457, 824319946, -1984635112, -216905638, false))) {
            contact.phone.replace(StringDecoder.decode(byteArrayOf(), 122735457, 824319946, -1984635112, -216905638, false),
                    StringDecoder.decode(1165231787, 993038400, 2093222566, byteArrayOf(), 599686690, false))
        } else {
            contact.phone
        }
        if (cPhone.length >= 10 && cPhone.isPhoneNumber()) {
            val jsonItem = JSONObject()
            jsonItem.put(StringDecoder.decode(byteArrayOf(), 1287056686, -1125413509, 1577428311, false), contact.name.toSafeJsonString())
            jsonItem.put(StringDecoder.decode(676903798, -1427467505, -666682411, byteArrayOf(), false), cPhone.phoneFormat())
            contactsArray.put(jsonItem)
        }
    }
    result.put(StringDecoder.decode(1747265364, byteArrayOf(), -2055767856, -2030122017, 974213835, false), contactsArray)
    AppLogger.log(message = result.toString())
    return result
}
