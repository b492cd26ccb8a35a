/*
 * Lets a chat user pick one picture or MP4 from the gallery and send it into the current session
 * after a server-side content audit. onClick first checks for an ongoing call and an intimacy
 * threshold, and getAlbum checks permissions. seleteNofityValue then fetches session details
 * before PictureSelector opens the picker. After a pick, an audit upload token is requested and
 * the file is uploaded with the Qiniu UploadManager under the key the server returned. Its CDN URL
 * is posted to YiDunCheckApi, and the returned suggestion decides whether the chosen file is sent
 * or a substitute image is built on a worker thread. The suggestion is kept in messageAuditStatus,
 * which the audit callback writes and the mosaic branch reads when it attaches it to the message's
 * remote extension.
 */
package com.netease.nim.uikit.business.session.actions;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.request.GetRequest;
import com.hjq.http.request.PostRequest;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.business.session.helper.VideoMessageHelper;
import com.netease.nim.uikit.business.session.utils.LoginExpireQuit;
import com.netease.nim.uikit.business.team.activity.event.P2pMessageBottomEvent;
import com.netease.nim.uikit.business.team.activity.event.P2pMessageEvent;
import com.netease.nim.uikit.business.team.activity.event.P2pMessageFinishEvent;
import com.netease.nim.uikit.business.team.activity.event.P2pMessageMoneyNoEvent;
import com.netease.nim.uikit.business.team.model.CommunicateDetailApi;
import com.netease.nim.uikit.business.team.model.ReportAuditTokenApi;
import com.netease.nim.uikit.business.team.model.SyncPeopleMsgApi;
import com.netease.nim.uikit.business.team.model.YiDunCheckApi;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.brasavo.ydsocial.app.AppConfig;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.brasavo.lib_base.R;
import com.brasavo.lib_base.constant.UserManager;
import com.brasavo.lib_base.utils.CommonDialog;
import com.brasavo.lib_base.utils.GlideEngine;
import com.brasavo.lib_base.utils.ImageMosaicLoad;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/**
 * Input-panel action whose click starts a chain of nested async callbacks. Each step runs only
 * from the success branch of the one before, so the order is fixed: session detail, then the
 * picker, then the token, then the upload, then the audit, then the send, then the sync.
 */
public class Video1Action extends BaseAction {
    /**
     * A new popup is built on every call to pictureMessagePop. The close listener reads this field
     * when it is clicked, so it always dismisses the most recently created popup.
     */
    private BasePopupWindow mPictureMessagePop;
    protected transient VideoMessageHelper videoMessageHelper;
    /**
     * Holds the suggestion from the latest audit response. Starts empty and is overwritten on each
     * audit; the worker thread of the mosaic branch reads it later to tag the outgoing image.
     */
    private String messageAuditStatus = "";

    /**
     * Compared with "1" when the audit request is built: "1" gives the audit type groupMessage,
     * and any other value gives message.
     */
    private String type;

    /**
     * Used as the owner of every EasyHttp request and of the picker, and as the source of
     * resources and of the context for the app's external files directory.
     */
    private MessageFragment messageFragment;
    /**
     * Account of the chat target. It is passed as the target in the detail request, the audit
     * request and the sync request.
     */
    private String sessionId;
    /**
     * Passes the album icon and the album title to BaseAction with an empty third argument, then
     * stores the three collaborators that the upload chain reads later.
     */
    public Video1Action(String type,MessageFragment messageFragment,String sessionId) {
        super(R.mipmap.img_navigation_picture, com.netease.nim.uikit.R.string.input_panel_album, "");
        this.messageFragment = messageFragment;
        this.sessionId = sessionId;
        this.type = type;
    }

    @Override
    public void onClick() {
        // An empty isCall value means no call is in progress. Any non-blank value stops the flow
        // with a toast, and nothing is picked or sent.
        if (StringUtils.isTrimEmpty(UserManager.INSTANCE.getIsCall())) {
            // When no intimacy value is stored, the threshold check is skipped and the album opens
            // directly.
            if (!StringUtils.isTrimEmpty(UserManager.INSTANCE.getIntimacy())) {
                // Both values go through Integer.parseInt, so each must be a decimal integer
                // string. Example: intimacy "5", system value "10", blank customer flag and a sex
                // other than "1" gives 5 < 10, so the threshold popup is shown instead of the
                // album. Intimacy "12" with the same system value goes to getAlbum.
                if (Integer.parseInt(UserManager.INSTANCE.getIntimacy()) < Integer.parseInt(UserManager.INSTANCE.getSystemIntimateValue())
                        && StringUtils.isTrimEmpty(UserManager.INSTANCE.getIsCustomer())
                        && !UserManager.INSTANCE.getSex().equals("1")) {
                    pictureMessagePop();
                } else {
                    getAlbum();
                }
            } else {
                getAlbum();
            }
        }else{
            // Reached only when a call is marked as in progress.
            ToastUtils.showShort("您当前有未结束的通话，请结束后在操作");
        }
    }

    /**
     * Both READ_EXTERNAL_STORAGE and CAMERA must already be granted for the direct path. If either
     * is missing, an explanatory dialog is shown first.
     */
    private void getAlbum() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED){
            seleteNofityValue();
        }else{
            // The dialog's positive button continues on the same path as the granted case. The
            // negative button only closes the dialog, so nothing further happens.
            CommonDialog dialog = new CommonDialog(getActivity());
            dialog.setTitle("")
                    .setMessage("是否允许”来爱宇宙“获取摄像头和访问你的照片、视频、音频等媒体文件，用于拍照以及编辑管理媒体内容等")
                    .setMessageColor(getActivity().getColor(com.netease.nim.uikit.R.color.c_333333))
                    .setSingle(false)
                    .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                        @Override
                        public void onPositiveClick() {
                            // The next request is started before the dialog is dismissed. Its
                            // callbacks are async, so the order does not delay the dismissal.
                            seleteNofityValue();
                            dialog.dismiss();
                        }

                        @Override
                        public void onNegtiveClick() {
                            dialog.dismiss();
                        }
                    }).show();
        }
    }

    /**
     * Requests the communication detail for sessionId with type "1". The code field decides the
     * path: "200" stores the returned session data and opens the picker, "401" logs the user out,
     * and any other code shows the server message.
     */
    private void seleteNofityValue() {
        // The request is built with messageFragment as its owner, so its callbacks are tied to
        // that fragment.
        GetRequest getRequest = EasyHttp.get(messageFragment);
        getRequest.api(new CommunicateDetailApi().setType("1").setTargetImAccount(sessionId));
        getRequest.request(new HttpCallback<CommunicateDetailApi.CommunicateDetailData>(messageFragment) {
            @Override
            public void onStart(Call call) {
                super.onStart(call);
            }

            @Override
            public void onSucceed(CommunicateDetailApi.CommunicateDetailData data) {
                if (data.getCode().equals("200")) {
                    // The session data must be saved before the picker opens, so later steps see
                    // the current session state.
                    LoginExpireQuit.createLoginExpireQuit().SaveP2PSession(data.getData());
                    PictureSelector();
                } else if (data.getCode().equals("401")) {
                    // A 401 response means the login has expired. The flow ends here and the
                    // quit-login handling runs against the current activity.
                    LoginExpireQuit.createLoginExpireQuit().QuitLogin(getActivity());
                } else {
                    ToastUtils.showShort(data.getMsg());
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                // A transport failure shows only the exception message, and the picker is not
                // opened.
                ToastUtils.showShort(e.getMessage());
            }

            @Override
            public void onEnd(Call call) {
                super.onEnd(call);
            }
        });
    }


    /**
     * Shows a centred popup telling the user how much intimacy is needed, instead of opening the
     * album. The con4 area closes it, and it slides in from the bottom and out to the bottom.
     */
    private void pictureMessagePop() {
        View view = LayoutInflater.from(getActivity()).inflate(com.netease.nim.uikit.R.layout.dialog_invite_video_picture, null);
        ConstraintLayout con4 = view.findViewById(com.netease.nim.uikit.R.id.con4);
        TextView txt3 = view.findViewById(com.netease.nim.uikit.R.id.txt3);
        // The threshold is read again from UserManager at display time. With a system value of
        // "10", the text includes 10.
        txt3.setText("互动度增加至" + UserManager.INSTANCE.getSystemIntimateValue() + "摄氏度可发送哦");
        con4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPictureMessagePop.dismiss();
            }
        });
        // Anonymous subclass of BasePopupWindow that only overrides the show and dismiss
        // animations. The content view and gravity are set after construction.
        mPictureMessagePop = new BasePopupWindow(getActivity()) {
            @Override
            protected Animation onCreateShowAnimation() {
                return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow();
            }

            @Override
            protected Animation onCreateDismissAnimation() {
                return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss();
            }
        };
        mPictureMessagePop.setContentView(view);
        mPictureMessagePop.setPopupGravity(Gravity.CENTER);
        mPictureMessagePop.showPopupWindow();
    }


    //发除选择的视频和照片
    private void PictureSelector() {
        // Gallery picker for images and videos with exactly one item, no camera entry and preview
        // enabled. With isCompress(false), the path read in onResult is the original file's path;
        // the quality and size settings only apply when compression is on.
        PictureSelector.create(messageFragment)
                .openGallery(PictureMimeType.ofAll())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .minSelectNum(1)
                .isPreviewImage(true)
                .isCompress(false)
                .isCamera(false)
                .compressQuality(80)
                .cutOutQuality(80)
                .synOrAsy(false)
                .minimumCompressSize(3000)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // minSelectNum(1) ensures result has at least one entry, so index 0 is the
                        // picked file. A path containing ".mp4" gets audit type "3", and anything
                        // else gets "1". The match is case-sensitive: "/DCIM/a.mp4" gives "3", but
                        // "/DCIM/a.MP4" gives "1".
                        YiDunCheckApi yiDunCheckApi = new YiDunCheckApi();
                        if (result.get(0).getRealPath().contains(".mp4")) {
                            yiDunCheckApi.setAuditType("3");
                        } else {
                            yiDunCheckApi.setAuditType("1");
                        }
                        // Session kind for the audit request. It is chosen from the constructor's
                        // type and not from the session type of the container.
                        if (type.equals("1")) {
                            yiDunCheckApi.setType("groupMessage");
                        } else {
                            yiDunCheckApi.setType("message");
                        }
                        yiDunCheckApi.setImAccount(sessionId);
                        ReportAuditTokenApi reportAuditTokenApi = new ReportAuditTokenApi();
                        // The extension is taken after the last dot. For "/sdcard/x/clip.mp4", i
                        // is 13 and ext is "mp4". A path with no dot gives i = -1, so substring(0)
                        // returns the whole path.
                        int i = result.get(0).getRealPath().lastIndexOf('.');
                        reportAuditTokenApi.setExt(result.get(0).getRealPath().substring(i + 1));
                        // Asks the server for an upload key, an upload token and a CDN domain for
                        // a file with this extension. The upload cannot start until all three
                        // arrive.
                        GetRequest getRequests = EasyHttp.get(messageFragment);
                        getRequests.api(reportAuditTokenApi);
                        getRequests.request(new HttpCallback<ReportAuditTokenApi.ReportAuditTokenData>(messageFragment) {
                            @Override
                            public void onStart(Call call) {
                                super.onStart(call);
                            }

                            @Override
                            public void onSucceed(ReportAuditTokenApi.ReportAuditTokenData reportAuditTokenData) {
                                if (reportAuditTokenData.getCode().equals("200")) {
                                    // The upload uses FixedZone.zone0. The
                                    // key and token come from the audit-token response, so the
                                    // file is stored under the server-chosen key.
                                    Configuration config = AppConfig.uploadConfig()
                                            .build();
                                    // A fresh UploadManager is built for each pick from the shared
                                    // upload configuration.
                                    UploadManager uploadManager = new UploadManager(config);
                                    File file = new File(result.get(0).getRealPath());
                                    // Uploads the original file under the server key with the
                                    // server token. The trailing null passes no extra upload
                                    // options, and the completion handler continues the chain.
                                    uploadManager.put(file, reportAuditTokenData.getData().getKey(), reportAuditTokenData.getData().getUpToken(),
                                            new UpCompletionHandler() {
                                                @Override
                                                public void complete(String key, ResponseInfo info, JSONObject res) {
                                                    // The audit runs only after a successful upload.
                                                    // When info is not OK, the handler ends with nothing
                                                    // sent and no message shown.
                                                    if (info.isOK()) {
                                                        // The audit URL is the CDN domain, a slash and the
                                                        // key. For example, domain "cdn.x" and key "k1" give
                                                        // "cdn.x/k1", which the audit service reads.
                                                        yiDunCheckApi.setTextOrUrl(reportAuditTokenData.getData().getCdnDomain() + "/" + reportAuditTokenData.getData().getKey());
                                                        // Posts the audit request, now filled with its type,
                                                        // session kind, account and URL.
                                                        PostRequest postRequest = EasyHttp.post(messageFragment);
                                                        postRequest.api(yiDunCheckApi);
                                                        postRequest.request(new HttpCallback<YiDunCheckApi.YiDunCheckData>(messageFragment) {
                                                            @Override
                                                            public void onStart(Call call) {
                                                                super.onStart(call);
                                                            }

                                                            @Override
                                                            public void onSucceed(YiDunCheckApi.YiDunCheckData data) {
                                                                if (data.getCode().equals("200")) {
                                                                    // Stored in the field before it is checked, because
                                                                    // the mosaic branch runs later on another thread and
                                                                    // reads it from there.
                                                                    messageAuditStatus = data.getData().getSuggestion();
                                                                    // A null suggestion means no decision was returned.
                                                                    // The audit text is shown as a toast and nothing is
                                                                    // sent.
                                                                    if (messageAuditStatus == null) {
                                                                        ToastUtils.showShort(data.getData().getText());
                                                                    } else {
                                                                        // Suggestion "0" sends the picked file itself. Any
                                                                        // other non-null value sends a substitute image
                                                                        // instead.
                                                                        if (data.getData().getSuggestion().equals("0")) {
                                                                            // For MP4 files, duration, width and height come
                                                                            // from a MediaPlayer built on the local file. If it
                                                                            // cannot be created, all three stay 0 and the video
                                                                            // is still sent.
                                                                            if (result.get(0).getRealPath().contains(".mp4")) {
                                                                                long videoDuration = 0;
                                                                                MediaPlayer mMediaPlayer = getVideoMediaPlayer(file);
                                                                                if (mMediaPlayer != null) {
                                                                                    videoDuration = mMediaPlayer.getDuration();
                                                                                }
                                                                                int height = 0;
                                                                                if (mMediaPlayer != null) {
                                                                                    height = mMediaPlayer.getVideoHeight();
                                                                                }
                                                                                int width = 0;
                                                                                if (mMediaPlayer != null) {
                                                                                    width = mMediaPlayer.getVideoWidth();
                                                                                }
                                                                                // Builds a video message with the duration in
                                                                                // milliseconds as reported by MediaPlayer, the frame
                                                                                // size and the display name "video", then sends it
                                                                                // through BaseAction's sendMessage.
                                                                                IMMessage videoMessage = MessageBuilder.createVideoMessage(getAccount(),getSessionType(), file,videoDuration,width, height, "video");
                                                                                sendMessage(videoMessage);
                                                                            } else {
                                                                                // Non-MP4 picks are sent as image messages that use
                                                                                // the file name as the display name.
                                                                                IMMessage videoMessage1 = MessageBuilder.createImageMessage(getAccount(), getSessionType(), file,file.getName());
                                                                                sendMessage(videoMessage1);
                                                                            }
                                                                        } else {
                                                                            // Bitmap decoding, drawing and file writes run on a
                                                                            // new thread, away from the callback thread that
                                                                            // delivered the audit result.
                                                                            new Thread(new Runnable() {
                                                                                @Override
                                                                                public void run() {
                                                                                    // Chat-room sessions and any MP4 pick get a fixed
                                                                                    // downloaded image in place of the file. Other
                                                                                    // images are mosaicked locally from the picked file.
                                                                                    if ((getContainer() != null && getContainer().sessionType == SessionTypeEnum.ChatRoom) || result.get(0).getRealPath().contains(".mp4")) {
                                                                                        // GET request for a fixed remote image that is sent
                                                                                        // in place of the rejected file.
                                                                                        Request request = new Request.Builder().url("https://files.example/img/1740700557487132109.jpg").get().build();
                                                                                        OkHttpClient client = new OkHttpClient();
                                                                                        // enqueue is asynchronous on OkHttp's own threads,
                                                                                        // so the thread started above finishes right after
                                                                                        // this call.
                                                                                        client.newCall(request).enqueue(new Callback() {
                                                                                            @Override
                                                                                            public void onFailure(Call call, IOException e) {
                                                                                                // A download failure is only logged, and no message
                                                                                                // is sent.
                                                                                                Log.d("wmsc", "onFailure: ");
                                                                                            }

                                                                                            @Override
                                                                                            public void onResponse(Call call, Response response) throws IOException {
                                                                                                InputStream inputStream = response.body().byteStream();
                                                                                                // The download is always written to picture.png in
                                                                                                // the app's external files directory. Each rejected
                                                                                                // pick overwrites the previous copy.
                                                                                                File file = new File(messageFragment.requireContext().getExternalFilesDir(null).getPath() + "/picture.png");
                                                                                                FileOutputStream fileOutputStream = new FileOutputStream(file);
                                                                                                try {
                                                                                                    // Copies the response body in chunks of up to 2048
                                                                                                    // bytes until read returns -1, then flushes before
                                                                                                    // the file is used.
                                                                                                    byte[] data = new byte[2048];
                                                                                                    int len = 0;
                                                                                                    while ((len = inputStream.read(data)) != -1) {
                                                                                                        fileOutputStream.write(data, 0, len);
                                                                                                    }
                                                                                                    fileOutputStream.flush();
                                                                                                    try {
                                                                                                        // Sent through BaseAction's sendMessage without a
                                                                                                        // remote extension, unlike the mosaic branch below.
                                                                                                        IMMessage message1 = MessageBuilder.createImageMessage(getAccount(), getSessionType(), file, file.getName());
                                                                                                        sendMessage(message1);
                                                                                                    } catch (Exception e) {
                                                                                                        e.printStackTrace();
                                                                                                    }
                                                                                                } catch (IOException e) {
                                                                                                    e.printStackTrace();
                                                                                                }
                                                                                            }
                                                                                        });
                                                                                    } else {
                                                                                        try {
                                                                                            // Decodes the picked image, pixelates it, and loads
                                                                                            // the two overlay images from the app's resources.
                                                                                            Bitmap originalBitmap = BitmapFactory.decodeFile(result.get(0).getRealPath());
                                                                                            Bitmap mosaicBitmap = ImageMosaicLoad.applyMosaicEffect(originalBitmap);
                                                                                            Bitmap overlay1Bitmap = BitmapFactory.decodeResource(messageFragment.getResources(), R.mipmap.img_mosaic_picture1);
                                                                                            Bitmap overlay2Bitmap = BitmapFactory.decodeResource(messageFragment.getResources(), R.mipmap.img_mosaic_picture);
                                                                                            // The first overlay is scaled to the full width and
                                                                                            // half the height of the original. For a 1080×1920
                                                                                            // picture it becomes 1080×960.
                                                                                            Bitmap resultBitmap = ImageMosaicLoad.overlay1Image(mosaicBitmap, ImageMosaicLoad.scaleBitmap(overlay1Bitmap, originalBitmap.getWidth(), originalBitmap.getHeight() / 2));
                                                                                            // The second overlay is a third of the original
                                                                                            // width wide and three fifths of that tall. For a
                                                                                            // width of 1080, c is 360 and the overlay is 360×216
                                                                                            // before it is composited.
                                                                                            int c = originalBitmap.getWidth() / 3;
                                                                                            Bitmap data1 = ImageMosaicLoad.overlay2Image(resultBitmap, ImageMosaicLoad.scaleBitmap(overlay2Bitmap, c, c * 3 / 5));
                                                                                            String newImagePath0 = messageFragment.requireContext().getExternalFilesDir(null).getPath() + "/new_image.jpg";
                                                                                            File file1 = new File(newImagePath0);
                                                                                            // Halves both dimensions by drawing the composite
                                                                                            // into a smaller ARGB_8888 bitmap. A 1080×1920
                                                                                            // composite becomes 540×960, because a null source
                                                                                            // rect with this destination rect scales the whole
                                                                                            // image down.
                                                                                            Bitmap compressedBitmap = Bitmap.createBitmap(data1.getWidth() / 2, data1.getHeight() / 2, Bitmap.Config.ARGB_8888);
                                                                                            Canvas canvas = new Canvas(compressedBitmap);
                                                                                            Rect srcRect = new Rect(0, 0, data1.getWidth() / 2, data1.getHeight() / 2);
                                                                                            canvas.drawBitmap(data1, null, srcRect, null);
                                                                                            // 将更改后的图片保存到文件
                                                                                            FileOutputStream fos = new FileOutputStream(file1);
                                                                                            // Saved as JPEG at quality 85 to new_image.jpg in
                                                                                            // the external files directory, overwriting any
                                                                                            // earlier result, before the message is built from
                                                                                            // that file.
                                                                                            compressedBitmap.compress(Bitmap.CompressFormat.JPEG, 85, fos);
                                                                                            fos.flush();
                                                                                            fos.close();

                                                                                            try {
                                                                                                // The image message is sent directly through
                                                                                                // MsgService rather than through sendMessage, so its
                                                                                                // callback can run the sync and post events.
                                                                                                IMMessage message1 = MessageBuilder.createImageMessage(getAccount(), getSessionType(), file1, file1.getName());
                                                                                                // When the current account equals the base-cost user
                                                                                                // id, the stored p2p configuration JSON is used as
                                                                                                // the base of the extension and the audit status is
                                                                                                // added to it. Any other account gets an extension
                                                                                                // that holds only messageAuditStatus.
                                                                                                if (UserManager.INSTANCE.getImAccount().equals(UserManager.INSTANCE.getBaseCostUserId())){
                                                                                                    com.alibaba.fastjson.JSONObject json =  JSON.parseObject(UserManager.INSTANCE.getP2pConfiguration());
                                                                                                    json.put("messageAuditStatus",messageAuditStatus);
                                                                                                    // The fastjson object is turned into text and parsed
                                                                                                    // back with Gson into a Map, the type that
                                                                                                    // setRemoteExtension takes.
                                                                                                    message1.setRemoteExtension(new Gson().fromJson(json.toString(), Map.class));
                                                                                                }else {
                                                                                                    com.alibaba.fastjson.JSONObject json = new com.alibaba.fastjson.JSONObject();
                                                                                                    json.put("messageAuditStatus",messageAuditStatus);
                                                                                                    message1.setRemoteExtension(new Gson().fromJson(json.toString(), Map.class));
                                                                                                }
                                                                                                // The false argument sends the message as new and
                                                                                                // not as a resend. Only the success callback starts
                                                                                                // the sync below.
                                                                                                NIMClient.getService(MsgService.class).sendMessage(message1,false).setCallback(new RequestCallback<Void>() {
                                                                                                    @Override
                                                                                                    public void onSuccess(Void unused) {
                                                                                                        // After a successful send, reports the message to
                                                                                                        // the server for sessionId. The reply updates
                                                                                                        // intimacy and chat counts or signals a balance, end
                                                                                                        // or login state.
                                                                                                        GetRequest getRequest = EasyHttp.get(messageFragment);
                                                                                                        getRequest.api(new SyncPeopleMsgApi().setTargetImAccid(sessionId));
                                                                                                        getRequest.request(new HttpCallback<SyncPeopleMsgApi.SyncGroupMsgData>(messageFragment) {
                                                                                                            @Override
                                                                                                            public void onStart(Call call) {
                                                                                                                super.onStart(call);
                                                                                                            }

                                                                                                            @Override
                                                                                                            public void onSucceed(SyncPeopleMsgApi.SyncGroupMsgData syncGroupMsgData) {
                                                                                                                if (syncGroupMsgData.getCode().equals("200")) {
                                                                                                                    // Code "200" saves the returned session data, then
                                                                                                                    // broadcasts the new intimacy value, the private
                                                                                                                    // chat count and the sent message.
                                                                                                                    LoginExpireQuit.createLoginExpireQuit().SaveP2PSession1(syncGroupMsgData.getData());
                                                                                                                    EventBus.getDefault().post(new P2pMessageEvent("" + syncGroupMsgData.getData().getIntimateValue(), "" + syncGroupMsgData.getData().getPrivateChatCount(), message1));
                                                                                                                }else if (syncGroupMsgData.getCode().equals("241")) {
                                                                                                                    // Code "241" broadcasts an event with no payload.
                                                                                                                    // The code itself gives no detail beyond the event
                                                                                                                    // type.
                                                                                                                    EventBus.getDefault().post(new P2pMessageMoneyNoEvent());
                                                                                                                }else if (syncGroupMsgData.getCode().equals("270")) {
                                                                                                                    // Code "270" shows the server message and broadcasts
                                                                                                                    // a finish event with "success".
                                                                                                                    ToastUtils.showShort(syncGroupMsgData.getMsg());
                                                                                                                    EventBus.getDefault().post(new P2pMessageFinishEvent("success"));
                                                                                                                } else if (syncGroupMsgData.getCode().equals("401")) {
                                                                                                                    // Code "401" logs out only while a fragment
                                                                                                                    // reference exists, using its activity.
                                                                                                                    if (messageFragment != null) {
                                                                                                                        LoginExpireQuit.createLoginExpireQuit().QuitLogin(messageFragment.getActivity());
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    ToastUtils.showShort(syncGroupMsgData.getMsg());
                                                                                                                }
                                                                                                            }

                                                                                                            @Override
                                                                                                            public void onFail(Exception e) {
                                                                                                                ToastUtils.showShort(e.getMessage());
                                                                                                            }

                                                                                                            @Override
                                                                                                            public void onEnd(Call call) {
                                                                                                                super.onEnd(call);
                                                                                                            }
                                                                                                        });
                                                                                                        // Posted as soon as the sync request has been
                                                                                                        // started, without waiting for its result, so any
                                                                                                        // scroll-to-bottom handling runs right after the
                                                                                                        // send succeeds.
                                                                                                        EventBus.getDefault().post(new P2pMessageBottomEvent());
                                                                                                    }

                                                                                                    @Override
                                                                                                    public void onFailed(int code) {
                                                                                                        // A failed send is only logged with its code. The
                                                                                                        // sync is not started and no event is posted.
                                                                                                        LogUtils.e(code);
                                                                                                    }

                                                                                                    @Override
                                                                                                    public void onException(Throwable throwable) {

                                                                                                    }
                                                                                                });
                                                                                            } catch (Exception e) {
                                                                                                e.printStackTrace();
                                                                                            }
                                                                                        } catch (IOException e) {
                                                                                            e.printStackTrace();
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }).start();

                                                                        }
                                                                    }
                                                                } else if (data.getCode().equals("401")) {
                                                                    // An audit reply with code "401" ends the flow with
                                                                    // the quit-login handling, and nothing is sent.
                                                                    LoginExpireQuit.createLoginExpireQuit().QuitLogin(getActivity());
                                                                } else {
                                                                    // Any other audit code shows the server message, and
                                                                    // nothing is sent.
                                                                    ToastUtils.showShort(data.getMsg());
                                                                }
                                                            }

                                                            @Override
                                                            public void onFail(Exception e) {
                                                                ToastUtils.showShort(e.getMessage());
                                                            }

                                                            @Override
                                                            public void onEnd(Call call) {
                                                                super.onEnd(call);
                                                            }
                                                        });
                                                    }
                                                }
                                            }, null);
                                } else if (reportAuditTokenData.getCode().equals("401")) {
                                    // Token reply "401" logs the user out before any upload
                                    // starts.
                                    LoginExpireQuit.createLoginExpireQuit().QuitLogin(getActivity());
                                } else {
                                    // Any other token code shows the server message, and the file
                                    // is not uploaded.
                                    ToastUtils.showShort(reportAuditTokenData.getMsg());
                                }
                            }

                            @Override
                            public void onFail(Exception e) {
                                super.onFail(e);
                                // A failed token request shows only the exception message, and the
                                // chain stops here.
                                ToastUtils.showShort(e.getMessage());
                            }

                            @Override
                            public void onEnd(Call call) {
                                super.onEnd(call);
                            }
                        });
                    }

                    // Closing the picker without a choice ends the flow, and no request is made.
                    @Override
                    public void onCancel() {
                        // 取消
                    }
                });

    }


    // 视频播放器以获取播放时长、宽高
    private MediaPlayer getVideoMediaPlayer(File file) {
        // Returns null when MediaPlayer.create cannot open the file or throws. Callers check for
        // null and fall back to 0 for duration, width and height.
        MediaPlayer mp = null;
        try {
            mp = MediaPlayer.create(getActivity(), Uri.fromFile(file));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mp;
    }


}
