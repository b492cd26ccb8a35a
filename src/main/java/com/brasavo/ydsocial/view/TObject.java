/*
 * Holds a topic's rule prefix and text for TEditText. Both start as empty strings, so the getters
 * return non-null until a setter stores null.
 */
package com.brasavo.ydsocial.view;

/**
 * 话题：a topic put into a TEditText, shown as its rule ("#") followed by its text.
 */
public class TObject {
    private String objectRule = "";
    private String objectText = "";

    public String getObjectRule() {
        return objectRule;
    }

    public void setObjectRule(String objectRule) {
        this.objectRule = objectRule;
    }

    public String getObjectText() {
        return objectText;
    }

    public void setObjectText(String objectText) {
        this.objectText = objectText;
    }
}
