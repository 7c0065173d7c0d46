// Stand-in for the Hummer extension component Phone's native invoker: it answers its component name.
package com.didi.hummerx.comp;

import com.didi.hummer.context.Invoker;

public class PhoneInvoker implements Invoker {

    @Override
    public String getName() {
        return "Phone";
    }
}
