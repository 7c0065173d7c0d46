/*
 * Being an IOException lets AddressModelImpl pass it straight to onFailure(IOException); its
 * message is all it carries.
 */
package com.sdk.address.address;

import java.io.IOException;

/**
 * An address request that fails its parameter checks; it reaches the callbacks' onFailure like
 * any other failed request.
 */
public class AddressException extends IOException {

    public AddressException(String message) {
        super(message);
    }
}
