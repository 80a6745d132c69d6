/*
 * Lazily creates one ToastManager per process, holding the first Application passed in. show
 * creates the Toast on first use and afterwards only changes its text.
 */
package com.solrolix.lib.utils;

import android.app.Application;
import android.widget.Toast;

/**
 * Shows texts through one reused Toast, so a new text replaces the one on screen.
 */
public class ToastManager {
    private static ToastManager sInstance;
    private final Application application;
    private Toast toast;

    private ToastManager(Application application) {
        this.application = application;
    }

    /**
     * Later calls ignore their argument and return the instance built on the first call.
     */
    public static synchronized ToastManager getInstance(Application application) {
        if (sInstance == null) {
            sInstance = new ToastManager(application);
        }
        return sInstance;
    }

    public void show(String text) {
        if (toast == null) {
            toast = Toast.makeText(application, text, Toast.LENGTH_SHORT);
        } else {
            toast.setText(text);
        }
        toast.show();
    }
}
