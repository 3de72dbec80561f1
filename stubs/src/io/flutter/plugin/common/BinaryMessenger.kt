// Stand-in for the Flutter engine's BinaryMessenger (the host engine is not here, plain): it keeps each
// channel's handler, lets the Dart side send a call and get its reply, and hands the plugins' calls to
// the Dart side.
package io.flutter.plugin.common

class BinaryMessenger {
    private val handlers = HashMap<String, MethodChannel.MethodCallHandler>()

    /** The Dart side's receiver of the calls that the plugins make on a channel. */
    var dartSide: (channel: String, call: MethodCall) -> Unit = { _, _ -> }

    fun setHandler(channel: String, handler: MethodChannel.MethodCallHandler?) {
        if (handler == null) handlers.remove(channel) else handlers[channel] = handler
    }

    /** Sends a call from the Dart side; false when no handler listens on the channel. */
    fun send(channel: String, call: MethodCall, reply: MethodChannel.Result): Boolean {
        val handler = handlers[channel] ?: return false
        // Runs the handler synchronously on the caller's thread, unlike Flutter.
        handler.onMethodCall(call, reply)
        return true
    }

    fun toDart(channel: String, call: MethodCall) = dartSide(channel, call)
}
