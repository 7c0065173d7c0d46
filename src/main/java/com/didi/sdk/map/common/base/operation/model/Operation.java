/*
 * A caller-supplied action tied to one POI, with its check and its run kept as separate calls.
 */
package com.didi.sdk.map.common.base.operation.model;

import com.sdk.poibase.model.RpcPoi;

/**
 * An operation on a POI, handed in by the caller: run once its marker is selected.
 */
public interface Operation {

    RpcPoi getPoi();

    boolean canExecute();

    void execute();
}
