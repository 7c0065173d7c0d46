// Stand-in for the Hummer extension component Cache's native invoker: it answers its component name.
package com.didi.hummerx.comp;

import com.didi.hummer.context.Invoker;

public class CacheInvoker implements Invoker {

    @Override
    public String getName() {
        return "Cache";
    }
}
