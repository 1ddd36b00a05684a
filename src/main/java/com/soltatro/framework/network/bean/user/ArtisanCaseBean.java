/*
 * One case of an artisan: string id, title and content text.
 */
package com.soltatro.framework.network.bean.user;

import lombok.Data;

@Data
public class ArtisanCaseBean {
    private String id;
    private String title;
    private String content;
}
