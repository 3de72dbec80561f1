/*
 * Flutter plugin that receives calls on the "plugin_asr" method channel, hands the application
 * context to ASRSdk when attached, and routes each method name to a handler that calls ASRSdk and
 * answers through the Result. Every call except init is refused with CALL_FAILED while ASRSdk
 * reports no internet. Arguments arrive either as a plain string or as JSON text parsed with
 * fastjson into InitBean or FlowTTSBean. Some handlers answer at once and others only from an SDK
 * callback, while partial speech text is pushed back separately through channel.invokeMethod.
 */
package com.solnedex.plugin_asr

import android.content.Context

import com.alibaba.fastjson.JSON
import com.solnedex.plugin_asr.bean.FlowTTSBean
import com.solnedex.plugin_asr.bean.InitBean

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PluginAsrPlugin : FlutterPlugin, MethodCallHandler {
  /**
   * Kept as a field because the partial-text callback sends through it long after
   * onAttachedToEngine returns.
   */
  lateinit var channel: MethodChannel
  private lateinit var context: Context

  override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
    channel = MethodChannel(flutterPluginBinding.binaryMessenger, "plugin_asr")
    channel.setMethodCallHandler(this)

    // 获取 Context 并传递给 ASR SDK
    context = flutterPluginBinding.applicationContext
    ASRSdk.setContext(context)
  }

  /**
   * The network check reads the context stored by onAttachedToEngine, so it relies on that having
   * run. init is let through so that credentials can be set without a connection.
   */
  override fun onMethodCall(call: MethodCall, result: Result) {
    // 无网络时除 init 外拒绝调用
    if (!ASRSdk.isNetworkConnected() && call.method != "init") {
      result.error("CALL_FAILED", "没有网络，无法调用此插件", null)
      return
    }

    when (call.method) {
      "init" -> init(call, result)
      "startAsrListener" -> startAsrListener(call, result)
      "stopAsrListener" -> stopAsrListener(call, result)
      "startOnlineTTS" -> startOnlineTTS(call, result)
      "stopOnlineTTS"  -> stopOnlineTTS(call, result)
      "startPersonTTS" -> startPersonTTS(call, result)
      "startFlowPersonTTS" -> startFlowPersonTTS(call, result)
      "stopPersonTTS"  -> stopPersonTTS(call, result)
      else -> result.notImplemented()
    }
  }

  // 初始化方法
  private fun init(call: MethodCall, result: Result) {
    try {

      // Any parsing or other exception here becomes an INIT_FAILED error carrying the exception
      // message.
      val initBean = JSON.parseObject(call.arguments.toString(), InitBean::class.java)
      val appId = initBean.appId
      val apiKey = initBean.apiKey
      val apiSecret = initBean.apiSecret

      // Missing or empty credentials stop here, before ASRSdk stores anything.
      if (appId.isNullOrEmpty() || apiKey.isNullOrEmpty() || apiSecret.isNullOrEmpty()) {
        result.error(
          "INVALID_ARGUMENTS",
          "缺少必填参数：appId、apiKey 或 apiSecret",
          null
        )
        return
      }

      // 初始化 SDK
      val initCode = ASRSdk.init(appId, apiKey, apiSecret)
      // The SDK's init code is sent as a success value even when it is nonzero, so the Dart side
      // must inspect it.
      result.success(initCode)
    } catch (e: Exception) {
      result.error(
        "INIT_FAILED",
        "ASR SDK 初始化失败：原因 - ${e.message}",
        null
      )
    }
  }

  // 开始语音识别方法
  private fun startAsrListener(call: MethodCall, result: Result) {
    try {
      val language = call.arguments.toString()
      // On a successful start the Result is not answered here. The final-text callback answers it
      // later, so the Dart call stays pending until recognition ends.
      val code = ASRSdk.startAsrListener(
        language,
        { finalText ->
          // 使用协程调用 result.success
          CoroutineScope(Dispatchers.Main).launch {
            // Replies are posted to the main thread, where Flutter expects channel results and
            // invocations. A failure while replying, such as a second reply on the same Result, is
            // only printed.
            try {
              result.success(finalText)
            } catch (e: Exception) {
              e.printStackTrace()
            }
          }
        },
        { partialText ->
          // 使用协程调用 channel.invokeMethod
          CoroutineScope(Dispatchers.Main).launch {
            try {
              // Each partial result is a separate call into Dart under the name
              // asrListenerProcess.
              channel.invokeMethod("asrListenerProcess", partialText)
            } catch (e: Exception) {
              e.printStackTrace()
            }
          }
        }
      )

      // A nonzero start code is reported as an empty string rather than as an error, so the code
      // itself never reaches Dart.
      if (code != 0) {
        result.success("")
      }
    } catch (e: Exception) {
      result.error(
        "START_ASR_FAILED",
        "ASR 开始语音识别监听失败：原因 - ${e.message}",
        null
      )
    }
  }

  // 停止语音识别方法
  private fun stopAsrListener(call: MethodCall, result: Result) {
    try {
      ASRSdk.stopAsrListener()
      result.success(0)
    } catch (e: Exception) {
      result.error(
        "STOP_ASR_FAILED",
        "ASR 停止语音识别监听失败：原因 - ${e.message}",
        null
      )
    }
  }

  // 开始在线 TTS
  private fun startOnlineTTS(call: MethodCall, result: Result) {
    try {
      val text = call.arguments.toString()
      // Empty text is refused before it reaches the SDK.
      if (text.isEmpty()) {
        result.error("EMPTY_TEXT", "语音合成文本不能为空", null)
        return
      }
      val code = ASRSdk.startOnlineTTS(text)
      result.success(code)
    } catch (e: Exception) {
      result.error("START_TTS_FAILED", "语音合成失败：原因: ${e.message}", null)
    }
  }

  // 停止在线 TTS
  private fun stopOnlineTTS(call: MethodCall, result: Result) {
    // This call is not wrapped in try, so an exception from the release propagates out of
    // onMethodCall.
    val code = ASRSdk.stopOnlineTTS()
    result.success(code)
  }

  // 开始个性化 TTS
  private fun startPersonTTS(call: MethodCall, result: Result) {
    try {
      val text = call.arguments.toString()
      if (text.isEmpty()) {
        result.error("EMPTY_TEXT", "语音合成文本不能为空", null)
        return
      }
      // When the start code is 0, the reply waits for the end callback, which passes its own code.
      // Any other start code is returned at once; for example, a start code of 5 replies 5
      // immediately.
      val code = ASRSdk.startPersonTTS(text) { ttsCode ->
        result.success(ttsCode)
      }
      if (code != 0) {
        result.success(code)
      }
    } catch (e: Exception) {
      result.error("START_TTS_FAILED", "语音合成失败：原因: ${e.message}", null)
    }
  }

  // 开始流式个性化 TTS
  private fun startFlowPersonTTS(call: MethodCall, result: Result) {
    try {
      val flowTTSBean = JSON.parseObject(call.arguments.toString(), FlowTTSBean::class.java)
      val text = flowTTSBean.text
      val status = flowTTSBean.status
      if (text.isEmpty()) {
        result.error("EMPTY_TEXT", "语音合成文本不能为空", null)
        return
      }
      // This flag keeps the same Result from being answered twice: whichever comes first, the
      // immediate reply or the end callback, wins.
      var resultCalled = false
      val code = ASRSdk.startFlowPersonTTS(text, status) { ttsCode ->
        if (!resultCalled) {
          resultCalled = true
          result.success(ttsCode)
        }
      }
      if (code != 0) {
        resultCalled = true
        result.success(code)
        return
      }
      // Only status 2 waits for the end callback. For any other status with start code 0, the call
      // replies 0 at once, and a later callback is ignored because the flag is already set.
      if (status != 2) {
        resultCalled = true
        result.success(code)
      }
    } catch (e: Exception) {
      result.error("START_TTS_FAILED", "语音合成失败：原因: ${e.message}", null)
    }
  }

  // 停止个性化 TTS
  private fun stopPersonTTS(call: MethodCall, result: Result) {
    val code = ASRSdk.stopPersonTTS()
    result.success(code)
  }

  override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
    // Only the handler is removed; ASRSdk keeps its context and its engines.
    channel.setMethodCallHandler(null)
  }
}
