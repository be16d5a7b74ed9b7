package com.welnero.rli;

/**
 * Sorts code block id to count maps, highest count first (CodeBlockID.getSortedCodeBlockIDs,
 * SaxEntitiesParser); the sorting is SortLanguages'.
 */
public class SortedCodeBlocks extends SortLanguages {
}
