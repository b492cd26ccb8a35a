/*
 * Lets the user pick a gift and a quantity to send to one chat partner, and shows their current
 * balance. When the view is created it registers with EventBus, binds its views and starts two
 * EasyHttp requests: one loads gift categories into a ViewPager2 with one child fragment per tab,
 * and one loads the balance text. A child fragment reports the chosen gift through a
 * P2pGiftNameMessageEvent, which fills the gift fields. The quantity buttons and popup set
 * GiftGiveNum. The send button combines these fields with the target id read from the arguments
 * and posts a P2pGiftPopUIMessageEvent for some other subscriber to handle.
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

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.utils.LoginExpireQuit;
import com.netease.nim.uikit.business.team.activity.event.P2pGiftNameMessageEvent;
import com.netease.nim.uikit.business.team.activity.event.P2pGiftPopUIMessageEvent;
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
 * Implements OnHttpListener so it can be passed to each HttpCallback as the listener and as the
 * EasyHttp lifecycle owner.
 */
public class GiftGiveMessageNewUIFragment extends TFragment implements OnHttpListener<Object> {

    private RecyclerView recycle1;
    private TextView txt1;
    private TextView txt3;
    private TextView txt4;
    private TextView txt5;
    private TextView txt6;
    private TextView txt7;
    private TextView txt8;
    private TextView txt13;

    private TabLayout squareTabLayout;
    private ViewPager2 squareVp2;

    /**
     * Gift categories from the last successful category response, in server order. The pager
     * adapter and the tab mediator both index into this list by position, so it must not change
     * while the pager shows it.
     */
    private List<GiftGiveTypeMessageApi.GiftGiveTypeMessageData.DataBean> list = new ArrayList<>();
    /**
     * Chat partner id, copied from the "id" argument in initData and sent unchanged with every
     * gift event.
     */
    private String targetId = "";
    /**
     * Quantity to send. It starts at 1, and the click handlers below only ever set it to 1, 10,
     * 99, 520 or 1314.
     */
    private int GiftGiveNum=1;
    /**
     * Gift fields stay empty until a P2pGiftNameMessageEvent arrives. An empty GiftId is what
     * makes the send button refuse to post.
     */
    private String GiftId ="";
    private String effectUrl ="";
    private String GiftName ="";
    private String GiftUrl ="";

    /**
     * Each child fragment is appended here when the adapter creates it. Nothing in this file
     * removes entries.
     */
    private ArrayList<Fragment> mChatGiftFragments = new ArrayList<>();

    public GiftGiveMessageNewUIFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_give_message_present_number_new, container, false);
        // onCreateView can run again for the same instance, while unregistering only happens in
        // onDestroy. This guard stops a second register call, which EventBus rejects for an
        // already registered subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Views must be bound before initData, because getData attaches click listeners to them
        // right away and its callbacks write into them.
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

    /**
     * Both requests are asynchronous, so targetId is set here before any response or click can use
     * it. The arguments must hold a string under "id".
     */
    private void initData() {
        getData();
        getDarkIronOre();
        Bundle bundle = getArguments();
        targetId = bundle.getString("id");
        LogUtils.e(targetId);

    }

    /**
     * Runs on the main thread. Each event replaces all four gift fields with the latest selection,
     * and nothing here clears them, so the last gift picked stays selected.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void P2pGiftNameMessageEvent(P2pGiftNameMessageEvent event) {
        GiftId = event.getId();
        effectUrl = event.getEffect();
        GiftName = event.getGiftName();
        GiftUrl = event.getGiftUrl();
    }


    /**
     * Loads the user's balance and shows the server's preformatted string in txt1.
     */
    private void getDarkIronOre() {
        GetSelectPropertyMessageApi api = new GetSelectPropertyMessageApi();
        EasyHttp.get(this)
                .api(api)
                .request(new HttpCallback<GetSelectPropertyMessageApi.CommunicateDetailData>(this) {
                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                    }
                    @Override
                    public void onSucceed(GetSelectPropertyMessageApi.CommunicateDetailData user) {
                        // Result codes are compared as strings. "200" means success, "401"
                        // triggers the login-expired exit, and any other code shows the server
                        // message as a toast.
                        if (user.getCode().equals("200")) {
                            txt1.setText(user.getData().getRedIewelCountAmountStr());
                        } else if (user.getCode().equals("401")) {
                            LoginExpireQuit.createLoginExpireQuit().QuitLogin(getActivity());
                        } else {
                            ToastUtils.showShort(user.getMsg());
                        }
                    }
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // A transport failure shows the exception message as a toast, and the
                        // balance text keeps its layout default.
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
        // Besides starting the category request, this method wires up every quantity, recharge and
        // send button. So the buttons work even if the request fails, in which case that failure
        // runs only the base handler and shows no toast.
        GiftGiveTypeMessageApi api = new GiftGiveTypeMessageApi();
        EasyHttp.get(this)
                .api(api)
                .request(new HttpCallback<GiftGiveTypeMessageApi.GiftGiveTypeMessageData>(this) {
                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                    }

                    @Override
                    public void onSucceed(GiftGiveTypeMessageApi.GiftGiveTypeMessageData user) {
                        if (user.getCode().equals("200")) {
                            List<GiftGiveTypeMessageApi.GiftGiveTypeMessageData.DataBean> data = user.getData();
                            // An empty category list leaves the pager without an adapter and the
                            // tab row empty. list is refilled here from the response.
                            if (data.size() > 0) {
                                list.clear();
                                list.addAll(data);
                                // The adapter is tied to this fragment, so each page's child
                                // fragment lives under this fragment's lifecycle and child
                                // fragment manager.
                                squareVp2.setAdapter(new FragmentStateAdapter(GiftGiveMessageNewUIFragment.this) {
                                    @Override
                                    public Fragment createFragment(int position) {
                                        Bundle bundle = new Bundle();
                                        // Each page gets the id of its category under "id". For
                                        // example, page 2 is built from list.get(2).getId().
                                        bundle.putString("id", list.get(position).getId());
                                        GiftGiveMessageNewChildFragment fragment = new GiftGiveMessageNewChildFragment();
                                        fragment.setArguments(bundle);
                                        mChatGiftFragments.add(fragment);
                                        return fragment;
                                    }

                                    @Override
                                    public int getItemCount() {
                                        return list.size();
                                    }
                                });
                                // With the limit equal to the number of categories, every page is
                                // created and kept alive. For example, 4 categories give a limit
                                // of 4, so all 4 child fragments exist after the first layout. The
                                // surrounding size check keeps the limit at 1 or more.
                                squareVp2.setOffscreenPageLimit(list.size());
                                // Opens on the first category without a scroll animation.
                                squareVp2.setCurrentItem(0, false);
                                squareVp2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

                                });
                                squareTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                                    @Override
                                    public void onTabSelected(TabLayout.Tab tab) {
                                        // 当 tabs 被选中时执行的代码。
                                        View customView = tab.getCustomView();
                                        if (customView instanceof AppCompatTextView) {
                                        }
                                    }

                                    @Override
                                    public void onTabUnselected(TabLayout.Tab tab) {
                                        // 当 tabs 不再被选中时执行的代码。
                                        View customView = tab.getCustomView();
                                    }

                                    @Override
                                    public void onTabReselected(TabLayout.Tab tab) {
                                        // 当 tabs 已经被选中时执行的代码。
                                    }
                                });
                                // Attached after the adapter is set, since the mediator builds one
                                // tab per adapter item and calls onConfigureTab for each. It
                                // rebuilds the tabs whenever the adapter's data changes.
                                new TabLayoutMediator(squareTabLayout, squareVp2, new TabLayoutMediator.TabConfigurationStrategy() {
                                    @Override
                                    public void onConfigureTab(TabLayout.Tab tab, int position) {
                                        // 使用自定义视图替换默认的 TextView
                                        AppCompatTextView tabTextView = createCustomTabView(list.get(position).getName());
                                        tab.setCustomView(tabTextView);

                                        // 仍然可以设置默认的文本
                                        tab.setText(list.get(position).getName());

                                    }
                                }).attach();
                            }
                        } else if (user.getCode().equals("401")) {
                            LoginExpireQuit.createLoginExpireQuit().QuitLogin(getActivity());
                        } else {
                            ToastUtils.showShort(user.getMsg());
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

        // The four quick buttons txt4 to txt7 set the quantity to 1, 10, 99 and 520 in turn. Each
        // one resets txt3 to its default label, gives itself the stroked background and the
        // highlight color, and turns the others grey, so only one quantity looks selected at a
        // time.
        txt4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

        // Opens the recharge screen through an ACTION_VIEW intent for a custom-scheme URI. The URI
        // is resolved by whatever activity is registered for that scheme.
        txt8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri content_url = Uri.parse("ydsocial://mineassetpool/recharge");
                intent.setData(content_url);
                startActivity(intent);
            }
        });

        txt3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is anchored to txt3 and opens above it. Each label starts with the
                // quantity that its position maps to in the switch below.
                new XPopup.Builder(getActivity())
                        .hasStatusBarShadow(false)
                        .isCoverSoftInput(false)
                        .isCenterHorizontal(true)
                        .hasShadowBg(false)
                        .popupPosition(PopupPosition.Top)
                        .atView(txt3)
                        .asAttachList(new String[]{"1 一心一意", "10 十全十美", "99 长长久久", "520 我爱你","1314 一生一世"},
                                null,
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        // The position maps onto the labels' leading numbers, so
                                        // position 4 gives 1314, the only quantity with no quick
                                        // button. Any other position falls back to 1.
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
                                        // txt3 then shows the chosen number, for example "1314"
                                        // after picking the last item, and takes the highlight
                                        // while the four quick buttons turn grey.
                                        txt3.setText(GiftGiveNum+"");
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
                                }).show();
            }
        });

        txt13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sending needs a gift chosen in a child fragment. Until one arrives, GiftId is
                // empty and the click only shows a toast.
                if (GiftId.isEmpty()){
                    ToastUtils.showShort("请选择礼物");
                    return;
                }
                // 发送赠送礼物事件给订阅者
                EventBus.getDefault().post(new P2pGiftPopUIMessageEvent(GiftId,GiftGiveNum+"","1",targetId,effectUrl,GiftName,GiftUrl));
            }
        });


    }


    // 创建自定义 TabView
    private AppCompatTextView createCustomTabView(String text) {
        // The layout is inflated with no parent. Only its text view is returned and used as the
        // tab's custom view, with the category name as its text.
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View customView = inflater.inflate(R.layout.fragment_initiate_group_chat_new, null);

        AppCompatTextView customTabText = customView.findViewById(R.id.displayAppTv);
        customTabText.setText(text);
        return customTabText;

    }

    /**
     * These four OnHttpListener methods receive the events that the HttpCallback super calls
     * forward. Their bodies are empty, so the only handling happens in the anonymous callbacks.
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


    // 销毁时注销事件订阅
    @Override
    public void onDestroy() {
        // Balances the register in onCreateView, so the fragment stops getting gift selection
        // events only after it is destroyed, not when its view is.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
