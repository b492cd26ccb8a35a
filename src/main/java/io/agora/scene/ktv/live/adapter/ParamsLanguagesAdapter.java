/*
 * Shows a list of languages, each row with the language name and a picture with rounded corners.
 * The base adapter owns the data and gives each item to the bind method, which sets the text and
 * loads the image through Glide, tied to the activity.
 */
package io.agora.scene.ktv.live.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import io.agora.scene.ktv.R;
import io.agora.scene.ktv.live.model.LangDataQueryApi;

import java.util.List;

public class ParamsLanguagesAdapter extends BaseQuickAdapter<LangDataQueryApi.LangDataQueryData.DataBean, BaseViewHolder> {
    private List<LangDataQueryApi.LangDataQueryData.DataBean> list;
    private FragmentActivity fragmentActivity;

    public ParamsLanguagesAdapter(FragmentActivity fragmentActivity) {
        // The row layout is fixed here, so callers pass only the activity, and data is supplied
        // later through the base adapter.
        super(R.layout.fragment_params_languages_item);
        this.fragmentActivity = fragmentActivity;
    }


    @Override
    protected void convert(BaseViewHolder helper, LangDataQueryApi.LangDataQueryData.DataBean item) {
        TextView textView = helper.getView(R.id.txt);
        textView.setText(item.getLang());
        ImageView imageView = helper.getView(R.id.img);
        // RoundedCorners takes a radius in pixels, here 12. DiskCacheStrategy.ALL caches both the
        // downloaded image and the rounded result, and the default avatar covers loading and
        // failure.
        Glide.with(fragmentActivity)
                .load(item.getLangPic())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(12)))
                .placeholder(com.brasavo.lib_base.R.mipmap.ic_default_avatar)
                .error(com.brasavo.lib_base.R.mipmap.ic_default_avatar)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

}
