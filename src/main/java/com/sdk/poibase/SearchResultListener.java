/*
 * Declares a single callback method that receives a SearchResult object.
 */
package com.sdk.poibase;

import com.sdk.poibase.model.search.SearchResult;

public interface SearchResultListener {

    /**
     * 搜索结果回调
     *
     * @param searchResult 搜索结果回调数据
     */
    void onSearchResult(SearchResult searchResult);
}
