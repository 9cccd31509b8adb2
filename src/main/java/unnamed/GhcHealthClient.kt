/*
 * Wraps a health-data SDK service for three operations: fetching a health grade, sending a
 * simple-auth request, and switching the service to its production build. Each of these first gets
 * the service object from CallDispatcher2 with SERVICE_STATE and a null receiver. It then
 * dispatches a second call on that service with an operation state and an argument array. Results
 * come back through a GhcGetHealthGradeCallback, which hands a JSON body to
 * ResponseCallback.onResponse and a bare status code to onStatusCode.
 */
package unnamed

import android.app.Application
import android.content.Context

import com.elvator.ghchealthdatasdk.GhcHealthDataService
import com.quasarix.core_libs.ghc.R
import com.quasarix.core_libs.ghc.model.GhcSimpleAuthReqData

import javax.inject.Inject

import org.json.JSONObject

class GhcHealthClient @Inject constructor(
    application: Application
) {
    /**
     * Read from string resources once, when the client is built; Context.getString throws if the
     * resource is missing, so construction fails rather than sending empty credentials later.
     */
    @JvmField
    val partnerKey: String = application.getString(R.string.ghc_partner_key)

    @JvmField
    val partnerId: String = application.getString(R.string.ghc_partner_id)

    /**
     * The caller's ResponseCallback is wrapped rather than passed directly, because the service
     * expects its own callback type.
     */
    fun getHealthGradeWithSimpleAuth(responseCallback: ResponseCallback) {
        val getHealthGradeCallback = object : GhcHealthDataService.GhcGetHealthGradeCallback {
            override fun onSuccessResponse(jsonObject: JSONObject) {
                responseCallback.onResponse(jsonObject)
            }

            override fun onResponse(statusCode: Int) {
                responseCallback.onStatusCode(statusCode)
            }
        }
        // The service lookup's one-slot-or-empty argument array is sized from a decoded value
        // compared against 1.
        val service = CallDispatcher2.dispatch(
            null,
            CallDispatcher2.SERVICE_STATE,
            arrayOfNulls<Any>(
                if (StringDecoder.decodeBytesThenTwoKeys(byteArrayOf(), -838838502, 536757695, false).toInt() > 1) 1 else 0
            )
        ) as GhcHealthDataService
        // Argument slots are sized and indexed from encoded values
        val args = arrayOfNulls<Any>(
            if (StringDecoder.decodeTwoKeysThenBytes(1899746697, -2073509940, byteArrayOf(111), false).toInt() > 0) 1 else 0
        )
        // The callback goes into slot 0 or 1, chosen by the same decoded comparison used for the
        // service lookup.
        args[if (StringDecoder.decodeBytesThenTwoKeys(byteArrayOf(), -838838502, 536757695, false).toInt() <= 1) 0 else 1] =
            getHealthGradeCallback
        CallDispatcher2.dispatch(service, CallDispatcher2.HEALTH_GRADE_STATE, args)
    }

    /**
     * Alias of getHealthGradeWithSimpleAuth.
     */
    fun healthGrade(responseCallback: ResponseCallback) = getHealthGradeWithSimpleAuth(responseCallback)

    /**
     * Alias of sendSimpleAuthRequest.
     */
    fun authSimple(context: Context, jsonObject: JSONObject, responseCallback: ResponseCallback) =
        sendSimpleAuthRequest(context, jsonObject, responseCallback)

    fun sendSimpleAuthRequest(context: Context, jsonObject: JSONObject, responseCallback: ResponseCallback) {
        // All user fields sent below come from this parsed request data, not from jsonObject
        // directly.
        val simpleAuthReqData = GhcSimpleAuthReqData.getData(jsonObject)
        val service = CallDispatcher2.dispatch(
            null,
            CallDispatcher2.SERVICE_STATE,
            arrayOfNulls<Any>(
                if (StringDecoder.decodeBytesThenTwoKeys(byteArrayOf(), -838838502, 536757695, false).toInt() <= 1) 0 else 1
            )
        ) as GhcHealthDataService
        // The dispatcher receives these arguments by position: context, partner key and id, seven
        // user fields, the callback, then a two-element array of step counts and score history, so
        // reordering them shifts every later parameter.
        CallDispatcher2.dispatch(
            service,
            CallDispatcher2.SIMPLE_AUTH_REQUEST_STATE,
            arrayOf<Any?>(
                context,
                partnerKey,
                partnerId,
                simpleAuthReqData.userName,
                simpleAuthReqData.birthDate,
                simpleAuthReqData.gender,
                simpleAuthReqData.userMobile,
                simpleAuthReqData.userTelecomCompany,
                simpleAuthReqData.authType,
                simpleAuthReqData.smokingType,
                simpleAuthReqData.medicalTreatment,
                object : GhcHealthDataService.GhcGetHealthGradeCallback {
                    override fun onSuccessResponse(jsonObject: JSONObject) {
                        responseCallback.onResponse(jsonObject)
                    }
                    override fun onResponse(statusCode: Int) {
                        responseCallback.onStatusCode(statusCode)
                    }
                },
                arrayOf<Any?>(simpleAuthReqData.stepCountList, simpleAuthReqData.scoreHistoryList)
            )
        )
    }

    /**
     * Follows the same lookup-then-dispatch steps as the health-grade call, but passes the
     * PRODUCTION build type under BUILD_TYPE_STATE and registers no callback.
     */
    fun useProductionBuild() {
        val service = CallDispatcher2.dispatch(
            null,
            CallDispatcher2.SERVICE_STATE,
            arrayOfNulls<Any>(
                if (StringDecoder.decodeBytesThenTwoKeys(byteArrayOf(), -838838502, 536757695, false).toInt() > 1) 1 else 0
            )
        ) as GhcHealthDataService
        val args = arrayOfNulls<Any>(
            if (StringDecoder.decodeTwoKeysThenBytes(1899746697, -2073509940, byteArrayOf(111), false).toInt() > 0) 1 else 0
        )
        // PRODUCTION takes the slot the health-grade call uses for its callback.
        args[if (StringDecoder.decodeBytesThenTwoKeys(byteArrayOf(), -838838502, 536757695, false).toInt() <= 1) 0 else 1] =
            GhcHealthDataService.BuildType.PRODUCTION
        CallDispatcher2.dispatch(service, CallDispatcher2.BUILD_TYPE_STATE, args)
    }
}

// The web bridge's name for the GHC health client
typealias GhcManager = GhcHealthClient
