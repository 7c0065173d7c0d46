// Stand-in for the Hummer extension component WheelView's native invoker: it answers its component name.
package com.didi.hummerx.comp;

import com.didi.hummer.context.Invoker;

public class WheelViewInvoker implements Invoker {

    @Override
    public String getName() {
        return "WheelView";
    }
}
