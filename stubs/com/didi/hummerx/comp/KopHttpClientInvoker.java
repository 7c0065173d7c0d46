// Stand-in for the Hummer extension component KopHttpClient's native invoker: it answers its component name.
package com.didi.hummerx.comp;

import com.didi.hummer.context.Invoker;

public class KopHttpClientInvoker implements Invoker {

    @Override
    public String getName() {
        return "KopHttpClient";
    }
}
