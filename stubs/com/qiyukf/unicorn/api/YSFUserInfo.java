// Stand-in for the Qiyu customer service SDK (com.qiyukf.unicorn, a vendor service, not served).
package com.qiyukf.unicorn.api;

/** The visitor as the service would know them: kept, not sent anywhere. */
public class YSFUserInfo {
    public String userId;
    public String authToken;
    public String data;
}
