/*
 * Answer of the common address list, rename and switch calls, parsed by Gson.
 */
package com.sdk.poibase.model.common;

import com.sdk.poibase.model.HttpResultBase;

import java.util.ArrayList;

/**
 * The user's common addresses and the home/company switch (1 = on).
 */
public class RpcCommon extends HttpResultBase {

    public int homeCompanySwitch;
    public ArrayList<RpcCommonPoi> commonAddresses;
}
