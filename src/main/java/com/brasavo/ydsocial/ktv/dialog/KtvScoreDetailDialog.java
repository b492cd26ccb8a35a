/*
 * Shows a dialog that loads one KTV score record by `id` and `targetId`, then fills in the title,
 * avatars, score, reward text, room name, QR code and a horizontal gift list from the response.
 * `onCreate` binds every view and click handler before it starts the request, so all views exist
 * when the callback writes to them. Menus 1 and 2 go through `savaPermission` into
 * `saveViewToImg`, which writes a PNG of the `clQrCode` card to the album. Menu 1 only reports the
 * result, while menu 2 passes the saved path to `MessageCloseFriendActivity`. Menus 3 and 4 render
 * the same card through `BlurBitmapUtil` and hand the bitmap to `OneSharePlatform`
 * (`shareImageParamsWXMoments` or `shareImageParamsWX`).
 */
package com.brasavo.ydsocial.ktv.dialog;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.brasavo.lib_base.model.KtvScoreDetailApi;
import com.brasavo.lib_base.utils.BlurBitmapUtil;
import com.brasavo.lib_base.utils.CommonDialog;
import com.brasavo.ydsocial.R;
import com.brasavo.ydsocial.message.MessageCloseFriendActivity;
import com.brasavo.ydsocial.sharesdk.OneSharePlatform;
import com.brasavo.ydsocial.sharesdk.data.SimpleShareData;
import com.brasavo.ydsocial.utils.LoginExpireQuit;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import okhttp3.Call;

/**
 * The dialog is its own `LifecycleOwner` and `OnHttpListener`, which lets it be passed as the
 * listener when the `HttpCallback` in `getKtvScoreDetail` is built.
 */
public class KtvScoreDetailDialog extends AlertDialog implements LifecycleOwner,OnHttpListener<Object> {
    private TextView title, content, score, reward, roomName, tvEmpty;
    private ConstraintLayout clQrCode, clLeftHead, clRightHead;
    private ImageView cancel, qrCode, imgLove, imgLeftHead, imgRightHead;
    private TextView name;
    private TextView txtMenu1, txtMenu2, txtMenu3, txtMenu4;
    private RecyclerView recyclerView;
    /**
     * Only the public five-argument constructor sets `id`, `targetId`, `owner` and `context`; the
     * protected constructors leave all four null, yet `onCreate` uses them.
     */
    private String id, targetId;

    /**
     * The activity given to `EasyHttp.get`, so the request is tied to that activity rather than to
     * this dialog.
     */
    private LifecycleOwner owner;
    /**
     * Registry returned by `getLifecycle`; it is created with this dialog as its owner.
     */
    private LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    /**
     * Kept separately from `getContext()` and used for Glide, permission checks, `CommonDialog`,
     * `LoginExpireQuit` and starting `MessageCloseFriendActivity`.
     */
    private Context context;

    protected KtvScoreDetailDialog(@NonNull Context context) {
        super(context);
    }

    protected KtvScoreDetailDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected KtvScoreDetailDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Pass `themeResId` to the `AlertDialog` theme; `activity` becomes the lifecycle owner of the
     * network request.
     */
    public KtvScoreDetailDialog(Context context, FragmentActivity activity, String id, String targetId, int themeResId) {
        super(context, themeResId);
        this.context = context;
        this.owner = activity;
        this.id = id;
        this.targetId = targetId;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any `findViewById` call, or every lookup returns null.
        setContentView(R.layout.ktv_dialog_score_share);
        clQrCode = findViewById(R.id.clQrCode);
        title = findViewById(R.id.title);
        clLeftHead = findViewById(R.id.clLeftHead);
        imgLeftHead = findViewById(R.id.imgLeftHead);
        clRightHead = findViewById(R.id.clRightHead);
        imgRightHead = findViewById(R.id.imgRightHead);
        imgLove = findViewById(R.id.imgLove);
        name = findViewById(R.id.name);
        content = findViewById(R.id.content);
        score = findViewById(R.id.score);
        reward = findViewById(R.id.reward);
        tvEmpty = findViewById(R.id.tvEmpty);
        recyclerView = findViewById(R.id.recyclerView);
        roomName = findViewById(R.id.roomName);
        qrCode = findViewById(R.id.qrCode);
        txtMenu1 = findViewById(R.id.txtMenu1);
        txtMenu2 = findViewById(R.id.txtMenu2);
        txtMenu3 = findViewById(R.id.txtMenu3);
        txtMenu4 = findViewById(R.id.txtMenu4);
        cancel = findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Save-only action with type "1": the dialog stays open, and the result is shown as a
        // toast from `saveImg`.
        txtMenu1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                savaPermission(clQrCode, "1");
            }
        });
        // Type "2" saves and then forwards the image. On Android Q and above the save has already
        // run when `dismiss` is called. Below Q the rationale dialog or permission request is
        // still pending at that point.
        txtMenu2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                savaPermission(clQrCode, "2");
                dismiss();
            }
        });
        txtMenu3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bitmap arrives asynchronously through the `Function2` callback, and its
                // `Boolean` argument is ignored. `dismiss` runs only inside the callback, so the
                // dialog closes after the capture is delivered. Returning null satisfies the
                // `Unit` return type.
                BlurBitmapUtil.INSTANCE.createBitmapFromView(clQrCode, new Function2<Bitmap, Boolean, Unit>() {
                    @Override
                    public Unit invoke(Bitmap bitmap, Boolean aBoolean) {
                        SimpleShareData simpleShareData = new SimpleShareData.Builder().setBitmap(bitmap).build();
                        new OneSharePlatform(simpleShareData).shareImageParamsWXMoments();
                        dismiss();
                        return null;
                    }
                });
            }
        });
        txtMenu4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same capture as menu 3, but the bitmap goes to `shareImageParamsWX` instead of
                // the moments share.
                BlurBitmapUtil.INSTANCE.createBitmapFromView(clQrCode, new Function2<Bitmap, Boolean, Unit>() {
                    @Override
                    public Unit invoke(Bitmap bitmap, Boolean aBoolean) {
                        SimpleShareData simpleShareData = new SimpleShareData.Builder().setBitmap(bitmap).build();
                        new OneSharePlatform(simpleShareData).shareImageParamsWX();
                        dismiss();
                        return null;
                    }
                });
            }
        });
        // Started last, after every view field has been assigned, because the success callback
        // writes to them.
        getKtvScoreDetail(id, targetId);
    }

    //    ktv分数详情dialog数据
    public void getKtvScoreDetail(String id, String targetId) {
        // The API object carries `id` and `targetId` as its request parameters.
        KtvScoreDetailApi api = new KtvScoreDetailApi();
        api.setId(id);
        api.setTargetId(targetId);

        // `EasyHttp.get(owner)` scopes the call to the activity; the callback is constructed with
        // this dialog as its listener.
        EasyHttp.get(owner).api(api).request(new HttpCallback<KtvScoreDetailApi.KtvScoreDetailData>(this) {
            @Override
            public void onStart(Call call) {
                super.onStart(call);
            }

            @Override
            public void onSucceed(KtvScoreDetailApi.KtvScoreDetailData data) {
                // The response code is a string. "200" fills the views, "401" triggers the
                // login-expiry exit, and any other code shows the server's `msg` as a toast.
                if (data.getCode().equals("200")) {
                    KtvScoreDetailApi.KtvScoreDetailData.Data scoreDetailData = data.getData();
                    // Type "1" and type "2" each select a fixed title; any other value clears the
                    // title.
                    if (scoreDetailData.getType().equals("1")) {
                        title.setText("心动合唱");
                    } else if (scoreDetailData.getType().equals("2")) {
                        title.setText("热歌自嗨");
                    } else {
                        title.setText("");
                    }
                    List<KtvScoreDetailApi.KtvScoreDetailData.Data.UsersBean> userList = scoreDetailData.getUsers();
                    // A null or empty user list leaves the avatar views as the layout defines
                    // them.
                    if (userList != null && userList.size() > 0) {
                        // With two or more users, only the first two are used. Each is placed in
                        // the left slot when `isMaster` is "1`" and in the right slot otherwise.
                        // For example, [A isMaster "0", B isMaster "1"] puts A on the right and B
                        // on the left. If both users carry the same flag, the second Glide load
                        // into that view replaces the first.
                        if (userList.size() > 1) {
                            clLeftHead.setVisibility(View.VISIBLE);
                            imgLeftHead.setVisibility(View.VISIBLE);
                            imgLove.setVisibility(View.VISIBLE);
                            clRightHead.setVisibility(View.VISIBLE);
                            imgRightHead.setVisibility(View.VISIBLE);
                            if (userList.get(0).getIsMaster().equals("1")) {
                                // Each avatar is circle-cropped, with the default head image used
                                // as both the placeholder and the error image.
                                Glide.with(context).load(userList.get(0).getHeadImg()).apply(RequestOptions.bitmapTransform(new CircleCrop())).error(com.brasavo.lib_base.R.mipmap.icon_entertainment_quyue_list_default_head).placeholder(com.brasavo.lib_base.R.mipmap.icon_entertainment_quyue_list_default_head).into(imgLeftHead);
                            } else {
                                Glide.with(context).load(userList.get(0).getHeadImg()).apply(RequestOptions.bitmapTransform(new CircleCrop())).error(com.brasavo.lib_base.R.mipmap.icon_entertainment_quyue_list_default_head).placeholder(com.brasavo.lib_base.R.mipmap.icon_entertainment_quyue_list_default_head).into(imgRightHead);
                            }
                            if (userList.get(1).getIsMaster().equals("1")) {
                                Glide.with(context).load(userList.get(1).getHeadImg()).apply(RequestOptions.bitmapTransform(new CircleCrop())).error(com.brasavo.lib_base.R.mipmap.icon_entertainment_quyue_list_default_head).placeholder(com.brasavo.lib_base.R.mipmap.icon_entertainment_quyue_list_default_head).into(imgLeftHead);
                            } else {
                                Glide.with(context).load(userList.get(1).getHeadImg()).apply(RequestOptions.bitmapTransform(new CircleCrop())).error(com.brasavo.lib_base.R.mipmap.icon_entertainment_quyue_list_default_head).placeholder(com.brasavo.lib_base.R.mipmap.icon_entertainment_quyue_list_default_head).into(imgRightHead);
                            }
                        } else {
                            // With exactly one user, the heart and the right slot are hidden, and
                            // the avatar goes to the left view whichever branch of `isMaster`
                            // runs.
                            clLeftHead.setVisibility(View.VISIBLE);
                            imgLeftHead.setVisibility(View.VISIBLE);
                            imgLove.setVisibility(View.GONE);
                            clRightHead.setVisibility(View.GONE);
                            imgRightHead.setVisibility(View.GONE);
                            if (userList.get(0).getIsMaster().equals("1")) {
                                Glide.with(context).load(userList.get(0).getHeadImg()).apply(RequestOptions.bitmapTransform(new CircleCrop())).error(com.brasavo.lib_base.R.mipmap.icon_entertainment_quyue_list_default_head).placeholder(com.brasavo.lib_base.R.mipmap.icon_entertainment_quyue_list_default_head).into(imgLeftHead);
                            } else {
                                Glide.with(context).load(userList.get(0).getHeadImg()).apply(RequestOptions.bitmapTransform(new CircleCrop())).error(com.brasavo.lib_base.R.mipmap.icon_entertainment_quyue_list_default_head).placeholder(com.brasavo.lib_base.R.mipmap.icon_entertainment_quyue_list_default_head).into(imgLeftHead);
                            }
                        }
                    }
                    name.setText(scoreDetailData.getNickName());
                    // A null percent is shown as 0%; for example, a percent of "85" produces the
                    // same sentence with 85%.
                    if (scoreDetailData.getPercent() == null) {
                        content.setText("您已超过0%的用户啦！");
                    } else {
                        content.setText("您已超过" + scoreDetailData.getPercent() + "%的用户啦！");
                    }
                    score.setText(scoreDetailData.getScore());
                    String ruby = scoreDetailData.getRewardRuby();
                    // A null reward or the string "0" shows the encouragement line. Any other
                    // value, such as "120", shows the reward line with that amount.
                    if (ruby == null || ruby.equals("0")) {
                        reward.setText("再接再厉哦～");
                    } else {
                        reward.setText("得分奖励:" + scoreDetailData.getRewardRuby() + "玄铁矿石");
                    }
                    // The room name is prefixed with "# ".
                    roomName.setText("# " + scoreDetailData.getRoomName());
                    // The QR code is loaded with no transformation or placeholder.
                    Glide.with(context).load(scoreDetailData.getQrCode()).into(qrCode);
                    // This local list named `reward` shadows the `reward` `TextView` field for the
                    // rest of the block. The field was already written above.
                    List<KtvScoreDetailApi.KtvScoreDetailData.Data.GitfListBean> reward = scoreDetailData.getGitfList();
                    if (reward != null && reward.size() > 0) {
                        // `tvEmpty` is shown together with the list when gifts exist. For an empty
                        // or null list, both become `INVISIBLE`, which keeps their space in the
                        // layout, unlike `GONE`.
                        tvEmpty.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.VISIBLE);
                        // A new adapter and a horizontal `LinearLayoutManager` are created on
                        // every successful response. The list is passed to the constructor and
                        // again through `setNewInstance`.
                        GitfListAdapter gitfListAdapter = new GitfListAdapter(R.layout.ktv_dialog_score_share_gift_item, reward);
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        recyclerView.setAdapter(gitfListAdapter);
                        recyclerView.setLayoutManager(linearLayoutManager);
                        gitfListAdapter.setNewInstance(reward);
                    } else {
                        tvEmpty.setVisibility(View.INVISIBLE);
                        recyclerView.setVisibility(View.INVISIBLE);
                    }
                } else if (data.getCode().equals("401")) {
                    // Code "401" hands off to `LoginExpireQuit` with the stored context.
                    LoginExpireQuit.createLoginExpireQuit().QuitLogin(context);
                } else {
                    ToastUtils.showShort(data.getMsg());
                }
            }

            @Override
            public void onFail(Exception e) {
                // Network or parsing failures show the exception message as a toast after the
                // superclass handling runs.
                super.onFail(e);
                ToastUtils.showShort(e.getMessage());
            }

            @Override
            public void onEnd(Call call) {
                super.onEnd(call);
            }

        });

    }

    /**
     * Required by `LifecycleOwner`; it returns the registry created with the dialog.
     */
    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public void onSucceed(Object result) {

    }

    @Override
    public void onFail(Exception e) {

    }
    /**
     * `type` is passed through unchanged to `saveViewToImg`. On Q and above the method saves
     * immediately. Below Q, a missing read permission first shows a two-button rationale dialog
     * and then requests both read and write permission. If read permission is already granted, the
     * request is made directly. Only read permission is checked, but both permissions are always
     * requested.
     */
    private void savaPermission(View clQrCode, String type) {
        // From Android 10 the album is written without a permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveViewToImg(clQrCode, type);
            return;
        }
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            CommonDialog dialog1 = new CommonDialog(context);
            // The title is empty and `setSingle(false)` gives the dialog both positive and
            // negative buttons; only the positive button leads to the permission request.
            dialog1.setTitle("").setMessage("是否允许”来爱宇宙“访问您的照片，用于保存本地或分享蜜友").setMessageColor(Color.parseColor("#333333")).setSingle(false).setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                @Override
                public void onPositiveClick() {
                    XXPermissions.with(context).permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // The rationale dialog is dismissed only after a grant; on denial it
                            // stays open behind the toast.
                            saveViewToImg(clQrCode, type);
                            dialog1.dismiss();
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // When denial is permanent (`never` is true), a toast is shown and the
                            // app's permission settings page is opened. Otherwise only a failure
                            // toast is shown.
                            if (never) {
                                ToastUtils.showShort("被永久拒绝授权，请手动授予读取存储权限");
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(context, permissions);
                            } else {
                                ToastUtils.showShort("获取读取存储失败");
                            }
                        }
                    });
                }

                @Override
                public void onNegtiveClick() {
                    dialog1.dismiss();
                }
            }).show();
        } else {
            // Read permission is already held here. The request still goes through `XXPermissions`
            // so that write permission is also requested without showing the rationale dialog.
            XXPermissions.with(context).permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    saveViewToImg(clQrCode, type);
                }

                @Override
                public void onDenied(List<String> permissions, boolean never) {
                    if (never) {
                        ToastUtils.showShort("被永久拒绝授权，请手动授予读取存储权限");
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(context, permissions);
                    } else {
                        ToastUtils.showShort("获取读取存储失败");
                    }
                }
            });
        }
    }

    /**
     * Enabling and building the drawing cache turns the view's current on-screen content into the
     * bitmap that is saved. Type "1" stops after saving. Any other type opens
     * `MessageCloseFriendActivity` with "RoomLivingData" and the file path, but only if the save
     * returned a path.
     */
    private void saveViewToImg(View clQrCode, String type) {
        clQrCode.setDrawingCacheEnabled(true);
        clQrCode.buildDrawingCache();
        String filePath = saveImg(clQrCode.getDrawingCache(), type);
        if (!type.equals("1")) {
            if (filePath != null) {
                MessageCloseFriendActivity.Companion.start2(context, "RoomLivingData", filePath);
            }
        }
        // Disabling and destroying the cache after each save releases the bitmap, so the next
        // capture rebuilds it from the view's current content.
        clQrCode.setDrawingCacheEnabled(false);
        clQrCode.destroyDrawingCache();
    }

    /**
     * The file name is "join_" plus the current millisecond time plus ".png", so separate saves
     * get distinct names. The last argument, `false`, keeps the bitmap from being recycled,
     * because it belongs to the view's drawing cache, which `saveViewToImg` destroys afterwards.
     */
    private String saveImg(Bitmap viewBitmap, String type) {
        File file = ImageUtils.save2Album(viewBitmap, "join_" + System.currentTimeMillis() + ".png", Bitmap.CompressFormat.PNG, false);
        if (file != null) {
            // Toasts appear only for type "1". For type "2" the path is returned silently, and
            // null is returned on failure, which makes `saveViewToImg` skip the forward.
            if (type.equals("1")) {
                ToastUtils.showShort("保存成功");
            }
            return file.getPath();
        }
        if (type.equals("1")) {
            ToastUtils.showShort("保存失败");
        }
        return null;
    }
}
