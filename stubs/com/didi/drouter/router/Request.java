// Stand-in for the router SDK: a routed request, built from the scheme URI it came in by; its
// string params are the URI's query parameters.
package com.didi.drouter.router;

import android.net.Uri;

public class Request {

    private final Uri uri;

    public Request(Uri uri) {
        this.uri = uri;
    }

    public String getString(String key) {
        return uri.getQueryParameter(key);
    }
}
