/*
 * Lombok generates this serializable class's accessors, equals, hashCode, toString, a builder and
 * both a no-argument and an all-argument constructor; it has no logic of its own.
 */
package com.soltatro.framework.network.bean.user;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class SptBean implements Serializable {

    private String bgColor;

    private String colourValue;

    private String name;

    private String sptName;

    private String id;

    private int type;

    private String sptId;

    private int sptType;

    private int isSelect;
}
