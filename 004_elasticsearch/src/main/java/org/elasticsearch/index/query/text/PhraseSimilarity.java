package org.elasticsearch.index.query.text;

import org.apache.lucene.search.DefaultSimilarity;

/**
 * Scores phrases by match presence and proximity only: idf and length norms flatten to 1, and tf is
 * capped at 1, so repeats don't add up while a sloppy match keeps its proximity weight.
 */
public class PhraseSimilarity extends DefaultSimilarity {

	private static final long serialVersionUID = -3593309537484098748L;

	@Override
	public float idf(int docFreq, int numDocs) {
		return 1.0f;
	}

	@Override
	public float tf(float freq) {
		if (freq == 0) {
			return 0f;
		}
		// Repeated matches do not add up, but a sloppy match below 1 keeps its sloppyFreq weight.
		return Math.min(freq, 1.0f); // 短语计算词频没有意义
	}

	@Override
	public float decodeNormValue(byte b) {
		return 1.0f; // 短语计算词频不考虑长度归一化
	}

	@Override
	public float sloppyFreq(int distance) {
		// Closer matches score higher: distance 0 gives 1.0, distance 3 gives 0.25.
		return 1.0f / (distance + 1);
	}

}
