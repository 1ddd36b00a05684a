/*
 * Gives each subclass its own preferences file, named by the string it passes to the constructor.
 * Every read and write looks the file up again through preferences(). Objects are stored as Gson
 * JSON strings and read back with a caller-given Type; booleans, ints and strings are stored
 * directly. Writes use apply, so they are visible to reads at once and reach the disk in the
 * background.
 */
package com.soltatro.framework.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.soltatro.library.app.BaseApplication;

import java.lang.reflect.Type;

/**
 * 本地缓存基类：每个缓存一个 SharedPreferences 文件（以构造时的名字命名），对象以 JSON 保存，
 * 所以应用重启后仍在。没有调用 init 时用应用（BaseApplication）的 Context
 */
public abstract class BaseCache {

    private static final Gson gson = new Gson();
    /**
     * Static, so one init serves every cache.
     */
    private static Context appContext;

    private final String name;

    protected BaseCache(String name) {
        this.name = name;
    }

    public static void init(Context context) {
        // Keeps only the application context, so no activity is held by the static field.
        appContext = context.getApplicationContext();
    }

    private SharedPreferences preferences() {
        // Used when init was never called, so caches work before or without init.
        Context context = appContext != null ? appContext : BaseApplication.getInstance();
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** 保存对象，null 时删除该项 */
    public void save(String key, Object value) {
        if (value == null) {
            // A null value removes the entry rather than storing the JSON text "null".
            remove(key);
        } else {
            preferences().edit().putString(key, gson.toJson(value)).apply();
        }
    }

    /** 读取对象，type 为保存时的类型；没有时返回 null */
    public <T> T get(String key, Type type) {
        String json = preferences().getString(key, null);
        // The Type is needed for generic values such as lists, where a plain class would lose the
        // element type.
        return json == null ? null : gson.fromJson(json, type);
    }

    /** 读取列表，type 为列表类型，如 new TypeToken&lt;List&lt;X&gt;&gt;(){}.getType()；没有时返回 null */
    public <T> T getList(String key, Type type) {
        // The same lookup as get; only the name differs.
        return get(key, type);
    }

    public void putBoolean(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences().getBoolean(key, defValue);
    }

    public void putInt(String key, int value) {
        preferences().edit().putInt(key, value).apply();
    }

    public int getInt(String key) {
        // An absent key reads as 0, the same as a stored 0; contains tells them apart.
        return preferences().getInt(key, 0);
    }

    public void putString(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    public String getString(String key) {
        // Returns null when the key is absent.
        return preferences().getString(key, null);
    }

    public boolean contains(String key) {
        return preferences().contains(key);
    }

    public void remove(String key) {
        preferences().edit().remove(key).apply();
    }
}
