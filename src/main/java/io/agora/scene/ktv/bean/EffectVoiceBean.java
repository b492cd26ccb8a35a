/*
 * Immutable value for one row of the voice-effect list. Every field is final and set only in the
 * constructor, so marking a different effect as chosen means creating new instances.
 */
package io.agora.scene.ktv.bean;

/**
 * One voice effect of the effect list: its picture, its title and whether it is the chosen one.
 */
public class EffectVoiceBean {
    private final int resId;
    private final String title;
    private final boolean select;

    public EffectVoiceBean(int resId, String title, boolean select) {
        this.resId = resId;
        this.title = title;
        this.select = select;
    }

    public int getResId() {
        return resId;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelect() {
        return select;
    }
}
