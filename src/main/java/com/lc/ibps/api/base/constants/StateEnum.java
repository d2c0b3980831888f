/*
 * Status codes and texts for interface responses, pairing each numeric state with its display
 * text.
 */
package com.lc.ibps.api.base.constants;

/**
 * 接口返回状态
 */
public enum StateEnum {
	SUCCESS(200, "成功"),
	BAD_REQUEST(400, "错误请求");

	private final int code;
	private final String text;

	StateEnum(int code, String text) {
		this.code = code;
		this.text = text;
	}

	public int getCode() {
		return code;
	}

	public String getText() {
		return text;
	}
}
