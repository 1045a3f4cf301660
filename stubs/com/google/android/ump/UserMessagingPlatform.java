// Stand-in for Google's User Messaging Platform (consent; not served here). No consent form is ever
// required: an info update marks consent as not required, after which ads may be requested.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public class UserMessagingPlatform {
    private static final Info info = new Info();

    public static ConsentInformation getConsentInformation(Context context) {
        return info;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }

    public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }

    private static class Info implements ConsentInformation {
        private PrivacyOptionsRequirementStatus status = PrivacyOptionsRequirementStatus.UNKNOWN;

        @Override
        public boolean canRequestAds() {
            return status == PrivacyOptionsRequirementStatus.NOT_REQUIRED;
        }

        @Override
        public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
            return status;
        }

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                             OnConsentInfoUpdateSuccessListener success,
                                             OnConsentInfoUpdateFailureListener failure) {
            status = PrivacyOptionsRequirementStatus.NOT_REQUIRED;
            success.onConsentInfoUpdateSuccess();
        }
    }
}
