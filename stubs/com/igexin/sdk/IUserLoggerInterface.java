// Stand-in for Getui push (com.igexin, not served): a receiver of the SDK's debug log (never called here).
package com.igexin.sdk;

public interface IUserLoggerInterface {
    void log(String message);
}
