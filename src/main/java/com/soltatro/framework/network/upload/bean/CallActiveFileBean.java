/*
 * Lombok @Data gives the file id and its tag list getters, setters, equals, hashCode and toString.
 */
package com.soltatro.framework.network.upload.bean;

import java.util.List;

import lombok.Data;

/**
 * A file whose upload is reported to the server, with the tags it is filed under.
 */
@Data
public class CallActiveFileBean {
    private String fileId;
    private List<String> tagList;
}
