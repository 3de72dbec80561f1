/*
 * Streams the microphone into SparkChain recognition and hands its text to two callbacks: the
 * final result to one and each text so far to the other. startAsrListener builds an ASR from
 * ASRParams with the caller's language and starts it. Only when that start succeeds does it open
 * an AudioRecord and a background thread that feeds each read into asr.write. stopAsrListener
 * clears the shared flag and joins that thread before it stops recording and recognition. It then
 * drops all three references, so a later start builds them anew.
 */
package com.solnedex.plugin_asr

import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import com.iflytek.sparkchain.core.asr.ASR
import com.iflytek.sparkchain.core.asr.AsrCallbacks
import com.solnedex.plugin_asr.ktx.log
import com.solnedex.plugin_asr.params.ASRParams
import kotlin.concurrent.thread

/**
 * Streams the microphone (16 kHz mono PCM 16-bit) to SparkChain recognition.
 */
class SpeechRecognition {
    private val params = ASRParams()
    private var asr: ASR? = null
    private var audioRecord: AudioRecord? = null
    private var recordThread: Thread? = null

    @Volatile
    private var recording = false

    fun startAsrListener(
        language: String,
        asrListenerResultCallback: (String) -> Unit,
        asrListenerProcessCallback: (String) -> Unit
    ): Int {
        params.language = language
        val asr = ASR(params.language, params.domain, params.accent)
        asr.vinfo = params.vinfo
        asr.dwa = params.dwa
        asr.registerCallbacks(object : AsrCallbacks {
            override fun onResult(text: String, status: Int) {
                // Status 2 is the final result, any other one the text so far.
                if (status == 2) asrListenerResultCallback(text) else asrListenerProcessCallback(text)
            }
        })
        val code = asr.start()
        // On a non-zero code nothing is recorded and the fields are left as they were. The SDK's
        // code goes back to the caller instead of 0.
        if (code != 0) {
            "asr start failed: $code".log()
            return code
        }
        // The platform's minimum buffer for 16 kHz mono 16-bit input; each read below takes at
        // most this many bytes.
        val bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL, ENCODING)
        val record = AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, CHANNEL, ENCODING, bufferSize)
        this.asr = asr
        audioRecord = record
        recording = true
        record.startRecording()
        recordThread = thread(name = "asr-record") {
            val buffer = ByteArray(bufferSize)
            while (recording) {
                val read = record.read(buffer, 0, buffer.size)
                // The buffer is reused by the next read, so only the bytes read this time are
                // copied out. For example, a read of 640 bytes into a 1280-byte buffer writes a
                // 640-byte array.
                if (read > 0) asr.write(buffer.copyOf(read))
            }
        }
        return 0
    }

    fun stopAsrListener() {
        recording = false
        // Everything recorded is written before the recognition is stopped and gives its final result.
        recordThread?.join()
        audioRecord?.stop()
        asr?.stop()
        // The recorder is released only after stop, once its thread has stopped reading from it.
        audioRecord?.release()
        recordThread = null
        audioRecord = null
        asr = null
    }

    private companion object {
        const val SAMPLE_RATE = 16000
        const val CHANNEL = AudioFormat.CHANNEL_IN_MONO
        const val ENCODING = AudioFormat.ENCODING_PCM_16BIT
    }
}
