// Stand-in for iFlytek's SparkChain online synthesis (a cloud speech service, not here): it "speaks" a
// text as its UTF-8 bytes in 16-bit PCM, in chunks on its own thread, runs in the order given; the last
// chunk of a run has status 2.
package com.iflytek.sparkchain.core.tts

import com.iflytek.sparkchain.core.SparkChain
import java.util.concurrent.Executors

interface TTSCallbacks {
    fun onResult(audio: ByteArray, status: Int, usrTag: Any?)
}

class OnlineTTS(val vcn: String) {
    var speed = 50
    var pitch = 50
    var volume = 50
    var aue = "raw"
    var auf = ""

    @Volatile
    private var callbacks: TTSCallbacks? = null
    private val worker = Executors.newSingleThreadExecutor { Thread(it, "tts").apply { isDaemon = true } }

    fun registerCallbacks(callbacks: TTSCallbacks) {
        this.callbacks = callbacks
    }

    fun aRun(text: String, usrTag: Any?): Int {
        if (!SparkChain.getInst().isInitialized) return SparkChain.ERROR_NOT_INITIALIZED
        worker.execute {
            var pcm = text.toByteArray(Charsets.UTF_8)
            if (pcm.size % 2 != 0) pcm += 0
            val starts = pcm.indices step CHUNK_BYTES
            for (start in starts) {
                val status = if (start == starts.last) 2 else 1
                callbacks?.onResult(pcm.copyOfRange(start, minOf(start + CHUNK_BYTES, pcm.size)), status, usrTag)
            }
        }
        return 0
    }

    fun stop() {
        callbacks = null
        worker.shutdownNow()
    }

    companion object {
        const val CHUNK_BYTES = 640
    }
}
