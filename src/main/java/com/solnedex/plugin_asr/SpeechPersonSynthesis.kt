package com.solnedex.plugin_asr

/**
 * Synthesis that tells when playback has ended; streamed text is played in order on one track.
 */
class SpeechPersonSynthesis : SpeechSynthesis() {
    /**
     * Plays the text like a plain run, but ttsEndCallback gets 0 on the main thread once all of it
     * has played.
     */
    fun startPersonTTS(text: String, ttsEndCallback: (Int) -> Unit): Int = synthesize(text, ttsEndCallback)

    /**
     * [status] 0 is the first chunk of a new stream, 1 a middle one, 2 the last; only the last one's
     * end of playback reaches [ttsEndCallback].
     */
    fun startFlowPersonTTS(text: String, status: Int, ttsEndCallback: (Int) -> Unit): Int {
        // A new stream drops what is left of an earlier one.
        if (status == 0) release()
        return synthesize(text, ttsEndCallback.takeIf { status == 2 })
    }
}
