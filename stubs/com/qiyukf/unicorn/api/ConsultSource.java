// Stand-in for the Qiyu customer service SDK (com.qiyukf.unicorn, a vendor service, not served).
package com.qiyukf.unicorn.api;

/** Where a service session was opened from. */
public class ConsultSource {
    public final String uri;
    public final String title;
    public final String custom;
    public int vipLevel;

    public ConsultSource(String uri, String title, String custom) {
        this.uri = uri;
        this.title = title;
        this.custom = custom;
    }
}
