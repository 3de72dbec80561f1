// Stand-in for iFlytek's SparkChain SDK (a cloud speech service, not here): init accepts a config that
// has all three credentials; recognition and synthesis refuse to start before that.
package com.iflytek.sparkchain.core

import android.content.Context

class SparkChain private constructor() {
    @Volatile
    var isInitialized = false
        private set

    fun init(context: Context, config: SparkChainConfig): Int {
        isInitialized = listOf(config.appID, config.apiKey, config.apiSecret).none { it.isNullOrEmpty() }
        return if (isInitialized) 0 else ERROR_INVALID_CONFIG
    }

    companion object {
        const val ERROR_INVALID_CONFIG = 1
        const val ERROR_NOT_INITIALIZED = 2
        private val inst = SparkChain()

        @JvmStatic
        fun getInst() = inst
    }
}
