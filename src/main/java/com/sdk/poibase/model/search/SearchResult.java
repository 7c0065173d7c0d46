/*
 * Plain class with no fields and no methods.
 */
package com.sdk.poibase.model.search;

public class SearchResult {
}
