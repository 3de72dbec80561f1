// Stand-in for iFlytek's SparkChain recognition (a cloud speech service, not here): it hears the PCM
// written to it as UTF-8 text, zero bytes being silence; with dwa "wpgs" it sends the text so far as
// speech arrives (status 1), and all of it at stop (status 2).
package com.iflytek.sparkchain.core.asr

import com.iflytek.sparkchain.core.SparkChain
import java.io.ByteArrayOutputStream

interface AsrCallbacks {
    fun onResult(text: String, status: Int)
}

class ASR(val language: String, val domain: String, val accent: String) {
    var vinfo = false
    var dwa = ""
    private var callbacks: AsrCallbacks? = null
    private val heard = ByteArrayOutputStream()
    private var running = false

    fun registerCallbacks(callbacks: AsrCallbacks) {
        this.callbacks = callbacks
    }

    @Synchronized
    fun start(): Int {
        if (!SparkChain.getInst().isInitialized) return SparkChain.ERROR_NOT_INITIALIZED
        heard.reset()
        running = true
        return 0
    }

    @Synchronized
    fun write(data: ByteArray): Int {
        if (!running) return ERROR_NOT_STARTED
        val speech = data.filter { it != 0.toByte() }.toByteArray()
        if (speech.isNotEmpty()) {
            heard.write(speech)
            if (dwa == "wpgs") callbacks?.onResult(heard.toString(Charsets.UTF_8.name()), 1)
        }
        return 0
    }

    @Synchronized
    fun stop(): Int {
        if (!running) return ERROR_NOT_STARTED
        running = false
        callbacks?.onResult(heard.toString(Charsets.UTF_8.name()), 2)
        return 0
    }

    companion object {
        const val ERROR_NOT_STARTED = 3
    }
}
