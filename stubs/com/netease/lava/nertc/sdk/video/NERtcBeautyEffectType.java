// Stand-in for NetEase NERTC (com.netease.lava), written for this project: no camera, encoder or renderer.
package com.netease.lava.nertc.sdk.video;

public enum NERtcBeautyEffectType {
    kNERtcBeautySmooth, kNERtcBeautyWhiten, kNERtcBeautyFaceRuddy, kNERtcBeautyLightEye, kNERtcBeautyWhiteTeeth,
    kNERtcBeautyThinFace, kNERtcBeautyVFace, kNERtcBeautyNarrowFace, kNERtcBeautySmallFace, kNERtcBeautyBigEye,
    kNERtcBeautyCheekBone, kNERtcBeautyJaw, kNERtcBeautyUnderJaw, kNERtcBeautyFaceSharpen, kNERtcBeautySmallNose,
    kNERtcBeautyEyeAngle, kNERtcBeautyLongNose, kNERtcBeautyPhiltrum, kNERtcBeautyMouthAngle, kNERtcBeautyMouth,
    kNERtcBeautyEyeDis, kNERtcBeautyEyeCorner, kNERtcBeautyRoundEye
}
