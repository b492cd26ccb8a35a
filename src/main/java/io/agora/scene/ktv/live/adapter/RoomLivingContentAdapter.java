/*
 * Shows one singer row in the live room's song content list: the singer's name plus a circular
 * avatar loaded by Glide. The layout and initial data come from the caller, and convert runs for
 * each bound row.
 */
package io.agora.scene.ktv.live.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import io.agora.scene.ktv.R;
import io.agora.scene.ktv.live.model.ParamsSongQueryApi;

import java.util.List;

public class RoomLivingContentAdapter extends BaseQuickAdapter<ParamsSongQueryApi.ParamsSongQueryData.RowsBean, BaseViewHolder> {

    private FragmentActivity fragmentActivity;
    private List<ParamsSongQueryApi.ParamsSongQueryData.RowsBean> list;

    /**
     * The layout resource is chosen by the caller, and that layout must contain views with ids
     * txt1 and img1.
     */
    public RoomLivingContentAdapter(int layoutResId, @Nullable List<ParamsSongQueryApi.ParamsSongQueryData.RowsBean> data, FragmentActivity activity) {
        super(layoutResId, data);
        this.fragmentActivity = activity;
    }

    /**
     * Binds the singer's name text, then starts an asynchronous avatar load into the same row's
     * image view.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, ParamsSongQueryApi.ParamsSongQueryData.RowsBean rowsBean) {
        TextView txt1 = baseViewHolder.getView(R.id.txt1);
        txt1.setText(rowsBean.getSinger());
        ImageView img1 = baseViewHolder.getView(R.id.img1);

        // CircleCrop is applied as the transform, so the avatar is cropped to a circle before it
        // is displayed.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.transform(new CircleCrop());
        // Glide.with(fragmentActivity) ties the load to the activity's lifecycle. The default
        // avatar shows while loading and also when the load fails, for example on a null or
        // unreachable URL. DiskCacheStrategy.ALL caches both the source image and the cropped
        // result.
        Glide.with(fragmentActivity)
                .load(rowsBean.getSingerPic())
                .apply(requestOptions)
                .placeholder(com.brasavo.lib_base.R.mipmap.ic_default_avatar)
                .error(com.brasavo.lib_base.R.mipmap.ic_default_avatar)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(img1);
    }
}
