/*
 * Copies the fields of a possibly null MaxError when constructed, and toJson writes each non-null
 * field under a hyphenated key. A null error gives an empty JSON object.
 */
package unnamed

import com.applovin.mediation.MaxError
import org.json.JSONObject

class MaxErrorInfo(error : MaxError?) {
    private val errorCode = error?.code
    private val errorMessage = error?.message
    private val mediatedNetworkErrorCode = error?.mediatedNetworkErrorCode
    private val mediatedNetworkErrorMessage = error?.mediatedNetworkErrorMessage
    private val requestLatencyMillis = error?.requestLatencyMillis
    private val adLoadFailureInfo = error?.adLoadFailureInfo
    fun toJson() : JSONObject
    {
        val map = mutableMapOf<String,Any>()
        errorCode?.let { map["code"] = it }
        errorMessage?.let { map["message"] = it }
        mediatedNetworkErrorCode?.let { map["network-error-code"] = it }
        mediatedNetworkErrorMessage?.let { map["network-error-message"] = it }
        requestLatencyMillis?.let { map["request-latency-millis"] = it }
        // adLoadFailureInfo is stored as whatever the error returns, not converted first, so
        // JSONObject decides how it is represented.
        adLoadFailureInfo?.let { map["adload-failure"] = it }
        return JSONObject(map)
    }
}
