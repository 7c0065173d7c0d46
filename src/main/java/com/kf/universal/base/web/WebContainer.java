package com.kf.universal.base.web;

/**
 * The web page host a WebListener is attached to; the app hands it in.
 */
public interface WebContainer {
}
