/*
 * Declares a class with no fields or methods of its own.
 */
package com.welnero.lxobjects;

public class EmptyObject {

}
