// Stand-in for Google's User Messaging Platform (consent; not served here). No consent form is ever
// required: an info update marks consent as not required, after which ads may be requested.
package com.google.android.ump;

public class ConsentRequestParameters {
    public static class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
