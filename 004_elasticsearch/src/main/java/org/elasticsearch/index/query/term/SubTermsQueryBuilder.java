/*
 * Builds the client-side JSON for a sub_terms query. Chained setters fill the fields, and
 * doXContent writes them as {"sub_terms": {field: {"text", "min_sub_size", "max_gap"}}}, the shape
 * SubTermsQueryParser reads back.
 */
package org.elasticsearch.index.query.term;

import java.io.IOException;

import org.elasticsearch.common.xcontent.ToXContent;
import org.elasticsearch.common.xcontent.XContentBuilder;
import org.elasticsearch.index.query.BaseQueryBuilder;

public class SubTermsQueryBuilder extends BaseQueryBuilder {

	private String field;
	private String text;
	/**
	 * These defaults of 2 and 0 match the ones SubTermsQueryParser uses when a key is absent, so
	 * omitted and default values parse the same.
	 */
	private int minSubSize = 2;
	private int maxGap = 0;

	public SubTermsQueryBuilder(String field) {
		this.field = field;
	}

	public SubTermsQueryBuilder text(String text) {
		this.text = text;
		return this;
	}

	public SubTermsQueryBuilder minSubSize(int minSubSize) {
		this.minSubSize = minSubSize;
		return this;
	}

	public SubTermsQueryBuilder maxGap(int maxGap) {
		this.maxGap = maxGap;
		return this;
	}

	@Override
	protected void doXContent(XContentBuilder builder, ToXContent.Params params) throws IOException {
		builder.startObject("sub_terms");

		builder.startObject(field);

		builder.field("text", text);
		builder.field("min_sub_size", minSubSize);
		builder.field("max_gap", maxGap);

		builder.endObject();

		builder.endObject();
	}
}
