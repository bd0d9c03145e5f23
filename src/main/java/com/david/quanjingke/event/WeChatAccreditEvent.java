package com.david.quanjingke.event;

/**
 * Carries the code from a WeChat sign-in authorisation; empty when it was cancelled or denied.
 */
public class WeChatAccreditEvent {

    public String code;

    public WeChatAccreditEvent(String code) {
        // The code is kept as given; a null is not turned into an empty string.
        this.code = code;
    }
}
