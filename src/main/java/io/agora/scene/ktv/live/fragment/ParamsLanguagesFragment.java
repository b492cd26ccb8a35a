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
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;

import io.agora.scene.base.component.OnFastClickListener;
import io.agora.scene.ktv.R;
import io.agora.scene.ktv.live.adapter.ParamsLanguagesAdapter;
import io.agora.scene.ktv.live.event.SearchLangEvent;
import io.agora.scene.ktv.live.model.LangDataQueryApi;
import com.brasavo.ydsocial.utils.LoginExpireQuit;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/**
 * The fragment is passed to EasyHttp both as the request owner and as the `HttpCallback` listener.
 * Its own `OnHttpListener` overrides at the bottom of the class are empty.
 */
public class ParamsLanguagesFragment extends Fragment implements OnHttpListener<Object> {

    private RecyclerView recyclerView;
    private ParamsLanguagesAdapter mAdapter;
    /**
     * Replaced in `initData` by the "flag" argument. It is compared with "flag1" on every tap and
     * copied into each intent, search event and child fragment.
     */
    private String flag = "";
    /**
     * Replaced wholesale by the server list on success. When the list has five or more entries,
     * the first five are cut out, so this then holds only the grid items.
     */
    private List<LangDataQueryApi.LangDataQueryData.DataBean> data = new ArrayList<>();

    /**
     * Filled by the popup's pager adapter. It is cleared each time a popup is built, so index 0 is
     * that popup's own child fragment.
     */
    private ArrayList<Fragment> mChatFragments = new ArrayList<>();
    /**
     * Only the most recently built popup is kept here, and the back button of the current dialog
     * dismisses it.
     */
    private BasePopupWindow mChooseSearchSingerLangPop = null;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passes false for attachToRoot because the fragment machinery attaches the returned view
        // itself.
        View view = inflater.inflate(R.layout.fragment_params_languages_new, container, false);
        initView(view);
        // Must run after `initView`, because the request callback writes into `recyclerView`.
        initData();
        return view;
    }

    private void initView(View view) {
        recyclerView = view.findViewById(R.id.recyclerView);
    }

    private void initData() {
        // Requires arguments that include "flag". A missing bundle fails here, and a missing key
        // leaves `flag` null for the later equals calls.
        flag = getArguments().getString("flag");
        getData();
    }

    /**
     * Fills the fixed five-slot header from the first five entries of `list`, so `list` must hold
     * at least five items. The caller guarantees this with its size check. Each slot gets a name,
     * an image, and the same tap branching used by the grid.
     */
    private void addHeaderView(List<LangDataQueryApi.LangDataQueryData.DataBean> list) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_params_languages_add_header, null);
        TextView txt1 = view.findViewById(R.id.txt1);
        TextView txt2 = view.findViewById(R.id.txt2);
        TextView txt3 = view.findViewById(R.id.txt3);
        TextView txt4 = view.findViewById(R.id.txt4);
        TextView txt5 = view.findViewById(R.id.txt5);
        txt1.setText(list.get(0).getLang());
        txt2.setText(list.get(1).getLang());
        txt3.setText(list.get(2).getLang());
        txt4.setText(list.get(3).getLang());
        txt5.setText(list.get(4).getLang());
        ImageView img1 = view.findViewById(R.id.img1);
        ImageView img2 = view.findViewById(R.id.img2);
        ImageView img3 = view.findViewById(R.id.img3);
        ImageView img4 = view.findViewById(R.id.img4);
        ImageView img5 = view.findViewById(R.id.img5);
        // Loads the language picture with 12-pixel rounded corners. The default avatar shows while
        // loading and on error, and both source and transformed images are disk-cached.
        Glide.with(getContext()).load(list.get(0).getLangPic()).apply(RequestOptions.bitmapTransform(new RoundedCorners(12))).placeholder(com.brasavo.lib_base.R.mipmap.ic_default_avatar).error(com.brasavo.lib_base.R.mipmap.ic_default_avatar).diskCacheStrategy(DiskCacheStrategy.ALL).into(img1);
        Glide.with(getContext()).load(list.get(1).getLangPic()).apply(RequestOptions.bitmapTransform(new RoundedCorners(12))).placeholder(com.brasavo.lib_base.R.mipmap.ic_default_avatar).error(com.brasavo.lib_base.R.mipmap.ic_default_avatar).diskCacheStrategy(DiskCacheStrategy.ALL).into(img2);
        Glide.with(getContext()).load(list.get(2).getLangPic()).apply(RequestOptions.bitmapTransform(new RoundedCorners(12))).placeholder(com.brasavo.lib_base.R.mipmap.ic_default_avatar).error(com.brasavo.lib_base.R.mipmap.ic_default_avatar).diskCacheStrategy(DiskCacheStrategy.ALL).into(img3);
        Glide.with(getContext()).load(list.get(3).getLangPic()).apply(RequestOptions.bitmapTransform(new RoundedCorners(12))).placeholder(com.brasavo.lib_base.R.mipmap.ic_default_avatar).error(com.brasavo.lib_base.R.mipmap.ic_default_avatar).diskCacheStrategy(DiskCacheStrategy.ALL).into(img4);
        Glide.with(getContext()).load(list.get(4).getLangPic()).apply(RequestOptions.bitmapTransform(new RoundedCorners(12))).placeholder(com.brasavo.lib_base.R.mipmap.ic_default_avatar).error(com.brasavo.lib_base.R.mipmap.ic_default_avatar).diskCacheStrategy(DiskCacheStrategy.ALL).into(img5);
        // Adds the header only if the adapter has none yet, so the same adapter never shows two
        // headers.
        if (!mAdapter.hasHeaderLayout()) {
            mAdapter.addHeaderView(view);
        }
        // All five image listeners repeat the same logic and differ only in the index they read
        // from `list`.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flag.equals("flag1")) {
                    showChooseSearchSingerLangDialog(list.get(0).getLang());
                } else {
                    // Starts an implicit intent rather than naming an activity, so the target is
                    // whichever component declares a VIEW filter for this URI.
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.putExtra("flag", flag);
                    intent.putExtra("lang", list.get(0).getLang());
                    Uri content_url = Uri.parse("ydsocial://ktv/searchlang");
                    intent.setData(content_url);
                    startActivity(intent);
                }
            }
        });
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flag.equals("flag1")) {
                    showChooseSearchSingerLangDialog(list.get(1).getLang());
                } else {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.putExtra("flag", flag);
                    intent.putExtra("lang", list.get(1).getLang());
                    Uri content_url = Uri.parse("ydsocial://ktv/searchlang");
                    intent.setData(content_url);
                    startActivity(intent);
                }
            }
        });
        img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flag.equals("flag1")) {
                    showChooseSearchSingerLangDialog(list.get(2).getLang());
                } else {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.putExtra("flag", flag);
                    intent.putExtra("lang", list.get(2).getLang());
                    Uri content_url = Uri.parse("ydsocial://ktv/searchlang");
                    intent.setData(content_url);
                    startActivity(intent);
                }
            }
        });
        img4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flag.equals("flag1")) {
                    showChooseSearchSingerLangDialog(list.get(3).getLang());
                } else {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.putExtra("flag", flag);
                    intent.putExtra("lang", list.get(3).getLang());
                    Uri content_url = Uri.parse("ydsocial://ktv/searchlang");
                    intent.setData(content_url);
                    startActivity(intent);
                }
            }
        });
        img5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flag.equals("flag1")) {
                    showChooseSearchSingerLangDialog(list.get(4).getLang());
                } else {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.putExtra("flag", flag);
                    intent.putExtra("lang", list.get(4).getLang());
                    Uri content_url = Uri.parse("ydsocial://ktv/searchlang");
                    intent.setData(content_url);
                    startActivity(intent);
                }
            }
        });
    }

    private void getData() {
        LangDataQueryApi langDataQueryApi = new LangDataQueryApi();
        // Issues a GET for `LangDataQueryApi`. The server result arrives in the anonymous callback
        // below, and its business code decides between showing data, forcing logout or showing a
        // toast.
        EasyHttp.get(this)
                .api(langDataQueryApi)
                .request(new HttpCallback<LangDataQueryApi.LangDataQueryData>(this) {

                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                    }

                    @Override
                    public void onSucceed(LangDataQueryApi.LangDataQueryData result) {
                        // The status is a string field in the response body, separate from the
                        // HTTP status of the transport.
                        if (result.getCode().equals("200")) {
                            data = result.getData();
                            // The grid is two columns wide. A fresh layout manager and adapter are
                            // built on every successful response, so the header guard always
                            // checks a new adapter.
                            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                            mAdapter = new ParamsLanguagesAdapter(getActivity());
                            if (data.size() >= 5) {
                                // the first five languages go into the header, the rest into the grid
                                List<LangDataQueryApi.LangDataQueryData.DataBean> headersList = new ArrayList<>(data.subList(0, 5));
                                // Clearing the sublist view removes those entries from `data`
                                // itself, which shifts the rest down to index 0.
                                data.subList(0, 5).clear();
                                addHeaderView(headersList);
                            }
                            // The header is attached before the adapter is set. The trimmed `data`
                            // is handed over afterwards, so header items never also appear in the
                            // grid.
                            recyclerView.setAdapter(mAdapter);
                            mAdapter.setNewInstance(data);
                            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                                    // Grid taps follow the same flag branching as the header
                                    // images but read the language from the adapter's item at the
                                    // tapped position.
                                    if (flag.equals("flag1")) {
                                        showChooseSearchSingerLangDialog(mAdapter.getItem(position).getLang());
                                    } else {
                                        Intent intent = new Intent();
                                        intent.setAction("android.intent.action.VIEW");
                                        intent.putExtra("flag", flag);
                                        intent.putExtra("lang", mAdapter.getItem(position).getLang());
                                        Uri content_url = Uri.parse("ydsocial://ktv/searchlang");
                                        intent.setData(content_url);
                                        startActivity(intent);
                                    }
                                }
                            });
                        } else if (result.getCode().equals("401")) {
                            // A 401 code is treated as an expired session and hands control to the
                            // shared logout helper instead of showing data.
                            LoginExpireQuit.createLoginExpireQuit().QuitLogin(getActivity());
                        } else {
                            // Any other code only shows the server's message; the grid stays
                            // empty.
                            ToastUtils.showShort(result.getMsg());
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // Transport failures only reach the superclass; this fragment adds no
                        // handling or message.
                        super.onFail(e);
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                    }
                });
    }

    /**
     * Builds a fresh bottom popup for language `title` each time it is called. The popup holds a
     * back button, a search field with a clear button, and a one-page pager hosting a
     * `SearchLangFragment` for that language. Searches are not passed to the child directly but
     * posted as `SearchLangEvent` carrying `flag` and the query text.
     */
    private void showChooseSearchSingerLangDialog(String title) {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.ktv_dialog_search_singer_lang, null);
        ImageView ivBack = contentView.findViewById(R.id.ivBack);
        TextView name = contentView.findViewById(R.id.name);
        AppCompatEditText etSearch = contentView.findViewById(R.id.etSearch);
        AppCompatImageButton iBtnClear = contentView.findViewById(R.id.iBtnClear);
        ViewPager2 squareVp2 = contentView.findViewById(R.id.squareVp2);

        ivBack.setOnClickListener(new OnFastClickListener() {
            @Override
            public void onClickJacking(View view) {
                // Dismisses through the field, which at this moment refers to the popup built in
                // this same call.
                mChooseSearchSingerLangPop.dismiss();
            }
        });
        name.setText(title);
        // The hint is built by wrapping the language name in fixed text.
        etSearch.setHint("搜索" + title + "歌曲");
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action is handled. A non-empty query is posted, and an
                // empty one triggers a prompt toast and posts nothing.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (etSearch.length() > 0) {
                        EventBus.getDefault().post(new SearchLangEvent(flag, etSearch.getText().toString()));
                    } else {
                        ToastUtils.showShort("请输入" + title + "歌曲");
                    }
                    // Returning true consumes the search action; other actions return false and
                    // keep their default behaviour.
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
                // When the field becomes empty, the clear button is hidden and an event with the
                // empty text is posted. Receivers can then go back to the unfiltered list without
                // the search key being pressed.
                if (s == null || s.length() == 0) {
                    iBtnClear.setVisibility(View.GONE);
                    EventBus.getDefault().post(new SearchLangEvent(flag, etSearch.getText().toString()));
                } else {
                    iBtnClear.setVisibility(View.VISIBLE);
                }
            }
        });

        iBtnClear.setOnClickListener(new OnFastClickListener() {
            @Override
            public void onClickJacking(View view) {
                // Setting the text to empty also runs the watcher above before the explicit post
                // on the next line.
                etSearch.setText("");
                EventBus.getDefault().post(new SearchLangEvent(flag, etSearch.getText().toString()));
            }
        });

        // Emptying the list first keeps `get(position)` below aligned with the fragment just
        // created for this popup.
        mChatFragments.clear();
        squareVp2.setAdapter(new FragmentStateAdapter(requireActivity()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Turns off swiping, since the pager only ever holds one page.
                squareVp2.setUserInputEnabled(false);
                SearchLangFragment fragment = new SearchLangFragment();
                Bundle args = new Bundle();
                args.putString("flag", flag);
                args.putString("lang", title);
                // The query is read at creation time, and the field of a newly built popup starts
                // empty, so the child begins without a name filter.
                args.putString("name", etSearch.getText().toString());
                fragment.setArguments(args);
                mChatFragments.add(fragment);
                // With a single page, position is 0, which after the clear above is the fragment
                // just added.
                return mChatFragments.get(position);
            }

            @Override
            public int getItemCount() {
                // A fixed count of one means `createFragment` is asked only for position 0.
                return 1;
            }
        });

        // The popup slides up from the bottom when shown and back down when dismissed.
        mChooseSearchSingerLangPop = new BasePopupWindow(getActivity()) {
            @Override
            protected Animation onCreateShowAnimation() {
                return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow();
            }

            @Override
            protected Animation onCreateDismissAnimation() {
                return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss();
            }
        };
        mChooseSearchSingerLangPop.setContentView(contentView);
        // Anchors the content to the bottom of the screen, matching the slide animations.
        mChooseSearchSingerLangPop.setPopupGravity(Gravity.BOTTOM);
        mChooseSearchSingerLangPop.showPopupWindow();
    }

    /**
     * These four overrides make the fragment a valid `OnHttpListener` for EasyHttp. Each does
     * nothing, so any events forwarded to the fragment as listener have no effect here.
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
