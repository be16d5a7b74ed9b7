/*
 * Holds a console entry point that prints one greeting line and exits.
 */
package com.rallavo.Tokenizing;

public class TestTokenDefs {

    public static void main(String[] args){
        System.out.println("Hello");
    }
}
