/*
 * Keeps, for each order key, the list of spaces filled in during demand collection in a local
 * store named "CallCache". Every change reads the whole list, edits it in memory and saves the
 * whole list back. The whole-house space is found by its isBaseSpace value and the other spaces by
 * name. It also stores boolean flags by key in the same store.
 */
package com.app.djartisan.module.call.cache;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.soltatro.framework.cache.BaseCache;
import com.soltatro.framework.network.bean.call.SpaceSubjectBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 呼叫需求采集中已填写的空间：每个订单（key）一份空间列表，其中 isBaseSpace 为 1 的是全房空间，
 * 其余是房屋空间。保存在本地，退出页面或重启后仍在，直到订单完成时删除
 */
public class CallCacheManager extends BaseCache {

    /**
     * Created on first use; getInstance is synchronized so that only one instance is ever made.
     */
    private static CallCacheManager instance;

    public static synchronized CallCacheManager getInstance() {
        if (instance == null) {
            instance = new CallCacheManager();
        }
        return instance;
    }

    private CallCacheManager() {
        super("CallCache");
    }

    /** 保存的全部空间，没有时为空列表 */
    public List<SpaceSubjectBean> getSpaces(String key) {
        // A TypeToken gives the generic list type for deserialisation. A missing entry becomes a
        // new empty list, so callers can add to it and save it.
        List<SpaceSubjectBean> spaces = getList(key, new TypeToken<List<SpaceSubjectBean>>() {
        }.getType());
        return spaces == null ? new ArrayList<>() : spaces;
    }

    public List<SpaceSubjectBean> getSpaceList(String key) {
        return getSpaces(key);
    }

    public void saveSpaces(String key, List<SpaceSubjectBean> spaces) {
        save(key, spaces);
    }

    /** 全房空间，没有时为 null */
    public SpaceSubjectBean getSpace(String key) {
        for (SpaceSubjectBean space : getSpaces(key)) {
            if (isBaseSpace(space)) {
                return space;
            }
        }
        return null;
    }

    /** 保存全房空间，替换原来的全房空间 */
    public void saveSpace(String key, SpaceSubjectBean baseSpace) {
        if (baseSpace == null) {
            return;
        }
        List<SpaceSubjectBean> spaces = getSpaces(key);
        // Replaces the first whole-house space in place, keeping its position in the list. Only
        // when there is none is the new one appended.
        for (int i = 0; i < spaces.size(); i++) {
            if (isBaseSpace(spaces.get(i))) {
                spaces.set(i, baseSpace);
                saveSpaces(key, spaces);
                return;
            }
        }
        spaces.add(baseSpace);
        saveSpaces(key, spaces);
    }

    /** 添加一个房屋空间 */
    public void addSpace(String key, SpaceSubjectBean space) {
        List<SpaceSubjectBean> spaces = getSpaces(key);
        // No duplicate check is made, so adding a space with an existing name stores it twice.
        spaces.add(space);
        saveSpaces(key, spaces);
    }

    /** 删除同名的房屋空间 */
    public void removeSpace(String key, SpaceSubjectBean space) {
        List<SpaceSubjectBean> spaces = getSpaces(key);
        for (int i = 0; i < spaces.size(); i++) {
            // Whole-house spaces are skipped and other spaces are matched by name only;
            // TextUtils.equals treats two null names as equal. Only the first match is removed,
            // and nothing is saved when no space matches.
            if (!isBaseSpace(spaces.get(i)) && TextUtils.equals(spaces.get(i).getName(), space.getName())) {
                spaces.remove(i);
                saveSpaces(key, spaces);
                return;
            }
        }
    }

    public void saveFlag(String key, boolean flag) {
        putBoolean(key, flag);
    }

    public boolean hasFlag(String key) {
        return getBoolean(key);
    }

    private static boolean isBaseSpace(SpaceSubjectBean space) {
        // A space with a null isBaseSpace counts as a house space; the null check comes first so
        // the comparison with 1 never unboxes null.
        return space.getIsBaseSpace() != null && space.getIsBaseSpace() == 1;
    }
}
