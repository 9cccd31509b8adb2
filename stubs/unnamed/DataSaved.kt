// Stand-in for the vendor scraping engine's job builder (not in the tree): a job is the JSON of its inputs.
package unnamed

import org.json.JSONObject

object DataSaved {
    fun getCacheCaminData(certBin: String, keyBin: String, password: String, id: String): String =
        job("cache", certBin, keyBin, password, id)

    fun getDetailCaminData(certBin: String, keyBin: String, password: String, id: String): String =
        job("detail", certBin, keyBin, password, id)

    private fun job(kind: String, certBin: String, keyBin: String, password: String, id: String): String =
        JSONObject().put("job", kind).put("cert", certBin).put("key", keyBin).put("password", password).put("id", id).toString()
}
