// Stand-in for Aliyun's number-auth SDK (a sign-in service, not here): the auth page's settings, kept as
// given, each under its setter's name without "set"; a setter with two values keeps them as a list.
package com.mobile.auth.gatewayauth

import android.graphics.drawable.Drawable

class AuthUIConfig private constructor(private val values: Map<String, Any?>) {
    /**
     * Reading a setting back by name exists only in this stub, which just keeps the values; the
     * SDK's own class uses them to lay out its auth page.
     */
    operator fun get(name: String): Any? = values[name]

    class Builder {
        private val values = HashMap<String, Any?>()

        private fun put(name: String, vararg value: Any?) = apply { values[name] = if (value.size == 1) value[0] else value.toList() }

        fun setStatusBarColor(color: Int) = put("statusBarColor", color)
        fun setNavColor(color: Int) = put("navColor", color)
        fun setAppPrivacyColor(baseColor: Int, color: Int) = put("appPrivacyColor", baseColor, color)
        fun setWebNavColor(color: Int) = put("webNavColor", color)
        fun setWebNavTextColor(color: Int) = put("webNavTextColor", color)
        fun setWebViewStatusBarColor(color: Int) = put("webViewStatusBarColor", color)
        fun setSloganTextColor(color: Int) = put("sloganTextColor", color)
        fun setPageBackgroundDrawable(drawable: Drawable) = put("pageBackgroundDrawable", drawable)
        fun setNumberColor(color: Int) = put("numberColor", color)
        fun setBottomNavColor(color: Int) = put("bottomNavColor", color)
        fun setLogoOffsetY(offset: Int) = put("logoOffsetY", offset)
        fun setSloganOffsetY(offset: Int) = put("sloganOffsetY", offset)
        fun setNumFieldOffsetY(offset: Int) = put("numFieldOffsetY", offset)
        fun setLogBtnOffsetY(offset: Int) = put("logBtnOffsetY", offset)
        fun setPrivacyOffsetY(offset: Int) = put("privacyOffsetY", offset)
        fun setCheckboxHidden(hidden: Boolean) = put("checkboxHidden", hidden)
        fun setPrivacyState(checked: Boolean) = put("privacyState", checked)
        fun setLogBtnText(text: String?) = put("logBtnText", text)
        fun setSloganText(text: String?) = put("sloganText", text)
        fun setNavText(text: String?) = put("navText", text)
        fun setPrivacyBefore(text: String?) = put("privacyBefore", text)
        fun setAppPrivacyOne(name: String?, url: String?) = put("appPrivacyOne", name, url)
        fun setWebNavTextSizeDp(size: Int) = put("webNavTextSizeDp", size)
        fun setSwitchAccHidden(hidden: Boolean) = put("switchAccHidden", hidden)
        fun setAuthPageActIn(enter: String, exit: String) = put("authPageActIn", enter, exit)
        fun setAuthPageActOut(enter: String, exit: String) = put("authPageActOut", enter, exit)
        fun setVendorPrivacyPrefix(text: String?) = put("vendorPrivacyPrefix", text)
        fun setVendorPrivacySuffix(text: String?) = put("vendorPrivacySuffix", text)
        fun setNavReturnImgPath(path: String) = put("navReturnImgPath", path)
        fun setLogoImgPath(path: String) = put("logoImgPath", path)
        fun setLogBtnBackgroundPath(path: String) = put("logBtnBackgroundPath", path)
        fun setCheckedImgPath(path: String) = put("checkedImgPath", path)
        fun setUncheckedImgPath(path: String) = put("uncheckedImgPath", path)
        fun setWebNavReturnImgPath(path: String) = put("webNavReturnImgPath", path)
        fun setScreenOrientation(orientation: Int) = put("screenOrientation", orientation)
        fun setPrivacyConectTexts(texts: Array<String>) = put("privacyConectTexts", texts.toList())

        fun create() = AuthUIConfig(values.toMap())
    }
}
