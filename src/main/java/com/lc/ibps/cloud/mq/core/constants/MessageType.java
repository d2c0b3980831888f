/*
 * Message channels; the test reads each channel's message from a queue with that uppercase name.
 */
package com.lc.ibps.cloud.mq.core.constants;

/**
 * 消息类型，也是消息队列的名称
 */
public enum MessageType {
	INNER, MAIL, SMS, WECHAT, DINGTALK
}
