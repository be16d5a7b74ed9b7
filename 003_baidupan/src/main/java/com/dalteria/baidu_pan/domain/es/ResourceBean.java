package com.dalteria.baidu_pan.domain.es;

import org.springframework.data.annotation.Id;
import org.springframework.data.elasticsearch.annotations.Document;
import org.springframework.data.elasticsearch.annotations.Field;
import org.springframework.data.elasticsearch.annotations.FieldIndex;
import org.springframework.data.elasticsearch.annotations.FieldType;

/**
 * A resource shared from a user's Baidu pan home page, as indexed for the search.
 */
@Document(indexName = "baidu_pan", type = "resource")
public class ResourceBean {

	@Id
	private String id;

	/** The searchable title of the resource. */
	@Field(type = FieldType.String)
	private String title;

	/** Type code 1 to 6, labelled by ResourceTypeUtil.getType. */
	@Field(type = FieldType.Integer)
	private int type;

	/** The home URL of the user who shared it; kept whole so it is matched exactly. */
	@Field(type = FieldType.String, index = FieldIndex.not_analyzed)
	private String homeUrl;

	@Field(type = FieldType.Long)
	private long visitCount;

	@Field(type = FieldType.Long)
	private long downloadCount;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getHomeUrl() {
		return homeUrl;
	}

	public void setHomeUrl(String homeUrl) {
		this.homeUrl = homeUrl;
	}

	public long getVisitCount() {
		return visitCount;
	}

	public void setVisitCount(long visitCount) {
		this.visitCount = visitCount;
	}

	public long getDownloadCount() {
		return downloadCount;
	}

	public void setDownloadCount(long downloadCount) {
		this.downloadCount = downloadCount;
	}
}
