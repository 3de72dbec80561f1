/*
 * Holds three credential strings (an app id, an API secret and an API key) behind plain setters
 * and getters; nothing is validated, and any value never set reads back as null.
 */
package com.solnedex.plugin_asr.bean;

public class InitBean {
    private String appId;
    private String apiSecret;
    private String apiKey;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }

    public void setApiSecret(String apiSecret) {
        this.apiSecret = apiSecret;
    }

    public String getApiSecret() {
        return apiSecret;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public String getApiKey() {
        return apiKey;
    }

}
