package com.didi.nav.driving.glidewrapper

/**
 * A wrapped image loader, as the provider hands requests and pause/resume to it.
 */
class GlideWrapperBuilder
