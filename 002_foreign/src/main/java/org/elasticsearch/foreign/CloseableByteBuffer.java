/*
 * Pairs a ByteBuffer with a close that throws no checked exception.
 */
package org.elasticsearch.foreign;

import java.nio.ByteBuffer;

public interface CloseableByteBuffer extends AutoCloseable {
    ByteBuffer buffer();

    @Override
    void close();
}
