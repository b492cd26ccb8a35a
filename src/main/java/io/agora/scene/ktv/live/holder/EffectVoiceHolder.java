/*
 * Fills one effect-voice list row from an EffectVoiceBean with a background image, a title and a
 * selection marker.
 */
package io.agora.scene.ktv.live.holder;

import android.view.View;

import io.agora.scene.base.component.BaseRecyclerViewAdapter;
import io.agora.scene.ktv.bean.EffectVoiceBean;
import io.agora.scene.ktv.databinding.KtvItemEffectvoiceBinding;

public class EffectVoiceHolder
        extends BaseRecyclerViewAdapter.BaseViewHolder<KtvItemEffectvoiceBinding, EffectVoiceBean> {
    public EffectVoiceHolder(KtvItemEffectvoiceBinding binding) {
        super(binding);
    }

    @Override
    public void binding(EffectVoiceBean data, int position) {
        mBinding.ivBg.setImageResource(data.getResId());
        mBinding.tvTitle.setText(data.getTitle());
        // The visibility is set on every bind, in both directions, so a recycled row never keeps
        // the marker of the item it showed before.
        mBinding.select.setVisibility(data.isSelect() ? View.VISIBLE : View.GONE);
    }
}
