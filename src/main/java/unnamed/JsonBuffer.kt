package unnamed

import org.json.JSONObject

// Keeps one JSON message until it is sent on (the FDS data the card affiliate sends in parts).
class JsonBuffer private constructor() {

    private var pending: JSONObject? = null

    @Synchronized
    fun store(json: JSONObject) {
        pending = json
    }

    @Synchronized
    fun isPending(): Boolean = pending != null

    @Synchronized
    fun drain(): JSONObject {
        val json = pending ?: JSONObject()
        pending = null
        return json
    }

    companion object {
        @JvmStatic
        val instance: JsonBuffer = JsonBuffer()
    }
}
