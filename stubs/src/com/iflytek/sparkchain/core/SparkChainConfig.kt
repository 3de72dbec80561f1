// Stand-in for iFlytek's SparkChain SDK (a cloud speech service, not here): the credentials for init.
package com.iflytek.sparkchain.core

class SparkChainConfig private constructor() {
    var appID: String? = null
        private set
    var apiKey: String? = null
        private set
    var apiSecret: String? = null
        private set
    var logLevel = 0
        private set

    fun appID(appID: String) = apply { this.appID = appID }
    fun apiKey(apiKey: String) = apply { this.apiKey = apiKey }
    fun apiSecret(apiSecret: String) = apply { this.apiSecret = apiSecret }
    fun logLevel(logLevel: Int) = apply { this.logLevel = logLevel }

    companion object {
        @JvmStatic
        fun builder() = SparkChainConfig()
    }
}
