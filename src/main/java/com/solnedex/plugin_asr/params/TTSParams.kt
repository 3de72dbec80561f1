/*
 * Holds speech synthesis settings; auf is rebuilt from rate on each read, so rate 16000 gives
 * audio/L16;rate=16000.
 */
package com.solnedex.plugin_asr.params

class TTSParams {
    var vcn = "xiaoyan"
    var pitch = 50
    var speed = 50
    var volume = 50
    var rate = 16000
    val aue = "raw"
    val auf get() = "audio/L16;rate=$rate"
}
