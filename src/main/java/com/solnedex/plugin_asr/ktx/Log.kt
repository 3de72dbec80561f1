/*
 * Prints a string to standard output with a fixed prefix, so "ready".log() prints ASRSdkLog-ready.
 */
package com.solnedex.plugin_asr.ktx

inline fun String.log() {
    println("ASRSdkLog-" + this)
}
