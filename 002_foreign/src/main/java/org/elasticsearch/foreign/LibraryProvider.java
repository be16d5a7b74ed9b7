package org.elasticsearch.foreign;

/**
 * The service this module looks up with ServiceLoader ({@code uses} in module-info). Its files call no
 * member of it, so it declares none.
 */
public interface LibraryProvider {
}
