package com.sdk.poibase.model;

import com.didichuxing.foundation.rpc.twohundredthirtysixroooyefe.twohundredthirtysixpqcjznzxy_2;

/**
 * Receives the parsed answer of a POI request, or the IOException it failed with.
 */
public interface ResponseCallback<T> extends twohundredthirtysixpqcjznzxy_2<T> {
}
