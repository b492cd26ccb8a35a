// Stand-in for the Qiyu customer service SDK (com.qiyukf.unicorn, a vendor service, not served).
package com.qiyukf.unicorn.api;

/** The service screen's look: kept, not used. */
public class UICustomization {
    public String rightAvatar;
    public int avatarShape;
}
