package com.dalteria.baidu_pan.repository;

import com.dalteria.baidu_pan.domain.es.ResourceBean;

import java.util.List;

import org.springframework.data.elasticsearch.annotations.Query;
import org.springframework.data.elasticsearch.repository.ElasticsearchRepository;

public interface ResourceRepository extends ElasticsearchRepository<ResourceBean, String> {

	/**
	 * At most 10 resources shared from the given home URL. Declared as a term query: the derived
	 * query would put the URL unescaped into a query string (failing on '/') and would ignore the
	 * limit, while a string query returns its default page of 10.
	 */
	@Query("{\"term\": {\"homeUrl\": \"?0\"}}")
	List<ResourceBean> findTop10ByHomeUrl(String homeUrl);
}
