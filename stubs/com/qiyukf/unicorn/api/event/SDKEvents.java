// Stand-in for the Qiyu customer service SDK (com.qiyukf.unicorn, a vendor service, not served).
package com.qiyukf.unicorn.api.event;

/** The handler of the service's events: kept; no events come. */
public class SDKEvents {
    public EventProcessFactory eventProcessFactory;
}
