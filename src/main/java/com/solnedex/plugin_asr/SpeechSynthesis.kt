package com.solnedex.plugin_asr

import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioTrack
import android.os.Handler
import android.os.Looper
import com.iflytek.sparkchain.core.tts.OnlineTTS
import com.iflytek.sparkchain.core.tts.TTSCallbacks
import com.solnedex.plugin_asr.ktx.log
import com.solnedex.plugin_asr.params.TTSParams

/**
 * SparkChain online synthesis with TTSParams; the audio is played on one AudioTrack as it arrives,
 * runs one after another.
 */
open class SpeechSynthesis {
    private val params = TTSParams()
    /**
     * The end callback is posted here, so it runs on the main thread whatever thread the SDK calls
     * back on.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private var tts: OnlineTTS? = null
    private var audioTrack: AudioTrack? = null

    fun startOnlineTTS(text: String): Int = synthesize(text, null)

    /**
     * Synthesizes and plays [text]; when its last chunk has been played, [ttsEndCallback] gets 0 on
     * the main thread. Returns the run code; when it is not 0 nothing runs.
     */
    protected fun synthesize(text: String, ttsEndCallback: ((Int) -> Unit)?): Int {
        // The first run, or the first after release, opens the track and the SDK; later runs reuse
        // them, so their audio goes to one track in order.
        val code = (tts ?: open()).aRun(text, ttsEndCallback)
        if (code != 0) "tts run failed: $code".log()
        return code
    }

    private fun open(): OnlineTTS {
        // The track plays mono 16-bit PCM at params.rate, and the SDK's bytes are written to it
        // unchanged.
        val bufferSize = AudioTrack.getMinBufferSize(params.rate, CHANNEL, ENCODING)
        val track = AudioTrack(AudioManager.STREAM_MUSIC, params.rate, CHANNEL, ENCODING, bufferSize, AudioTrack.MODE_STREAM)
        track.play()
        audioTrack = track
        val tts = OnlineTTS(params.vcn)
        tts.speed = params.speed
        tts.pitch = params.pitch
        tts.volume = params.volume
        tts.aue = params.aue
        tts.auf = params.auf
        tts.registerCallbacks(object : TTSCallbacks {
            override fun onResult(audio: ByteArray, status: Int, usrTag: Any?) {
                // In stream mode this write blocks until the chunk is queued, so chunks play in
                // the order they arrive.
                track.write(audio, 0, audio.size)
                @Suppress("UNCHECKED_CAST")
                val ttsEndCallback = usrTag as? (Int) -> Unit
                if (status == 2 && ttsEndCallback != null) mainHandler.post { ttsEndCallback(0) }
            }
        })
        this.tts = tts
        return tts
    }

    /** Stops synthesis and playback; the next start opens them again. */
    fun release() {
        // This does nothing when nothing is open.
        tts?.stop()
        audioTrack?.release()
        tts = null
        audioTrack = null
    }

    private companion object {
        const val CHANNEL = AudioFormat.CHANNEL_OUT_MONO
        const val ENCODING = AudioFormat.ENCODING_PCM_16BIT
    }
}
