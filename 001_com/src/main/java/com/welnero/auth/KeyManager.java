package com.welnero.auth;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Key Manager - This singleton manages keys and can be
 * used as a simple synchronous way of checking licenses
 */
public class KeyManager {

    private ArrayList<KeyData> keys;
    private ArrayList<KeyToken> tokens;

    private KeyManager() {
        keys = new ArrayList<>();
        tokens = new ArrayList<>();
        clear();
    }

    public synchronized void clear() {
        for (KeyToken tok : tokens) {
            tok.key = null;
        }
        keys.clear();
        tokens.clear();

        // read legacy files here
        keys.addAll(Legacy.fromLegacyFile());
    }

    /**
     * Checks key validity 
     * @param key user key
     * @param product product id
     * @return true if key is valid AND not expired (grace period counted)
     */
    public boolean checkKey(String key, int product) {
        KeyData kd = UserKey.parseUserKey(key, Hardware.getHWHash());
        if (kd != null) {
            if (kd.getProduct() == product) {
                if (kd.getExpiration()+Basics.GRACEPERIOD > System.currentTimeMillis()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Loads keys from a key format string. If multiple keys
     * are present, they can be separated by a space, a comma or a semicolon.
     * Format - XXXX-XXXX-XXXX-XXXX-XXXX-XXXX
     * @param keydata key string blob (containing 0 or more keys)
     * @return true if keys loaded, false otherwise. If one fails, none are loaded.
     */
    public synchronized boolean loadKeys(String keydata) {
        String key_list[] = keydata.split("[ ,;]");
        String hwhash = Hardware.getHWHash();
        if (key_list != null) {
                ArrayList<KeyData> temp = new ArrayList<>();
            for (String key : key_list) {
                KeyData kd = UserKey.parseUserKey(key, hwhash);
                if (kd == null) {
                    return (false);
                }
                temp.add(kd);
            }
            keys.addAll(temp);
        }
        return (true);
    }


    public synchronized boolean loadOEMKeys(String oemKey) {
        //Internal call to OEM jar to load auth
        //return false if class with auth keys is not present
        try {
            Class<?> classToLoad = Class.forName("com.welnero.oem.Auth");
            Method method = classToLoad.getDeclaredMethod("getAuth");
            String keydata = (String) method.invoke(null);
            String key_list[] = keydata.split("[ ,;]");
            if (key_list != null) {
                ArrayList<KeyData> temp = new ArrayList<>();
                for (String key : key_list) {
                    KeyData kd = UserKey.parseUserKey(key, oemKey);
                    if (kd == null) {
                        return false;
                    }
                    temp.add(kd);
                }
                keys.addAll(temp);
                return true;
            }
        } catch (Exception ex) {
            Logger.getLogger("Auth").log(Level.SEVERE, "Failed to load OEM data", ex);
        }
        return false;
    }

    public boolean loadOEMKeys(KeyToken token) {
        if (token != null && token.key != null) {
            return loadOEMKeys(token.key.getPayload());
        }
        return false;
    }

    /**
     * checks out a license. To manage a leased key, use the KeyToken
     * object to verify that it is still available.
     * @param product
     * @return a key token instance if successful, null if key could not be located
     * @see com.welnero.auth.KeyToken
     */
    public synchronized KeyToken checkout(int product) {
        long now = System.currentTimeMillis();
        for (KeyData key : keys) {
            long absolute_expire = key.getExpiration() + Basics.GRACEPERIOD;
            int version = Versions.getVersion(product);
            if (key.getProduct() == product && key.getVersion() == version && key.getStart() <= now && absolute_expire > now) {

                //Check instances
                if (key.getUsed() < key.getInstances()) {
                    key.bump(1);
                    KeyToken token = new KeyToken(this, key);
                    tokens.add(token);
                    return token;
                }
            }
        }
        return null;
    }

    public synchronized void release(KeyToken token) {
        tokens.remove(token);
        KeyData key = token.key;
        if (key != null) {
            if (key.getUsed() > 0) {
                key.bump(-1);
            }
        }
        token.key = null;
    }

    /**
     * Check key validity for a particular product.
     * Returns a copy of the first key for the product and its
     * current version that has started and is not past its grace period.
     * Instances are not checked here (check out does instance checking).
     * @param product product id
     * @return copy of the KeyData if valid. Null if no valid key found.
     * @see com.welnero.auth.KeyToken
     */
    public KeyData checkValid(int product) {
        long now = System.currentTimeMillis();
        for (KeyData key : keys) {
            long absolute_expire = key.getExpiration() + Basics.GRACEPERIOD;
            if (key.getProduct() == product && key.getVersion() == Versions.getVersion(product) && key.getStart() <= now && absolute_expire > now) {
                return (new KeyData(key));
            }
        }
        return (null);
    }

    /**
     * returns all keys, including invalid ones
     * @return key list
     */
    public List<KeyData> getKeys() {
        ArrayList<KeyData> list = new ArrayList<>();
        for (KeyData k : keys) {
            list.add(new KeyData(k));
        }
        return list;
    }

    /**
     * Reaps instances where the check out has not
     * verified for a given number of hours. This is
     * a "garbage collection" sweep to let a client
     * collect unused leases for use by others.
     * @param min number of hours since the last lease verification before it is considered an orphan instance
     */
    public void reap(int min) {
        long cutoff = System.currentTimeMillis() - (3600000 * min);
        for (int i = 0; i < tokens.size(); i++) {
            KeyToken tok = tokens.get(i);
            if (tok.getLastCheck() < cutoff) {
                tok.release();
                i--;
            }
        }
    }

    /** 
     * checks token validity. should be called periodically (set lastCheck value to now).
     * @param tok token to check
     * @return token is valid
     */
    protected synchronized boolean revalidate(KeyToken tok) {
        if (tok.key == null || System.currentTimeMillis() > tok.key.getExpiration()) {
            release(tok);
            KeyToken newToken = checkout(tok.feature);
            if (newToken == null) {
                return (false);
            }
            tok.key = newToken.key;
            tokens.remove(newToken);
            tokens.add(tok);
        }
        return (true);
    }

    private static KeyManager INSTANCE = null;

    public static synchronized KeyManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new KeyManager();
        }

        return (INSTANCE);
    }
}
