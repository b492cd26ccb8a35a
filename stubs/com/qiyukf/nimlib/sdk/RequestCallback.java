// Stand-in for the Qiyu customer service SDK (com.qiyukf.unicorn, a vendor service, not served).
package com.qiyukf.nimlib.sdk;

/**
 * The answer to a request made to the customer service SDK.
 */
public interface RequestCallback<T> {
    void onSuccess(T result);

    void onFailed(int code);

    void onException(Throwable exception);
}
