package com.welnero.auth;

/**
 * Key token. Tokens are used to lease a key
 * @see com.welnero.auth.KeyManager
 */
public class KeyToken {

    private KeyManager manager;
    protected int feature;
    protected KeyData key;
    private long lastCheck;

    protected KeyToken(KeyManager mgr,KeyData key) {
        manager=mgr;
        this.key=key;
        // product id, used to check out a replacement key on revalidation
        feature=key.getProduct();
        lastCheck=System.currentTimeMillis();
    }

    public boolean validate() {
        lastCheck=System.currentTimeMillis();
        return(manager.revalidate(this));
    }

    public void release() {
        manager.release(this);
    }

    public long getLastCheck() {
        return(lastCheck);
    }

    public KeyData getKey() {
        return(new KeyData(key));
    }
}
