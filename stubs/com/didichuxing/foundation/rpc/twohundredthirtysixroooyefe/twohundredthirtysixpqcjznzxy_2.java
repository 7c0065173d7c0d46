// Stand-in for the RPC library's callback type: a call's parsed answer, or the IOException it failed with.
package com.didichuxing.foundation.rpc.twohundredthirtysixroooyefe;

import java.io.IOException;

public interface twohundredthirtysixpqcjznzxy_2<T> {

    void onSuccess(T result);

    void onFailure(IOException exception);
}
