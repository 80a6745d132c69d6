/*
 * Reads and writes typed app settings. Each Key holds a preference name and a default. Its
 * getValue and putValue choose the int or the string accessor of one private SharedPreferences
 * file from the runtime type of the default or of the value.
 */
package com.solrolix.lib.setting;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Typed keys of the app's stored settings, kept in one SharedPreferences file.
 */
public final class Settings {
    private static final String PREFS = "settings";

    /** User id; a stored 0 means logged out. */
    public static final Key<Integer> ID = new Key<>("id", 0);
    public static final Key<String> APP_TOKEN = new Key<>("app_token", "");
    public static final Key<String> CHANEL = new Key<>("channel", "");
    public static final Key<String> PREFS_DEVICE_ID = new Key<>("device_id", "");
    public static final Key<String> PHPSESION = new Key<>("phpsessid", "");
    /** JSON array of the start images. */
    public static final Key<String> IMAGES = new Key<>("images", "");
    /** 1 shows recommendations. */
    public static final Key<Integer> RECOMMEND = new Key<>("recommend", 1);

    private Settings() {
    }

    public static final class Key<T> {
        private final String name;
        private final T def;

        Key(String name, T def) {
            this.name = name;
            this.def = def;
        }

        @SuppressWarnings("unchecked")
        public T getValue(Context context) {
            SharedPreferences sp = prefs(context);
            // The default's type chooses the accessor, so an Integer key reads with getInt and
            // every other key is read as a String; ID falls back to 0 and RECOMMEND to 1 when
            // nothing is stored.
            if (def instanceof Integer) {
                return (T) Integer.valueOf(sp.getInt(name, (Integer) def));
            }
            return (T) sp.getString(name, (String) def);
        }

        public void putValue(Context context, T value) {
            SharedPreferences.Editor editor = prefs(context).edit();
            // Here the value's own runtime type decides, not the default's, so any non-Integer
            // value goes through putString.
            if (value instanceof Integer) {
                editor.putInt(name, (Integer) value);
            } else {
                editor.putString(name, (String) value);
            }
            // apply writes to disk in the background, but the in-memory value is visible to the
            // next getValue at once.
            editor.apply();
        }

        private static SharedPreferences prefs(Context context) {
            return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        }
    }
}
