package com.dalteria.baidu_pan.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ResourceTypeUtilTest {

	@Test
	public void labelsCodesOneToSixAndNothingElse() {
		String[] labels = { "", "视频", "文档", "软件", "音乐", "图片", "其它", "" };
		for (int type = 0; type <= 7; type++) {
			assertEquals(labels[type], ResourceTypeUtil.getType(type));
		}
		assertEquals("", ResourceTypeUtil.getType(-1));
	}
}
