package com.tencent.lbssearch.httpresponse;

/**
 * Stand-in for Tencent location search (a web service that cannot be reached here), written from its callers: an answer's status (0 is a good answer) and message.
 */
public class BaseObject {
    public int status;
    public String message;
}
