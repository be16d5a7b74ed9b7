package com.dalteria.baidu_pan.service;

import com.dalteria.baidu_pan.domain.es.ResourceBean;
import com.dalteria.baidu_pan.util.PageBean;

import java.util.List;

public interface ResourceService {

	/**
	 * Returns one page of resources matching the keyword and numeric type code.
	 */
	PageBean<ResourceBean> listForPage(String keyWord, int type, int pageIndex, int pageSize);
	
	ResourceBean getResource(String id);

	void addVisitCount(String id);
	
	void addDownloadCount(String id);
	
	/**
	 * Lists resources shared from the given home URL.
	 */
	List<ResourceBean> listByUser(String hmUrl);
}
