/*
 * Wraps one named SharedPreferences file and converts objects to and from JSON with one shared
 * Gson instance. Writes are buffered in one editor and saved by commit(); reads go straight to the
 * preferences.
 */
package com.dravedor.amwagagent.LanguageChanger;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * Stores objects as Gson JSON in a named SharedPreferences file.
 */
public class ComplexPreferences {
    /**
     * One Gson instance is shared by all wrappers, so it is not rebuilt per call.
     */
    private static final Gson GSON = new Gson();
    private final SharedPreferences preferences;
    /**
     * A single editor lives as long as the wrapper, so several putObject calls collect and are
     * written together by one commit().
     */
    private final SharedPreferences.Editor editor;

    private ComplexPreferences(Context context, String name, int mode) {
        preferences = context.getSharedPreferences(name, mode);
        editor = preferences.edit();
    }

    public static ComplexPreferences getComplexPreferences(Context context, String name, int mode) {
        return new ComplexPreferences(context, name, mode);
    }

    /**
     * Takes effect after commit().
     */
    public void putObject(String key, Object object) {
        editor.putString(key, GSON.toJson(object));
    }

    public void commit() {
        // commit() writes synchronously and blocks the calling thread until the file is saved.
        editor.commit();
    }

    /**
     * Returns null when nothing is stored under the key.
     */
    public <T> T getObject(String key, Class<T> cls) {
        String json = preferences.getString(key, null);
        if (json == null) {
            return null;
        }
        // If the stored JSON does not fit cls, Gson throws a JsonSyntaxException instead of
        // returning null.
        return GSON.fromJson(json, cls);
    }
}
