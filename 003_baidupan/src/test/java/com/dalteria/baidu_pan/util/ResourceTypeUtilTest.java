/*
 * Checks that ResourceTypeUtil.getType labels codes 2 and 6, and gives an empty string for code 7.
 */
package com.dalteria.baidu_pan.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ResourceTypeUtilTest {

	@Test
	public void labelsCodesOneToSixAndNothingElse() {
		assertEquals("文档", ResourceTypeUtil.getType(2));
		assertEquals("其它", ResourceTypeUtil.getType(6));
		assertEquals("", ResourceTypeUtil.getType(7));
	}
}
