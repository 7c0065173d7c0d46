// Stand-in for the Hummer JavaScript engine's native component type: it answers its component name.
package com.didi.hummer.context;

public interface Invoker {

    String getName();
}
