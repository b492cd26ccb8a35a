/*
 * Fetches price packages from the server with EasyHttp and shows them in a three-column grid where
 * one entry at a time is selected. On tapping con4 it posts the selected package's monthly price
 * and free type on EventBus as a P2pChatFreelyCardThreeEvent. The response callback fills list,
 * builds the adapter, preselects the first entry and keeps money and type in step with the
 * selection, and con4's handler reads those two fields at tap time. A "401" code goes through
 * LoginExpireQuit, and any other non-"200" code shows the server message.
 */
package com.netease.nim.uikit.business.session.activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.adapter.GroupChatBagAdapter;
import com.netease.nim.uikit.business.session.utils.LoginExpireQuit;
import com.netease.nim.uikit.business.team.activity.event.P2pChatFreelyCardThreeEvent;
import com.netease.nim.uikit.business.team.model.PriceApi;
import com.netease.nim.uikit.common.fragment.TFragment;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class GroupChatBagFragment extends TFragment implements OnHttpListener<Object>{

    /**
     * Backing list handed to the adapter, so checked flags set here appear once the adapter is
     * notified; it starts empty and is filled from a successful response.
     */
    private List<PriceApi.PriceGroupBagData.PriceGroupBagChildData.PriceBean>list = new ArrayList<>();
    private ConstraintLayout con4;
    private GroupChatBagAdapter adapter;
    private TextView txt3;
    /**
     * Monthly price of the selected package; it stays empty until a response with at least one
     * package arrives, and con4's handler treats empty or blank as nothing selected.
     */
    private String money = "";
    private RecyclerView recycle1;
    private String type = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 绑定布局
        View view = inflater.inflate(R.layout.fragment_group_chat_bag, container, false);
        // initView must run first because the request callback and con4's listener use the views
        // it looks up.
        initView(view);
        initData();
        return view;
    }
    private void initView(View view){
        recycle1 = view.findViewById(R.id.recycle1);
        con4 = view.findViewById(R.id.con4);
        txt3 = view.findViewById(R.id.txt3);
    }
    private void initData(){
        getData();
    }
    private void getData() {
        PriceApi priceApi = new PriceApi();
        priceApi.setType("5");
        EasyHttp.get(this).api(priceApi).request(new HttpCallback<PriceApi.PriceGroupBagData>(this) {

            @Override
            public void onStart(Call call) {
                super.onStart(call);
            }

            @Override
            public void onSucceed(PriceApi.PriceGroupBagData data) {
                // The code is compared as a string: "200" is success, "401" is login expiry, and
                // anything else shows the message.
                if (data.getCode().equals("200")) {
                    List<PriceApi.PriceGroupBagData.PriceGroupBagChildData.PriceBean> listBeans = data.getData().getPrice();
                    // An empty package list leaves adapter unset, money empty and txt3 unchanged,
                    // so a tap on con4 only shows the toast.
                    if (listBeans.size() > 0) {
                        list.addAll(listBeans);
                        adapter = new GroupChatBagAdapter(list, getActivity());
                        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
                        recycle1.setAdapter(adapter);
                        recycle1.setLayoutManager(manager);
                        // Clears every flag, then marks index 0, so the first package starts
                        // selected. For example, with three packages, items 0 to 2 are unchecked,
                        // item 0 is checked, and money and type come from package 0.
                        for (int i = 0; i<listBeans.size(); i++){
                            list.get(i).setChecked(false);
                            adapter.notifyItemChanged(i);
                        }
                        list.get(0).setChecked(true);
                        adapter.notifyItemChanged(0);
                        money = list.get(0).getMonthPrice();
                        type = list.get(0).getFreeType();
                        adapter.setOnClickListener(new GroupChatBagAdapter.OnClickListener() {
                            @Override
                            public void onClick(int position) {
                                // Clearing all flags before setting the tapped one keeps exactly
                                // one package checked, and money and type follow the tapped
                                // position.
                                for (int i = 0; i<listBeans.size(); i++){
                                    list.get(i).setChecked(false);
                                }
                                list.get(position).setChecked(true);
                                money = list.get(position).getMonthPrice();
                                type = list.get(position).getFreeType();
                                adapter.GroupChatBagAdapter();
                            }
                        });
                        txt3.setText("群数量+"+data.getData().getGroupNum()+"，单群人数上限"+data.getData().getSingleGroupTotal()+"人");
                    }
                }else if (data.getCode().equals("401")) {
                    LoginExpireQuit.createLoginExpireQuit().QuitLogin(getActivity());
                }  else {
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
        // Registered right after the request is queued, whatever its outcome, so a tap before the
        // response arrives only shows the toast.
        con4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!StringUtils.isTrimEmpty(money)){
                    EventBus.getDefault().post(new P2pChatFreelyCardThreeEvent(money, type));
                }else{
                    ToastUtils.showShort("请选择家族群套餐");
                }
            }
        });
    }

    /**
     * These listener methods do nothing; the request's own HttpCallback handles the response.
     */
    @Override
    public void onStart(Call call) {

    }

    @Override
    public void onSucceed(Object data) {

    }

    @Override
    public void onFail(Exception e) {

    }

    @Override
    public void onEnd(Call call) {

    }
}
