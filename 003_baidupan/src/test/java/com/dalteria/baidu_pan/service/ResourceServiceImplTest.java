/*
 * Checks ResourceService's paged keyword search, lookup by id, visit and download counters and
 * listing by home URL against freshly indexed data.
 */
package com.dalteria.baidu_pan.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalteria.baidu_pan.domain.es.ResourceBean;
import com.dalteria.baidu_pan.repository.ResourceRepository;
import com.dalteria.baidu_pan.util.PageBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.junit4.SpringRunner;

/**
 * Runs the service in the application context with its embedded Elasticsearch node, on a dozen
 * resources shared from one home URL: titles "java lesson 0..6" and "music album 7..11", type 1 for
 * even numbers and 2 for odd ones.
 */
@RunWith(SpringRunner.class)
@SpringBootTest
public class ResourceServiceImplTest {

	/**
	 * Holds '/', '?', '=' and '&', which listByUser must still match as one exact value.
	 */
	private static final String HOME_URL = "http://pan.baidu.com/share/home?uk=1001&view=share";

	@Autowired
	private ResourceService resourceService;

	@Autowired
	private ResourceRepository resourceRepository;

	@Before
	public void indexResources() {
		// Clearing first means each test starts from exactly these twelve documents, with zero
		// visit and download counts.
		resourceRepository.deleteAll();
		List<ResourceBean> beans = new ArrayList<ResourceBean>();
		for (int i = 0; i < 12; i++) {
			ResourceBean bean = new ResourceBean();
			bean.setId(String.valueOf(i));
			bean.setTitle((i < 7 ? "java lesson " : "music album ") + i);
			// For example, id 3 is odd and gets type 2, while id 4 gets type 1.
			bean.setType(i % 2 == 0 ? 1 : 2);
			bean.setHomeUrl(HOME_URL);
			beans.add(bean);
		}
		resourceRepository.save(beans);
	}

	@Test
	public void listForPageFiltersByKeywordAndTypeAndPages() {
		// java lessons of type 1: 0, 2, 4, 6; page 2 of size 3 holds the last one
		PageBean<ResourceBean> page = resourceService.listForPage("java lesson", 1, 2, 3);
		assertEquals(4, page.getTotalCount());
		// (4 + 3 - 1) / 3 = 2 pages.
		assertEquals(2, page.getTotalPage());
		// Page 2 of size 3 starts at hit 4 of 4, so it holds one item.
		assertEquals(1, page.getList().size());
		ResourceBean bean = page.getList().get(0);
		assertTrue(bean.getTitle().startsWith("java lesson"));
		assertEquals(1, bean.getType());
	}

	@Test
	public void listForPageWithoutMatchIsEmpty() {
		PageBean<ResourceBean> page = resourceService.listForPage("nothing", 1, 1, 10);
		assertEquals(0, page.getTotalCount());
		// (0 + 10 - 1) / 10 = 0 pages when nothing matches.
		assertEquals(0, page.getTotalPage());
		assertTrue(page.getList().isEmpty());
	}

	@Test
	public void getResourceById() {
		ResourceBean bean = resourceService.getResource("3");
		assertEquals("java lesson 3", bean.getTitle());
		// Id 3 is odd, so its type is 2.
		assertEquals(2, bean.getType());
	}

	@Test
	public void visitsAndDownloadsAreCounted() {
		// Both counters of id 5 start at 0 after indexing, so two visits and one download give 2
		// and 1.
		resourceService.addVisitCount("5");
		resourceService.addVisitCount("5");
		resourceService.addDownloadCount("5");
		ResourceBean bean = resourceService.getResource("5");
		assertEquals(2L, bean.getVisitCount());
		assertEquals(1L, bean.getDownloadCount());
	}

	@Test
	public void listByUserGivesAtMostTenForARealHomeUrl() {
		List<ResourceBean> beans = resourceService.listByUser(HOME_URL);
		// All twelve resources share this URL, but at most ten are returned.
		assertEquals(10, beans.size());
		for (ResourceBean bean : beans) {
			assertEquals(HOME_URL, bean.getHomeUrl());
		}
	}
}
