package com.sdk.poibase;

import com.sdk.poibase.model.ResponseCallback;
import com.sdk.poibase.model.recsug.RpcRecSug;

/**
 * description: 推荐列表数据访问器
 */
public interface RecSugFetcher {

    /**
     * @param query String
     */
    void fetchRecSug(String query, ResponseCallback<RpcRecSug> callback);
}
