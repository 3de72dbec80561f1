package com.solnedex.plugin_asr.params

class TTSParams {
    var vcn = "xiaoyan"
    var pitch = 50
    var speed = 50
    var volume = 50
    var rate = 16000
    val aue = "raw"
    /**
     * auf is fixed when the object is built, so with the default rate it reads
     * "audio/L16;rate=16000" and a later change to rate does not update it.
     */
    val auf = "audio/L16;rate=$rate"
}
