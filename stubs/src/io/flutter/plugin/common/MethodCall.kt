// Stand-in for the Flutter engine's MethodCall (the host engine is not here): a call's name and argument.
package io.flutter.plugin.common

class MethodCall(val method: String, val arguments: Any?)
