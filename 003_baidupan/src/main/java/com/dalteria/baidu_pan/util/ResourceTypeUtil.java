package com.dalteria.baidu_pan.util;

public class ResourceTypeUtil {

	/**
	 * Maps type codes 1 to 6 to display labels; any other code, including 0 or negatives, yields
	 * an empty string.
	 */
	public static String getType(int type) {
		if (type == 1) {
			return "视频";
		}
		if (type == 2) {
			return "文档";
		}
		if (type == 3) {
			return "软件";
		}
		if (type == 4) {
			return "音乐";
		}
		if (type == 5) {
			return "图片";
		}
		if (type == 6) {
			return "其它";
		}
		
		return "";
	}
}
