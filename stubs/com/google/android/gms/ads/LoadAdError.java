// Stand-in for the Google Mobile Ads SDK (AdMob), an ad service not rebuilt here: requests never fill.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }

    /** Every request of this stand-in ends here: the error reaches the caller on the main thread. */
    public static void noFill(java.util.function.Consumer<LoadAdError> callback) {
        new Handler(Looper.getMainLooper()).post(() ->
                callback.accept(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.")));
    }
}
