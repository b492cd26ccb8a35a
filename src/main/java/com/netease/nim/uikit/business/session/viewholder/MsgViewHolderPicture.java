/*
 * Handles taps on image messages by publishing the best local image file over EventBus as a
 * P2pMessageImageEvent, or opening WatchMessagePictureActivity when no local path exists.
 * onItemClick creates the Handler and registers statusObserver first. It then takes the success
 * path at once if the original is already transferred; otherwise it shows a local file and starts
 * downloading the original. statusObserver ignores other messages and calls onDownloadSuccess when
 * the bound message's original arrives. onDownloadSuccess posts to the handler, repeats the file
 * choice, aborts any pending download and unregisters the observer, with downloadFuture and
 * handler shared across these steps.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.os.Handler;
import android.text.TextUtils;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.activity.WatchMessagePictureActivity;
import com.netease.nim.uikit.business.team.activity.event.P2pMessageImageEvent;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

/**
 * 图片消息展示类
 */
public class MsgViewHolderPicture extends MsgViewHolderThumbBase {

    /**
     * Holds the pending original-image download started by onItemClick. setThumbnail aborts and
     * clears it on the next tap, before the new download is stored, and so does onDownloadSuccess.
     */
    private AbortableFuture downloadFuture;
    public MsgViewHolderPicture(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_picture;
    }

    @Override
    protected void onItemClick() {
        //图片加载预览
        handler = new Handler();
        // The observer is registered before the download starts so that no status change for this
        // message is missed. onDownloadSuccess is what unregisters it again.
        registerObservers(true);
        // An original that is already transferred skips the download and goes straight to the
        // success path.
        if (isOriginImageHasDownloaded(message)) {
            onDownloadSuccess(message);
        } else {
            onDownloadStart(message);
            // Passing false asks for the original image rather than the thumbnail, as the inline
            // note says.
            downloadFuture = NIMClient.getService(MsgService.class).downloadAttachment(message,
                    false);//下载原图
        }
    }

    private void onDownloadStart(IMMessage msg) {
        setThumbnail(msg);
    }
    /**
     * Prefers the source path, then the thumbnail path, and posts whatever local file exists. With
     * neither, it opens the viewer activity for the bound message. It then aborts any earlier
     * download; status is still observed, so the original is shown once the new download ends.
     */
    private void setThumbnail(final IMMessage msg) {
        String srcPath = ((FileAttachment) msg.getAttachment()).getPath();
        String thumbPath = ((FileAttachment) msg.getAttachment()).getThumbPath();
        if(!TextUtils.isEmpty(srcPath)){
            File file = new File(srcPath);
            EventBus.getDefault().post(new P2pMessageImageEvent(file));
        }else if(!TextUtils.isEmpty(thumbPath)){
            File file = new File(thumbPath);
            EventBus.getDefault().post(new P2pMessageImageEvent(file));
        }else {
            WatchMessagePictureActivity.start(context, message);
        }
        if(downloadFuture!=null){
            downloadFuture.abort();
            downloadFuture=null;
        }
    }

    /**
     * Passing true subscribes statusObserver to the SDK's message status notifications; passing
     * false removes it.
     */
    private void registerObservers(boolean register) {
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(statusObserver, register);
    }

    /**
     * Receives status changes for every message, so it filters to the bound message with isTheSame
     * before checking whether its original has arrived.
     */
    private Observer<IMMessage> statusObserver = new Observer<IMMessage>() {
        @Override
        public void onEvent(IMMessage msg) {
            if (!msg.isTheSame(message)) {
                return;
            }
            if (isOriginImageHasDownloaded(msg)) {
                onDownloadSuccess(msg);
            }
        }
    };

    /**
     * 判断原图是否已经下载成功
     */
    private boolean isOriginImageHasDownloaded(IMMessage msg) {
        // Requires both a transferred status and a non-empty local path. The attachment is cast to
        // ImageAttachment, so this only suits image messages.
        return msg.getAttachStatus() == AttachStatusEnum.transferred
                && !TextUtils.isEmpty(((ImageAttachment) msg.getAttachment()).getPath());
    }

    /**
     * Created in onItemClick and null until the first tap, so onDownloadSuccess can only run after
     * a tap has happened.
     */
    private Handler handler;
    private void onDownloadSuccess(final IMMessage msg) {
        // Runs the file choice on the looper of the thread that called onItemClick, where the
        // Handler was created.
        handler.post(new Runnable() {
            @Override
            public void run() {
                String srcPath = ((FileAttachment) msg.getAttachment()).getPath();
                String thumbPath = ((FileAttachment) msg.getAttachment()).getThumbPath();
                if(!TextUtils.isEmpty(srcPath)){
                    File file = new File(srcPath);
                    EventBus.getDefault().post(new P2pMessageImageEvent(file));
                }else if(!TextUtils.isEmpty(thumbPath)){
                    File file = new File(thumbPath);
                    EventBus.getDefault().post(new P2pMessageImageEvent(file));
                }else {
                    WatchMessagePictureActivity.start(context, message);
                }
                if(downloadFuture!=null){
                    downloadFuture.abort();
                    downloadFuture=null;
                }
                // Unregistering here stops observation once the original has been handled, so
                // later status events for the message trigger nothing more.
                NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(statusObserver, false);
            }
        });
    }

    /**
     * Uses the source path itself as the thumbnail path rather than producing a separate thumbnail
     * file.
     */
    @Override
    protected String thumbFromSourceFile(String path) {
        return path;
    }
}
