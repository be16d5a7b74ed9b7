package com.dalteria.baidu_pan.util;

import java.util.List;

/**
 * One page of results: its items, which page it is (counted from 1), the page size and the totals
 * over all pages.
 */
public class PageBean<T> {

	private int pageIndex;

	private int pageSize;

	private long totalCount;

	private List<T> list;

	public PageBean(int pageIndex, int pageSize, long totalCount, List<T> list) {
		this.pageIndex = pageIndex;
		this.pageSize = pageSize;
		this.totalCount = totalCount;
		this.list = list;
	}

	public int getPageIndex() {
		return pageIndex;
	}

	public int getPageSize() {
		return pageSize;
	}

	public long getTotalCount() {
		return totalCount;
	}

	/**
	 * Number of pages needed for all results; 0 when there are none.
	 */
	public int getTotalPage() {
		return (int) ((totalCount + pageSize - 1) / pageSize);
	}

	public List<T> getList() {
		return list;
	}
}
