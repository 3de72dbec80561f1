// Stand-in for Aliyun's number-auth SDK (a sign-in service, not here): a layout added to the auth page.
package com.mobile.auth.gatewayauth

import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate

class AuthRegisterXmlConfig(val layoutId: Int, val delegate: AbstractPnsViewDelegate) {
    class Builder {
        private var layoutId = 0
        private lateinit var delegate: AbstractPnsViewDelegate

        fun setLayout(layoutId: Int, delegate: AbstractPnsViewDelegate) = apply {
            this.layoutId = layoutId
            this.delegate = delegate
        }

        fun build() = AuthRegisterXmlConfig(layoutId, delegate)
    }
}
