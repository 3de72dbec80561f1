package com.rentevia.rentevia6

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.nio.ByteBuffer
import java.util.Arrays

/**
 * The Dart side of the app: starts MainActivity, sends calls on the engine's messenger as Dart does,
 * and keeps the replies and the calls that the plugins make back to it.
 */
class DartSide(online: Boolean = true) {
    /**
     * setup() runs the activity through create and resume, which makes the engine and registers
     * the plugins.
     */
    val activity: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()
    private val messenger = activity.get().flutterEngine!!.dartExecutor

    /** Calls from the plugins, with their channel. */
    val received = ArrayList<Pair<String, MethodCall>>()

    init {
        // This is set before any send, so no call back from a plugin is lost.
        messenger.dartSide = { channel, call -> received += channel to call }
        if (online) {
            // This gives the active network the internet capability; with online false it is left
            // out, and the plugins see no network.
            val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val capabilities = ShadowNetworkCapabilities.newInstance()
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capabilities)
        }
    }

    class Reply : MethodChannel.Result {
        var answered = false
        var value: Any? = null
        var errorCode: String? = null

        override fun success(result: Any?) {
            value = result
            answered = true
        }

        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
            this.errorCode = errorCode
            value = errorMessage
            answered = true
        }

        override fun notImplemented() {
            errorCode = NOT_IMPLEMENTED
            answered = true
        }

        /**
         * DartSideExample prints replies in this form.
         */
        override fun toString() = if (errorCode == null) "$value" else "error $errorCode: $value"
    }

    /** Sends a call and runs the main looper until it is answered or [waitMillis] have passed; null when no handler listens. */
    fun send(channel: String, method: String, argument: Any?, waitMillis: Long = 2000): Reply? {
        val reply = Reply()
        // messenger.send returns false when no handler listens on the channel.
        if (!messenger.send(channel, MethodCall(method, argument), reply)) return null
        runUntil(waitMillis) { reply.answered }
        return reply
    }

    /** Runs the main looper, where the plugins answer, until [done] or [waitMillis] have passed. */
    fun runUntil(waitMillis: Long, done: () -> Boolean) {
        // Being a do-while, this idles the looper at least once even with waitMillis 0, so replies
        // already posted are delivered.
        val end = System.currentTimeMillis() + waitMillis
        do {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            // The pause lets the recording and synthesis threads post to the main looper between
            // idles.
            Thread.sleep(10)
        } while (System.currentTimeMillis() < end)
    }

    /** Makes the microphone hear [text]'s UTF-8 bytes, then silence, a buffer each 10 ms. */
    fun mic(text: String) {
        val speech = ByteBuffer.wrap(text.toByteArray())
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            // This always reports a full buffer. For "你好，世界", 15 bytes, and a 640-byte buffer, the
            // first read is 15 text bytes and 625 zeros, and later reads are all zeros, which the
            // recognition takes as silence.
            override fun readInByteArray(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean): Int {
                // This paces reads at about one buffer every 10 ms.
                Thread.sleep(10)
                val count = minOf(sizeInBytes, speech.remaining())
                speech.get(audioData, offsetInBytes, count)
                Arrays.fill(audioData, offsetInBytes + count, offsetInBytes + sizeInBytes, 0)
                return sizeInBytes
            }
        })
    }

    companion object {
        const val NOT_IMPLEMENTED = "notImplemented"
    }
}
