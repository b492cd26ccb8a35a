// Stand-in for the Qiyu customer service SDK (com.qiyukf.unicorn, a vendor service, not served).
package com.qiyukf.unicorn.api.event;

/** Gives the processor of a service event type (or null for none). */
public interface EventProcessFactory {
    Object eventProcess(int eventType);
}
