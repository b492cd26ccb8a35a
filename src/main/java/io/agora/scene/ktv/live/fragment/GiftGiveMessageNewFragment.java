/*
 * Builds a gift-sending panel. It loads gift categories into a ViewPager2 with matching tabs,
 * where each page is a GiftGiveMessageNewChildFragment given its category id, and it shows a
 * balance string in txt1 from a second request. A gift chosen elsewhere arrives as a
 * P2pGiftNameMessageEvent over EventBus and is kept in fields. The quantity is chosen with four
 * preset buttons or a popup list on txt3. The send button then posts a P2pGiftPopMessageEvent
 * carrying the gift, the quantity and the target id read from the fragment arguments. EventBus
 * registration begins in onCreateView and ends in onDestroy.
 */
package io.agora.scene.ktv.live.fragment;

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
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.OnSelectListener;

import io.agora.scene.ktv.R;
import io.agora.scene.ktv.live.event.P2pGiftNameMessageEvent;
import io.agora.scene.ktv.live.event.P2pGiftPopMessageEvent;
import io.agora.scene.ktv.live.model.GetSelectPropertyMessageApi;
import io.agora.scene.ktv.live.model.GiftGiveTypeMessageApi;
import com.brasavo.ydsocial.utils.LoginExpireQuit;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment implements OnHttpListener only so it can be passed to each HttpCallback constructor
 * as its listener; its own four listener methods at the bottom are empty.
 */
public class GiftGiveMessageNewFragment extends Fragment implements OnHttpListener<Object> {
    /**
     * Holds the categories from the last successful non-empty response. The pager adapter and the
     * tab mediator index into it by position, so its contents must match the adapter's item count.
     */
    private List<GiftGiveTypeMessageApi.GiftGiveTypeMessageData.DataBean> list = new ArrayList<>();
    private TextView txt1, txt3, txt4, txt5, txt6, txt7, txt8, txt13;
    /**
     * The gift fields stay empty strings until a P2pGiftNameMessageEvent arrives, and an empty
     * GiftId is what blocks sending. targetId comes from the "id" argument.
     */
    private String targetId = "", GiftId = "", effectUrl = "", GiftName = "", GiftUrl = "", GiftPrice = "";
    /**
     * Quantity sent with the gift. It starts at 1 and is overwritten by the preset buttons or the
     * popup selection.
     */
    private int GiftGiveNum = 1;
    private ViewPager2 squareVp2;
    private TabLayout squareTabLayout;
    /**
     * Child pages in the order createFragment built them; it is cleared together with list before
     * each reload.
     */
    private ArrayList<Fragment> mChatGiftFragments = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_give_message_present_number_new, container, false);
        // EventBus throws if the same subscriber registers twice. The check lets onCreateView run
        // again after a view is recreated, since unregistering only happens in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // initView must run first because getData attaches click listeners to the TextViews that
        // initView looks up.
        initView(view);
        initData();
        return view;
    }

    private void initView(View view) {
        txt1 = (TextView) view.findViewById(R.id.txt1);
        txt3 = (TextView) view.findViewById(R.id.txt3);
        txt4 = (TextView) view.findViewById(R.id.txt4);
        txt5 = (TextView) view.findViewById(R.id.txt5);
        txt6 = (TextView) view.findViewById(R.id.txt6);
        txt7 = (TextView) view.findViewById(R.id.txt7);
        txt8 = (TextView) view.findViewById(R.id.txt8);
        txt13 = (TextView) view.findViewById(R.id.txt13);
        squareTabLayout = view.findViewById(R.id.squareTabLayout);
        squareVp2 = view.findViewById(R.id.squareVp2);
    }

    private void initData() {
        getData();
        getDarkIronOre();
        // Set after both requests have been started, but the requests are asynchronous and
        // targetId is only read when txt13 is clicked, so the order does not matter here.
        targetId = getArguments().getString("id");
    }

    /**
     * Delivered on the main thread, the same thread the click handlers read these fields on. The
     * handler only writes fields and touches no views, so an event that arrives between view
     * destruction and onDestroy does no harm.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void P2pGiftNameMessageEvent(P2pGiftNameMessageEvent event) {

        GiftId = event.getId();
        effectUrl = event.getEffect();
        GiftName = event.getGiftName();
        GiftUrl = event.getGiftUrl();
        GiftPrice = event.getGiftPrice();
    }


    /**
     * Requests the property data. On code "200" it shows the amount string in txt1, on "401" it
     * hands the activity to LoginExpireQuit, and on any other code it toasts the server message.
     */
    private void getDarkIronOre() {
        GetSelectPropertyMessageApi getSelectPropertyMessageApi = new GetSelectPropertyMessageApi();
        EasyHttp.get(this)
                .api(getSelectPropertyMessageApi)

                .request(new HttpCallback<GetSelectPropertyMessageApi.CommunicateDetailData>(this) {
                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                    }

                    @Override
                    public void onSucceed(GetSelectPropertyMessageApi.CommunicateDetailData data) {
                        // Response codes are compared as strings, so a code of "200" matches but a
                        // numeric 200 wrapped differently would fall to the toast branch.
                        if (data.getCode().equals("200")) {
                            txt1.setText(data.getData().getRedIewelCountAmountStr());
                        } else if (data.getCode().equals("401")) {
                            LoginExpireQuit.createLoginExpireQuit().QuitLogin(GiftGiveMessageNewFragment.this.getActivity());
                        } else {

                            ToastUtils.showShort(data.getMsg());
                        }


                    }


                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // Unlike getData, a transport failure here is shown to the user as the
                        // exception message.
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                    }
                });
    }

    /**
     * Requests the gift categories and builds the pager and tabs from them. It also wires every
     * click listener on the panel, so the buttons work even if the request fails.
     */
    private void getData() {
        GiftGiveTypeMessageApi giftGiveTypeMessageApi = new GiftGiveTypeMessageApi();
        EasyHttp.get(this)
                .api(giftGiveTypeMessageApi)

                .request(new HttpCallback<GiftGiveTypeMessageApi.GiftGiveTypeMessageData>(this) {
                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                    }

                    @Override
                    public void onSucceed(GiftGiveTypeMessageApi.GiftGiveTypeMessageData data) {
                        if (data.getCode().equals("200")) {
                            List<GiftGiveTypeMessageApi.GiftGiveTypeMessageData.DataBean> data1 = data.getData();


                            // An empty category list leaves any earlier adapter and tabs untouched
                            // instead of showing an empty pager.
                            if (data1.size() > 0) {
                                // Both lists are cleared before refilling so positions restart at
                                // 0 and stay aligned with the new data.
                                list.clear();
                                mChatGiftFragments.clear();
                                list.addAll(data1);
                                // The adapter is bound to this fragment, so the child pages follow
                                // this fragment's lifecycle and child fragment manager.
                                squareVp2.setAdapter(new FragmentStateAdapter(GiftGiveMessageNewFragment.this) {
                                    @Override
                                    public Fragment createFragment(int position) {

                                        Bundle bundle = new Bundle();
                                        // Each child receives its category's id under the key
                                        // "id", taken from the same list position as its page.
                                        bundle.putString("id", list.get(position).getId());
                                        GiftGiveMessageNewChildFragment giftGiveMessageNewChildFragment = new GiftGiveMessageNewChildFragment();
                                        giftGiveMessageNewChildFragment.setArguments(bundle);
                                        // Keeps a reference to every page the adapter creates,
                                        // appended in the order ViewPager2 asks for them.
                                        mChatGiftFragments.add(giftGiveMessageNewChildFragment);

                                        return mChatGiftFragments.get(position);
                                    }

                                    @Override
                                    public int getItemCount() {
                                        // The page count tracks list, so it equals the number of
                                        // categories in the last non-empty response.
                                        return list.size();
                                    }
                                });
                                // Makes the offscreen limit equal to the page count, so all pages
                                // stay created. For example, 4 categories give a limit of 4. The
                                // size check above guarantees the value is at least 1, which
                                // ViewPager2 requires.
                                squareVp2.setOffscreenPageLimit(list.size());
                                // Opens on the first category without a scroll animation.
                                squareVp2.setCurrentItem(0, false);
                                squareVp2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                                });

                                squareTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                                    @Override
                                    public void onTabSelected(TabLayout.Tab tab) {
                                    }

                                    @Override
                                    public void onTabUnselected(TabLayout.Tab tab) {
                                    }

                                    @Override
                                    public void onTabReselected(TabLayout.Tab tab) {
                                    }
                                });

                                // The mediator configures tab i from list entry i, using the same
                                // positions as the pager pages.
                                TabLayoutMediator mediator = new TabLayoutMediator(squareTabLayout, squareVp2, new TabLayoutMediator.TabConfigurationStrategy() {
                                    @Override
                                    public void onConfigureTab(TabLayout.Tab tab, int position) {

                                        // The custom view carries the visible label. setText
                                        // stores the same name on the tab as well.
                                        AppCompatTextView customTabView = createCustomTabView(list.get(position).getName());
                                        tab.setCustomView(customTabView);
                                        tab.setText(list.get(position).getName());

                                    }
                                });
                                // attach must come after setAdapter, because
                                // TabLayoutMediator.attach throws if the ViewPager2 has no adapter
                                // yet.
                                mediator.attach();

                            }


                        } else if (data.getCode().equals("401")) {
                            LoginExpireQuit.createLoginExpireQuit().QuitLogin(GiftGiveMessageNewFragment.this.getActivity());
                        } else {

                            ToastUtils.showShort(data.getMsg());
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


        // Each preset button sets a fixed quantity, puts the default label back on txt3, and
        // restyles all five quantity views. The tapped one gets the stroke background and the
        // highlight colour, and the rest get the neutral ones.
        txt4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Preset for txt4. The popup entry at position 0 gives the same value.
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
            public void onClick(View v) {
                // Preset for txt5, matching popup position 1.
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
            public void onClick(View v) {

                // Preset for txt6, matching popup position 2.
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
            public void onClick(View v) {
                // Preset for txt7, matching popup position 3.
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
        // Opens the recharge screen by handing a fixed URI to the system with ACTION_VIEW. The
        // activity that handles that URI is resolved outside this fragment.
        txt8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri content_url = Uri.parse("ydsocial://mineassetpool/recharge");
                intent.setData(content_url);
                startActivity(intent);
            }
        });

        txt3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the quantity list as an attached popup above txt3, centred horizontally,
                // without a shadow background.
                new XPopup.Builder(getActivity())
                        .hasStatusBarShadow(false)
                        .isCoverSoftInput(false)
                        .isCenterHorizontal(true)
                        .hasShadowBg(false)
                        .popupPosition(PopupPosition.Top)
                        .atView(txt3)
                        .asAttachList(new String[]{"1 一心一意", "10 十全十美", "99 长长久久", "520 我爱你", "1314 一生一世"},

                                null, new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        // Positions follow the order of the array above, whose
                                        // labels begin with the quantity. For example, position 3
                                        // gives 520 and position 4 gives 1314. Any other position
                                        // falls back to 1.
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
                                        // txt3 then shows the chosen number itself, for example
                                        // "1314", and takes the highlight while the four presets
                                        // are reset to neutral.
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
            public void onClick(View v) {

                // Sending is refused with a toast until a gift has been selected through
                // P2pGiftNameMessageEvent.
                if (GiftId.isEmpty()) {

                    ToastUtils.showShort("请选择礼物");
                } else {
                    // The quantity is sent as a string, for example 99 becomes "99". The gift
                    // fields are the ones stored by the last P2pGiftNameMessageEvent, and targetId
                    // comes from the arguments.
                    EventBus.getDefault().post(new P2pGiftPopMessageEvent(GiftId, GiftGiveNum + "", "1", targetId, effectUrl, GiftName, GiftUrl, GiftPrice));

                }

            }
        });


    }

    /**
     * Inflates the tab layout with no parent and returns its inner displayAppTv text view set to
     * the category name. The mediator installs that text view as the tab's custom view.
     */
    private AppCompatTextView createCustomTabView(String name) {
        View view = LayoutInflater.from(getActivity())
                .inflate(R.layout.fragment_initiate_group_chat_new, null);
        AppCompatTextView displayAppTv = view.findViewById(R.id.displayAppTv);
        displayAppTv.setText(name);
        return displayAppTv;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView. Until this runs, events keep reaching the
        // fragment even after its view is gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * These empty OnHttpListener methods are the listener passed to each HttpCallback above, so
     * forwarding from those callbacks ends here.
     */
    @Override
    public void onEnd(Call call) {
    }

    @Override
    public void onFail(Exception e) {
    }

    @Override
    public void onStart(Call call) {
    }

    @Override
    public void onSucceed(Object o) {
    }
}
