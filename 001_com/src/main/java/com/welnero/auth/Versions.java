package com.welnero.auth;

/**
 * Internal class that holds product versions (by product id).
 */
public class Versions {
    public static final int BASE = 7;

    private static final int VERSIONNUM[] = new int[6];

    public static void setVersion(int product, int version) {
        VERSIONNUM[product] = version;
    }

    public static int getVersion(int product) {
        return (VERSIONNUM[product]);
    }

}
