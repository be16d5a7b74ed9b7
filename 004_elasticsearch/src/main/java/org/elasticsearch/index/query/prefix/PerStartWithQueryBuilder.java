/*
 * Fluent builder that collects a field, a text, a maximum offset and a boost, and writes them as a
 * per_start_with query body in the nested object shape that PerStartWithQueryParser reads back.
 */
package org.elasticsearch.index.query.prefix;

import java.io.IOException;

import org.elasticsearch.common.xcontent.ToXContent;
import org.elasticsearch.common.xcontent.XContentBuilder;
import org.elasticsearch.index.query.BaseQueryBuilder;
import org.elasticsearch.index.query.BoostableQueryBuilder;

public class PerStartWithQueryBuilder extends BaseQueryBuilder implements
		BoostableQueryBuilder<PerStartWithQueryBuilder> {

	private String field;

	private String text;

	/**
	 * The defaults of 0 and 1.0 equal the parser's own defaults, so leaving a value unset
	 * serializes to the same query as omitting it.
	 */
	private int maxOffset = 0;

	private float boost = 1.0f;

	public PerStartWithQueryBuilder field(String field) {
		this.field = field;
		return this;
	}

	public PerStartWithQueryBuilder text(String text) {
		this.text = text;
		return this;
	}

	public PerStartWithQueryBuilder maxOffset(int maxOffset) {
		this.maxOffset = maxOffset;
		return this;
	}

	@Override
	public PerStartWithQueryBuilder boost(float boost) {
		this.boost = boost;
		return this;
	}

	@Override
	protected void doXContent(XContentBuilder builder, ToXContent.Params params)
			throws IOException {
		// Example: field "title" and text "zg" give
		// {"per_start_with":{"title":{"text":"zg","max_offset":0,"boost":1.0}}}, with the field
		// name as the inner object's key.
		builder.startObject(PerStartWithQueryParser.NAME);
		builder.startObject(field);

		builder.field("text", text);
		builder.field("max_offset", maxOffset);
		builder.field("boost", boost);

		builder.endObject();
		builder.endObject();
	}

}
