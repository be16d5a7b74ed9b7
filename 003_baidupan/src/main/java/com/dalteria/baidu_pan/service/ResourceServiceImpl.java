package com.dalteria.baidu_pan.service;

import com.dalteria.baidu_pan.domain.es.ResourceBean;
import com.dalteria.baidu_pan.repository.ResourceBeanRepository;
import com.dalteria.baidu_pan.repository.ResourceRepository;
import com.dalteria.baidu_pan.util.PageBean;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ResourceServiceImpl implements ResourceService {

	@Autowired
	private ResourceBeanRepository resourceBeanRepository;
	
	@Autowired
	private ResourceRepository resourceRepository;
	
	@Override
	public PageBean<ResourceBean> listForPage(String keyWord, int type, int pageIndex, int pageSize) {
		// Paging and keyword filtering happen in resourceBeanRepository, not through the
		// repository used for single lookups.
		return resourceBeanRepository.listForPage(keyWord, type, pageIndex, pageSize);
	}

	@Override
	public ResourceBean getResource(String id) {
		return resourceRepository.findOne(id);
	}

	@Override
	public synchronized void addVisitCount(String id) {
		ResourceBean bean = getResource(id);
		// Reads the whole bean, adds one and saves it back; the count only rises by one per call.
		bean.setVisitCount(bean.getVisitCount() + 1L);
		resourceRepository.save(bean);
	}

	@Override
	public synchronized void addDownloadCount(String id) {
		ResourceBean bean = getResource(id);
		// Same read, increment and save as the visit count, applied to downloads.
		bean.setDownloadCount(bean.getDownloadCount() + 1L);
		resourceRepository.save(bean);
	}

	/**
	 * At most 10 resources belonging to the given user home URL.
	 */
	@Override
	public List<ResourceBean> listByUser(String hmUrl) {
		return resourceRepository.findTop10ByHomeUrl(hmUrl);
	}

}
