/*
 * Runs a paged full-text search over the indexed resources through Spring Data's
 * ElasticsearchTemplate and wraps the hits in a PageBean.
 */
package com.dalteria.baidu_pan.repository;

import com.dalteria.baidu_pan.domain.es.ResourceBean;
import com.dalteria.baidu_pan.util.PageBean;

import static org.elasticsearch.index.query.QueryBuilders.boolQuery;
import static org.elasticsearch.index.query.QueryBuilders.matchQuery;
import static org.elasticsearch.index.query.QueryBuilders.termQuery;

import org.elasticsearch.index.query.MatchQueryBuilder.Operator;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.elasticsearch.core.ElasticsearchTemplate;
import org.springframework.data.elasticsearch.core.query.NativeSearchQueryBuilder;
import org.springframework.stereotype.Repository;

@Repository
public class ResourceBeanRepository {

	@Autowired
	private ElasticsearchTemplate elasticsearchTemplate;

	/**
	 * Page pageIndex (counted from 1) of the resources of the given type code whose title holds
	 * every word of the keyword.
	 */
	public PageBean<ResourceBean> listForPage(String keyWord, int type, int pageIndex, int pageSize) {
		// The title must match every analysed word of keyWord, because of the AND operator. The
		// type is an exact filter that does not change scores. PageRequest counts pages from 0, so
		// pageIndex 1 becomes page 0.
		Page<ResourceBean> page = elasticsearchTemplate.queryForPage(new NativeSearchQueryBuilder()
				.withQuery(boolQuery()
						.must(matchQuery("title", keyWord).operator(Operator.AND))
						.filter(termQuery("type", type)))
				.withPageable(new PageRequest(pageIndex - 1, pageSize))
				.build(), ResourceBean.class);
		// The total counts hits across all pages, while the list holds only this page's content.
		return new PageBean<ResourceBean>(pageIndex, pageSize, page.getTotalElements(), page.getContent());
	}
}
