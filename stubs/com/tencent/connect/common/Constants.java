// Stand-in for QQ login (Tencent Connect, com.tencent.connect, not served): the request code of the QQ login page.
package com.tencent.connect.common;

public class Constants {
    public static final int REQUEST_LOGIN = 11101;
}
