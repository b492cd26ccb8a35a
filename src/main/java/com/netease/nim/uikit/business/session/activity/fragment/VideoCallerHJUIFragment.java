/*
 * Caller-side video call screen built on VideoCallerFragment. It inflates its own layout and binds
 * the views the parent class looks up by key. On each render it reads the call's extra-info JSON
 * to show rate tips and posts an event naming the paying account. It then sets up NERtc local
 * capture and a FaceUnity beauty pass that rewrites every captured frame's texture. toRenderView
 * must run the parent's render first, and the frame callback depends on mFURenderer having been
 * set just before it is registered.
 */
package com.netease.nim.uikit.business.session.activity.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.faceunity.core.enumeration.CameraFacingEnum;
import com.faceunity.core.enumeration.FUAIProcessorEnum;
import com.faceunity.core.enumeration.FUAITypeEnum;
import com.faceunity.core.enumeration.FUInputTextureEnum;
import com.faceunity.core.enumeration.FUTransformMatrixEnum;
import com.faceunity.core.faceunity.FUAIKit;
import com.faceunity.core.faceunity.FURenderKit;
import com.faceunity.nama.FURenderer;
import com.faceunity.nama.repo.FaceBeautySource;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.lava.nertc.sdk.video.NERtcEncodeConfig;
import com.netease.lava.nertc.sdk.video.NERtcVideoCallback;
import com.netease.lava.nertc.sdk.video.NERtcVideoConfig;
import com.netease.lava.nertc.sdk.video.NERtcVideoFrame;
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.utils.LoginExpireQuit;
import com.netease.nim.uikit.business.team.activity.event.P2pCallVoiceOrVideoAnswerEvent;
import com.netease.yunxin.nertc.ui.base.CallParam;
import com.netease.yunxin.nertc.ui.p2p.P2PUIConfig;
import com.netease.yunxin.nertc.ui.p2p.fragment.caller.VideoCallerFragment;
import com.brasavo.lib_base.constant.UserManager;
import com.brasavo.lib_base.utils.DemoConfig;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * P2P 主叫页面
 */
public class VideoCallerHJUIFragment extends VideoCallerFragment {


    /**
     * Kept from the last render, along with the tip views below; the views are looked up again on
     * every toRenderView call.
     */
    private CallParam callParam1;
    private TextView txt2;
    private TextView txt1;
    private TextView tvOtherCallMessageTip;
    private TextView tvOtherCallMessageTip1;
    private ConstraintLayout conOtherCallMessageTip;
    private ConstraintLayout conOtherCallMessageTip1;

    /**
     * Returns the layout whose view ids toBindView and toRenderView look up.
     */
    @Nullable
    @Override
    protected View toCreateRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ui_video_caller_hj, container, false);
    }

    /**
     * Hands the parent class the preview, avatar, tip and cancel views under its own view keys;
     * does nothing if the root view is not built yet.
     */
    @Override
    protected void toBindView() {
        View rootView = getRootView();
        if (rootView == null) {
            return;
        }
        bindView(getViewKeyVideoViewPreview(), rootView.findViewById(R.id.videoViewPreview));
        bindView(getViewKeyFrameLayoutUserAvatar(), rootView.findViewById(R.id.flUserAvatar));
        bindView(getViewKeyTextOtherCallTip(), rootView.findViewById(R.id.tvOtherCallTip));
        bindView(getViewKeyImageCancel(), rootView.findViewById(R.id.ivCancel));
        bindView(getViewKeyImageUserInnerAvatar(), rootView.findViewById(R.id.ivUserInnerAvatar));
    }

    /**
     * Runs the parent's render first, then fills the rate tips and starts video setup; returns
     * early, without starting NERtc, if there is no root view.
     */
    @SuppressLint("ResourceAsColor")
    @Override
    protected void toRenderView(CallParam param, P2PUIConfig uiConfig) {
        super.toRenderView(param, uiConfig);
        View rootView = getRootView();
        if (rootView == null) {
            return;
        }
        callParam1 = param;
        txt1 = rootView.findViewById(R.id.txt1);
        txt2 = rootView.findViewById(R.id.txt2);
        tvOtherCallMessageTip = rootView.findViewById(R.id.tvOtherCallMessageTip);
        tvOtherCallMessageTip1 = rootView.findViewById(R.id.tvOtherCallMessageTip1);
        conOtherCallMessageTip = rootView.findViewById(R.id.conOtherCallMessageTip);
        conOtherCallMessageTip1 = rootView.findViewById(R.id.conOtherCallMessageTip1);
        // Null, empty or whitespace-only extra info hides both tip blocks but still goes on to
        // setStartNERtc.
        if (param.getCallExtraInfo() == null || param.getCallExtraInfo().trim().isEmpty()) {
            conOtherCallMessageTip.setVisibility(View.GONE);
            conOtherCallMessageTip1.setVisibility(View.GONE);
        } else {
            // Keys read below are baseCostUserImAccount, videoCount and videoFormerCount.
            JSONObject jSStoken = JSON.parseObject(param.getCallExtraInfo());
            // True when the logged-in account is the one named as paying the call cost.
            if (UserManager.INSTANCE.getImAccount().equals(jSStoken.getString("baseCostUserImAccount"))) {
                try {
                    // Any rate below 0.001 counts as zero, so a videoCount of "0" or "0.0005"
                    // takes the free branch.
                    if (Double.parseDouble(jSStoken.getString("videoCount")) < 0.001) {
                        conOtherCallMessageTip.setVisibility(View.GONE);
                        conOtherCallMessageTip1.setVisibility(View.VISIBLE);
                        tvOtherCallMessageTip1.setVisibility(View.GONE);
                        txt2.setText("本次通话过程将不收取何费用");
                    } else {
                        conOtherCallMessageTip.setVisibility(View.VISIBLE);
                        conOtherCallMessageTip1.setVisibility(View.VISIBLE);
                        tvOtherCallMessageTip.setVisibility(View.VISIBLE);
                        tvOtherCallMessageTip1.setVisibility(View.VISIBLE);
                        // The value is parsed to a double and turned back into a string before
                        // conversion, so "30" reaches convertStringToInt as "30.0".
                        tvOtherCallMessageTip.setText(LoginExpireQuit.createLoginExpireQuit().convertStringToInt(Double.parseDouble(jSStoken.getString("videoFormerCount")) + "") + "玄铁矿石/分钟");
                        tvOtherCallMessageTip1.setText(LoginExpireQuit.createLoginExpireQuit().convertStringToInt(Double.parseDouble(jSStoken.getString("videoCount")) + "") + "玄铁矿石/分钟");
                        txt1.setText("对方资费");
                        txt2.setText("本次通话将向您收取");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    conOtherCallMessageTip.setVisibility(View.GONE);
                    conOtherCallMessageTip1.setVisibility(View.GONE);
                }


            } else {

                // The logged-in user is not the paying side, so only the rate from videoCount is
                // shown, under the label for what the call earns.
                try {
                    if (Double.parseDouble(jSStoken.getString("videoCount")) < 0.001) {
                        conOtherCallMessageTip.setVisibility(View.GONE);
                        conOtherCallMessageTip1.setVisibility(View.VISIBLE);
                        tvOtherCallMessageTip1.setVisibility(View.GONE);
                        txt2.setText("因为您的资费为0，本次通话将免费");
                    } else {
                        conOtherCallMessageTip.setVisibility(View.VISIBLE);
                        conOtherCallMessageTip1.setVisibility(View.GONE);
                        tvOtherCallMessageTip.setText(LoginExpireQuit.createLoginExpireQuit().convertStringToInt(Double.parseDouble(jSStoken.getString("videoCount")) + "") + "玄铁矿石/分钟");
                        txt1.setText("本次通话可获得");
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                    conOtherCallMessageTip.setVisibility(View.GONE);
                    conOtherCallMessageTip1.setVisibility(View.GONE);
                }


            }
            // Posted for every non-empty extra info, even if the rate parsing above failed; the
            // account may be null when the key is absent.
            EventBus.getDefault().post(new P2pCallVoiceOrVideoAnswerEvent(jSStoken.getString("baseCostUserImAccount")));
        }

        // Runs whether or not extra info was present.
        setStartNERtc();
    }

    /**
     * Singleton reference set in setStartNERtc and used by the frame callback on every captured
     * frame.
     */
    private FURenderer mFURenderer;

    /**
     * Capture is configured at 640x360 and 15 fps before the main stream is enabled. The FaceUnity
     * renderer takes OES textures from the front camera with no transform, and tracks at most one
     * face with the default beauty settings. The callback then swaps each frame's texture for the
     * beautified one.
     */
    private void setStartNERtc() {

        //nertc 配置
        NERtcVideoConfig videoConfig = new NERtcVideoConfig();
        videoConfig.width = 640;
        videoConfig.height = 360;
        videoConfig.colorFormat = 0;
        videoConfig.frameRate = NERtcEncodeConfig.NERtcVideoFrameRate.FRAME_RATE_FPS_15;
        /*
         * 设置采集视频的配置参数。
         */
        NERtcEx.getInstance().setLocalVideoConfig(videoConfig);
        //美颜
        FURenderer.getInstance().setup(getActivity());
        mFURenderer = FURenderer.getInstance();
        mFURenderer.setMarkFPSEnable(true); // 显示FPS
        mFURenderer.setInputTextureType(FUInputTextureEnum.FU_ADM_FLAG_EXTERNAL_OES_TEXTURE); //输入数据的类型，使用OES纹理格式的纹理
        mFURenderer.setCameraFacing(CameraFacingEnum.CAMERA_FRONT); // 前置摄像头
        mFURenderer.setInputOrientation(1); // 输入图像的方向
        mFURenderer.setInputTextureMatrix(FUTransformMatrixEnum.CCROT0); // 和 outputMatrix 共同控制 buffer 和 texture 坐标映射关系
        mFURenderer.setInputBufferMatrix(FUTransformMatrixEnum.CCROT0); // 和 outputMatrix 共同控制 buffer 和 texture 坐标映射关系
        mFURenderer.setOutputMatrix(FUTransformMatrixEnum.CCROT0); // 和 inputTextureMatrix 或 intputBufferMatrix 共同控制 buffer 和 texture 坐标映射关系
        // 不由 FURenderer 创建 EGLContext
        mFURenderer.setCreateEGLContext(false);
        // Loads the face AI bundle that the face processor selected a few lines below relies on.
        FUAIKit.getInstance().loadAIProcessor(DemoConfig.BUNDLE_AI_FACE, FUAITypeEnum.FUAITYPE_FACEPROCESSOR);
        FURenderKit.getInstance().setFaceBeauty(FaceBeautySource.getDefaultFaceBeauty());
        FUAIKit.getInstance().setMaxFaces(1); // 最多检测人脸数目
        mFURenderer.setAIProcessTrackType(FUAIProcessorEnum.FACE_PROCESSOR); // 使用人脸处理器

        // Local capture of the main stream starts only after the renderer is fully configured, so
        // the first callback finds mFURenderer ready.
        NERtcEx.getInstance().enableLocalVideo(NERtcVideoStreamType.kNERtcVideoStreamTypeMain, true);

        NERtcEx.getInstance().setVideoCallback(new NERtcVideoCallback() {

            @Override
            public boolean onVideoCallback(@NonNull NERtcVideoFrame neRtcVideoFrame) {
                // getNERtcVideoFrameString dereferences the frame's format, so it must be non-null
                // on every callback. A null data is logged as length 0.
                LogUtils.e("onVideoCallback: neRtcVideoFrame " + getNERtcVideoFrameString(neRtcVideoFrame));
                long start = System.nanoTime();
                // Only the frame's texture id and size go to the renderer; it returns the id of
                // the texture holding the processed image.
                int readyFrameTexture = mFURenderer.onDrawFrameSingleInput(neRtcVideoFrame.textureId,
                        neRtcVideoFrame.width, neRtcVideoFrame.height);
                long timer = System.nanoTime() - start;
                // The format becomes TEXTURE_RGB and the texture id is replaced, so NERtc sends
                // the beautified output instead of the camera's OES texture.
                neRtcVideoFrame.format = NERtcVideoFrame.Format.TEXTURE_RGB;
                neRtcVideoFrame.textureId = readyFrameTexture;
                return true;
            }
        }, false);

    }

    private int recordTime = 1;


    /**
     * Builds the one-line frame summary used only by the logging in the frame callback.
     */
    private String getNERtcVideoFrameString(@NonNull final NERtcVideoFrame neRtcVideoFrame) {
        return String.format(Locale.getDefault(), "width: %d, height: %d, rotation: %d, format: %s, data: %d", neRtcVideoFrame.width, neRtcVideoFrame.height, neRtcVideoFrame.rotation, neRtcVideoFrame.format.toString(), neRtcVideoFrame.data == null ? 0 : neRtcVideoFrame.data.length);
    }


}
