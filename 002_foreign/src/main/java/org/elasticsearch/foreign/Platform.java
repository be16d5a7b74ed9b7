package org.elasticsearch.foreign;

/**
 * The platforms a {@link LibrarySpecification} can name in {@code unavailableOn}.
 */
public enum Platform {
    LINUX,
    MACOS,
    WINDOWS
}
