// Stand-in for the Flutter engine's MethodChannel (the host engine is not here): a named channel on a
// BinaryMessenger; its handler answers the Dart side's calls, invokeMethod calls the Dart side.
package io.flutter.plugin.common

class MethodChannel(private val messenger: BinaryMessenger, private val name: String) {
    interface MethodCallHandler {
        fun onMethodCall(call: MethodCall, result: Result)
    }

    interface Result {
        fun success(result: Any?)
        fun error(errorCode: String, errorMessage: String?, errorDetails: Any?)
        fun notImplemented()
    }

    fun setMethodCallHandler(handler: MethodCallHandler?) = messenger.setHandler(name, handler)

    /**
     * Passes arguments unencoded; Flutter encodes them first.
     */
    fun invokeMethod(method: String, arguments: Any?) = messenger.toDart(name, MethodCall(method, arguments))
}
