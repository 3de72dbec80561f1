/*
 * Holds mutable speech recognition settings with defaults, such as language zh_cn and accent
 * mandarin.
 */
package com.solnedex.plugin_asr.params

class ASRParams {
    var language = "zh_cn"
    var domain = "iat"
    var accent = "mandarin"
    var vinfo = true
    var dwa = "wpgs"
}
