// Stand-in for the Baidu face liveness SDK (com.baidu.idl.facelive, not served): the settings of a
// liveness run (quality thresholds, kinds of check, result page), kept as given; no run ever uses them.
package com.baidu.idl.facelive.api.entity;

/**
 * Holds the settings of a liveness run as plain fields: each setter stores its argument with no
 * range check and each getter returns it. The setIs… setters write the same fields as their set…
 * twins. livenessValueModel starts as a new LivenessValueModel, so getLivenessValueModel returns
 * non-null until null is set.
 */
public class FaceLiveConfig {
    private boolean showResultView;
    private float blurnessValue;
    private float brightnessValue;
    private float brightnessMaxValue;
    private float occlusionLeftEyeValue;
    private float occlusionRightEyeValue;
    private float occlusionNoseValue;
    private float occlusionMouthValue;
    private float occlusionLeftContourValue;
    private float occlusionRightContourValue;
    private float occlusionChinValue;
    private int headPitchValue;
    private int headYawValue;
    private int headRollValue;
    private boolean openRecord;
    private boolean showTimeoutDialog;
    private int outputImageType;
    private boolean ignoreRecordError;
    private boolean activeStrict;
    private boolean changeAction;
    private String livenessLanguage;
    private boolean showLanguageSwitch;
    private String name;
    private String idcardNumber;
    private boolean openColorLive;
    private boolean openActionLive;
    private LivenessValueModel livenessValueModel = new LivenessValueModel();

    public boolean isShowResultView() {
        return showResultView;
    }

    public void setShowResultView(boolean showResultView) {
        this.showResultView = showResultView;
    }

    public float getBlurnessValue() {
        return blurnessValue;
    }

    public void setBlurnessValue(float blurnessValue) {
        this.blurnessValue = blurnessValue;
    }

    public float getBrightnessValue() {
        return brightnessValue;
    }

    public void setBrightnessValue(float brightnessValue) {
        this.brightnessValue = brightnessValue;
    }

    public float getBrightnessMaxValue() {
        return brightnessMaxValue;
    }

    public void setBrightnessMaxValue(float brightnessMaxValue) {
        this.brightnessMaxValue = brightnessMaxValue;
    }

    public float getOcclusionLeftEyeValue() {
        return occlusionLeftEyeValue;
    }

    public void setOcclusionLeftEyeValue(float occlusionLeftEyeValue) {
        this.occlusionLeftEyeValue = occlusionLeftEyeValue;
    }

    public float getOcclusionRightEyeValue() {
        return occlusionRightEyeValue;
    }

    public void setOcclusionRightEyeValue(float occlusionRightEyeValue) {
        this.occlusionRightEyeValue = occlusionRightEyeValue;
    }

    public float getOcclusionNoseValue() {
        return occlusionNoseValue;
    }

    public void setOcclusionNoseValue(float occlusionNoseValue) {
        this.occlusionNoseValue = occlusionNoseValue;
    }

    public float getOcclusionMouthValue() {
        return occlusionMouthValue;
    }

    public void setOcclusionMouthValue(float occlusionMouthValue) {
        this.occlusionMouthValue = occlusionMouthValue;
    }

    public float getOcclusionLeftContourValue() {
        return occlusionLeftContourValue;
    }

    public void setOcclusionLeftContourValue(float occlusionLeftContourValue) {
        this.occlusionLeftContourValue = occlusionLeftContourValue;
    }

    public float getOcclusionRightContourValue() {
        return occlusionRightContourValue;
    }

    public void setOcclusionRightContourValue(float occlusionRightContourValue) {
        this.occlusionRightContourValue = occlusionRightContourValue;
    }

    public float getOcclusionChinValue() {
        return occlusionChinValue;
    }

    public void setOcclusionChinValue(float occlusionChinValue) {
        this.occlusionChinValue = occlusionChinValue;
    }

    public int getHeadPitchValue() {
        return headPitchValue;
    }

    public void setHeadPitchValue(int headPitchValue) {
        this.headPitchValue = headPitchValue;
    }

    public int getHeadYawValue() {
        return headYawValue;
    }

    public void setHeadYawValue(int headYawValue) {
        this.headYawValue = headYawValue;
    }

    public int getHeadRollValue() {
        return headRollValue;
    }

    public void setHeadRollValue(int headRollValue) {
        this.headRollValue = headRollValue;
    }

    public boolean isOpenRecord() {
        return openRecord;
    }

    public void setOpenRecord(boolean openRecord) {
        this.openRecord = openRecord;
    }

    public boolean isShowTimeoutDialog() {
        return showTimeoutDialog;
    }

    public void setShowTimeoutDialog(boolean showTimeoutDialog) {
        this.showTimeoutDialog = showTimeoutDialog;
    }

    public void setIsShowTimeoutDialog(boolean showTimeoutDialog) {
        this.showTimeoutDialog = showTimeoutDialog;
    }

    public int getOutputImageType() {
        return outputImageType;
    }

    public void setOutputImageType(int outputImageType) {
        this.outputImageType = outputImageType;
    }

    public boolean isIgnoreRecordError() {
        return ignoreRecordError;
    }

    public void setIgnoreRecordError(boolean ignoreRecordError) {
        this.ignoreRecordError = ignoreRecordError;
    }

    public boolean isActiveStrict() {
        return activeStrict;
    }

    public void setActiveStrict(boolean activeStrict) {
        this.activeStrict = activeStrict;
    }

    public boolean isChangeAction() {
        return changeAction;
    }

    public void setChangeAction(boolean changeAction) {
        this.changeAction = changeAction;
    }

    public String getLivenessLanguage() {
        return livenessLanguage;
    }

    public void setLivenessLanguage(String livenessLanguage) {
        this.livenessLanguage = livenessLanguage;
    }

    public boolean isShowLanguageSwitch() {
        return showLanguageSwitch;
    }

    public void setShowLanguageSwitch(boolean showLanguageSwitch) {
        this.showLanguageSwitch = showLanguageSwitch;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdcardNumber() {
        return idcardNumber;
    }

    public void setIdcardNumber(String idcardNumber) {
        this.idcardNumber = idcardNumber;
    }

    public boolean isOpenColorLive() {
        return openColorLive;
    }

    public void setOpenColorLive(boolean openColorLive) {
        this.openColorLive = openColorLive;
    }

    public void setIsOpenColorLive(boolean openColorLive) {
        this.openColorLive = openColorLive;
    }

    public boolean isOpenActionLive() {
        return openActionLive;
    }

    public void setOpenActionLive(boolean openActionLive) {
        this.openActionLive = openActionLive;
    }

    public void setIsOpenActionLive(boolean openActionLive) {
        this.openActionLive = openActionLive;
    }

    public LivenessValueModel getLivenessValueModel() {
        return livenessValueModel;
    }

    public void setLivenessValueModel(LivenessValueModel livenessValueModel) {
        this.livenessValueModel = livenessValueModel;
    }
}
