/*
 * Binds menu entries, each with a name, content text and icon, into rows of one fixed layout,
 * while the quick-adapter base creates and recycles the holders.
 */
package com.netease.nim.uikit.business.session.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.module.Menus;

import java.util.List;

public class MenuAdapter extends BaseQuickAdapter<Menus, BaseViewHolder> {

    public MenuAdapter(List<Menus> datas) {
        super(R.layout.adapter_entertainment, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, Menus item) {
        helper.setText(R.id.name, item.getName());
        helper.setText(R.id.content, item.getContent());
        // The icon value is used as a drawable resource id, so it must name a resource that exists
        // in the app.
        helper.setImageResource(R.id.icon, item.getIcon());
    }
}
