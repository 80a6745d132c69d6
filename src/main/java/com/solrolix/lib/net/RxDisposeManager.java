/*
 * Process-wide registry mapping caller-chosen tags to Disposables, so that requests can be
 * cancelled by tag. get() creates the single instance lazily with double-checked locking. add
 * stores or replaces a tag's entry, cancel disposes it and drops it, and remove and removeAll drop
 * entries without disposing them.
 */
package com.solrolix.lib.net;

import androidx.collection.ArrayMap;

import java.util.ArrayList;

import io.reactivex.disposables.Disposable;

/**
 * 请求标记的管理类 ，用于取消请求
 */
public class RxDisposeManager {

    /**
     * Marked volatile so that the double-checked get() never returns a partly built instance.
     */
    private static volatile RxDisposeManager sInstance;
    private ArrayMap<Object, Disposable> maps;

    public static RxDisposeManager get() {

        if (sInstance == null) {
            synchronized (RxDisposeManager.class) {
                if (sInstance == null) {
                    sInstance = new RxDisposeManager();
                }
            }
        }
        return sInstance;
    }

    private RxDisposeManager() {
        maps = new ArrayMap<>();
    }

    public void add(Object tag, Disposable disposable) {
        maps.put(tag, disposable);
    }

    public void remove(Object tag) {
        if (!maps.isEmpty()) {
            maps.remove(tag);
        }
    }

    public void removeAll() {
        if (!maps.isEmpty()) {
            maps.clear();
        }
    }

    public void cancel(Object tag) {
        if (maps.isEmpty()) {
            return;
        }
        if (maps.get(tag) == null) {
            return;
        }
        // An entry whose Disposable is already disposed stays in the map; only live ones are
        // disposed and removed.
        if (!maps.get(tag).isDisposed()) {
            maps.get(tag).dispose();
            maps.remove(tag);
        }
    }

    public void cancelAll() {
        if (maps.isEmpty()) {
            return;
        }
        // iterate over a copy, cancel() removes entries from the map
        for (Object key : new ArrayList<>(maps.keySet())) {
            cancel(key);
        }
    }


}
