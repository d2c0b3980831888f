/*
 * Kinds of content a template carries; plain text is the only one.
 */
package com.lc.ibps.cloud.mq.core.constants;

/**
 * 消息内容类型
 */
public enum ContentType {
	PLAIN
}
