package com.solnedex.plugin_asr;

public final class R {

    private R(){

    }
}
