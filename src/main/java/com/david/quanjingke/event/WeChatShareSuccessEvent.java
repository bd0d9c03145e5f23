package com.david.quanjingke.event;

/**
 * Posted when a WeChat share has succeeded.
 */
public class WeChatShareSuccessEvent {
}
