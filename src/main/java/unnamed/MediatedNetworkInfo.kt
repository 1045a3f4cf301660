/*
 * Turns a MAX mediated network's details into a JSON object with hyphenated keys, leaving out each
 * field that is null.
 */
package unnamed

import com.applovin.mediation.MaxMediatedNetworkInfo
import org.json.JSONObject

/**
 * Values are copied at construction. A null network gives an empty JSON object.
 */
class MediatedNetworkInfo(network : MaxMediatedNetworkInfo?) {
    private val name = network?.name
    private val adapterClassName = network?.adapterClassName
    private val adapterVersion = network?.adapterVersion
    private val sdkVersion = network?.sdkVersion
    private val initializationStatus = network?.initializationStatus
    fun toJson() : JSONObject
    {
        val map = mutableMapOf<String,Any>()
        name?.let { map["name"] = it }
        adapterClassName?.let { map["adapter-class-name"] = it }
        adapterVersion?.let { map["adapter-version"] = it }
        sdkVersion?.let { map["sdk-version"] = it }
        // The status goes in as its enum constant's name rather than the enum itself, so the JSON
        // holds a plain string.
        initializationStatus?.let { map["initialization-status"] = it.name }
        return JSONObject(map)
    }
}
