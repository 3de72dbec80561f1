package com.rentevia.rentevia6

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * The README's example: starts the app and plays the Dart side's part from the calls file given as
 * -Dcalls, a line `<channel> <method> [argument text]` or `mic <text>`, printing each reply and every
 * call that the plugins make back to Dart.
 */
@RunWith(RobolectricTestRunner::class)
class DartSideExample {
    @Test
    fun run() {
        val dart = DartSide()
        val pending = ArrayList<Pair<String, DartSide.Reply>>()
        var shown = 0
        for (line in File(System.getProperty("calls")).readLines().filter { it.isNotBlank() && !it.startsWith("#") }) {
            println("> $line")
            // The padding gives a line without an argument an empty one, and limit 3 keeps the
            // spaces inside the argument.
            val (channel, method, argument) = (line.split(" ", limit = 3) + listOf("", "")).take(3)
            if (channel == "mic") {
                dart.mic(line.substringAfter(' '))
                continue
            }
            // An empty argument is sent as null.
            val reply = dart.send(channel, method, argument.ifEmpty { null }, waitMillis = 1000)
            if (reply == null) println("  no handler on $channel") else pending += method to reply
            while (shown < dart.received.size) {
                val (from, call) = dart.received[shown++]
                println("  <- $from ${call.method} ${call.arguments}")
            }
            // Calls not answered yet stay pending and are printed after a later line once their
            // reply comes.
            pending.removeAll { (sent, answer) -> answer.answered.also { if (it) println("  => $sent: $answer") } }
        }
    }
}
