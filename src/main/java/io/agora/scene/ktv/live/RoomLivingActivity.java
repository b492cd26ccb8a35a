/*
 * The screen starts through launch with a JoinRoomOutputModel extra, fills the seat grid from it,
 * and on each resume fetches the unsung queue to show its head song. Each user action is an
 * EasyHttp request whose callback accepts only code "200" and sends every other code to
 * onCodeError. Popups are kept in fields so their own buttons and callbacks can close them.
 * EventBus events (a join application, a gift send, a VIP song) open further dialogs, so the
 * activity registers in onCreate and unregisters in onDestroy.
 */
package io.agora.scene.ktv.live;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ToastUtils;
import com.brasavo.lib_base.constant.UserManager;
import com.brasavo.ydsocial.model.KtvLeaveKtvRoomApi;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import io.agora.scene.base.api.model.User;
import io.agora.scene.base.component.BaseRecyclerViewAdapter;
import io.agora.scene.base.component.OnFastClickListener;
import io.agora.scene.ktv.R;
import io.agora.scene.ktv.databinding.DialogGiftSubmitBinding;
import io.agora.scene.ktv.databinding.DialogKaraokeOthersApplyJoinRoomNewBinding;
import io.agora.scene.ktv.databinding.DialogKaraokeSignOutRoomNewBinding;
import io.agora.scene.ktv.databinding.DialogUnlockVip2Binding;
import io.agora.scene.ktv.databinding.KtvActivityRoomLivingBinding;
import io.agora.scene.ktv.databinding.KtvDialogUserSeatMenuBinding;
import io.agora.scene.ktv.databinding.KtvItemRoomSpeakerBinding;
import io.agora.scene.ktv.live.adapter.RechargeCenterLastAdapter;
import io.agora.scene.ktv.live.adapter.RoomLivingTopAdapter;
import io.agora.scene.ktv.live.event.ApplyJoinRoomEvent;
import io.agora.scene.ktv.live.event.P2pGiftPopMessageEvent;
import io.agora.scene.ktv.live.event.RoomLivingRefreshEvent;
import io.agora.scene.ktv.live.event.SearchSongSingerEvent;
import io.agora.scene.ktv.live.event.VipRechargeCenterEvent;
import io.agora.scene.ktv.live.fragment.GiftGiveMessageNewFragment;
import io.agora.scene.ktv.live.fragment.ParamsLanguagesFragment;
import io.agora.scene.ktv.live.fragment.ParamsSongFragment;
import io.agora.scene.ktv.live.fragment.SearchSongSingerFragment;
import io.agora.scene.ktv.live.fragment.SongAlreadySungFragment;
import io.agora.scene.ktv.live.fragment.SongNotSungFragment;
import io.agora.scene.ktv.live.model.DeleteKtvSongRoomApi;
import io.agora.scene.ktv.live.model.ParamsSongQueryBottomApi;
import io.agora.scene.ktv.live.model.ParamsSongQueryTopApi;
import io.agora.scene.ktv.live.model.PurchaseOrSendMessageApi;
import io.agora.scene.ktv.live.model.SongNotSungApi;
import io.agora.scene.ktv.live.model.UpdateKtvRoomAgreeApi;
import io.agora.scene.ktv.live.model.UpdateKtvRoomKickOutApi;
import io.agora.scene.ktv.live.model.UpdateSeatStatusKtvRoomApi;
import io.agora.scene.ktv.live.model.VipPriceH5Api;
import com.brasavo.ydsocial.utils.LoginExpireQuit;
import io.agora.scene.ktv.service.JoinRoomOutputModel;
import io.agora.scene.ktv.service.RoomSeatModel;
import okhttp3.Call;
import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/**
 * The KTV room: its seats, the song on turn (the head of the queue), picking and searching songs
 * ("flag1" pages, which add to this room's queue), the queue itself, gifts to the other seat,
 * mute switches, kick-out and the master's answer to join applications. The room's ids come
 * from what the join and create replies stored (UserManager) before launch; voice and singing
 * would need an RTC engine, which the project does not name.
 */
public class RoomLivingActivity extends AppCompatActivity implements OnHttpListener<Object> {

    private static final String EXTRA_JOIN_ROOM_OUTPUT_MODEL = "joinRoomOutputModel";
    /**
     * Sent as the "flag" argument of every song page and in every SearchSongSingerEvent this
     * screen creates.
     */
    private static final String FLAG_ROOM = "flag1";
    /**
     * Chart name checked in selectTop: the chart whose name equals it gets one languages page
     * instead of region tabs.
     */
    private static final String LANGUAGES = "语种";

    private KtvActivityRoomLivingBinding binding;
    /**
     * Holds the seats shown in the grid. SeatAdapter holds this same list, so a change here
     * appears only after showSeats or another notify call.
     */
    private final List<RoomSeatModel> seats = new ArrayList<>();
    private SeatAdapter seatAdapter;
    /** The head of the queue: the song on turn, or null while the queue is empty. */
    private SongNotSungApi.SongNotSungData.RowsBean currentSong;
    /**
     * Each popup is kept so its own buttons or a later callback can dismiss it. Every show
     * overwrites the field, so it always refers to the latest popup of its kind.
     */
    private BasePopupWindow mSongPop, mChooseSongPop, mSearchSongPop, mGiftPop, mGiftSubmitPop, mLeavePop, mSeatMenuPop, mApplyPop, mVipPop;
    /**
     * Links the choose-song tabs to their pager. It is kept so selectTop can detach the old
     * mediator before the pager gets a new adapter.
     */
    private TabLayoutMediator mChooseSongMediator;

    /**
     * onCreate reads the model back with getSerializableExtra under the same key, so both sides
     * must use EXTRA_JOIN_ROOM_OUTPUT_MODEL.
     */
    public static void launch(Context context, JoinRoomOutputModel model) {
        Intent intent = new Intent(context, RoomLivingActivity.class);
        intent.putExtra(EXTRA_JOIN_ROOM_OUTPUT_MODEL, model);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = KtvActivityRoomLivingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registered before any popup exists, so events posted by the song and gift pages reach
        // the @Subscribe methods below.
        EventBus.getDefault().register(this);

        // onCreate expects the extra that launch puts; the model is used on the next line without
        // a null check.
        JoinRoomOutputModel model = (JoinRoomOutputModel) getIntent().getSerializableExtra(EXTRA_JOIN_ROOM_OUTPUT_MODEL);
        binding.tvRoomName.setText(model.getRoomName());
        loadAvatar(model.getOwnerIc(), binding.ivOwnerAvatar);
        // A model without seats leaves the grid empty. mySeat is then null, so both switches show
        // off and each tap only resets them.
        if (model.getSeats() != null) {
            seats.addAll(model.getSeats());
        }
        seatAdapter = new SeatAdapter(seats);
        // Two seats per row.
        binding.rvUserMember.setLayoutManager(new GridLayoutManager(this, 2));
        binding.rvUserMember.setAdapter(seatAdapter);
        showSeats();

        // Both switches call the same method, which sends both states in one request. It reads
        // them after the click has already toggled the switch.
        binding.cbMic.setOnClickListener(v -> updateSeatStatus());
        binding.cbVideo.setOnClickListener(v -> updateSeatStatus());
        // The fast-click wrapper keeps a quick second tap from opening a second popup on top of
        // the first.
        binding.ivExit.setOnClickListener(new OnFastClickListener() {
            @Override
            public void onClickJacking(View view) {
                showLeaveDialog();
            }
        });
        binding.iBtnChooseSong.setOnClickListener(new OnFastClickListener() {
            @Override
            public void onClickJacking(View view) {
                showChooseSongDialog();
            }
        });
        binding.iBtnChooseGe.setOnClickListener(new OnFastClickListener() {
            @Override
            public void onClickJacking(View view) {
                showSongDialog();
            }
        });
        binding.iBtnChooseGift.setOnClickListener(new OnFastClickListener() {
            @Override
            public void onClickJacking(View view) {
                showGiftDialog();
            }
        });
        // The app's recharge screen, which the gift panel opens too.
        binding.iBtnChooseMoney.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("ydsocial://mineassetpool/recharge"))));
        // The lyric view's change-song control ends the current song. songSungEnd does nothing
        // without a head song or a local seat.
        binding.lrcControlView.setOnChangeSongClickListener(new OnFastClickListener() {
            @Override
            public void onClickJacking(View view) {
                songSungEnd();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The queue is fetched on every resume, including the first one after onCreate, so the
        // lyric view starts idle or playing from the server's state.
        getSongNotSung();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate; without it EventBus would keep delivering to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        // Back never leaves directly. It asks first, and the activity finishes only after the
        // leave request succeeds.
        showLeaveDialog();
    }

    /**
     * Needs no work here because each request's own HttpCallback handles its reply.
     */
    @Override
    public void onSucceed(Object result) {
    }

    @Override
    public void onFail(Exception e) {
        ToastUtils.showShort(e.getMessage());
    }

    /** The local user's seat: the one whose id the join reply saved with the user, else null. */
    private RoomSeatModel mySeat() {
        // This is the scene package's UserManager, which holds the User. The imported lib_base
        // UserManager, which holds the room ids, is a different class.
        User user = io.agora.scene.base.manager.UserManager.getInstance().getUser();
        if (user == null) {
            return null;
        }
        for (RoomSeatModel seat : seats) {
            // Matches the seat id against the id saved with the user, not a user id. A seat with a
            // null id never matches, and if no seat matches the result is null.
            if (seat.getId() != null && seat.getId().equals(user.getKtvRoomSeatsId())) {
                return seat;
            }
        }
        return null;
    }

    private void showSeats() {
        seatAdapter.notifyDataSetChanged();
        // The count is simply the size of seats, placed into the ktv_room_count string.
        binding.tvRoomMCount.setText(getString(R.string.ktv_room_count, seats.size()));
        RoomSeatModel mine = mySeat();
        // A switch is on only when a local seat exists and its flag is not "1". Null and "0" both
        // count as unmuted, and with no local seat both switches show off.
        binding.cbMic.setChecked(mine != null && !"1".equals(mine.isAudioMuted()));
        binding.cbVideo.setChecked(mine != null && !"1".equals(mine.isVideoMuted()));
    }

    private void loadAvatar(String url, ImageView imageView) {
        // The seat icon shows while the image loads and again if loading fails.
        Glide.with(this).load(url).placeholder(R.mipmap.ktv_ic_seat).error(R.mipmap.ktv_ic_seat).into(imageView);
    }

    /** A reply's code other than "200": "401" ends the login, any other shows the server's message. */
    private void onCodeError(String code, String msg) {
        // Only the exact string "401" ends the login; a null or any other code falls through to
        // the toast.
        if ("401".equals(code)) {
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(this);
        } else {
            ToastUtils.showShort(msg);
        }
    }

    private BasePopupWindow showPopup(View contentView, int gravity) {
        // Bottom popups slide in from the bottom and out again. Every other gravity returns null
        // for both animations.
        BasePopupWindow popup = new BasePopupWindow(this) {
            @Override
            protected Animation onCreateShowAnimation() {
                return gravity == Gravity.BOTTOM ? AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow() : null;
            }

            @Override
            protected Animation onCreateDismissAnimation() {
                return gravity == Gravity.BOTTOM ? AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss() : null;
            }
        };
        popup.setContentView(contentView);
        popup.setPopupGravity(gravity);
        // The popup is shown at once; callers store the returned popup so they can dismiss it
        // later.
        popup.showPopupWindow();
        return popup;
    }

    /** A bottom sheet that reloads the song on turn when it closes, as its pages may have changed the queue. */
    private BasePopupWindow showSongPopup(View contentView) {
        BasePopupWindow popup = showPopup(contentView, Gravity.BOTTOM);
        // The reload runs however the sheet closes: the back arrow, a tap outside, or a dismiss
        // from code.
        popup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                getSongNotSung();
            }
        });
        return popup;
    }

    private void getSongNotSung() {
        // The room is identified by the lib_base UserManager's KTV room id. The rows in the reply
        // are the unsung songs, and index 0 is the one on turn.
        EasyHttp.get(this)
                .api(new SongNotSungApi().setChanId(UserManager.INSTANCE.getKtvRoomId()))
                .request(new HttpCallback<SongNotSungApi.SongNotSungData>(this) {
                    @Override
                    public void onSucceed(SongNotSungApi.SongNotSungData data) {
                        if ("200".equals(data.getCode())) {
                            List<SongNotSungApi.SongNotSungData.RowsBean> rows = data.getRows();
                            // Null rows and empty rows both mean no song. For example, rows [A, B]
                            // make A current and show its name, while rows [] switch the lyric
                            // view to idle.
                            currentSong = rows == null || rows.isEmpty() ? null : rows.get(0);
                            if (currentSong == null) {
                                binding.lrcControlView.onIdleStatus();
                            } else {
                                binding.lrcControlView.onPlayStatus(currentSong.getName());
                            }
                        } else {
                            onCodeError(data.getCode(), data.getMsg());
                        }
                    }
                });
    }

    /** Ends the song on turn (no score: singing needs media), which leaves the queue to the next one. */
    private void songSungEnd() {
        RoomSeatModel mine = mySeat();
        if (currentSong == null || mine == null) {
            return;
        }
        // Sends the head song's id, the local seat index as text, and score "0". On "200" the
        // queue is read again, so the lyric view moves to the next song or goes idle.
        EasyHttp.post(this)
                .api(new DeleteKtvSongRoomApi().setId(currentSong.getId()).setSeatingArrangements(String.valueOf(mine.getSeatIndex())).setScore("0"))
                .request(new HttpCallback<DeleteKtvSongRoomApi.DeleteKtvSongRoomData>(this) {
                    @Override
                    public void onSucceed(DeleteKtvSongRoomApi.DeleteKtvSongRoomData data) {
                        if ("200".equals(data.getCode())) {
                            getSongNotSung();
                        } else {
                            onCodeError(data.getCode(), data.getMsg());
                        }
                    }
                });
    }

    /** The mute switches of the local seat; "1" is muted. A refused change puts the switches back. */
    private void updateSeatStatus() {
        RoomSeatModel mine = mySeat();
        // With no local seat nothing is sent, and showSeats turns both switches back off.
        if (mine == null) {
            showSeats();
            return;
        }
        // The switches have already toggled: a checked mic sends audio "0". Both flags go in every
        // request, so turning only the camera off sends audio "0" and video "1".
        String audioMuted = binding.cbMic.isChecked() ? "0" : "1";
        String videoMuted = binding.cbVideo.isChecked() ? "0" : "1";
        EasyHttp.post(this)
                .api(new UpdateSeatStatusKtvRoomApi().setId(mine.getId()).setKtvRoomRecordId(mine.getKtvRoomRecordId())
                        .setIsAudioMuted(audioMuted).setIsVideoMuted(videoMuted))
                .request(new HttpCallback<UpdateSeatStatusKtvRoomApi.UpdateSeatStatusKtvRoomData>(this) {
                    @Override
                    public void onSucceed(UpdateSeatStatusKtvRoomApi.UpdateSeatStatusKtvRoomData data) {
                        if ("200".equals(data.getCode())) {
                            // Only a "200" reply changes the local seat model. The showSeats call
                            // after the branch redraws from the model either way, and that is how
                            // a refused change moves the switches back.
                            mine.setAudioMuted(audioMuted);
                            mine.setVideoMuted(videoMuted);
                        } else {
                            onCodeError(data.getCode(), data.getMsg());
                        }
                        showSeats();
                    }
                });
    }

    /** The local seat's menu leaves the room; the master's menu on the other seat kicks its user out. */
    private void showSeatMenu(RoomSeatModel seat) {
        RoomSeatModel mine = mySeat();
        // Compared by reference. mySeat returns an element of seats, and the clicked seat comes
        // from the same list, so a tap on the local seat matches.
        boolean own = seat == mine;
        // Another seat's menu opens only when the local seat's master flag is "1". With no local
        // seat, every tap on another seat stops here.
        if (!own && (mine == null || !"1".equals(mine.isMaster()))) {
            return;
        }
        KtvDialogUserSeatMenuBinding menu = KtvDialogUserSeatMenuBinding.inflate(getLayoutInflater());
        menu.tvName.setText(seat.getName());
        loadAvatar(seat.getHeadUrl(), menu.ivUser);
        // The one button leaves the room on your own seat and kicks the user out on another seat;
        // either way the menu closes first.
        menu.btSeatoff.setOnClickListener(v -> {
            mSeatMenuPop.dismiss();
            if (own) {
                showLeaveDialog();
            } else {
                kickOut(seat);
            }
        });
        mSeatMenuPop = showPopup(menu.getRoot(), Gravity.BOTTOM);
    }

    private void kickOut(RoomSeatModel seat) {
        // The request carries only the room id. On "200" the seat is removed from the list and the
        // stored target user id is cleared, so a gift panel opened afterwards passes an empty id.
        EasyHttp.post(this)
                .api(new UpdateKtvRoomKickOutApi().setId(UserManager.INSTANCE.getKtvRoomId()))
                .request(new HttpCallback<UpdateKtvRoomKickOutApi.UpdateKtvRoomKickOutData>(this) {
                    @Override
                    public void onSucceed(UpdateKtvRoomKickOutApi.UpdateKtvRoomKickOutData data) {
                        if ("200".equals(data.getCode())) {
                            // The seat object came from this list, so remove finds it.
                            seats.remove(seat);
                            UserManager.INSTANCE.saveTarKtvUserId("");
                            showSeats();
                        } else {
                            onCodeError(data.getCode(), data.getMsg());
                        }
                    }
                });
    }

    /** The master answers a join application: applyStatus "1" agrees, "2" refuses. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void applyJoinRoomEvent(ApplyJoinRoomEvent event) {
        // Runs on the main thread because it builds views. Each event inflates a new centred
        // dialog and stores it in mApplyPop.
        DialogKaraokeOthersApplyJoinRoomNewBinding dialog = DialogKaraokeOthersApplyJoinRoomNewBinding.inflate(getLayoutInflater());
        dialog.name.setText(event.getNickName());
        loadAvatar(event.getHeadImg(), dialog.head);
        // Both answers send the same target id from the event; only applyStatus differs.
        dialog.agree.setOnClickListener(v -> answerApply(event.getTargetId(), "1"));
        dialog.refuse.setOnClickListener(v -> answerApply(event.getTargetId(), "2"));
        mApplyPop = showPopup(dialog.getRoot(), Gravity.CENTER);
    }

    private void answerApply(String targetId, String applyStatus) {
        // The dialog closes before the request is sent, so a failed answer leaves only the toast
        // or the login exit.
        mApplyPop.dismiss();
        EasyHttp.post(this)
                .api(new UpdateKtvRoomAgreeApi().setId(UserManager.INSTANCE.getKtvRoomId()).setTargetId(targetId).setApplyStatus(applyStatus))
                .request(new HttpCallback<UpdateKtvRoomAgreeApi.UpdateKtvRoomAgreeData>(this) {
                    @Override
                    public void onSucceed(UpdateKtvRoomAgreeApi.UpdateKtvRoomAgreeData data) {
                        // A successful answer changes nothing on this screen; only error codes are
                        // shown.
                        if (!"200".equals(data.getCode())) {
                            onCodeError(data.getCode(), data.getMsg());
                        }
                    }
                });
    }

    private void showLeaveDialog() {
        DialogKaraokeSignOutRoomNewBinding dialog = DialogKaraokeSignOutRoomNewBinding.inflate(getLayoutInflater());
        dialog.cancel.setOnClickListener(v -> mLeavePop.dismiss());
        // Confirm closes the dialog and then sends the leave request; if that request fails, the
        // screen stays open.
        dialog.confirm.setOnClickListener(v -> {
            mLeavePop.dismiss();
            leaveRoom();
        });
        mLeavePop = showPopup(dialog.getRoot(), Gravity.CENTER);
    }

    /** Leaves the room; the room list refreshes on RoomLivingRefreshEvent. */
    private void leaveRoom() {
        EasyHttp.post(this)
                .api(new KtvLeaveKtvRoomApi().setId(UserManager.INSTANCE.getKtvRoomId()))
                .request(new HttpCallback<KtvLeaveKtvRoomApi.KtvLeaveKtvRoomApiData>(this) {
                    @Override
                    public void onSucceed(KtvLeaveKtvRoomApi.KtvLeaveKtvRoomApiData data) {
                        // Only a "200" reply posts the refresh and finishes. Any other code keeps
                        // the user in the room.
                        if ("200".equals(data.getCode())) {
                            EventBus.getDefault().post(new RoomLivingRefreshEvent());
                            finish();
                        } else {
                            onCodeError(data.getCode(), data.getMsg());
                        }
                    }
                });
    }

    /** The queue: the songs not yet sung (reorder, top, delete) and those already sung (pick again). */
    private void showSongDialog() {
        // Inflated without a parent, because the popup supplies the container.
        View view = getLayoutInflater().inflate(R.layout.ktv_dialog_song, null);
        // The titles also set the page count: page 0 is the unsung queue and page 1 the songs
        // already sung.
        String[] titles = {"已点", "已唱"};
        view.findViewById(R.id.ivBack).setOnClickListener(v -> mSongPop.dismiss());
        ViewPager2 squareVp2 = view.findViewById(R.id.squareVp2);
        // The pages are hosted by the activity, since the pager lives in a popup and not in a
        // fragment.
        squareVp2.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return position == 0 ? SongNotSungFragment.newInstance() : SongAlreadySungFragment.newInstance();
            }

            @Override
            public int getItemCount() {
                return titles.length;
            }
        });
        // Attached once and never detached, because this pager's adapter never changes.
        new TabLayoutMediator(view.findViewById(R.id.squareTabLayout), squareVp2, (tab, position) -> tab.setText(titles[position])).attach();
        mSongPop = showSongPopup(view);
    }

    /** Song picking by chart and region, as the app's song list screen does, with this room's pages. */
    private void showChooseSongDialog() {
        View view = getLayoutInflater().inflate(R.layout.ktv_dialog_song_living, null);
        view.findViewById(R.id.ivBack).setOnClickListener(v -> mChooseSongPop.dismiss());
        // Tapping the search field here only opens the search sheet on top; the typing happens in
        // that sheet.
        view.findViewById(R.id.etSearch).setOnClickListener(v -> showSearchSongDialog());
        RecyclerView recycleView = view.findViewById(R.id.recycle_view);
        // The charts run in a horizontal strip above the pages.
        recycleView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The sheet opens before the charts arrive. An error code or an empty list leaves the
        // strip and the pages empty.
        mChooseSongPop = showSongPopup(view);
        EasyHttp.get(this)
                .api(new ParamsSongQueryTopApi())
                .request(new HttpCallback<ParamsSongQueryTopApi.ParamsSongQueryTopData>(this) {
                    @Override
                    public void onSucceed(ParamsSongQueryTopApi.ParamsSongQueryTopData data) {
                        if (!"200".equals(data.getCode())) {
                            onCodeError(data.getCode(), data.getMsg());
                            return;
                        }
                        List<ParamsSongQueryTopApi.ParamsSongQueryTopData.DataBean> tops = data.getData();
                        if (tops == null || tops.isEmpty()) {
                            return;
                        }
                        RoomLivingTopAdapter adapter = new RoomLivingTopAdapter(tops);
                        adapter.setOnClickListener((v, position) -> selectTop(view, adapter, tops, position));
                        recycleView.setAdapter(adapter);
                        // The first chart is selected at once. For example, charts [X, Y] open on
                        // X and load its pages.
                        selectTop(view, adapter, tops, 0);
                    }
                });
    }

    private void selectTop(View view, RoomLivingTopAdapter adapter, List<ParamsSongQueryTopApi.ParamsSongQueryTopData.DataBean> tops, int position) {
        // Exactly one chart, the one at position, is marked as selected, and the strip is redrawn.
        for (int i = 0; i < tops.size(); i++) {
            tops.get(i).setSelected(i == position);
        }
        adapter.notifyDataSetChanged();
        ParamsSongQueryTopApi.ParamsSongQueryTopData.DataBean top = tops.get(position);
        // The languages chart gets one page without tabs; every other chart gets one page per
        // region.
        boolean languages = LANGUAGES.equals(top.getName());
        TabLayout tabLayout = view.findViewById(R.id.squareTabLayout);
        ViewPager2 squareVp2 = view.findViewById(R.id.squareVp2);
        // The tab strip is hidden or shown at once, before the regions arrive.
        tabLayout.setVisibility(languages ? View.GONE : View.VISIBLE);
        // Regions are fetched again for each chart selection, and no parameter is set on this
        // request.
        EasyHttp.get(this)
                .api(new ParamsSongQueryBottomApi())
                .request(new HttpCallback<ParamsSongQueryBottomApi.ParamsSongQueryBottomData>(this) {
                    @Override
                    public void onSucceed(ParamsSongQueryBottomApi.ParamsSongQueryBottomData data) {
                        if (!"200".equals(data.getCode())) {
                            onCodeError(data.getCode(), data.getMsg());
                            return;
                        }
                        List<ParamsSongQueryBottomApi.ParamsSongQueryBottomData.DataBean> regions = data.getData();
                        // The old mediator is detached before the new adapter and the new mediator
                        // are set, so only the new mediator drives the tabs.
                        if (mChooseSongMediator != null) {
                            mChooseSongMediator.detach();
                        }
                        // A new adapter for each selection replaces the previous chart's pages.
                        squareVp2.setAdapter(new FragmentStateAdapter(RoomLivingActivity.this) {
                            @NonNull
                            @Override
                            public Fragment createFragment(int index) {
                                Bundle bundle = new Bundle();
                                // Every page gets the room flag. Chart and region ids are added
                                // only for pages that are not the languages page.
                                bundle.putString("flag", FLAG_ROOM);
                                Fragment fragment;
                                if (languages) {
                                    fragment = new ParamsLanguagesFragment();
                                } else {
                                    bundle.putString("idTop", top.getId());
                                    bundle.putString("idBottom", regions.get(index).getId());
                                    fragment = new ParamsSongFragment();
                                }
                                fragment.setArguments(bundle);
                                return fragment;
                            }

                            @Override
                            public int getItemCount() {
                                // For example, a chart with three regions gives three pages and
                                // three tabs; the languages chart gives one page.
                                return languages ? 1 : regions.size();
                            }

                        });
                        // Each tab shows the chart name on the languages page and the region's
                        // name otherwise.
                        mChooseSongMediator = new TabLayoutMediator(tabLayout, squareVp2, (tab, index) ->
                                tab.setText(languages ? top.getName() : regions.get(index).getSongRegion()));
                        mChooseSongMediator.attach();
                    }
                });
    }

    /** Song search by title (tab 0, type "1") or by singer (tab 1, type "2") into this room's queue. */
    private void showSearchSongDialog() {
        View view = getLayoutInflater().inflate(R.layout.ktv_dialog_search_song_singer, null);
        EditText etSearch = view.findViewById(R.id.etSearch);
        View iBtnClear = view.findViewById(R.id.iBtnClear);
        TabLayout tabLayout = view.findViewById(R.id.squareTabLayout);
        ViewPager2 squareVp2 = view.findViewById(R.id.squareVp2);
        String[] titles = {"歌曲", "歌手"};
        view.findViewById(R.id.ivBack).setOnClickListener(v -> mSearchSongPop.dismiss());
        // Every search trigger uses this one action. It posts the trimmed text and a type equal to
        // the selected tab index plus one.
        Runnable search = () -> EventBus.getDefault().post(new SearchSongSingerEvent(FLAG_ROOM, etSearch.getText().toString().trim(),
                String.valueOf(tabLayout.getSelectedTabPosition() + 1)));
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action is handled here; returning false leaves every
            // other action to default handling.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                return false;
            }
            // An empty field shows the placeholder text as a toast instead of searching.
            if (etSearch.length() > 0) {
                search.run();
            } else {
                ToastUtils.showShort(R.string.ktv_song_search_place_holder);
            }
            return true;
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the field, by the clear button or by deleting, hides the button and
                // posts a search with empty text.
                iBtnClear.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
                if (s.length() == 0) {
                    search.run();
                }
            }
        });
        // Setting empty text triggers afterTextChanged, which then posts the empty search.
        iBtnClear.setOnClickListener(v -> etSearch.setText(""));
        squareVp2.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Both pages use the same fragment type; only the type in the posted event differs
                // by tab.
                return SearchSongSingerFragment.newInstance();
            }

            @Override
            public int getItemCount() {
                return titles.length;
            }
        });
        // With the limit equal to the page count, both pages are created up front, not only when
        // first shown.
        squareVp2.setOffscreenPageLimit(titles.length);
        new TabLayoutMediator(tabLayout, squareVp2, (tab, position) -> tab.setText(titles[position])).attach();
        // Switching tabs repeats the search for the new type, but only when the field has text.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (etSearch.length() > 0) {
                    search.run();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        mSearchSongPop = showSongPopup(view);
    }

    /** The gift panel for the user on the other seat. */
    private void showGiftDialog() {
        View view = getLayoutInflater().inflate(R.layout.dialog_gift_card, null);
        ViewPager2 squareVp2 = view.findViewById(R.id.squareVp2);
        squareVp2.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                Bundle bundle = new Bundle();
                // The only page receives the lib_base UserManager's target user id as "id", which
                // is empty after a kick.
                bundle.putString("id", UserManager.INSTANCE.getTarKtvUserId());
                GiftGiveMessageNewFragment fragment = new GiftGiveMessageNewFragment();
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public int getItemCount() {
                return 1;
            }
        });
        // Kept in mGiftPop so a successful send can close it.
        mGiftPop = showPopup(view, Gravity.BOTTOM);
    }

    /** The gift panel's send: asks once more, then gives the gift in this room. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void p2pGiftPopMessageEvent(P2pGiftPopMessageEvent event) {
        // Shows the gift's name, its price, the count as "x" followed by the number, and its
        // image, with the default avatar as placeholder and error image.
        DialogGiftSubmitBinding dialog = DialogGiftSubmitBinding.inflate(getLayoutInflater());
        dialog.giftName.setText(event.getGiftName());
        dialog.giftPrice.setText(event.getGiftPrice());
        dialog.txt2.setText("x" + event.getGiftGiveNum());
        Glide.with(this).load(event.getGiftUrl()).placeholder(com.brasavo.lib_base.R.mipmap.ic_default_avatar).error(com.brasavo.lib_base.R.mipmap.ic_default_avatar).into(dialog.img2);
        // img3 closes without sending; con4 closes and then sends.
        dialog.img3.setOnClickListener(v -> mGiftSubmitPop.dismiss());
        dialog.con4.setOnClickListener(v -> {
            mGiftSubmitPop.dismiss();
            sendGift(event);
        });
        mGiftSubmitPop = showPopup(dialog.getRoot(), Gravity.CENTER);
    }

    private void sendGift(P2pGiftPopMessageEvent event) {
        // The gift, count, type and target come from the event; the room id and room type come
        // from the lib_base UserManager.
        EasyHttp.post(this)
                .api(new PurchaseOrSendMessageApi().setGiftId(event.getGiftId()).setGiftNum(event.getGiftGiveNum()).setType(event.getType())
                        .setTargetId(event.getTargetId()).setChanId(UserManager.INSTANCE.getKtvRoomId()).setRoomType(UserManager.INSTANCE.getKtvRoomType()))
                .request(new HttpCallback<PurchaseOrSendMessageApi.PurchaseOrSendMessageData>(this) {
                    @Override
                    public void onSucceed(PurchaseOrSendMessageApi.PurchaseOrSendMessageData data) {
                        if ("200".equals(data.getCode())) {
                            ToastUtils.showShort("赠送成功");
                            // The null check covers a send made when no gift panel was opened
                            // here. On "200" both dialogs end up closed, because the confirm has
                            // already closed itself.
                            if (mGiftPop != null) {
                                mGiftPop.dismiss();
                            }
                        } else {
                            onCodeError(data.getCode(), data.getMsg());
                        }
                    }
                });
    }

    /**
     * A VIP song picked by a non-VIP user (the song pages post the event): the VIP prices. The
     * module holds no VIP purchase, so the sheet's confirm opens the app's recharge centre, which sells them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void vipRechargeCenterEvent(VipRechargeCenterEvent event) {
        DialogUnlockVip2Binding dialog = DialogUnlockVip2Binding.inflate(getLayoutInflater());
        RechargeCenterLastAdapter adapter = new RechargeCenterLastAdapter(this);
        // The prices go in a three-column grid, filled when the reply arrives.
        dialog.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        dialog.recyclerView.setAdapter(adapter);
        dialog.cancel.setOnClickListener(v -> mVipPop.dismiss());
        dialog.confirm.setOnClickListener(v -> {
            mVipPop.dismiss();
            // Uses the same recharge link as the money button.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("ydsocial://mineassetpool/recharge")));
        });
        // The sheet opens before the prices load. On an error code it stays empty and a toast or
        // the login exit follows.
        mVipPop = showPopup(dialog.getRoot(), Gravity.BOTTOM);
        EasyHttp.get(this)
                .api(new VipPriceH5Api())
                .request(new HttpCallback<VipPriceH5Api.VipPriceH5Data>(this) {
                    @Override
                    public void onSucceed(VipPriceH5Api.VipPriceH5Data data) {
                        if ("200".equals(data.getCode())) {
                            adapter.setNewInstance(data.getData());
                        } else {
                            onCodeError(data.getCode(), data.getMsg());
                        }
                    }
                });
    }

    /**
     * Inner classes, so each holder can call this activity's loadAvatar and showSeatMenu.
     */
    private class SeatAdapter extends BaseRecyclerViewAdapter<KtvItemRoomSpeakerBinding, RoomSeatModel, SeatHolder> {
        SeatAdapter(List<RoomSeatModel> dataList) {
            super(dataList);
        }

        @NonNull
        @Override
        public SeatHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated against the parent without attaching it, as RecyclerView attaches rows
            // itself.
            return new SeatHolder(KtvItemRoomSpeakerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    private class SeatHolder extends BaseRecyclerViewAdapter.BaseViewHolder<KtvItemRoomSpeakerBinding, RoomSeatModel> {
        SeatHolder(KtvItemRoomSpeakerBinding binding) {
            super(binding);
        }

        @Override
        public void binding(RoomSeatModel seat, int position) {
            mBinding.tvUserName.setText(seat.getName());
            // The owner label and the mute icon show only for "1"; any other value, null included,
            // hides them.
            mBinding.tvRoomOwner.setVisibility("1".equals(seat.isMaster()) ? View.VISIBLE : View.GONE);
            mBinding.ivMute.setVisibility("1".equals(seat.isAudioMuted()) ? View.VISIBLE : View.GONE);
            loadAvatar(seat.getHeadUrl(), mBinding.avatarItemRoomSpeaker);
            // The listener is set again on every bind, so a recycled row opens the menu for the
            // seat it now shows.
            mBinding.getRoot().setOnClickListener(v -> showSeatMenu(seat));
        }
    }
}
