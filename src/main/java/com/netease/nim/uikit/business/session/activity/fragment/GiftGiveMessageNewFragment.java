/*
 * Builds a gift-sending panel: on creation it requests the gift categories and a balance figure,
 * turns each category into a tab backed by a GiftGiveMessageNewChildFragment, and wires the count
 * and send buttons. The chosen gift arrives as a P2pGiftNameMessageEvent on the main thread and is
 * kept in GiftId, effectUrl, GiftName, GiftUrl and GiftPrice. The count lives in GiftGiveNum and
 * is set by the preset buttons or by the txt3 popup. Pressing txt13 combines both with targetId
 * into a P2pGiftPopMessageEvent on the default EventBus. Both requests treat code "401" by ending
 * the login and show any other non-"200" code's message in a toast.
 */
package com.netease.nim.uikit.business.session.activity.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.hjq.http.EasyHttp;
import com.hjq.http.EasyLog;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.utils.LoginExpireQuit;
import com.netease.nim.uikit.business.team.activity.event.P2pGiftNameMessageEvent;
import com.netease.nim.uikit.business.team.activity.event.P2pGiftPopMessageEvent;
import com.netease.nim.uikit.business.team.model.GetSelectPropertyMessageApi;
import io.agora.scene.ktv.live.model.GiftGiveTypeMessageApi;
import com.netease.nim.uikit.common.fragment.TFragment;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment is passed as the OnHttpListener to each HttpCallback it creates, and its own four
 * listener methods at the end of the class have empty bodies.
 */
public class GiftGiveMessageNewFragment extends TFragment implements OnHttpListener<Object> {
    private RecyclerView recycle1;
    /**
     * Holds the categories from the latest non-empty reply; tab positions and pager positions
     * index straight into it.
     */
    private List<GiftGiveTypeMessageApi.GiftGiveTypeMessageData.DataBean> list = new ArrayList<>();
    private TextView txt1, txt3, txt4, txt5, txt6, txt7, txt8, txt13;
    /**
     * Read from the "id" argument in initData and only used when txt13 posts the send event.
     */
    private String targetId = "";
    /**
     * Starts at 1, matching the txt4 preset; the buttons and popup set it to 1, 10, 99, 520 or
     * 1314.
     */
    private int GiftGiveNum = 1;
    /**
     * An empty value means no gift has been chosen yet, which txt13 checks before posting.
     */
    private String GiftId = "";
    private String effectUrl = "",GiftName="",GiftUrl="",GiftPrice="";
    private TabLayout squareTabLayout;
    private ViewPager2 squareVp2;
    /**
     * Filled by the pager adapter's createFragment and cleared together with list on each
     * successful category reply.
     */
    private ArrayList<Fragment> mChatGiftFragments = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_give_message_present_number_new, container, false);
        // Registering the same subscriber twice makes EventBus throw, so the check keeps a second
        // onCreateView on this instance from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Must run before initData, because getData sets click listeners on the views found here.
        initView(view);
        initData();
        return view;
    }

    private void initView(View view) {
        recycle1 = view.findViewById(R.id.recycle1);
        txt1 = view.findViewById(R.id.txt1);
        txt3 = view.findViewById(R.id.txt3);
        txt4 = view.findViewById(R.id.txt4);
        txt5 = view.findViewById(R.id.txt5);
        txt6 = view.findViewById(R.id.txt6);
        txt7 = view.findViewById(R.id.txt7);
        txt8 = view.findViewById(R.id.txt8);
        txt13 = view.findViewById(R.id.txt13);
        squareTabLayout = view.findViewById(R.id.squareTabLayout);
        squareVp2 = view.findViewById(R.id.squareVp2);
    }

    private void initData() {
        getData();
        getDarkIronOre();
        // targetId is only read when txt13 is pressed, so setting it after the requests are issued
        // does not affect them.
        targetId = getArguments().getString("id");
        EasyLog.print("hy", targetId);
    }

    /**
     * 选中的礼物信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void P2pGiftNameMessageEvent(P2pGiftNameMessageEvent event) {
        // Every event overwrites all five fields, so the most recently selected gift is the one
        // that gets sent.
        GiftId = event.getId();
        effectUrl = event.getEffect();
        GiftName=event.getGiftName();
        GiftUrl=event.getGiftUrl();
        GiftPrice=event.getGiftPrice();
    }

    /**
     * 获取暗铁矿石
     */
    private void getDarkIronOre() {
        GetSelectPropertyMessageApi getSelectPropertyMessageApi = new GetSelectPropertyMessageApi();
        // Passing this fragment to EasyHttp.get ties the request to it; the reply's fields are
        // read in onSucceed.
        EasyHttp.get(this).api(getSelectPropertyMessageApi).request(new HttpCallback<GetSelectPropertyMessageApi.CommunicateDetailData>(this) {

            @Override
            public void onStart(Call call) {
                super.onStart(call);
            }

            @Override
            public void onSucceed(GetSelectPropertyMessageApi.CommunicateDetailData result) {
                // The status code is compared as a string, so only the exact text "200" counts as
                // success.
                if (result.getCode().equals("200")) {
                    // Shows the reply's preformatted amount string as is, with no parsing or
                    // formatting here.
                    txt1.setText(result.getData().getRedIewelCountAmountStr());
                } else if (result.getCode().equals("401")) {
                    // Status "401" is handled by LoginExpireQuit with the hosting activity instead
                    // of a toast.
                    LoginExpireQuit loginExpireQuit = LoginExpireQuit.createLoginExpireQuit();
                    loginExpireQuit.QuitLogin(getActivity());
                } else {
                    ToastUtils.showShort(result.getMsg());
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                // Network or parsing failures show the exception's message; the category request
                // does not toast on failure.
                ToastUtils.showShort(e.getMessage());
            }

            @Override
            public void onEnd(Call call) {
                super.onEnd(call);
            }
        });
    }

    /**
     * 获取礼物分类
     */
    private void getData() {
        GiftGiveTypeMessageApi giftGiveTypeMessageApi = new GiftGiveTypeMessageApi();
        EasyHttp.get(this).api(giftGiveTypeMessageApi).request(new HttpCallback<GiftGiveTypeMessageApi.GiftGiveTypeMessageData>(this) {

            @Override
            public void onStart(Call call) {
                super.onStart(call);
            }

            @Override
            public void onSucceed(GiftGiveTypeMessageApi.GiftGiveTypeMessageData result) {
                if (result.getCode().equals("200")) {
                    // If the reply holds no categories, the block is skipped and any tabs from an
                    // earlier reply stay as they were.
                    List<GiftGiveTypeMessageApi.GiftGiveTypeMessageData.DataBean> list1=result.getData();
                    if (list1.size()>0){
                        // The list is refilled from this reply, so the adapter and tab positions
                        // index straight into it.
                        list.clear();
                        mChatGiftFragments.clear();
                        list.addAll(list1);
                        // A new adapter is set on every successful reply, hosted by this fragment
                        // so the child pages follow its lifecycle.
                        squareVp2.setAdapter(new FragmentStateAdapter(GiftGiveMessageNewFragment.this) {
                            @Override
                            public Fragment createFragment(int position) {
                                Bundle bundle1 = new Bundle();
                                // Each child fragment receives its category id under the key "id",
                                // taken from the same position in list.
                                bundle1.putString("id",list.get(position).getId());
                                GiftGiveMessageNewChildFragment squareContentFragment = new GiftGiveMessageNewChildFragment();
                                squareContentFragment.setArguments(bundle1);
                                // The new page is appended to mChatGiftFragments and then fetched
                                // back by position.
                                mChatGiftFragments.add(squareContentFragment);
                                return mChatGiftFragments.get(position);
                            }

                            @Override
                            public int getItemCount() {
                                // The page count follows list, so it equals the number of tabs the
                                // mediator below creates.
                                return list.size();
                            }
                        });
                        // Keeps every category page alive off screen; with 4 categories the limit
                        // is 4. The size check above keeps this at least 1, which ViewPager2
                        // requires.
                        squareVp2.setOffscreenPageLimit(list.size());
                        // Opens on the first category without a scroll animation.
                        squareVp2.setCurrentItem(0, false);
                        squareVp2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                        });
                        squareTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                            @Override
                            public void onTabSelected(TabLayout.Tab tab) {
                                View customView = tab.getCustomView();
                                if (customView instanceof AppCompatTextView) {
                                }
                            }

                            @Override
                            public void onTabUnselected(TabLayout.Tab tab) {
                                View customView = tab.getCustomView();
                                if (customView != null) {
                                }
                            }

                            @Override
                            public void onTabReselected(TabLayout.Tab tab) {
                            }
                        });
                        // attach needs the ViewPager2 to have an adapter already, so it must come
                        // after setAdapter; it then calls onConfigureTab once per page position.
                        new TabLayoutMediator(squareTabLayout, squareVp2, new TabLayoutMediator.TabConfigurationStrategy() {
                            @Override
                            public void onConfigureTab(TabLayout.Tab tab, int position) {
                                // The tab gets both a custom view built from the category name and
                                // the same name as its plain text.
                                tab.setCustomView(createCustomTabView(list.get(position).getName()));
                                tab.setText(list.get(position).getName());
                            }
                        }).attach();
                    }
                } else if (result.getCode().equals("401")) {
                    LoginExpireQuit loginExpireQuit = LoginExpireQuit.createLoginExpireQuit();
                    loginExpireQuit.QuitLogin(getActivity());
                } else {
                    ToastUtils.showShort(result.getMsg());
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }

            @Override
            public void onEnd(Call call) {
                super.onEnd(call);
            }
        });

        // These listeners are set right after the request is issued, not in its callback, so the
        // count and send buttons work even if the category request fails.
        txt4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each preset handler follows this pattern: set the count, put the "更多" label back
                // on txt3, and give only the pressed button the stroked background and accent text
                // color.
                GiftGiveNum = 1;
                txt3.setText("更多");
                txt3.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_radius_20dp_f6f6f6);
                txt4.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_radius_20dp_f858a5_stroke);
                txt5.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_radius_20dp_f6f6f6);
                txt6.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_radius_20dp_f6f6f6);
                txt7.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_radius_20dp_f6f6f6);

                txt3.setTextColor(Color.parseColor("#FF666666"));
                txt4.setTextColor(Color.parseColor("#FFF858A5"));
                txt5.setTextColor(Color.parseColor("#FF666666"));
                txt6.setTextColor(Color.parseColor("#FF666666"));
                txt7.setTextColor(Color.parseColor("#FF666666"));
            }
        });

        txt5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GiftGiveNum = 10;
                txt3.setText("更多");
                txt3.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_radius_20dp_f6f6f6);
                txt4.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_radius_20dp_f6f6f6);
                txt5.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_radius_20dp_f858a5_stroke);
                txt6.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_radius_20dp_f6f6f6);
                txt7.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_radius_20dp_f6f6f6);

                txt3.setTextColor(Color.parseColor("#FF666666"));
                txt4.setTextColor(Color.parseColor("#FF666666"));
                txt5.setTextColor(Color.parseColor("#FFF858A5"));
                txt6.setTextColor(Color.parseColor("#FF666666"));
                txt7.setTextColor(Color.parseColor("#FF666666"));
            }
        });

        txt6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GiftGiveNum = 99;
                txt3.setText("更多");
                txt3.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_radius_20dp_f6f6f6);
                txt4.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_radius_20dp_f6f6f6);
                txt5.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_radius_20dp_f6f6f6);
                txt6.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_radius_20dp_f858a5_stroke);
                txt7.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_radius_20dp_f6f6f6);

                txt3.setTextColor(Color.parseColor("#FF666666"));
                txt4.setTextColor(Color.parseColor("#FF666666"));
                txt5.setTextColor(Color.parseColor("#FF666666"));
                txt6.setTextColor(Color.parseColor("#FFF858A5"));
                txt7.setTextColor(Color.parseColor("#FF666666"));
            }
        });

        txt7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GiftGiveNum = 520;
                txt3.setText("更多");
                txt3.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_radius_20dp_f6f6f6);
                txt4.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_radius_20dp_f6f6f6);
                txt5.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_radius_20dp_f6f6f6);
                txt6.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_radius_20dp_f6f6f6);
                txt7.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_radius_20dp_f858a5_stroke);

                txt3.setTextColor(Color.parseColor("#FF666666"));
                txt4.setTextColor(Color.parseColor("#FF666666"));
                txt5.setTextColor(Color.parseColor("#FF666666"));
                txt6.setTextColor(Color.parseColor("#FF666666"));
                txt7.setTextColor(Color.parseColor("#FFF858A5"));
            }
        });

        txt8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens a fixed custom-scheme URI with a VIEW intent, leaving it to whichever
                // activity is registered for that scheme.
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.setData(Uri.parse("ydsocial://mineassetpool/recharge"));
                startActivity(intent);
            }
        });

        txt3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup attaches above txt3, centered horizontally, with no shadow background.
                XPopup.Builder builder = new XPopup.Builder(getActivity());
                builder.hasStatusBarShadow(false)
                        .isCoverSoftInput(false)
                        .isCenterHorizontal(true)
                        .hasShadowBg(false)
                        .popupPosition(PopupPosition.Top)
                        .atView(txt3) // 依附于所点击的View
                        .asAttachList(new String[]{"1 一心一意", "10 十全十美", "99 长长久久", "520 我爱你", "1314 一生一世"},
                                null,
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        // Positions follow the order of the five popup entries,
                                        // e.g. position 3 gives 520; any other position falls back
                                        // to 1.
                                        switch (position) {
                                            case 0:
                                                GiftGiveNum = 1;
                                                break;
                                            case 1:
                                                GiftGiveNum = 10;
                                                break;
                                            case 2:
                                                GiftGiveNum = 99;
                                                break;
                                            case 3:
                                                GiftGiveNum = 520;
                                                break;
                                            case 4:
                                                GiftGiveNum = 1314;
                                                break;
                                            default:
                                                GiftGiveNum = 1;
                                                break;
                                        }
                                        // txt3 then shows the chosen number, e.g. picking the last
                                        // entry shows "1314", and becomes the only highlighted
                                        // count button.
                                        txt3.setText(GiftGiveNum + "");
                                        txt3.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_radius_20dp_f858a5_stroke);
                                        txt4.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_radius_20dp_f6f6f6);
                                        txt5.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_radius_20dp_f6f6f6);
                                        txt6.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_radius_20dp_f6f6f6);
                                        txt7.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_radius_20dp_f6f6f6);

                                        txt3.setTextColor(Color.parseColor("#FFF858A5"));
                                        txt4.setTextColor(Color.parseColor("#FF666666"));
                                        txt5.setTextColor(Color.parseColor("#FF666666"));
                                        txt6.setTextColor(Color.parseColor("#FF666666"));
                                        txt7.setTextColor(Color.parseColor("#FF666666"));
                                    }
                                })
                        .show();
            }
        });

        txt13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // GiftId stays empty until a P2pGiftNameMessageEvent has arrived, so sending is
                // refused with a toast.
                if (GiftId.isEmpty()) {
                    ToastUtils.showShort("请选择礼物");
                } else {
                    // The count is sent as a string, e.g. 99 becomes "99", and the third argument
                    // is always "1".
                    EventBus.getDefault().post(new P2pGiftPopMessageEvent(GiftId, GiftGiveNum + "", "1",targetId,effectUrl,GiftName,GiftUrl,GiftPrice));
                }
            }
        });
    }

    private AppCompatTextView createCustomTabView(String tabText) {
        // Inflated with no parent, and only the displayAppTv text view from it is used as the
        // tab's custom view.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_initiate_group_chat_new, null);
        AppCompatTextView displayAppTv = view.findViewById(R.id.displayAppTv);
        displayAppTv.setText(tabText);
        return displayAppTv;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreateView, so the bus stops delivering gift events to
        // this instance once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * The OnHttpListener methods below have empty bodies; the real handling is in the anonymous
     * HttpCallback objects above.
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
}
