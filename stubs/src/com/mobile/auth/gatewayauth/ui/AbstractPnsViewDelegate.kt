// Stand-in for Aliyun's number-auth SDK (a sign-in service, not here): gets each registered view of the page.
package com.mobile.auth.gatewayauth.ui

import android.view.View

abstract class AbstractPnsViewDelegate {
    abstract fun onViewCreated(view: View?)
}
