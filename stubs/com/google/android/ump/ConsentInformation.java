// Stand-in for Google's User Messaging Platform (consent; not served here). No consent form is ever
// required: an info update marks consent as not required, after which ads may be requested.
package com.google.android.ump;

import android.app.Activity;

public interface ConsentInformation {
    enum PrivacyOptionsRequirementStatus {UNKNOWN, NOT_REQUIRED, REQUIRED}

    boolean canRequestAds();

    PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus();

    void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                  OnConsentInfoUpdateSuccessListener success,
                                  OnConsentInfoUpdateFailureListener failure);

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }
}
