/*
 * Bridges the Flutter method channel "plugin_ali_auth" to AliAuth. init and quitPage are forwarded
 * and answered directly. login and bind open the same page, using the call's arguments as the
 * config string, and reply success(null) at once. The token later returns to Dart as a separate
 * channel call named after the request. Tapping the other-number row sends anotherMobilePhone with
 * isLogin true for login and false for bind.
 */
package com.rentevia.plugin_ali_auth

import android.content.Context
import android.util.Log
import com.alibaba.fastjson2.JSONObject
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result

/**
 * Shared log tag, also read by AliAuth.
 */
var TAG = "PluginAliAuthPlugin"

class PluginAliAuthPlugin : FlutterPlugin, MethodCallHandler {
    private lateinit var channel: MethodChannel
    /**
     * Application context taken on attach; AliAuth uses it for init, asset reads and the token
     * request.
     */
    private lateinit var context: Context

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        channel = MethodChannel(flutterPluginBinding.binaryMessenger, "plugin_ali_auth")
        channel.setMethodCallHandler(this)
        context = flutterPluginBinding.applicationContext
    }

    override fun onMethodCall(call: MethodCall, result: Result) {
        Log.e(TAG, "onMethodCall: " + call.method)
        when (call.method) {
            "init" -> {
                AliAuth.init(context)
                result.success(null)
            }
            "login" -> {
                // call.arguments.toString() expects the Dart side to pass the JSON config as a
                // string. The token string is parsed as a JSON object into a Map before it is sent
                // back as the login call.
                AliAuth.getLoginToken(
                    context, call.arguments.toString(),
                    { token -> channel.invokeMethod("login", JSONObject.parseObject(token, Map::class.java)) },
                    { channel.invokeMethod("anotherMobilePhone",mapOf("isLogin" to true)) }
                )
                // Replies before any token exists; the actual result comes later through
                // channel.invokeMethod.
                result.success(null)
            }
            "bind" -> {
                // Same flow as login; only the callback method name "bind" and isLogin false
                // differ.
                AliAuth.getLoginToken(
                    context, call.arguments.toString(),
                    { token -> channel.invokeMethod("bind", JSONObject.parseObject(token, Map::class.java)) },
                    { channel.invokeMethod("anotherMobilePhone",mapOf("isLogin" to false)) }
                )
                result.success(null)
            }
            "quitPage" -> {
                AliAuth.quitPage()
                result.success(null)
            }
            else -> result.notImplemented()
        }
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        // Only stops dispatching to this handler; the helper inside AliAuth stays alive.
        channel.setMethodCallHandler(null)
    }
}
