/*
 * Drives the plugin_ali_auth channel as Dart would, in Robolectric against the number-auth stub.
 * Each test gets a new activity and an answered "init" from @Before. requestToken sends login or
 * bind and expects exactly one call back carrying the token map. The stub's page field then
 * exposes the settings and inflated views that the plugin asked for.
 */
package com.rentevia.rentevia6

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.rentevia.plugin_ali_auth.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AliAuthPluginTest {
    private lateinit var dart: DartSide

    /**
     * The stub keeps one helper, so this reads the instance the plugin uses. Its null listener is
     * used only if no instance exists yet.
     */
    private val helper get() = PhoneNumberAuthHelper.getInstance(RuntimeEnvironment.getApplication(), null)

    @Before
    fun start() {
        dart = DartSide()
        assertEquals(true, dart.send(CHANNEL, "init", null)?.answered)
    }

    /** Sends [method] with [json]; returns the token map that Dart got back on [method]. */
    private fun requestToken(method: String, json: String): Map<*, *> {
        assertEquals(true, dart.send(CHANNEL, method, json)?.answered)
        // single() fails the test if the plugin made no call back to Dart or made more than one.
        val (channel, call) = dart.received.single()
        assertEquals(CHANNEL to method, channel to call.method)
        return call.arguments as Map<*, *>
    }

    /** Taps the page's "other number" row; returns what Dart got for it. */
    private fun tapOtherNumber(): Any? {
        // The page must be shown with exactly one registered layout; clicking its ll_acc row is
        // the "other number" tap.
        helper.page!!.second.single().findViewById<View>(R.id.ll_acc)!!.performClick()
        return dart.received.last().let { (_, call) -> call.method to call.arguments }
    }

    @Test
    fun loginBuildsThePageAndSendsTheToken() {
        // A successful login must carry a token that is not empty.
        val token = requestToken("login", LOGIN_JSON)
        assertEquals(PhoneNumberAuthHelper.CODE_SUCCESS, token["code"])
        assertNotEquals("", token["token"])

        val (config, views) = helper.page!!
        // The checks show how the plugin maps LOGIN_JSON. loginBtnOffSetY 290 becomes
        // logBtnOffsetY, the two privacyColors become the (base, color) pair, checkBoxIsChecked
        // sets privacyState, and the first loginBtnBgImages entry is read under flutter_assets.
        assertEquals(Color.parseColor("#ff5500"), config!!["navColor"])
        assertEquals(listOf(Color.parseColor("#666666"), Color.parseColor("#FF0000")), config["appPrivacyColor"])
        assertEquals(290, config["logBtnOffsetY"])
        assertEquals(true, config["privacyState"])
        assertEquals(listOf("用户服务协议", "http://www.baidu.com"), config["appPrivacyOne"])
        assertEquals("flutter_assets/btn_login_bg.png", config["logBtnBackgroundPath"])
        val row = views.single()
        val text = row.findViewById<TextView>(R.id.tv_acc)!!
        // The row's text and colour come from anotherPhoneNumber and anotherPhoneNumberColor, and
        // its icon from anotherPhoneNumberRightIcon.
        assertEquals("其他电话" to Color.parseColor("#0000ff"), text.text.toString() to text.currentTextColor)
        assertNotNull(row.findViewById<ImageView>(R.id.iv_acc)!!.drawable)

        // A tap after login reports isLogin true; after bind (below) the same tap reports false.
        assertEquals("anotherMobilePhone" to mapOf("isLogin" to true), tapOtherNumber())
    }

    @Test
    fun bindSendsTheTokenOnBind() {
        assertEquals(PhoneNumberAuthHelper.CODE_SUCCESS, requestToken("bind", LOGIN_JSON)["code"])
        assertEquals("anotherMobilePhone" to mapOf("isLogin" to false), tapOtherNumber())
    }

    @Test
    fun quitPageClosesThePage() {
        requestToken("login", LOGIN_JSON)
        assertEquals(true, dart.send(CHANNEL, "quitPage", null)?.answered)
        // quitPage must close the page the login opened.
        assertNull(helper.page)
    }

    @Test
    fun unknownMethodIsNotImplemented() {
        // A method the plugin does not handle is answered with notImplemented.
        assertEquals(DartSide.NOT_IMPLEMENTED, dart.send(CHANNEL, "logout", null)?.errorCode)
    }

    @Test
    fun missingSecretReachesDartAsAFailureCode() {
        // The key is removed together with its trailing comma so the JSON stays valid. Without a
        // secret the stub reports CODE_NO_SECRET and shows no page.
        val token = requestToken("login", LOGIN_JSON.replace("\"androidSecret\":\"secret\",", ""))
        assertEquals(PhoneNumberAuthHelper.CODE_NO_SECRET, token["code"])
        assertNull(helper.page)
    }

    companion object {
        const val CHANNEL = "plugin_ali_auth"
        const val LOGIN_JSON = """{"androidSecret":"secret","navBackImage":"back.png","logoImage":"logo.png",
            "navColor":"#ff5500","navTitleColor":"#FFFFFF","logoImageOffSetY":100,"numberOffSetY":170,
            "sloganOffSetY":230,"loginBtnOffSetY":290,"privacyOffSetY":470,"numberColor":"#ff0000",
            "sloganTextColor":"#ff0000","backGroundColor":"#ffffff","loginBtnBgImages":["btn_login_bg.png"],
            "checkBoxImages":["unchecked.png","checked.png"],"privacyPreText":"勾选协议",
            "privacyOne":["用户服务协议","http://www.baidu.com"],"privacyOperatorPreText":"《",
            "privacyOperatorSufText":"》","privacyColors":["#666666","#FF0000"],"checkBoxIsHidden":false,
            "checkBoxIsChecked":true,"navTitle":"我的标题","privacyConnectTexts":["、","、"],
            "sloganText":"百度一下，你就知道","loginBtnText":"百度登录","anotherPhoneNumber":"其他电话",
            "anotherPhoneNumberColor":"#0000ff","anotherPhoneNumberRightIcon":"pic_nav_back_unChecked.png"}"""
    }
}
