/*
 * Bridges two Lucene versions: the host's tokenizer API on the outside and nori's KoreanTokenizer
 * inside. On the first incrementToken after construction or a reset, the current input reader is
 * handed to nori and nori is reset. Each nori token's term, corrected offsets and position
 * increment are then copied into the host's attributes. end, reset(Reader) and close all go
 * through finish. finish closes nori and clears the started flag, so the next text begins by
 * giving nori a new reader.
 */
package org.elasticsearch.index.analysis;

import java.io.IOException;
import java.io.Reader;

import org.apache.lucene.analysis.Tokenizer;
import org.apache.lucene.analysis.tokenattributes.CharTermAttribute;
import org.apache.lucene.analysis.tokenattributes.OffsetAttribute;
import org.apache.lucene.analysis.tokenattributes.PositionIncrementAttribute;

import shaded.lucene7.org.apache.lucene.analysis.ko.KoreanTokenizer;

/**
 * A Tokenizer of the host's Lucene (3.6) that hands its text to nori's KoreanTokenizer (Lucene 7.4,
 * relocated by the lucene7-nori module) and emits nori's tokens with their offsets and position increments.
 */
final class NoriTokenizer extends Tokenizer {

    /**
     * One nori instance lives as long as this tokenizer and is fed each new reader in turn.
     */
    private final KoreanTokenizer nori;
    private final shaded.lucene7.org.apache.lucene.analysis.tokenattributes.CharTermAttribute noriTerm;
    private final shaded.lucene7.org.apache.lucene.analysis.tokenattributes.OffsetAttribute noriOffset;
    private final shaded.lucene7.org.apache.lucene.analysis.tokenattributes.PositionIncrementAttribute noriPosInc;

    private final CharTermAttribute termAtt = addAttribute(CharTermAttribute.class);
    private final OffsetAttribute offsetAtt = addAttribute(OffsetAttribute.class);
    private final PositionIncrementAttribute posIncAtt = addAttribute(PositionIncrementAttribute.class);

    /** True from the first token until nori is closed again, so it is given each reader once. */
    private boolean started;

    NoriTokenizer(Reader input, KoreanTokenizer.DecompoundMode mode) {
        super(input);
        this.nori = new KoreanTokenizer(
                shaded.lucene7.org.apache.lucene.analysis.TokenStream.DEFAULT_TOKEN_ATTRIBUTE_FACTORY, null, mode, false);
        // These attributes are registered on nori once; after each nori incrementToken they hold
        // that token's values.
        this.noriTerm = nori.addAttribute(shaded.lucene7.org.apache.lucene.analysis.tokenattributes.CharTermAttribute.class);
        this.noriOffset = nori.addAttribute(shaded.lucene7.org.apache.lucene.analysis.tokenattributes.OffsetAttribute.class);
        this.noriPosInc = nori.addAttribute(
                shaded.lucene7.org.apache.lucene.analysis.tokenattributes.PositionIncrementAttribute.class);
    }

    @Override
    public boolean incrementToken() throws IOException {
        // Clearing first keeps values of the previous token out of the one about to be emitted.
        clearAttributes();
        // The reader is given to nori lazily, so both the constructor's reader and one set by
        // reset(Reader) reach it through input.
        if (!started) {
            nori.setReader(input);
            nori.reset();
            started = true;
        }
        if (!nori.incrementToken()) {
            return false;
        }
        // The two libraries' attribute classes are distinct, so the term characters are copied
        // across rather than shared.
        termAtt.copyBuffer(noriTerm.buffer(), 0, noriTerm.length());
        // correctOffset maps nori's offsets back through any char filters ahead of this tokenizer.
        offsetAtt.setOffset(correctOffset(noriOffset.startOffset()), correctOffset(noriOffset.endOffset()));
        posIncAtt.setPositionIncrement(noriPosInc.getPositionIncrement());
        return true;
    }

    @Override
    public void end() throws IOException {
        if (started) {
            nori.end();
            // After nori.end() its offset attribute holds the end of the whole text, which becomes
            // the final offset here.
            int finalOffset = correctOffset(noriOffset.endOffset());
            offsetAtt.setOffset(finalOffset, finalOffset);
            finish();
        }
    }

    @Override
    public void reset(Reader input) throws IOException {
        // nori is closed before the new reader is stored, so the next incrementToken can give it
        // that reader.
        finish();
        super.reset(input);
    }

    @Override
    public void close() throws IOException {
        // Safe to reach after end, since finish does nothing once started is false.
        finish();
        super.close();
    }

    /** Closes nori after a text, as Lucene 7 requires before it takes the next reader. */
    private void finish() throws IOException {
        if (started) {
            started = false;
            nori.close();
        }
    }
}
