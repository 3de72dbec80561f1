/*
 * Drives a one-tap phone-number login page through PhoneNumberAuthHelper, kept in one shared
 * field. init creates the helper once and asks it to prepare the page early. getLoginToken parses
 * a JSON config into AuthBean and closes any open page. It then installs a listener that forwards
 * every token string, applies colors, offsets, texts and flutter_assets image paths, adds a custom
 * other-number row, and requests the token. init must run before getLoginToken, because the helper
 * stays null until then and the non-null assertions would throw; quitPage does nothing before
 * init.
 */
package com.rentevia.plugin_ali_auth

import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.fastjson2.JSONObject
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate
import java.io.InputStream

object AliAuth {
    /**
     * Shared by every call on this object; null until init runs, and nothing here resets it
     * afterwards.
     */
    private var phoneNumberAuthHelper: PhoneNumberAuthHelper? = null

    /**
     * Listener given to getInstance; it only logs, and getLoginToken replaces it through
     * setAuthListener before each token request.
     */
    private val tokenResultListener: TokenResultListener =
        object : TokenResultListener {
            override fun onTokenSuccess(token: String?) {
                log("onTokenSuccess: $token")
            }

            override fun onTokenFailed(token: String?) {
                log("onTokenFailed: $token")
            }
        }

    fun init(context: Context) {
        // The null check makes repeated init calls no-ops, so the helper is created and the page
        // prepared only once.
        if (phoneNumberAuthHelper == null) {
            phoneNumberAuthHelper =
                PhoneNumberAuthHelper.getInstance(context, tokenResultListener)
            // Asks the helper to prepare the login page ahead of time, with 1000 as its timeout
            // and no listener for the outcome.
            phoneNumberAuthHelper!!.accelerateLoginPage(1000, null)
        }
    }

    /**
     * json 格式如下
     * {
     *   "androidSecret" : "YOUR_ANDROID_SECRET",
     *   "navBackImage" : "pic_nav_back_unChecked.png",
     *   "logoImage" : "ic_launcher.png",
     *   "navColor" : "#ff5500",
     *   "navTitleColor" : "#FFFFFF",
     *   "logoWidth" : 82,
     *   "logoHeight" : 82,
     *   "logoImageOffSetY" : 100,
     *   "numberOffSetY" : 170,
     *   "sloganOffSetY" : 230,
     *   "loginBtnOffSetY" : 290,
     *   "privacyOffSetY" : 470,
     *   "numberColor" : "#ff0000",
     *   "sloganTextColor" : "#ff0000",
     *   "backGroundColor" : "#ffffff",
     *   "logBtnWidth" : 110,
     *   "logBtnHeight" : 20,
     *   "loginBtnBgImages" : [
     *         "btn_login_bg.png"
     *     ],
     *     "checkBoxImages" : [
     *           "pic_nav_back_unChecked.png",
     *         "pic_nav_back_unChecked.png"
     *       ],
     *       "privacyPreText" : "勾选协议",
     *       "privacyOne" : [
     *             "用户服务协议",
     *           "http://www.baidu.com"
     *         ],
     *         "privacyOperatorPreText" : "《",
     *         "privacyOperatorSufText" : "》",
     *         "privacyColors" : [
     *               "#666666",
     *             "#FF0000"
     *           ],
     *           "isCheckBoxIsHidden" : false,
     *           "isCheckBoxIsChecked" : true,
     *           "navTitle" : "我的标题",
     *           "privacyConnectTexts" : [
     *                 "、",
     *               "、"
     *             ],
     *             "sloganText" : "百度一下，你就知道",
     *             "loginBtnText" : "百度登录",
     *             "anotherPhoneNumber" : "其他电话",
     *             "anotherPhoneNumberColor" : "#000000",
     *             "anotherPhoneNumberRightIcon" : "pic_nav_back_unChecked.png"
     *           }
     */
    fun getLoginToken(
        context: Context,
        json: String,
        onTokenCallback: (token: String) -> Unit,
        onAcc: () -> Unit,
    ) {
        // The config must hold at least two privacyColors, two privacyOne items, two
        // checkBoxImages and one loginBtnBgImages entry, because the indexing below throws
        // IndexOutOfBoundsException otherwise.
        val authBean = json2Bean(json)
        Log.e(TAG, "authBean: $authBean")
        // Closes a page left open by an earlier call before the shared helper is reconfigured.
        quitPage()
        // The secret is set first, so the environment check and the token request that follow run
        // with it.
        phoneNumberAuthHelper!!.setAuthSDKInfo(authBean.androidSecret)
        phoneNumberAuthHelper!!.checkEnvAvailable(2)
        // Success and failure strings both reach the same onTokenCallback, so the caller must tell
        // them apart by content; null strings are dropped.
        phoneNumberAuthHelper!!.setAuthListener(object : TokenResultListener {
            override fun onTokenSuccess(token: String?) {
                token?.let { onTokenCallback(it) }
            }

            override fun onTokenFailed(token: String?) {
                token?.let { onTokenCallback(it) }
            }
        })
        // Each color field goes through Color.parseColor, which throws IllegalArgumentException on
        // an unknown format, so values must look like "#ff5500". Image names are prefixed with
        // flutter_assets/, so they resolve inside the app's Flutter asset folder.
        // checkBoxImages[1] is the checked image and checkBoxImages[0] the unchecked one.
        phoneNumberAuthHelper!!.setAuthUIConfig(
            AuthUIConfig.Builder()
                //设置状态栏的颜色
                .setStatusBarColor(Color.parseColor(authBean.navColor))
                .setNavColor(Color.parseColor(authBean.navColor))
                //设置隐私协议中的文字的颜色
                .setAppPrivacyColor(
                    Color.parseColor(authBean.privacyColors[0]),
                    Color.parseColor(authBean.privacyColors[1])
                )
                //设置协议页导航栏颜色
                .setWebNavColor(Color.parseColor(authBean.backGroundColor))
                //设置协议页导航栏文字的颜色
                .setWebNavTextColor(Color.parseColor(authBean.navTitleColor))
                //协议页状态栏颜色
                .setWebViewStatusBarColor(Color.parseColor(authBean.backGroundColor))
                //设置授权页标语的颜色
                .setSloganTextColor(Color.parseColor(authBean.sloganTextColor))
                //设置授权页背景
                .setPageBackgroundDrawable(createBackground(Color.parseColor(authBean.backGroundColor)))
                //自定义授权页面的内容，主要设置文字的颜色和偏移量。
                .setNumberColor(Color.parseColor(authBean.numberColor)).setBottomNavColor(0)
                .setLogoOffsetY(authBean.logoImageOffSetY.toInt())
                .setSloganOffsetY(authBean.sloganOffSetY.toInt())
                .setNumFieldOffsetY(authBean.numberOffSetY.toInt())
                .setLogBtnOffsetY(authBean.loginBtnOffSetY.toInt())
                .setPrivacyOffsetY(authBean.privacyOffSetY.toInt()) //自定义隐私栏的属性
                .setCheckboxHidden(authBean.isCheckBoxIsHidden)
                .setPrivacyState(authBean.isCheckBoxIsChecked) //自定义登录按钮的属性
                .setLogBtnText(authBean.loginBtnText)
                .setSloganText(authBean.sloganText) //设置导航栏的标题
                .setNavText(authBean.navTitle) //协议1的文字设置
                .setPrivacyBefore(authBean.privacyPreText)
                .setAppPrivacyOne(
                    authBean.privacyOne[0],
                    authBean.privacyOne[1]
                )
                .setWebNavTextSizeDp(20)
                .setSwitchAccHidden(true)
                //可以设置activity btn的进场和出场动画
                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity") //运营商协议上的文字的设置
                .setVendorPrivacyPrefix(authBean.privacyOperatorPreText)
                .setVendorPrivacySuffix(authBean.privacyOperatorSufText) //自定义顶部导航栏的返回按钮
                .setNavReturnImgPath("flutter_assets/${authBean.navBackImage}")
                .setLogoImgPath("flutter_assets/${authBean.logoImage}")
                .setLogBtnBackgroundPath("flutter_assets/${authBean.loginBtnBgImages[0]}")
                .setCheckedImgPath("flutter_assets/${authBean.checkBoxImages[1]}")
                .setUncheckedImgPath("flutter_assets/${authBean.checkBoxImages[0]}")
                .setWebNavReturnImgPath("flutter_assets/${authBean.navBackImage}")
                .setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT)
                .setPrivacyConectTexts(authBean.privacyConnectTexts.toTypedArray())
                .create()
        )
        // Clearing earlier custom views first keeps repeated getLoginToken calls from stacking
        // duplicate rows on the page.
        phoneNumberAuthHelper!!.removeAuthRegisterViewConfig()
        phoneNumberAuthHelper!!.removeAuthRegisterXmlConfig()
        phoneNumberAuthHelper!!.addAuthRegisterXmlConfig(
            AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.view_other_login, object : AbstractPnsViewDelegate() {
                    // Runs when the page inflates view_other_login. Tapping ll_acc calls onAcc,
                    // and tv_acc takes its text and color from the config.
                    override fun onViewCreated(view: View?) {
                        view?.findViewById<View>(R.id.ll_acc)
                            ?.setOnClickListener { onAcc.invoke() }
                        view?.findViewById<TextView>(R.id.tv_acc)
                            ?.apply {
                                text = authBean.anotherPhoneNumber
                                setTextColor(Color.parseColor(authBean.anotherPhoneNumberColor))
                            }
                        val imageView = view?.findViewById<ImageView>(R.id.iv_acc)
                        // AssetManager.open throws IOException if the icon name is not in
                        // flutter_assets; the stream is closed right after the bitmap is decoded.
                        val inStream: InputStream =
                            context.assets.open("flutter_assets/${authBean.anotherPhoneNumberRightIcon}")
                        val bmp = BitmapFactory.decodeStream(inStream)
                        inStream.close()
                        imageView?.setImageBitmap(bmp)
                    }
                })
                .build()
        )

        //横屏时保持授权页全屏
        phoneNumberAuthHelper!!.keepAuthPageLandscapeFullSreen(true)
        // Shows the page and requests the token with 5000 as the timeout; the result arrives later
        // through the listener set above, not as a return value.
        phoneNumberAuthHelper!!.getLoginToken(context, 5000)
    }

    /**
     * Callable at any time; the ?. call makes it a no-op before init.
     */
    fun quitPage() {
        phoneNumberAuthHelper?.quitLoginPage()
    }

    /**
     * Plain rectangle filled with a single color, used as the page background.
     */
    private fun createBackground(color: Int): ShapeDrawable {
        val shapeDrawable = ShapeDrawable(RectShape())
        shapeDrawable.paint.color = color
        return shapeDrawable
    }

    /**
     * fastjson2 maps JSON keys onto AuthBean properties by name.
     */
    private fun json2Bean(json: String): AuthBean {
        return JSONObject.parseObject(json, AuthBean::class.java)
    }

    /**
     * All logging in this object goes to Log.e under the shared TAG.
     */
    private inline fun log(msg: String) {
        Log.e(TAG, msg)
    }
}
