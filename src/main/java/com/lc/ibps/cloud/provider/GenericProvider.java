/*
 * Base for providers that turn a caught exception into an error APIResult, with a logger named
 * after the concrete subclass.
 */
package com.lc.ibps.cloud.provider;

import com.lc.ibps.cloud.entity.APIResult;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 服务提供者基类
 */
public abstract class GenericProvider {

	protected final Logger logger = LoggerFactory.getLogger(getClass());

	protected void setExceptionResult(APIResult<?> result, int state, String message, Exception e) {
		logger.error(message, e);
		result.setState(state);
		result.setMessage(message);
		// e must not be null; its message, which may be null, becomes the cause.
		result.setCause(e.getMessage());
	}
}
