/*
 * Two-valued enum that maps stored codes 0 and 1 to FALSE and TRUE, each with a display label,
 * plus static converters. Lookup by code comes in two forms: fromCode is strict and returns null
 * for an unknown code, while fromInteger is lenient and treats anything but 1 as FALSE.
 */
package app.constant;

/**
 * 表示布尔分支点的常用枚举。
 * 提供统一的存储值、展示标签及常见转换工具。
 */
public enum YesNo {
    FALSE(0, "否"),
    TRUE(1, "是");

    /**
     * Stored as an Integer, so getCode returns a boxed value that is unboxed wherever it is
     * compared with an int.
     */
    private final Integer code;
    private final String label;

    YesNo(Integer code, String label) {
        this.code = code;
        this.label = label;
    }

    /**
     * 根据持久化代码获取枚举，未匹配时返回 null。
     */
    public static YesNo fromCode(int code) {
        for (YesNo value : values()) {
            // The Integer from getCode unboxes for the int comparison. For code 2 nothing matches
            // and the loop falls through to null.
            if (value.getCode() == code) {
                return value;
            }
        }
        return null;
    }

    /**
     * 判断持久化代码是否为真。
     */
    public static boolean isTrue(Integer code) {
        return isTrueCode(code);
    }

    /**
     * 判断持久化代码是否为真。
     */
    public static boolean isTrueCode(Integer code) {
        // Goes through fromInteger, so null and any value other than 1 count as false:
        // isTrueCode(2) returns false rather than throwing.
        return fromInteger(code).isTrueFlag();
    }

    public String getLabel() {
        return label;
    }

    public Integer getCode() {
        return code;
    }

    /**
     * Exact negation of isTrueCode, so null and 2 both yield true here.
     */
    public static boolean isFalse(Integer code) {
        return !isTrueCode(code);
    }

    /**
     * 将布尔包装值转换为持久化代码。
     *
     * @param value 待转换的布尔值
     * @return 对应的存储值，若入参为 null 则返回 null
     */
    public static Integer toCode(Boolean value) {
        if (value == null) {
            return null;
        }
        return (value ? TRUE : FALSE).getCode();
    }

    public boolean isTrueFlag() {
        return this == TRUE;
    }

    public static YesNo fromInteger(Integer code) {
        // Lenient mapping: null, 0, 2 and -1 all give FALSE, and only 1 gives TRUE. By contrast,
        // fromCode(2) returns null.
        return code == null || code != 1 ? FALSE : TRUE;
    }

    public static Integer toCode(boolean value) {
        return (value ? TRUE : FALSE).getCode();
    }

    /**
     * 将布尔值转换为枚举，入参为 null 时返回 null。
     */
    public static YesNo fromBoolean(Boolean value) {
        // Keeps three states: a null Boolean gives null rather than FALSE.
        if (value == null) {
            return null;
        }
        return value ? TRUE : FALSE;
    }

    /**
     * 将布尔值转换为枚举。
     */
    public static YesNo fromBoolean(boolean value) {
        return value ? TRUE : FALSE;
    }
}
