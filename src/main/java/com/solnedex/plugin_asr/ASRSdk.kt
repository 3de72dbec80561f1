/*
 * Process-wide facade that stores the application context and the credentials, initialises the
 * SparkChain SDK with them, and forwards recognition and synthesis requests to one instance each
 * of SpeechRecognition, SpeechSynthesis and SpeechPersonSynthesis, created when the object is
 * first used. setContext must run before init or isNetworkConnected, because both read the
 * lateinit context and would throw if it were unset. The stop methods release the matching engine
 * and report 0 whatever the release did.
 */
package com.solnedex.plugin_asr

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import com.iflytek.sparkchain.core.SparkChain
import com.iflytek.sparkchain.core.SparkChainConfig

object ASRSdk {
    /**
     * Set only through setContext; the plugin passes the application context here.
     */
    private lateinit var context: Context
    private val speechSynthesis = SpeechSynthesis()
    private val speechRecognition = SpeechRecognition()
    private val speechPersonSynthesis = SpeechPersonSynthesis()

    private lateinit var appId: String
    private lateinit var apiKey: String
    private lateinit var apiSecret: String

    // 初始化上下文
    fun setContext(context: Context) {
        this.context = context
    }

    // 保存鉴权参数并初始化 SDK
    fun init(appId: String, apiKey: String, apiSecret: String): Int {
        // The credentials are kept in fields because initSparkChain reads them from there; a later
        // init call overwrites them and initialises again.
        this.appId = appId
        this.apiKey = apiKey
        this.apiSecret = apiSecret
        return initSparkChain() // 使用讯飞 SDK 初始化逻辑
    }

    // 讯飞 SDK 初始化（内部调用）
    private fun initSparkChain(): Int {
        val config = SparkChainConfig.builder()
            .appID(appId)       // 使用从 Flutter 传递的 appId
            .apiKey(apiKey)     // 使用从 Flutter 传递的 apiKey
            .apiSecret(apiSecret) // 使用从 Flutter 传递的 apiSecret
            .logLevel(666)
        // The SDK's status code is returned unchanged, and the caller passes it straight on to
        // Flutter.
        return SparkChain.getInst().init(context, config)
    }

    // ASR：开始语音监听
    fun startAsrListener(
        language: String,
        asrListenerResultCallback: (String) -> Unit,
        asrListenerProcessCallback: (String) -> Unit
    ): Int {
        return speechRecognition.startAsrListener(
            language,
            asrListenerResultCallback,
            asrListenerProcessCallback
        )
    }

    // ASR：停止语音监听
    fun stopAsrListener() {
        speechRecognition.stopAsrListener()
    }

    // TTS：开始在线语音合成
    fun startOnlineTTS(text: String): Int {
        return speechSynthesis.startOnlineTTS(text)
    }

    // TTS：停止在线语音合成
    fun stopOnlineTTS(): Int {
        speechSynthesis.release()
        return 0;
    }

    // 个性化 TTS：开始合成
    fun startPersonTTS(text: String, ttsEndCallback: (Int) -> Unit): Int {
        return speechPersonSynthesis.startPersonTTS(text, ttsEndCallback)
    }

    // 个性化 TTS：流式合成
    fun startFlowPersonTTS(text: String, status: Int, ttsEndCallback: (Int) -> Unit): Int {
        return speechPersonSynthesis.startFlowPersonTTS(text, status, ttsEndCallback)
    }

    // 个性化 TTS：停止合成
    fun stopPersonTTS(): Int {
        speechPersonSynthesis.release()
        return 0;
    }

    /**
     * Returns false when there is no active network or its capabilities cannot be read; otherwise
     * it returns whether that network reports the INTERNET capability.
     */
    fun isNetworkConnected(): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val network = cm.activeNetwork ?: return false

        val capabilities = cm.getNetworkCapabilities(network) ?: return false

        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    const val TAG = "ASRSdkLog"
}
