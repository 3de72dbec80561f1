package com.solnedex.plugin_asr.bean;

/**
 * One chunk of streamed text: status 0 is the first chunk, 1 a middle one, 2 the last.
 */
public class FlowTTSBean {
    private String text;
    /**
     * Left unset, status is 0, which starts a new stream and drops the old one.
     */
    private int status;

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

}
