// Stand-in for Microsoft Clarity, a session recorder that uploads to its own servers (none can be
// reached here): initialising keeps the configuration and records nothing.
package com.microsoft.clarity;

import android.content.Context;

public class Clarity {
    static ClarityConfig config;

    public static boolean initialize(Context context, ClarityConfig config) {
        Clarity.config = config;
        return true;
    }
}
