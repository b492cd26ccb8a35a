/*
 * Shows a paged grid of singers for one category and lets a tap either open a singer song-search
 * sheet in place or hand the singer on to another screen. onCreateView binds the views, reads the
 * category ids and flag from the arguments and asks for page 1. The SmartRefreshLayout callbacks
 * then reset or advance mPageNum and call getData again. Each response either builds a fresh
 * RoomLivingContentAdapter for page 1 or appends to the existing one, switches between the list
 * and empty containers, and sets the no-more-data state from the server total. In the in-place
 * sheet, search text changes are broadcast as SearchSingerEvent posts on EventBus.
 */
package io.agora.scene.ktv.live.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.agora.scene.base.component.OnFastClickListener;
import io.agora.scene.ktv.R;
import io.agora.scene.ktv.live.adapter.RoomLivingContentAdapter;
import io.agora.scene.ktv.live.event.SearchSingerEvent;
import io.agora.scene.ktv.live.model.ParamsSongQueryApi;
import com.brasavo.ydsocial.utils.LoginExpireQuit;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/**
 * 分类里面的歌手列表
 */
public class ParamsSongFragment extends Fragment implements OnHttpListener<Object>, OnRefreshLoadMoreListener {

    /**
     * Copied from the "flag" argument. "flag1" makes a tap open the search sheet in this screen,
     * and any other value sends the singer onward by intent. It is also forwarded in every posted
     * event and intent.
     */
    private String flag = "";
    /**
     * Sent as the query's topId, while idBottom below is sent as songRegionId; both come unchanged
     * from the arguments.
     */
    private String idTop = "";
    private String idBottom = "";
    private RecyclerView recycle1;
    private RoomLivingContentAdapter mAdapter;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Page number is 1-based. Refresh resets it to 1, and load-more increments it before
     * requesting (or asks for page 1 again while no page 1 has arrived); a failed load-more steps
     * it back.
     */
    private int mPageNum = 1; //当前页码

    private ConstraintLayout con2, con3;
    private ArrayList<Fragment> mChatGiftFragments = new ArrayList<>();
    /**
     * Rows of the latest successful response; on page 1 this list is handed to the new adapter as
     * its data.
     */
    private List<ParamsSongQueryApi.ParamsSongQueryData.RowsBean> records = new ArrayList<>();
    /**
     * Holds the pages created for the search sheet's ViewPager2; it is cleared each time a sheet
     * is built, so index 0 is that sheet's fragment.
     */
    private ArrayList<Fragment> mChatFragments = new ArrayList<>();
    /**
     * The most recently built search sheet; the back button dismisses whichever sheet this field
     * holds at click time.
     */
    private BasePopupWindow mChooseSearchSingerLangPop = null;

    /**
     * The fragment itself is the OnHttpListener passed to EasyHttp and to each HttpCallback; these
     * hooks stay empty and all response handling lives in the anonymous callback inside getData.
     */
    @Override
    public void onStart(Call call) {

    }

    @Override
    public void onSucceed(Object result) {

    }

    @Override
    public void onFail(Exception e) {

    }

    @Override
    public void onEnd(Call call) {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views must be bound before initData, because initData attaches the refresh listener and
        // getData's callbacks write to these views.
        View view = inflater.inflate(R.layout.fragment_params_song_new, container, false);
        initView(view);
        initData();
        return view;
    }

    private void initView(View view) {
        recycle1 = view.findViewById(R.id.recycle1);
        smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);
        con2 = view.findViewById(R.id.con2);
        con3 = view.findViewById(R.id.con3);
    }

    private void initData() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        Bundle bundle = getArguments();
        // getArguments must be non-null and carry flag, idTop and idBottom; flag is later compared
        // with equals, so it must be present.
        flag = bundle.getString("flag");
        idTop = bundle.getString("idTop");
        idBottom = bundle.getString("idBottom");
        getData();
    }

    /**
     * 获取歌手列表
     */
    private void getData() {
        // Builds one query for the current mPageNum with a fixed page size of 28, the same
        // constant the no-more-data checks below multiply by.
        ParamsSongQueryApi paramsSongQueryApi = new ParamsSongQueryApi();
        paramsSongQueryApi.setTopId(idTop);
        paramsSongQueryApi.setSongRegionId(idBottom);
        paramsSongQueryApi.setPageNum("" + mPageNum);
        paramsSongQueryApi.setPageSize("28");
        EasyHttp.get(this)
                .api(paramsSongQueryApi)
                .request(new HttpCallback<ParamsSongQueryApi.ParamsSongQueryData>(this) {
                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                    }

                    @Override
                    public void onSucceed(ParamsSongQueryApi.ParamsSongQueryData data) {
                        // The server result code is compared as a string: "200" is handled as
                        // data, "401" ends the login session, and any other code shows the server
                        // message.
                        if (data.getCode().equals("200")) {
                            records = data.getRows();
                            // An empty page 1 means the category has no singers, so the list
                            // container is hidden and the empty-state container shown; an empty
                            // later page only means the end was reached.
                            if (records.size() == 0) {
                                if (mPageNum == 1) {
                                    con2.setVisibility(View.GONE);
                                    con3.setVisibility(View.VISIBLE);
                                    smartRefreshLayout.setNoMoreData(false);
                                } else {
                                    smartRefreshLayout.setNoMoreData(true);
                                }
                            } else {
                                con2.setVisibility(View.VISIBLE);
                                con3.setVisibility(View.GONE);
                                if (mPageNum == 1) {
                                    // Page 1 always gets a new adapter and a 4-column grid, so a
                                    // pull-to-refresh replaces every earlier row instead of
                                    // appending to it.
                                    mAdapter = new RoomLivingContentAdapter(R.layout.fragment_params_song_item, records, getActivity());
                                    GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
                                    recycle1.setAdapter(mAdapter);
                                    recycle1.setLayoutManager(gridLayoutManager);
                                    if (data.getTotal() <= 28) {
                                        smartRefreshLayout.setNoMoreData(true);
                                    } else {
                                        smartRefreshLayout.setNoMoreData(false);
                                    }
                                } else {
                                    // Rows loaded so far equal mPageNum times 28. With a total of
                                    // 60, page 2 covers 56 so more remain, and page 3 covers 84 so
                                    // loading stops.
                                    if (data.getTotal() <= mPageNum * 28) {
                                        smartRefreshLayout.setNoMoreData(true);
                                    } else {
                                        smartRefreshLayout.setNoMoreData(false);
                                    }
                                    // Appending uses mAdapter created by an earlier page-1
                                    // response; onLoadMore asks for page 1 until one has arrived.
                                    mAdapter.addData(records);
                                }
                                // Reattached on each non-empty response, replacing the earlier
                                // listener; the handler reads the singer from the adapter at tap
                                // time.
                                mAdapter.setOnItemClickListener(new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                                        if (flag.equals("flag1")) {
                                            showChooseSearchSingerLangDialog(mAdapter.getItem(position).getSinger());
                                        } else {
                                            // Any flag other than "flag1" launches the
                                            // search-singer deep link as an ACTION_VIEW intent
                                            // carrying flag and singer.
                                            Intent intent = new Intent();
                                            intent.setAction(Intent.ACTION_VIEW);
                                            intent.putExtra("flag", flag);
                                            intent.putExtra("singer", mAdapter.getItem(position).getSinger());
                                            intent.setData(Uri.parse("ydsocial://ktv/searchsinger"));
                                            startActivity(intent);
                                        }
                                    }
                                });
                            }
                            // Both finish calls are made in every outcome, since the same request
                            // serves refresh and load-more and only one of them is active.
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                        } else if (data.getCode().equals("401")) {
                            LoginExpireQuit.createLoginExpireQuit().QuitLogin(getActivity());
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                        } else {
                            ToastUtils.showShort(data.getMsg());
                            // isLoading is true only while a load-more is running, so a failed
                            // refresh leaves the page at 1 while a failed load-more undoes
                            // onLoadMore's increment.
                            if (smartRefreshLayout.isLoading()) mPageNum--;
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        ToastUtils.showShort(e.getMessage());
                        // A failed load-more steps the page back, so the next one asks for the same page.
                        if (smartRefreshLayout.isLoading()) mPageNum--;
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                    }
                });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Example: after pages 1 and 2 have loaded, mPageNum goes from 2 to 3 here before getData
        // reads it.
        mPageNum = mAdapter == null ? 1 : mPageNum + 1;
        getData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes the response take the page-1 branch, which rebuilds the adapter.
        mPageNum = 1;
        getData();
    }

    /**
     * Builds a new bottom sheet for one singer on each call: a title, a search box and a one-page
     * ViewPager2 holding a SearchSingerFragment for that singer.
     */
    private void showChooseSearchSingerLangDialog(final String singer) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.ktv_dialog_search_singer_lang, null);
        final ImageView ivBack = view.findViewById(R.id.ivBack);
        final TextView name = view.findViewById(R.id.name);
        final AppCompatEditText etSearch = view.findViewById(R.id.etSearch);
        final AppCompatImageButton iBtnClear = view.findViewById(R.id.iBtnClear);
        final ViewPager2 squareVp2 = view.findViewById(R.id.squareVp2);
        ivBack.setOnClickListener(new OnFastClickListener() {
            @Override
            public void onClickJacking(View view) {
                mChooseSearchSingerLangPop.dismiss();
            }
        });
        name.setText(singer);
        // The hint and the empty-search toast both embed the singer name.
        etSearch.setHint("搜索" + singer + "歌曲");
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed. Empty text shows a toast instead of
                // posting, while non-empty text is broadcast with this fragment's flag.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (etSearch.length() > 0) {
                        EventBus.getDefault().post(new SearchSingerEvent(flag, etSearch.getText().toString()));
                    } else {
                        ToastUtils.showShort("请输入" + singer + "歌曲");
                    }
                    return true;
                }
                return false;
            }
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
                // Emptying the box, by typing or by the clear button, posts an event with empty
                // text, and the clear button is shown only while text is present.
                if (s == null || s.length() == 0) {
                    iBtnClear.setVisibility(View.GONE);
                    EventBus.getDefault().post(new SearchSingerEvent(flag, etSearch.getText().toString()));
                } else {
                    iBtnClear.setVisibility(View.VISIBLE);
                }
            }
        });

        iBtnClear.setOnClickListener(new OnFastClickListener() {
            @Override
            public void onClickJacking(View v) {
                etSearch.setText("");
                EventBus.getDefault().post(new SearchSingerEvent(flag, etSearch.getText().toString()));
            }
        });

        /******************************* viewPager2 开始 ********************************/
        mChatFragments.clear();
        // Bound to the hosting activity and reporting one item, so createFragment is asked only
        // for position 0, which matches the single fragment just added to the cleared list.
        FragmentStateAdapter pagerAdapter = new FragmentStateAdapter(requireActivity()) {
            @Override
            public int getItemCount() {
                return 1;
            }

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                //禁止viewPage2滑动
                squareVp2.setUserInputEnabled(false);
                SearchSingerFragment fragment = new SearchSingerFragment();
                Bundle bundle = new Bundle();
                bundle.putString("flag", flag);
                bundle.putString("singer", singer);
                // The search text at creation time becomes the child's initial "name" argument,
                // alongside flag and singer.
                bundle.putString("name", etSearch.getText().toString());
                fragment.setArguments(bundle);
                mChatFragments.add(fragment);
                return mChatFragments.get(position);
            }
        };
        squareVp2.setAdapter(pagerAdapter);
        /******************************* viewPager2 结束 ********************************/

        mChooseSearchSingerLangPop = new BasePopupWindow(getActivity()) {
            @Override
            protected Animation onCreateShowAnimation() {
                return AnimationHelper.asAnimation()
                        .withTranslation(TranslationConfig.FROM_BOTTOM)
                        .toShow();
            }

            @Override
            protected Animation onCreateDismissAnimation() {
                return AnimationHelper.asAnimation()
                        .withTranslation(TranslationConfig.TO_BOTTOM)
                        .toDismiss();
            }
        };
        // The popup slides up from the bottom on show and back down on dismiss; content and
        // gravity are applied after construction and before showPopupWindow.
        mChooseSearchSingerLangPop.setContentView(view);
        mChooseSearchSingerLangPop.setPopupGravity(Gravity.BOTTOM);
        mChooseSearchSingerLangPop.showPopupWindow();
    }
}
