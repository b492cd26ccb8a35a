// Stand-in for the Baidu OCR SDK (com.baidu.ocr, not served): an OCR access token (the stand-in never makes one).
package com.baidu.ocr.sdk.model;

public class AccessToken {
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
