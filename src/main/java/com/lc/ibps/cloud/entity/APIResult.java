/*
 * Response body for interface calls. State starts at the success code, so a caller reports success
 * by leaving it alone and a failure by setting state, message and cause.
 */
package com.lc.ibps.cloud.entity;

import com.lc.ibps.api.base.constants.StateEnum;

/**
 * 接口返回结果
 */
public class APIResult<T> {

	private int state = StateEnum.SUCCESS.getCode();
	private String message;
	private String cause;

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getCause() {
		return cause;
	}

	public void setCause(String cause) {
		this.cause = cause;
	}
}
