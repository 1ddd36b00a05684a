/*
 * Serializable option record where @Data supplies accessors, equals/hashCode and toString, and
 * each option can carry further SubjectsInfoBean entries in relationalSubjects.
 */
package com.soltatro.framework.network.bean.call;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString
@EqualsAndHashCode
public class SubjectOptionBean implements Serializable {

    private Long id;
    private int isChoice;
    private int isDefault;
    private String optionContent;
    private String optionDescription;


    private List<SubjectsInfoBean> relationalSubjects;


}
