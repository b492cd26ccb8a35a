// Stand-in for the Baidu OCR SDK (com.baidu.ocr, not served): the look of the scan page, kept as given.
package com.baidu.ocr.api.entity;

/**
 * Keeps the scan-page colours and texts as given: each setter stores its argument unchecked, and
 * each getter returns it.
 */
public class OcrConfig {
    private int ocrPageNavigationColor;
    private int ocrPageTitleColor;
    private String ocrPageTitleText;
    private String ocrPageTopText;
    private int ocrPageTopTextColor;

    public int getOcrPageNavigationColor() {
        return ocrPageNavigationColor;
    }

    public void setOcrPageNavigationColor(int ocrPageNavigationColor) {
        this.ocrPageNavigationColor = ocrPageNavigationColor;
    }

    public int getOcrPageTitleColor() {
        return ocrPageTitleColor;
    }

    public void setOcrPageTitleColor(int ocrPageTitleColor) {
        this.ocrPageTitleColor = ocrPageTitleColor;
    }

    public String getOcrPageTitleText() {
        return ocrPageTitleText;
    }

    public void setOcrPageTitleText(String ocrPageTitleText) {
        this.ocrPageTitleText = ocrPageTitleText;
    }

    public String getOcrPageTopText() {
        return ocrPageTopText;
    }

    public void setOcrPageTopText(String ocrPageTopText) {
        this.ocrPageTopText = ocrPageTopText;
    }

    public int getOcrPageTopTextColor() {
        return ocrPageTopTextColor;
    }

    public void setOcrPageTopTextColor(int ocrPageTopTextColor) {
        this.ocrPageTopTextColor = ocrPageTopTextColor;
    }
}
