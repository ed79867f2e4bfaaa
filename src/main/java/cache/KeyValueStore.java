/*
 * Declares a string-keyed get and put for ResetPwdClickListener values.
 */
package cache;

import account.ResetPwdClickListener;

/**
 * Simple key value store.
 */
public interface KeyValueStore {

    public ResetPwdClickListener get(String key);

    public void put(String key, ResetPwdClickListener value);

}
