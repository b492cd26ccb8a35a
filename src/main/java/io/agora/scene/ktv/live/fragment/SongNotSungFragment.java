/*
 * Shows the current KTV room's queue of songs not yet sung and lets the user top, reorder or
 * delete entries. The adapter is created once in initView on the records list. getData replaces
 * its rows on every onResume, so the queue is reloaded each time the fragment returns to the
 * screen. Top-up and drag-end both go through getSongNotSungSort, which posts the row's id with a
 * sort value. Delete goes through getSongNotSungDelete, using the row saved in mPosition. Server
 * codes are compared as strings: "200" applies the change, "401" ends the session, and anything
 * else shows the server message.
 */
package io.agora.scene.ktv.live.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.brasavo.lib_base.constant.UserManager;

import io.agora.scene.ktv.R;
import io.agora.scene.ktv.live.adapter.SongNotSungAdapter;
import io.agora.scene.ktv.live.model.SongNotSungApi;
import io.agora.scene.ktv.live.model.SongNotSungDeleteApi;
import io.agora.scene.ktv.live.model.SongNotSungSortApi;
import com.brasavo.ydsocial.utils.LoginExpireQuit;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class SongNotSungFragment extends Fragment implements OnHttpListener<Object> {

    /**
     * Log tag for the drag and sort messages.
     */
    private String TAG = "SongNotSungFragment";

    private TextView txtHide;

    /**
     * Row whose button was tapped last. Delete reads the row from it when the request is built and
     * removes that row when the request succeeds.
     */
    private int mPosition = 0;

    private List<SongNotSungApi.SongNotSungData.RowsBean> records = new ArrayList<>();
    private SongNotSungAdapter mAdapter;

    private RecyclerView recyclerView;

    private ItemTouchHelper mItemTouchHelper;

    public SongNotSungFragment() {
    }

    /**
     * The arguments bundle is empty, and nothing in this class reads it.
     */
    public static SongNotSungFragment newInstance() {
        Bundle args = new Bundle();
        SongNotSungFragment fragment = new SongNotSungFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs after onCreateView, so the adapter and views built in initView already
        // exist when this request's callback uses them.
        getData();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated layout must provide the recyclerView and txtHide ids that initView looks
        // up.
        View view = inflater.inflate(R.layout.fragment_song_not_sung, container, false);
        initView(view);
        initData();
        return view;
    }

    private void initView(View rootView) {
        recyclerView = rootView.findViewById(R.id.recyclerView);
        txtHide = rootView.findViewById(R.id.txtHide);

        //初始化适配器
        mAdapter = new SongNotSungAdapter(R.layout.adapter_song_not_sung, records, getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        // The adapter starts on the empty records list; getData later swaps in the server's rows.
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(linearLayoutManager);

        //按钮监听-置顶、拖动、删除
        mAdapter.addChildClickViewIds(R.id.topUp, R.id.move, R.id.delete);
        // The move id is registered but does nothing on tap; reordering happens only through the
        // drag module set up in initDrag.
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // Set for every button, but only delete reads it; top-up passes the position
                // directly.
                mPosition = position;

                int viewId = view.getId();
                // Top-up sends the fixed sort value "2" for the tapped row and, on success,
                // reloads the whole queue through getData.
                if (viewId == R.id.topUp) {
                    //置顶
                    getSongNotSungSort(position, "2", "topUp");
                } else if (viewId == R.id.move) {
                    //拖动由拖拽监听处理
                } else if (viewId == R.id.delete) {
                    //删除
                    getSongNotSungDelete();
                }
            }
        });

        // Must run after the adapter exists, because initDrag configures the adapter's draggable
        // module.
        initDrag();
    }

    private void getData() {
        SongNotSungApi songNotSungApi = new SongNotSungApi();

        // Only the room id is sent, with no paging, so the whole queue comes back in one response.
        songNotSungApi.setChanId(UserManager.INSTANCE.getKtvRoomId());

        EasyHttp.get(this)
                .api(songNotSungApi)
                .request(new HttpCallback<SongNotSungApi.SongNotSungData>(this) {
                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                    }

                    @Override
                    public void onSucceed(SongNotSungApi.SongNotSungData data) {
                        if (data.getCode().equals("200")) {
                            records = data.getRows();
                            // setNewInstance hands the returned list to the adapter, replacing the
                            // previous rows in one step instead of appending.
                            mAdapter.setNewInstance(records);

                            // An empty queue hides the list and shows txtHide instead; any rows
                            // bring the list back.
                            if (records.size() == 0) {
                                //无数据显示
                                recyclerView.setVisibility(View.GONE);
                                txtHide.setVisibility(View.VISIBLE);
                            } else {
                                //有数据显示
                                recyclerView.setVisibility(View.VISIBLE);
                                txtHide.setVisibility(View.GONE);
                            }

                        } else if(data.getCode().equals("401")){
                            LoginExpireQuit.createLoginExpireQuit().QuitLogin(getActivity());
                        } else {
                            ToastUtils.showShort(data.getMsg());
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // A failed load only runs the superclass callback, so the rows on screen
                        // stay as they were.
                        super.onFail(e);
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                    }
                });
    }

    private void initDrag() {
        // Only drag end has an effect; start and moving just log.
        OnItemDragListener listener = new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int position) {
                Log.d(TAG, "drag start");
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
                Log.d(TAG, "move from: " + source.getAdapterPosition() + " to: " + target.getAdapterPosition());
            }


            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder holder, int pos) {
                //排序从 0 开始的，所以+1
                mAdapter.notifyItemRangeChanged(0, mAdapter.getData().size(), "move");

                // Example: a row dropped at index 0 sends sort "1", and one dropped at index 3
                // sends "4". getSongNotSungSort reads whichever row sits at the drop index when it
                // builds the request. The rows are rebound once here and again when the request
                // succeeds.
                getSongNotSungSort(pos, "" + (pos + 1), "move");
            }
        };
        //设置拖动开启
        mAdapter.getDraggableModule().setDragEnabled(true);
        //设置拖动监听
        mAdapter.getDraggableModule().setOnItemDragListener(listener);
    }

    //更新点歌排序
    //sort，第几位，从一开始
    private void getSongNotSungSort(int position, String sort, String type) {
        // Log line only; it does not change the request.
        Log.i(TAG, "getSongNotSungSort: "+sort);

        SongNotSungSortApi songNotSungSortApi = new SongNotSungSortApi();

        songNotSungSortApi.setChanId(UserManager.INSTANCE.getKtvRoomId());
        // The id comes from the row at position when the request is built, not when the response
        // arrives.
        songNotSungSortApi.setId(mAdapter.getItem(position).getId());
        songNotSungSortApi.setSort(sort);

        EasyHttp.post(this)
                .api(songNotSungSortApi)
                .request(new HttpCallback<SongNotSungSortApi.SongNotSungSortData>(this) {
                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                    }

                    @Override
                    public void onSucceed(SongNotSungSortApi.SongNotSungSortData data) {

                        if (data.getCode().equals("200")) {

                            // type chooses the follow-up. "topUp" reloads through getData; any
                            // other value, such as the "move" sent by a drag, only rebinds the
                            // rows already shown.
                            if (type.equals("topUp")) {
                                ToastUtils.showShort("置顶成功");
                                //场景一，重新请求数据以刷新布局
                                getData();
                            } else {
                                //场景二，拖动后不刷新，但是不处理会导致之后的数据排序顺序错乱
                                mAdapter.notifyItemRangeChanged(0, mAdapter.getData().size(), "move");
                            }
                        } else if(data.getCode().equals("401")){
                            LoginExpireQuit.createLoginExpireQuit().QuitLogin(getActivity());
                        } else {
                            ToastUtils.showShort(data.getMsg());
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // A failed sort only runs the superclass callback and shows no toast.
                        super.onFail(e);
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                    }
                });
    }

    //按id删除点歌列表中的数据
    private void getSongNotSungDelete() {

        SongNotSungDeleteApi songNotSungDeleteApi = new SongNotSungDeleteApi();

        // The row is taken from the last tapped one when the request is built. Local removal
        // happens only after the server returns "200".
        final SongNotSungApi.SongNotSungData.RowsBean deleteItem = mAdapter.getItem(mPosition);
        // Only the row's id is sent, with no room id, unlike the other requests in this class.
        songNotSungDeleteApi.setId(deleteItem.getId());

        EasyHttp.delete(this)
                .api(songNotSungDeleteApi)
                .request(new HttpCallback<SongNotSungDeleteApi.SongNotSungDeleteData>(this) {
                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                    }

                    @Override
                    public void onSucceed(SongNotSungDeleteApi.SongNotSungDeleteData data) {
                        if (data.getCode().equals("200")) {
                            ToastUtils.showShort("删除成功");
                            // Removing by the captured item rather than by mPosition removes the
                            // same row that was sent, even if another row is tapped before the
                            // response arrives.
                            mAdapter.remove(deleteItem);
                            //刷新指定范围的数据 (用于排序刷新的 ,避免了视觉顺序错乱)
                            mAdapter.notifyItemRangeChanged(0, mAdapter.getData().size(), "delete");

                        } else if(data.getCode().equals("401")){
                            LoginExpireQuit.createLoginExpireQuit().QuitLogin(getActivity());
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
    }


    /**
     * Called from onCreateView after initView but does nothing; all loading starts in onResume.
     */
    private void initData() {

    }

    /**
     * These four methods implement the OnHttpListener passed to every HttpCallback in this class
     * and are left empty, so they add no behavior of their own.
     */
    @Override
    public void onStart(Call call) {
        // 请求开始
    }

    @Override
    public void onEnd(Call call) {
        // 请求结束
    }

    @Override
    public void onSucceed(Object result) {

    }

    @Override
    public void onFail(Exception e) {
        // 请求失败
    }

}
