/*
 * Shared holder of a sync enabled flag with a single state-change callback; the instance is
 * created on the first getInstance call.
 */
package com.dalravio.dalravio.fitness.bodybuilding.util;

public class SyncManager {

    public interface Callback{
        void onStateChanged();
    }

    private static SyncManager instance;
    private Callback callback;
    private boolean enabled;

    private SyncManager(){

    }

    public static SyncManager getInstance(){
        if (instance == null){
            instance = new SyncManager();
        }
        return instance;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setEnabled(boolean enabled) {
        // Without a callback the call is dropped and the flag keeps its value. With a callback
        // set, the callback runs on every call, even when the value is unchanged.
        if (callback != null) {
            this.enabled = enabled;
            notifyCallback();
        }
    }

    private void notifyCallback(){
        callback.onStateChanged();
    }
}
