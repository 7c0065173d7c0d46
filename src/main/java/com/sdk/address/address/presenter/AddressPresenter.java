/*
 * Declares the saved-address screen's presenter: load remote or local addresses, rename one, and
 * toggle the home/company switch.
 */
package com.sdk.address.address.presenter;

import com.sdk.poibase.AddressParam;

public interface AddressPresenter {
    void loadAddresses(AddressParam addressParam);

    void loadLocalAddresses(AddressParam addressParam);

    void renameAddress(AddressParam addressParam, String newName);

    void setHomeCompanySwitch(AddressParam addressParam, boolean isChecked);
}
