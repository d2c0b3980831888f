/*
 * Null-tolerant emptiness check, so callers need no separate null test.
 */
package com.lc.ibps.base.core.util;

import java.util.Collection;

public class BeanUtils {

	/**
	 * 集合为null或没有元素
	 */
	public static boolean isEmpty(Collection<?> collection) {
		return collection == null || collection.isEmpty();
	}
}
