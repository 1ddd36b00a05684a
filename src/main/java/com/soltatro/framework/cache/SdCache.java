/*
 * A BaseCache whose name the caller chooses. Objects go in through put and come out through get.
 */
package com.soltatro.framework.cache;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 按名字分开的本地缓存，供页面数据（如空间、标准）使用；没有保存过的列表读出为空列表
 */
public class SdCache extends BaseCache {

    public SdCache(String name) {
        super(name);
    }

    /** 保存对象，null 时删除该项 */
    public void put(String key, Object value) {
        save(key, value);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T get(String key, Type type) {
        T value = super.get(key, type);
        // getRawType drops the generic arguments, so a Type for List<Foo> or ArrayList<Foo>
        // matches here, and a missing value comes back as a new empty ArrayList instead of null.
        if (value == null && List.class.isAssignableFrom(TypeToken.get(type).getRawType())) {
            return (T) new ArrayList<>();
        }
        return value;
    }
}
