/*
 * Null-tolerant collection checks: null and an empty collection or map are both empty. isNotEmpty
 * and isNullOrEmpty are built on isEmpty, so all of them share that one rule.
 */
package com.soltatro.framework.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class CollectionUtils {

    /** 集合为 null 或没有元素 */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

    /**
     * Same result as isEmpty(Collection).
     */
    public static boolean isNullOrEmpty(Collection<?> collection) {
        return isEmpty(collection);
    }

    /** 新的空列表，可以再添加元素 */
    public static <T> List<T> newEmptyList() {
        return new ArrayList<>();
    }
}
