/*
 * Loads the gifts of one category, whose id comes from the "id" argument, and shows them in a
 * four-column grid. While loading, it switches between a content container and an empty-state
 * container. Tapping a gift leaves it as the only checked item and posts a P2pGiftNameMessageEvent
 * built from that gift. A reply code of "401" triggers the login-expiry exit, and any other code
 * except "200" shows the server message as a toast. initView must run before initData, because the
 * request callback uses the views it looks up.
 */
package io.agora.scene.ktv.live.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.request.GetRequest;

import io.agora.scene.ktv.R;
import io.agora.scene.ktv.live.adapter.GiftGiveMessageAdapter;
import io.agora.scene.ktv.live.event.P2pGiftNameMessageEvent;
import io.agora.scene.ktv.live.model.GiftGiveMessageApi;
import com.brasavo.ydsocial.utils.LoginExpireQuit;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class GiftGiveMessageNewChildFragment extends Fragment implements OnHttpListener<Object> {
    private RecyclerView recycle1;
    /**
     * Reused across loads: cleared and refilled on each successful response, and the adapter is
     * built over this same list.
     */
    private List<GiftGiveMessageApi.GiftGiveMessageData.DataBean> list = new ArrayList<>();
    /**
     * Holds the "id" argument, which getData sends to the API as the category id.
     */
    private String targetId="";
    private String GiftGiveUrl="";
    private String GiftGiveName="";
    private GiftGiveMessageAdapter adapter;
    /**
     * con2 is shown when gifts are present; con3 is shown when the reply has no gifts.
     */
    private ConstraintLayout con3,con2;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_give_message_present_number_new_child, container, false);
        initView(view);
        initData();
        return view;
    }

    private void initView(View view) {
        recycle1=view.findViewById(R.id.recycle1);
        con3 = view.findViewById(R.id.con3);
        con2 = view.findViewById(R.id.con2);
    }

    private void initData() {
        // Requires an arguments Bundle; getArguments() returns null when none was set, and this
        // line would then throw.
        targetId = getArguments().getString("id");
        //礼物
        getData(targetId);
    }


    private void getData(String targetId) {

        GiftGiveMessageApi api=new GiftGiveMessageApi();
        api.setCategoryId(targetId);

        GetRequest request = EasyHttp.get(this);
        request.api(api);
        request.request(new HttpCallback<GiftGiveMessageApi.GiftGiveMessageData>(this) {
            @Override
            public void onStart(Call call) {
                super.onStart(call);
            }

            @Override
            public void onSucceed(GiftGiveMessageApi.GiftGiveMessageData data) {
                // The reply code is compared as a string, so "200", "401" and everything else each
                // take a separate branch.
                if (data.getCode().equals("200")) {

                    // Both a null data list and an empty list end in the empty-state view.
                    if (data.getData()!=null) {
                        List<GiftGiveMessageApi.GiftGiveMessageData.DataBean> listBeans = data.getData();
                        if (listBeans.size()>0) {
                            pageMineLike1Space();
                            list.clear();
                            list.addAll(listBeans);
                            // Each successful load creates a new adapter and grid manager rather
                            // than updating the old ones.
                            adapter=new GiftGiveMessageAdapter(list, getActivity());
                            GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 4);
                            recycle1.setAdapter(adapter);
                            recycle1.setLayoutManager(mLayoutManager);
                            // Clears every checked flag so the grid starts with no selection.
                            // listBeans.size() equals list.size() here because list was cleared
                            // before addAll.
                            for (int i = 0; i < listBeans.size(); i++) {
                                list.get(i).setChecked(false);
                                adapter.notifyItemChanged(i);
                            }
                            adapter.setOnClickListener(new GiftGiveMessageAdapter.OnClickListener() {
                                @Override
                                public void onClick(int postion) {
                                    // Clearing all flags before setting the tapped one keeps
                                    // exactly one gift checked.
                                    for (int i = 0; i < listBeans.size(); i++) {
                                        list.get(i).setChecked(false);
                                    }
                                    list.get(postion).setChecked(true);
                                    adapter.GiftGiveMessageAdapter();
                                    // Example: with unlock flag "1" or "2", the event carries
                                    // getPreferentialPrice(); with any other non-null string, such
                                    // as "0", it carries getPrice(). A null flag would throw at
                                    // equals.
                                    if (list.get(postion).getUnlockFlag().equals("2") || list.get(postion).getUnlockFlag().equals("1")) {
                                        EventBus.getDefault().post(new P2pGiftNameMessageEvent(list.get(postion).getId(),list.get(postion).getEffect(), list.get(postion).getGiftName(), list.get(postion).getGiftUrl(), list.get(postion).getPreferentialPrice()));
                                    } else {
                                        EventBus.getDefault().post(new P2pGiftNameMessageEvent(list.get(postion).getId(),list.get(postion).getEffect(), list.get(postion).getGiftName(), list.get(postion).getGiftUrl(),  list.get(postion).getPrice()));
                                    }
                                }
                            });
                        }else{
                            pageMineLikeSpace();
                        }
                    }else{
                        pageMineLikeSpace();
                    }
                } else if (data.getCode().equals("401")){
                    // A "401" code hands the activity to LoginExpireQuit instead of showing a
                    // toast.
                    LoginExpireQuit.createLoginExpireQuit().QuitLogin(getActivity());
                }else {
                    ToastUtils.showShort(data.getMsg());
                }
            }

            @Override
            public void onFail(Exception e) {
                // Failures only reach super, so neither container's visibility is changed and the
                // grid keeps whatever it last showed.
                super.onFail(e);
            }

            @Override
            public void onEnd(Call call) {
                super.onEnd(call);
            }
        });
    }

    /**
     * Empty-state: shows con3 and hides con2.
     */
    private void pageMineLikeSpace() {
        con3.setVisibility(View.VISIBLE);
        con2.setVisibility(View.GONE);
    }
    /**
     * Content state: hides con3 and shows con2 before the grid is filled.
     */
    private void pageMineLike1Space() {
        con3.setVisibility(View.GONE);
        con2.setVisibility(View.VISIBLE);
    }

    /**
     * The fragment's own OnHttpListener methods, passed to HttpCallback as its listener, have
     * empty bodies.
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
