package com.didi.nav.driving.glidewrapper

/**
 * A wrapped image request whose result is of type R.
 */
class RequestWrapperBuilder<R>
