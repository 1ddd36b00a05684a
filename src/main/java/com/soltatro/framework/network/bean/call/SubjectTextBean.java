/*
 * Serializable input record where Lombok @Data supplies accessors, equals/hashCode and toString,
 * with its unit held in the nested UnitDtoDTO record.
 */
package com.soltatro.framework.network.bean.call;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString
@EqualsAndHashCode
public class SubjectTextBean implements Serializable {
    /**
     * Boxed fields such as this one stay null when unset, while the int and boolean fields default
     * to 0 and false.
     */
    private Integer decimalNumber;
    private String defaultText;
    private Long id;
    private String optionDescription;
    private String textValue;
    private UnitDtoDTO unitDto;
    private int maxEquals;
    private int minEquals;
    private String normalMax;
    private int normalMaxEquals;
    private String normalMin;
    private int normalMinEquals;
    private String validMax;
    private String validMin;
    private int isHasDefault;
    private int isSelectDefault;
    private boolean inputIng;

    /**
     * Being static, this record holds no link to an enclosing SubjectTextBean and serializes on
     * its own.
     */
    @Data
    @EqualsAndHashCode
    public static class UnitDtoDTO implements Serializable {
        private String modifyDate;
        private String name;
        private Integer status;
        private Long unitId;
    }
}
