/*
 * Wraps the User Messaging Platform consent API in a lazily created singleton. gatherConsent
 * requests updated consent information and, on success, loads and shows the consent form if one is
 * required, reporting either outcome through one listener. checkConsentInfo runs the same update
 * but hands its raw outcome to the caller's own listeners. canRequestAds and
 * isPrivacyOptionsRequired read the platform's consent state on each access, so they reflect the
 * latest completed update. showPrivacyOptionsForm reopens the privacy form, and md5 turns a string
 * into a lowercase hex digest.
 */
package com.weather.liveweather.forecast.weatherradar.ads

import android.app.Activity
import android.content.Context
import android.provider.Settings
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale

class GoogleMobileAdsConsentManager(context: Context) {
    /**
     * Obtained once per instance; the properties below query it on every access instead of caching
     * a value.
     */
    val consentInformation: ConsentInformation

    init {
        consentInformation = UserMessagingPlatform.getConsentInformation(context)
    }

    val canRequestAds: Boolean
        get() = consentInformation.canRequestAds()

    val isPrivacyOptionsRequired: Boolean
        get() = (consentInformation.privacyOptionsRequirementStatus
                == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED)

    /**
     * Called once per gatherConsent run, with null when the form step finished without error, or
     * with the error from the update or the form step.
     */
    interface OnConsentGatheringCompleteListener {
        fun consentGatheringComplete(error: FormError?)
    }

    fun gatherConsent(
        activity: Activity,
        onConsentGatheringCompleteListener: OnConsentGatheringCompleteListener
    ) {
        val android_id = Settings.Secure.getString(
            activity.contentResolver,
            Settings.Secure.ANDROID_ID
        )
        // Hashed device id; computed but not used in the request
        val deviceId: String = md5(android_id).uppercase(Locale.getDefault())
        // Built with no options set, so the platform defaults apply.
        val params: ConsentRequestParameters =
            ConsentRequestParameters.Builder()
                .build()
        // On success the form is loaded and shown only if the platform reports it is required; the
        // dismissal listener fires either way, so the caller is notified after a shown form and
        // after a skipped one.
        consentInformation.requestConsentInfoUpdate(
            activity, params,
            {
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                    activity,
                    ConsentForm.OnConsentFormDismissedListener { loadAndShowError ->
                        onConsentGatheringCompleteListener.consentGatheringComplete(
                            loadAndShowError
                        )
                    })
            },
            { requestConsentError -> onConsentGatheringCompleteListener.consentGatheringComplete(requestConsentError) })
    }

    /**
     * Same update as gatherConsent but never shows a form.
     */
    fun checkConsentInfo(
        activity: Activity,
        successListener: ConsentInformation.OnConsentInfoUpdateSuccessListener,
        failureListener: ConsentInformation.OnConsentInfoUpdateFailureListener
    ) {
        val android_id = Settings.Secure.getString(
            activity.contentResolver,
            Settings.Secure.ANDROID_ID
        )
        // Hashed device id; computed but not used in the request
        val deviceId: String = md5(android_id).uppercase(Locale.getDefault())
        val params: ConsentRequestParameters =
            ConsentRequestParameters.Builder()
                .build()
        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            successListener,
            failureListener
        )
    }

    fun showPrivacyOptionsForm(
        activity: Activity,
        onConsentFormDismissedListener: ConsentForm.OnConsentFormDismissedListener
    ) {
        UserMessagingPlatform.showPrivacyOptionsForm(activity, onConsentFormDismissedListener)
    }

    /**
     * Hashes the string's bytes (UTF-8 by Kotlin's default) with MessageDigest and writes each
     * digest byte as two lowercase hex characters.
     */
    fun md5(s: String): String {
        val MD5 = "MD5"
        try {
            // Create MD5 Hash
            val digest = MessageDigest
                .getInstance(MD5)
            digest.update(s.toByteArray())
            val messageDigest = digest.digest()

            val hexString = StringBuffer()
            for (aMessageDigest in messageDigest) {
                // Masking with 0xFF turns the signed byte into 0..255: byte -1 becomes 255,
                // written ff; byte 10 becomes a and is padded to 0a, so every byte adds exactly
                // two characters and a 16-byte digest gives 32.
                var h = Integer.toHexString(0xFF and aMessageDigest.toInt())
                while (h.length < 2) h = "0$h"
                hexString.append(h)
            }
            return hexString.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        // Reached only when MD5 is unavailable, giving an empty string.
        return ""
    }

    companion object {
        @Volatile
        private var instance: GoogleMobileAdsConsentManager? = null
        fun getInstance(context: Context): GoogleMobileAdsConsentManager {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance =
                            GoogleMobileAdsConsentManager(
                                context
                            )
                    }
                }
            }
            return instance!!
        }
    }
}
