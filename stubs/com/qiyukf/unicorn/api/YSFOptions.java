// Stand-in for the Qiyu customer service SDK (com.qiyukf.unicorn, a vendor service, not served).
package com.qiyukf.unicorn.api;

import com.qiyukf.unicorn.api.event.SDKEvents;

/** The service's options: kept, not used. */
public class YSFOptions {
    public boolean isDefaultLoadMsg;
    public UICustomization uiCustomization;
    public SDKEvents sdkEvents;
}
