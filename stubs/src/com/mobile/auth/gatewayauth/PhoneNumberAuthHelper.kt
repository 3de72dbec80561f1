// Stand-in for Aliyun's number-auth SDK (a sign-in service, not here, plain): one helper; showing the
// auth page inflates each registered layout and hands it to its delegate, then the token result goes to
// the current listener as JSON with "code" and "token", or fails when no secret was set.
package com.mobile.auth.gatewayauth

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.alibaba.fastjson2.JSONObject
import java.util.UUID

class PhoneNumberAuthHelper private constructor(private var listener: TokenResultListener?) {
    private var secret: String? = null
    private var uiConfig: AuthUIConfig? = null
    private val xmlConfigs = ArrayList<AuthRegisterXmlConfig>()

    /** The auth page now shown: its settings and the registered views, or null when none is shown. */
    var page: Pair<AuthUIConfig?, List<View>>? = null
        private set

    /** Warm-up of the page; the stand-in has nothing to fetch ahead. */
    fun accelerateLoginPage(timeout: Int, listener: Any?) {}

    fun setAuthSDKInfo(secret: String?) {
        this.secret = secret
    }

    /** The stand-in runs on any network, so every type is available. */
    fun checkEnvAvailable(type: Int) {}

    fun setAuthListener(listener: TokenResultListener?) {
        this.listener = listener
    }

    fun setAuthUIConfig(config: AuthUIConfig) {
        uiConfig = config
    }

    /** Only layouts are registered with the stand-in, so no custom view is left to remove. */
    fun removeAuthRegisterViewConfig() {}

    fun removeAuthRegisterXmlConfig() = xmlConfigs.clear()

    fun addAuthRegisterXmlConfig(config: AuthRegisterXmlConfig) {
        xmlConfigs += config
    }

    fun keepAuthPageLandscapeFullSreen(keep: Boolean) {}

    fun getLoginToken(context: Context, timeout: Int) {
        if (secret.isNullOrEmpty()) {
            listener?.onTokenFailed(JSONObject.of("code", CODE_NO_SECRET, "msg", "no SDK secret set").toJSONString())
            return
        }
        val inflater = LayoutInflater.from(context)
        page = uiConfig to xmlConfigs.map { config ->
            inflater.inflate(config.layoutId, null).also { config.delegate.onViewCreated(it) }
        }
        listener?.onTokenSuccess(JSONObject.of("code", CODE_SUCCESS, "token", UUID.randomUUID().toString()).toJSONString())
    }

    fun quitLoginPage() {
        page = null
    }

    companion object {
        const val CODE_SUCCESS = "600000"
        const val CODE_NO_SECRET = "600010"
        private var instance: PhoneNumberAuthHelper? = null

        @JvmStatic
        fun getInstance(context: Context, listener: TokenResultListener?): PhoneNumberAuthHelper =
            instance ?: PhoneNumberAuthHelper(listener).also { instance = it }
    }
}
