/*
 * Carries a flat set of configuration values for a login authorization screen: two platform
 * secrets plus colors, texts, image paths, sizes, vertical offsets, visibility flags and lists,
 * each behind a plain getter and setter. Nothing is checked, converted or derived. Each setter
 * stores its argument as given and each getter hands back the stored reference, so lists and
 * Object values stay shared with the code that supplied them. Fields never set keep Java defaults:
 * null for strings, lists and Object values, false for booleans and 0.0 for doubles. toString
 * renders every field in declaration order.
 */
package com.rentevia.plugin_ali_auth;

import java.util.List;

/**
 * The class has only the implicit no-argument constructor, so an instance starts with all defaults
 * and is filled field by field through setters; nothing stops a value being overwritten later.
 */
public class AuthBean {
    /**
     * Marked required, but no code here enforces it: a null or empty value is stored and returned
     * unchanged, so any check falls to the code that reads it.
     */
    private String androidSecret;// Android秘钥, 必填
    /**
     * Its accessors are getIOSSecret and setIOSSecret, and java.beans introspection keeps a name
     * with two leading capitals as is, so a tool mapping by bean property names sees IOSSecret,
     * not iOSSecret.
     */
    private String iOSSecret;// iOS秘钥, 必填
    /**
     * Colors are kept as strings in the "0xFF00FF" form the notes show; this class never parses
     * them, so a malformed value only fails wherever it is later converted.
     */
    private String backGroundColor;// 授权页背景颜色, 非必填 "0xFF00FF"
    /**
     * Unset, this is false, which gives the dark style the note names.
     */
    private boolean statusBarLightColor;// Android状态栏风格, 默认暗色系
    private String navColor;// 导航栏颜色, 非必填 "0xFF00FF"
    private String navBackImage;// 导航栏返回按钮图片路径, 非必填 sdf/xx.png
    private String navTitle;// 导航栏标题, 非必填
    private String navTitleColor;// 导航栏标题颜色, 非必填 "0xFF00FF"
    /**
     * Unset, this is 0.0, not the 16 shown in the note, so a reader that wants a size of its own
     * must treat 0 as not given; the same holds for every double field below.
     */
    private double navTitleFont;// 导航栏标题字号, 非必填 16
    private String logoImage;// logo图片路径, 非必填 sdf/xx.png
    /**
     * Unset, this is false, so the logo shows unless the caller sets true; sloganIsHidden,
     * changeBtnIsHidden and checkBoxIsHidden behave the same way.
     */
    private boolean logoIsHidden;// logo是否隐藏, 默认显示
    private double logoImageWH;// logo宽高, 非必填 70.2
    private double logoImageOffSetY;// logo相对导航栏偏移, 非必填 50.2
    private String sloganText;// 自定义应用标语文字, 非必填
    private String sloganTextColor;// 自定义标语颜色, 非必填 "0xFF00FF"
    private double sloganTextFont;// 自定义标语字号, 非必填 16.5
    private boolean sloganIsHidden;// 自定义标语是否隐藏, 默认显示
    private double sloganOffSetY;// 自定义标语相对导航栏偏移, 非必填 50.2
    private String numberColor;// 号码栏颜色, 非必填 "0xFF00FF"
    private double numberFont;// 号码栏字号, 非必填 16.5
    private double numberOffSetY;// 号码栏相对导航栏偏移, 非必填 50.2
    private String loginBtnText;// 登录按钮自定义文字, 非必填
    private String loginBtnTextColor;// 登录按钮文字颜色, 非必填 "0xFF00FF"
    private double loginBtnTextFont;// 登录按钮字号, 非必填 16.5
    private double loginBtnOffSetY;// 登录按钮相对导航栏偏移, 非必填 50.2
    private String changeBtnTitle;// 切换账号按钮title自定义文字, 非必填
    private boolean changeBtnIsHidden;// 切换账号按钮是否隐藏, 默认显示
    /**
     * Unset, this is false, so the box starts unchecked.
     */
    private boolean checkBoxIsChecked;// Checkbox是否默认选中, 默认不选中
    private double checkBoxWH;// Checkbox宽高, 非必填 16.5
    private boolean checkBoxIsHidden;// Checkbox是否隐藏, 默认显示
    /**
     * Kept as a free string with no allowed set of values enforced here; null when unset.
     */
    private String privacyAlignment;// 协议是否居中显示
    private String privacyPreText;// 协议名称文字的开头，前缀, 非必填
    private String privacySufText;// 协议名称文字的结尾，后缀, 非必填
    private String privacyOperatorPreText;// 当前运营商默认协议开头文字, 非必填
    private String privacyOperatorSufText;// 当前运营商默认协议结尾文字, 非必填
    /**
     * Typed Object, so the caller may store a string, a number or anything else; the getter
     * returns it uncast, and a reader must check its runtime type before casting. The next four
     * fields work the same way.
     */
    private Object privacyNavColor; // 协议Web页面背景颜色
    private Object privacyNavTitleColor;// 协议Web页面标题颜色
    private Object privacyNavTitleFont;  // 协议Web页面标题字体
    private Object privacyTwo;// 协议二的名字, 顺序靠前
    private Object privacyThree;// 协议三的名字, 顺序在二的后面
    private double privacyOffSetY;// (协议栏)相对导航栏偏移  50.0
    /**
     * Held separately from changeBtnTitle; this class neither ties the two together nor prefers
     * one over the other.
     */
    private String anotherPhoneNumber; // 切换账号显示文字
    private double anotherPhoneNumberFont;// 切换账号字号  16.5
    private String anotherPhoneNumberColor; // 切换账号文字颜色 "0FF"
    private String anotherPhoneNumberRightIcon;// 切换账号文字后面的图片icon
    /**
     * Stored by reference with no length check; a list shorter than the three positions in the
     * note reaches the reader as is, and index access on it can then throw
     * IndexOutOfBoundsException there.
     */
    private List<String> loginBtnBgImages;// 登录按钮背景图片路径  [normal, dis, highlight]
    /**
     * This class sets no entry count or order; the list passes through exactly as supplied.
     */
    private List<String> checkBoxImages;// Checkbox样式
    private List<String> privacyColors;// 运营商协议字体颜色
    private List<String> privacyConnectTexts;// 协议连接符
    /**
     * As with loginBtnBgImages, the three positions are not checked, and the third is held as a
     * string rather than a boolean, so a reader must parse it.
     */
    private List<String> privacyOne;// 自定义协议一  [协议名称, 协议链接, 是否隐藏下划线]

    /**
     * Returns whatever was last stored, with no fallback; before any set it is null.
     */
    public String getAndroidSecret() {
        return androidSecret;
    }

    public void setAndroidSecret(String androidSecret) {
        this.androidSecret = androidSecret;
    }

    public String getIOSSecret() {
        return iOSSecret;
    }

    public void setIOSSecret(String iOSSecret) {
        this.iOSSecret = iOSSecret;
    }

    public String getBackGroundColor() {
        return backGroundColor;
    }

    public void setBackGroundColor(String backGroundColor) {
        this.backGroundColor = backGroundColor;
    }

    /**
     * Boolean accessors use the is prefix, so this reads as property statusBarLightColor; likewise
     * isLogoIsHidden maps to property logoIsHidden.
     */
    public boolean isStatusBarLightColor() {
        return statusBarLightColor;
    }

    public void setStatusBarLightColor(boolean statusBarLightColor) {
        this.statusBarLightColor = statusBarLightColor;
    }

    public String getNavColor() {
        return navColor;
    }

    public void setNavColor(String navColor) {
        this.navColor = navColor;
    }

    public String getNavBackImage() {
        return navBackImage;
    }

    public void setNavBackImage(String navBackImage) {
        this.navBackImage = navBackImage;
    }

    public String getNavTitle() {
        return navTitle;
    }

    public void setNavTitle(String navTitle) {
        this.navTitle = navTitle;
    }

    public String getNavTitleColor() {
        return navTitleColor;
    }

    public void setNavTitleColor(String navTitleColor) {
        this.navTitleColor = navTitleColor;
    }

    public double getNavTitleFont() {
        return navTitleFont;
    }

    /**
     * Takes a double, so an integer size such as 16 is widened to 16.0; no range check keeps out
     * zero or negative sizes.
     */
    public void setNavTitleFont(double navTitleFont) {
        this.navTitleFont = navTitleFont;
    }

    public String getLogoImage() {
        return logoImage;
    }

    public void setLogoImage(String logoImage) {
        this.logoImage = logoImage;
    }

    public boolean isLogoIsHidden() {
        return logoIsHidden;
    }

    public void setLogoIsHidden(boolean logoIsHidden) {
        this.logoIsHidden = logoIsHidden;
    }

    public double getLogoImageWH() {
        return logoImageWH;
    }

    public void setLogoImageWH(double logoImageWH) {
        this.logoImageWH = logoImageWH;
    }

    public double getLogoImageOffSetY() {
        return logoImageOffSetY;
    }

    public void setLogoImageOffSetY(double logoImageOffSetY) {
        this.logoImageOffSetY = logoImageOffSetY;
    }

    public String getSloganText() {
        return sloganText;
    }

    public void setSloganText(String sloganText) {
        this.sloganText = sloganText;
    }

    public String getSloganTextColor() {
        return sloganTextColor;
    }

    public void setSloganTextColor(String sloganTextColor) {
        this.sloganTextColor = sloganTextColor;
    }

    public double getSloganTextFont() {
        return sloganTextFont;
    }

    public void setSloganTextFont(double sloganTextFont) {
        this.sloganTextFont = sloganTextFont;
    }

    public boolean isSloganIsHidden() {
        return sloganIsHidden;
    }

    public void setSloganIsHidden(boolean sloganIsHidden) {
        this.sloganIsHidden = sloganIsHidden;
    }

    public double getSloganOffSetY() {
        return sloganOffSetY;
    }

    public void setSloganOffSetY(double sloganOffSetY) {
        this.sloganOffSetY = sloganOffSetY;
    }

    public String getNumberColor() {
        return numberColor;
    }

    public void setNumberColor(String numberColor) {
        this.numberColor = numberColor;
    }

    public double getNumberFont() {
        return numberFont;
    }

    public void setNumberFont(double numberFont) {
        this.numberFont = numberFont;
    }

    public double getNumberOffSetY() {
        return numberOffSetY;
    }

    public void setNumberOffSetY(double numberOffSetY) {
        this.numberOffSetY = numberOffSetY;
    }

    public String getLoginBtnText() {
        return loginBtnText;
    }

    public void setLoginBtnText(String loginBtnText) {
        this.loginBtnText = loginBtnText;
    }

    public String getLoginBtnTextColor() {
        return loginBtnTextColor;
    }

    public void setLoginBtnTextColor(String loginBtnTextColor) {
        this.loginBtnTextColor = loginBtnTextColor;
    }

    public double getLoginBtnTextFont() {
        return loginBtnTextFont;
    }

    public void setLoginBtnTextFont(double loginBtnTextFont) {
        this.loginBtnTextFont = loginBtnTextFont;
    }

    public double getLoginBtnOffSetY() {
        return loginBtnOffSetY;
    }

    public void setLoginBtnOffSetY(double loginBtnOffSetY) {
        this.loginBtnOffSetY = loginBtnOffSetY;
    }

    public String getChangeBtnTitle() {
        return changeBtnTitle;
    }

    public void setChangeBtnTitle(String changeBtnTitle) {
        this.changeBtnTitle = changeBtnTitle;
    }

    public boolean isChangeBtnIsHidden() {
        return changeBtnIsHidden;
    }

    public void setChangeBtnIsHidden(boolean changeBtnIsHidden) {
        this.changeBtnIsHidden = changeBtnIsHidden;
    }

    public boolean isCheckBoxIsChecked() {
        return checkBoxIsChecked;
    }

    public void setCheckBoxIsChecked(boolean checkBoxIsChecked) {
        this.checkBoxIsChecked = checkBoxIsChecked;
    }

    public double getCheckBoxWH() {
        return checkBoxWH;
    }

    public void setCheckBoxWH(double checkBoxWH) {
        this.checkBoxWH = checkBoxWH;
    }

    public boolean isCheckBoxIsHidden() {
        return checkBoxIsHidden;
    }

    public void setCheckBoxIsHidden(boolean checkBoxIsHidden) {
        this.checkBoxIsHidden = checkBoxIsHidden;
    }

    public String getPrivacyAlignment() {
        return privacyAlignment;
    }

    public void setPrivacyAlignment(String privacyAlignment) {
        this.privacyAlignment = privacyAlignment;
    }

    public String getPrivacyPreText() {
        return privacyPreText;
    }

    public void setPrivacyPreText(String privacyPreText) {
        this.privacyPreText = privacyPreText;
    }

    public String getPrivacySufText() {
        return privacySufText;
    }

    public void setPrivacySufText(String privacySufText) {
        this.privacySufText = privacySufText;
    }

    public String getPrivacyOperatorPreText() {
        return privacyOperatorPreText;
    }

    public void setPrivacyOperatorPreText(String privacyOperatorPreText) {
        this.privacyOperatorPreText = privacyOperatorPreText;
    }

    public String getPrivacyOperatorSufText() {
        return privacyOperatorSufText;
    }

    public void setPrivacyOperatorSufText(String privacyOperatorSufText) {
        this.privacyOperatorSufText = privacyOperatorSufText;
    }

    /**
     * Returns the stored Object as is; with nothing set it returns null, so cast only after a null
     * and type check.
     */
    public Object getPrivacyNavColor() {
        return privacyNavColor;
    }

    public void setPrivacyNavColor(Object privacyNavColor) {
        this.privacyNavColor = privacyNavColor;
    }

    public Object getPrivacyNavTitleColor() {
        return privacyNavTitleColor;
    }

    public void setPrivacyNavTitleColor(Object privacyNavTitleColor) {
        this.privacyNavTitleColor = privacyNavTitleColor;
    }

    public Object getPrivacyNavTitleFont() {
        return privacyNavTitleFont;
    }

    public void setPrivacyNavTitleFont(Object privacyNavTitleFont) {
        this.privacyNavTitleFont = privacyNavTitleFont;
    }

    public Object getPrivacyTwo() {
        return privacyTwo;
    }

    public void setPrivacyTwo(Object privacyTwo) {
        this.privacyTwo = privacyTwo;
    }

    public Object getPrivacyThree() {
        return privacyThree;
    }

    public void setPrivacyThree(Object privacyThree) {
        this.privacyThree = privacyThree;
    }

    public double getPrivacyOffSetY() {
        return privacyOffSetY;
    }

    public void setPrivacyOffSetY(double privacyOffSetY) {
        this.privacyOffSetY = privacyOffSetY;
    }

    public String getAnotherPhoneNumber() {
        return anotherPhoneNumber;
    }

    public void setAnotherPhoneNumber(String anotherPhoneNumber) {
        this.anotherPhoneNumber = anotherPhoneNumber;
    }

    public double getAnotherPhoneNumberFont() {
        return anotherPhoneNumberFont;
    }

    public void setAnotherPhoneNumberFont(double anotherPhoneNumberFont) {
        this.anotherPhoneNumberFont = anotherPhoneNumberFont;
    }

    public String getAnotherPhoneNumberColor() {
        return anotherPhoneNumberColor;
    }

    public void setAnotherPhoneNumberColor(String anotherPhoneNumberColor) {
        this.anotherPhoneNumberColor = anotherPhoneNumberColor;
    }

    public String getAnotherPhoneNumberRightIcon() {
        return anotherPhoneNumberRightIcon;
    }

    public void setAnotherPhoneNumberRightIcon(String anotherPhoneNumberRightIcon) {
        this.anotherPhoneNumberRightIcon = anotherPhoneNumberRightIcon;
    }

    /**
     * Returns the same list instance the setter received, so changes made through it show up both
     * in this bean and in the caller's own reference.
     */
    public List<String> getLoginBtnBgImages() {
        return loginBtnBgImages;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later edits by the caller change what
     * this bean returns.
     */
    public void setLoginBtnBgImages(List<String> loginBtnBgImages) {
        this.loginBtnBgImages = loginBtnBgImages;
    }

    public List<String> getCheckBoxImages() {
        return checkBoxImages;
    }

    public void setCheckBoxImages(List<String> checkBoxImages) {
        this.checkBoxImages = checkBoxImages;
    }

    public List<String> getPrivacyColors() {
        return privacyColors;
    }

    public void setPrivacyColors(List<String> privacyColors) {
        this.privacyColors = privacyColors;
    }

    public List<String> getPrivacyConnectTexts() {
        return privacyConnectTexts;
    }

    /**
     * Like the other list setters, stores the reference as given, null included.
     */
    public void setPrivacyConnectTexts(List<String> privacyConnectTexts) {
        this.privacyConnectTexts = privacyConnectTexts;
    }

    public List<String> getPrivacyOne() {
        return privacyOne;
    }

    /**
     * A null list stays null here, so a reader must check it before reading any position.
     */
    public void setPrivacyOne(List<String> privacyOne) {
        this.privacyOne = privacyOne;
    }

    /**
     * Builds one string from all fields in declaration order, both secrets included; String fields
     * are wrapped in single quotes, while booleans, doubles, Object values and lists are not.
     */
    @Override
    public String toString() {
        // A null String prints as 'null', a null Object or list prints as null, a double prints in
        // Java's form such as 16.0, and a list prints through its own toString, e.g. [a.png,
        // b.png]. Example: with only navTitle set to Home, the output holds navTitle='Home',
        // navTitleFont=0.0 and privacyOne=null.
        return "AuthBean{" +
                "androidSecret='" + androidSecret + '\'' +
                ", iOSSecret='" + iOSSecret + '\'' +
                ", backGroundColor='" + backGroundColor + '\'' +
                ", statusBarLightColor=" + statusBarLightColor +
                ", navColor='" + navColor + '\'' +
                ", navBackImage='" + navBackImage + '\'' +
                ", navTitle='" + navTitle + '\'' +
                ", navTitleColor='" + navTitleColor + '\'' +
                ", navTitleFont=" + navTitleFont +
                ", logoImage='" + logoImage + '\'' +
                ", logoIsHidden=" + logoIsHidden +
                ", logoImageWH=" + logoImageWH +
                ", logoImageOffSetY=" + logoImageOffSetY +
                ", sloganText='" + sloganText + '\'' +
                ", sloganTextColor='" + sloganTextColor + '\'' +
                ", sloganTextFont=" + sloganTextFont +
                ", sloganIsHidden=" + sloganIsHidden +
                ", sloganOffSetY=" + sloganOffSetY +
                ", numberColor='" + numberColor + '\'' +
                ", numberFont=" + numberFont +
                ", numberOffSetY=" + numberOffSetY +
                ", loginBtnText='" + loginBtnText + '\'' +
                ", loginBtnTextColor='" + loginBtnTextColor + '\'' +
                ", loginBtnTextFont=" + loginBtnTextFont +
                ", loginBtnOffSetY=" + loginBtnOffSetY +
                ", changeBtnTitle='" + changeBtnTitle + '\'' +
                ", changeBtnIsHidden=" + changeBtnIsHidden +
                ", checkBoxIsChecked=" + checkBoxIsChecked +
                ", checkBoxWH=" + checkBoxWH +
                ", checkBoxIsHidden=" + checkBoxIsHidden +
                ", privacyAlignment='" + privacyAlignment + '\'' +
                ", privacyPreText='" + privacyPreText + '\'' +
                ", privacySufText='" + privacySufText + '\'' +
                ", privacyOperatorPreText='" + privacyOperatorPreText + '\'' +
                ", privacyOperatorSufText='" + privacyOperatorSufText + '\'' +
                ", privacyNavColor=" + privacyNavColor +
                ", privacyNavTitleColor=" + privacyNavTitleColor +
                ", privacyNavTitleFont=" + privacyNavTitleFont +
                ", privacyTwo=" + privacyTwo +
                ", privacyThree=" + privacyThree +
                ", privacyOffSetY=" + privacyOffSetY +
                ", anotherPhoneNumber='" + anotherPhoneNumber + '\'' +
                ", anotherPhoneNumberFont=" + anotherPhoneNumberFont +
                ", anotherPhoneNumberColor='" + anotherPhoneNumberColor + '\'' +
                ", anotherPhoneNumberRightIcon='" + anotherPhoneNumberRightIcon + '\'' +
                ", loginBtnBgImages=" + loginBtnBgImages +
                ", checkBoxImages=" + checkBoxImages +
                ", privacyColors=" + privacyColors +
                ", privacyConnectTexts=" + privacyConnectTexts +
                ", privacyOne=" + privacyOne +
                '}';
    }
}
