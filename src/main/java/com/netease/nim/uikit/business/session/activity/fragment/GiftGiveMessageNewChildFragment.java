/*
 * Shows the gifts of one category, named by the "id" argument, in a four-column grid and reports
 * the gift the user taps. onCreateView finds the views, then initData fetches the list through
 * EasyHttp. A successful non-empty result fills the shared list, rebuilds the adapter and shows
 * con2, while an empty or null result shows the placeholder con3. Tapping an item makes it the
 * only checked one and posts a P2pGiftNameMessageEvent with a price chosen by its unlock flag.
 */
package com.netease.nim.uikit.business.session.activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.adapter.GiftGiveMessageAdapter;
import com.netease.nim.uikit.business.session.utils.LoginExpireQuit;
import com.netease.nim.uikit.business.team.activity.event.P2pGiftNameMessageEvent;
import io.agora.scene.ktv.live.model.GiftGiveMessageApi;
import com.netease.nim.uikit.common.fragment.TFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class GiftGiveMessageNewChildFragment extends TFragment implements OnHttpListener<Object>  {

    private RecyclerView recycle1;
    /**
     * The adapter and the click listener both use this list, and each successful load refills it
     * in place rather than reassigning it.
     */
    private List<GiftGiveMessageApi.GiftGiveMessageData.DataBean> list = new ArrayList<>();
    private GiftGiveMessageAdapter adapter;
    private String targetId ="";
    private ConstraintLayout con3,con2;
    private SmartRefreshLayout smartRefreshLayout;
    private String GiftGiveUrl ="";
    private String GiftGiveName = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_give_message_present_number_new_child, container, false);
        // Views must be found before the request starts, because its callbacks toggle con2, con3
        // and recycle1.
        initView(view);
        initData();
        return view;
    }
    private void initView(View view){
        recycle1 = (RecyclerView) view.findViewById(R.id.recycle1);
        con3 = (ConstraintLayout) view.findViewById(R.id.con3);
        con2 = (ConstraintLayout) view.findViewById(R.id.con2);
    }

    private void initData() {
        // The fragment expects arguments that carry "id". getArguments() returns null when no
        // arguments were set, and this line would then throw.
        targetId = getArguments().getString("id");
        getData(targetId);
    }

    /**
     * 按分类获取礼物列表
     *
     * @param categoryId
     */

    private void getData(String categoryId) {
        GiftGiveMessageApi degitalFindApi = new GiftGiveMessageApi();
        degitalFindApi.setCategoryId(categoryId);
        EasyHttp.get(this)
                .api(degitalFindApi)
                .request(new HttpCallback<GiftGiveMessageApi.GiftGiveMessageData>(this) {
                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                    }

                    @Override
                    public void onSucceed(GiftGiveMessageApi.GiftGiveMessageData result) {
                        // Codes are compared as strings: "200" renders the list, "401" ends the
                        // login session, and any other code shows the server message as a toast.
                        if (result.getCode().equals("200")) {
                            if (result.getData()!=null){
                                List<GiftGiveMessageApi.GiftGiveMessageData.DataBean> listBeans = result.getData();

                                // An empty list is handled like missing data and shows the
                                // placeholder, which leaves any earlier grid hidden but unchanged.
                                if (listBeans.size()>0){
                                    pageMineLike1Space();
                                    // The list is emptied first so it holds only this batch.
                                    list.clear();
                                    list.addAll(listBeans);
                                    // A new adapter is created on each load. With a span of 4, ten
                                    // gifts lay out as rows of 4, 4 and 2.
                                    adapter = new GiftGiveMessageAdapter(list,getActivity());
                                    GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
                                    recycle1.setAdapter(adapter);
                                    recycle1.setLayoutManager(gridLayoutManager);
                                    // Clears every check flag so that no gift starts out selected.
                                    for (int i = 0; i < listBeans.size(); i++) {
                                        list.get(i).setChecked(false);
                                        adapter.notifyItemChanged(i);
                                    }
                                    adapter.setOnClickListener(new GiftGiveMessageAdapter.OnClickListener() {
                                        @Override
                                        public void onClick(int position) {
                                            // Unchecks all items before checking the tapped one,
                                            // so only one gift is selected at a time. After the
                                            // clear and addAll, listBeans has the same size as
                                            // list.
                                            for (int i = 0;i<listBeans.size();i++) {
                                                list.get(i).setChecked(false);
                                            }
                                            list.get(position).setChecked(true);
                                            adapter.GiftGiveMessageAdapter();
                                            // An unlock flag of "1" or "2" sends the preferential
                                            // price, and any other value sends the regular price.
                                            // The other event fields are the same in both cases.
                                            if (list.get(position).getUnlockFlag().equals("2") || list.get(position).getUnlockFlag().equals("1")){
                                                EventBus.getDefault().post(new P2pGiftNameMessageEvent(list.get(position).getId(),list.get(position).getEffect(),list.get(position).getGiftName(),list.get(position).getGiftUrl(),list.get(position).getPreferentialPrice()));
                                            }else {
                                                EventBus.getDefault().post(new P2pGiftNameMessageEvent(list.get(position).getId(),list.get(position).getEffect(),list.get(position).getGiftName(),list.get(position).getGiftUrl(),list.get(position).getPrice()));
                                            }
                                        }
                                    });
                                }else {
                                    pageMineLikeSpace();
                                }
                            }else {
                                pageMineLikeSpace();
                            }
                        }else if(result.getCode().equals("401")){
                            LoginExpireQuit.createLoginExpireQuit().QuitLogin(getActivity());
                        }else {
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
    }
    /**
     * These listener methods are empty. The fragment implements OnHttpListener so that it can be
     * passed to the HttpCallback constructor, and the real handling is in the anonymous callback
     * in getData.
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

    /**
     * 缺省页
     */
    private void pageMineLikeSpace(){
        // The two helpers set con3 and con2 opposite to each other, so exactly one of the
        // placeholder and the grid shows.
        con3.setVisibility(View.VISIBLE);
        con2.setVisibility(View.GONE);
    }

    private void pageMineLike1Space(){
        con3.setVisibility(View.GONE);
        con2.setVisibility(View.VISIBLE);
    }

}
