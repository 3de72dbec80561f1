// Stand-in for Aliyun's number-auth SDK (a sign-in service, not here): receives the token result.
package com.mobile.auth.gatewayauth

interface TokenResultListener {
    fun onTokenSuccess(s: String?)
    fun onTokenFailed(s: String?)
}
