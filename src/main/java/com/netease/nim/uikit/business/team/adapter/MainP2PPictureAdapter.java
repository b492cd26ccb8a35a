/*
 * Shows a list of picture addresses as rounded thumbnails for the chat activity. Taps on an image
 * are passed, together with the row's position, to an optional OnClickListener. The listener is
 * read only during binding, so it has to be set before rows bind.
 */
package com.netease.nim.uikit.business.team.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;

import java.util.List;

public class MainP2PPictureAdapter extends RecyclerView.Adapter<MainP2PPictureAdapter.InnerHolder> {
    private OnClickListener onClickListener;

    /**
     * Rows that are already bound keep no tap handler until they are bound again.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;

    }

    private List<String> list;
    private P2PMessageActivity activity;

    public MainP2PPictureAdapter(List<String> list, P2PMessageActivity activity) {
        this.list = list;
        this.activity = activity;
    }

    @Override
    public InnerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null root, so layout params on the layout's root element are not
        // applied.
        View contactView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_photo_p2p, null, false);
        contactView.setClickable(true);
        InnerHolder holder = new InnerHolder(contactView);
        return holder;
    }

    @Override
    public void onBindViewHolder(final InnerHolder holder, final int position) {
        if (onClickListener != null) {
            holder.img1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured when the row was bound, not one looked up at
                    // tap time.
                    onClickListener.onClick(v, position);
                }
            });
        }
        //图片
        RequestOptions options = new RequestOptions()
                .transform(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(4)));
        // The Glide request is tied to the activity's lifecycle. The default picture shows while
        // loading and on failure, and DiskCacheStrategy.ALL keeps both the original and the
        // transformed images on disk.
        Glide.with(activity).load(list.get(position)).apply(options)
                .placeholder(com.brasavo.lib_base.R.mipmap.ic_default_picture)
                .error(com.brasavo.lib_base.R.mipmap.ic_default_picture)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.img1);
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows.
        return list == null ? 0 : list.size();
    }

    public interface OnClickListener {

        void onClick(View v, int position);

    }

    public class InnerHolder extends RecyclerView.ViewHolder {
        ImageView img1;

        public InnerHolder(View itemView) {
            super(itemView);
            img1 = itemView.findViewById(R.id.img1);
        }
    }
}
