package com.didi.nav.driving.glidewrapper.target

/**
 * Where a request's result of type R is delivered; handed in by the caller.
 */
interface TargetWrapper<R>
