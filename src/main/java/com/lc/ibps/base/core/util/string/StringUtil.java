/*
 * Null-tolerant blank check; whitespace-only strings count as blank, like null.
 */
package com.lc.ibps.base.core.util.string;

public class StringUtil {

	/**
	 * 字符串为null、空或只有空白
	 */
	public static boolean isBlank(String str) {
		return str == null || str.isBlank();
	}
}
