/*
 * Copies the fields of a possibly null MaxNetworkResponseInfo once, at construction, and toJson
 * turns them into a JSONObject. Null fields are left out, except mediated-network, which is always
 * written through MediatedNetworkInfo, even when the input is null.
 */
package unnamed

import com.applovin.mediation.MaxNetworkResponseInfo
import org.json.JSONObject

class AdNetworkResponse(networkInfo : MaxNetworkResponseInfo?) {
    private val networkInfo = networkInfo
    private val adLoadState  = networkInfo?.adLoadState
    private val mediatedNetwork = MediatedNetworkInfo(networkInfo?.mediatedNetwork)
    private val credentials = networkInfo?.credentials
    private val isBidding = networkInfo?.isBidding
    private val latencyMillis = networkInfo?.latencyMillis
    /**
     * The error is wrapped only when one exists, so max-error appears only for responses that
     * carry an error.
     */
    private val maxError = networkInfo?.error?.let { MaxErrorInfo(it) }

    fun toJson() : JSONObject
    {
        val map = mutableMapOf<String,Any>()
        maxError?.let { map["max-error"] = it.toJson() }
        adLoadState?.let { map["load-state"] = it.name }
        map["mediated-network"] = mediatedNetwork.toJson()
        // Credentials are written as their toString form, not as a nested object.
        credentials?.let { map["credentials"] = it.toString() }
        isBidding?.let { map["is-bidding"] = it }
        latencyMillis?.let { map["latency-millis"] = it }
        return JSONObject(map)
    }

}
