package com.rallavo.dictionary;

/**
 * This isn't implemented yet.
 */
public class Word {

}
