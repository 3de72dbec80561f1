/*
 * Drives the plugin_asr channel as Dart would, in Robolectric against the SparkChain stubs. Those
 * stubs turn text into PCM bytes and bytes back into text. Every byte written to an AudioTrack is
 * collected in played, so playedText shows what synthesis spoke. startInitialized registers that
 * listener and expects "init" to reply 0; @After removes it so later tests do not collect into
 * this one.
 */
package com.rentevia.rentevia6

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAudioTrack
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
class AsrPluginTest {
    private val played = ByteArrayOutputStream()
    /**
     * The listener runs on whichever thread writes the track, such as the synthesis worker, so
     * played is guarded by its own lock.
     */
    private val listener = ShadowAudioTrack.OnAudioDataWrittenListener { _, audio, _ -> synchronized(played) { played.write(audio) } }

    /** What the AudioTrack has played, heard back as text: its non-zero bytes as UTF-8. */
    private fun playedText() = synchronized(played) { String(played.toByteArray().filter { it != 0.toByte() }.toByteArray()) }

    private fun startInitialized(online: Boolean = true): DartSide {
        ShadowAudioTrack.addAudioDataListener(listener)
        val dart = DartSide(online)
        assertEquals(0, dart.send(CHANNEL, "init", CREDENTIALS)?.value)
        return dart
    }

    @After
    fun stopListening() = ShadowAudioTrack.removeAudioDataListener(listener)

    @Test
    fun initRepliesTheSdkCodeAndRejectsBadArguments() {
        val dart = startInitialized()
        // Only the value "key" matches, so apiKey becomes empty and the plugin rejects the
        // arguments. An argument that is not JSON gives INIT_FAILED instead.
        assertEquals("INVALID_ARGUMENTS", dart.send(CHANNEL, "init", CREDENTIALS.replace("\"key\"", "\"\""))?.errorCode)
        assertEquals("INIT_FAILED", dart.send(CHANNEL, "init", "appId=app")?.errorCode)
    }

    @Test
    fun asrListenerSendsPartialsAndRepliesTheTextAtStop() {
        val dart = startInitialized()
        dart.mic("你好，世界")
        // waitMillis is 0 because this call is answered only at stop, as the assertion below
        // checks.
        val listening = dart.send(CHANNEL, "startAsrListener", "zh_cn", waitMillis = 0)!!
        // The mic text reaches the recognizer, and the first text so far comes back to Dart as
        // asrListenerProcess.
        dart.runUntil(2000) { dart.received.isNotEmpty() }
        assertEquals(CHANNEL to "asrListenerProcess", dart.received.first().let { (channel, call) -> channel to call.method })
        assertFalse(listening.answered)

        assertEquals(0, dart.send(CHANNEL, "stopAsrListener", null)?.value)
        dart.runUntil(2000) { listening.answered }
        // At stop the final text answers the waiting start call and is also the last call sent to
        // Dart.
        assertEquals("你好，世界", listening.value)
        assertEquals("你好，世界", dart.received.last().second.arguments)
    }

    @Test
    fun onlineTtsPlaysTheText() {
        val dart = startInitialized()
        assertEquals(0, dart.send(CHANNEL, "startOnlineTTS", "今天天气不错")?.value)
        // Synthesis plays on its own thread, so the test waits until the whole text has been
        // played.
        dart.runUntil(2000) { playedText() == "今天天气不错" }
        assertEquals("今天天气不错", playedText())
        // Empty text is refused with EMPTY_TEXT.
        assertEquals("EMPTY_TEXT", dart.send(CHANNEL, "startOnlineTTS", "")?.errorCode)
        assertEquals(0, dart.send(CHANNEL, "stopOnlineTTS", null)?.value)
    }

    @Test
    fun personTtsRepliesWhenPlaybackHasEnded() {
        val dart = startInitialized()
        assertEquals(0, dart.send(CHANNEL, "startPersonTTS", "你好")?.value)
        // No wait is needed here: the reply comes only after playback ended, so every byte has
        // already been written.
        assertEquals("你好", playedText())
        assertEquals(0, dart.send(CHANNEL, "stopPersonTTS", null)?.value)
    }

    @Test
    fun flowTtsAnswersChunksAtOnceAndTheLastAfterTheWholeStream() {
        val dart = startInitialized()
        for ((status, text) in listOf(0 to "第一句。", 1 to "第二句。")) {
            // Chunks with status 0 and 1 are answered at once.
            assertEquals(0, dart.send(CHANNEL, "startFlowPersonTTS", """{"text":"$text","status":$status}""", waitMillis = 0)?.value)
        }
        // The status-2 chunk is answered only when playback ends. All three chunks play in order
        // on one track.
        assertEquals(0, dart.send(CHANNEL, "startFlowPersonTTS", """{"text":"完。","status":2}""")?.value)
        assertEquals("第一句。第二句。完。", playedText())
    }

    @Test
    fun withoutNetworkOnlyInitIsServed() {
        val dart = startInitialized(online = false)
        // With no network, calls other than init fail with CALL_FAILED.
        assertEquals("CALL_FAILED", dart.send(CHANNEL, "startOnlineTTS", "你好")?.errorCode)
    }

    companion object {
        const val CHANNEL = "plugin_asr"
        const val CREDENTIALS = """{"appId":"app","apiKey":"key","apiSecret":"secret"}"""
    }
}
