/*
 * Lombok @Data generates getters and setters for every field. The object fields locate a file that
 * is already stored. The form fields are copied into the signed post that sends the file's bytes
 * to object storage. The upload code can test action for emptiness to choose between reusing
 * objectUrl and posting the file.
 */
package com.soltatro.framework.network.upload.bean;

import lombok.Data;

/**
 * The server's answer for one file of the MD5 check: where the file is (objectKey, objectUrl) and, when the server
 * lacks it, the signed form post that puts it into the object storage (action, policy, signature, ...).
 */
@Data
public class OBSUpLoadBean {
    private String fileId;
    private String objectMd5;
    private String objectKey;
    private String objectName;
    private String objectUrl;
    /** The form post's address; empty when the server already has the file. */
    private String action;
    private String accessKey;
    private String contentType;
    private String policy;
    private String signature;
    private String xobsAcl;
    private String localFilePath;
}
