// Stand-in for the Hummer extension component Apollo's native invoker: it answers its component name.
package com.didi.hummerx.comp;

import com.didi.hummer.context.Invoker;

public class ApolloInvoker implements Invoker {

    @Override
    public String getName() {
        return "Apollo";
    }
}
