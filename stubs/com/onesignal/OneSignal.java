// Stand-in for the OneSignal push SDK, which registers with its own servers (none can be reached
// here): initialising records the app id and does nothing else.
package com.onesignal;

import android.content.Context;

public class OneSignal {
    static String appId;

    public static void initWithContext(Context context, String appId) {
        OneSignal.appId = appId;
    }
}
