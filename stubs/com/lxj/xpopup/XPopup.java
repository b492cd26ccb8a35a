// Stand-in for XPopup (com.github.li-xiaojun:XPopup, not served): the Builder calls the code makes, with an
// attach list shown by the platform's ListPopupWindow next to the anchor view.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class XPopup {

    public static class Builder {
        private final Context context;
        private View atView;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * This setting and the next three do nothing here, whereas XPopup's builder stores each
         * one for the popup it builds.
         */
        public Builder hasStatusBarShadow(boolean shadow) {
            return this;
        }

        public Builder isCoverSoftInput(boolean cover) {
            return this;
        }

        public Builder isCenterHorizontal(boolean center) {
            return this;
        }

        public Builder hasShadowBg(boolean shadowBg) {
            return this;
        }

        /** The platform list opens where there is room around the anchor. */
        public Builder popupPosition(PopupPosition position) {
            return this;
        }

        public Builder atView(View atView) {
            this.atView = atView;
            return this;
        }

        /** A list of texts next to atView; icons are not drawn. A pick closes the list and reports it. */
        public ListPopupWindow asAttachList(String[] data, int[] iconIds, OnSelectListener listener) {
            ListPopupWindow list = new ListPopupWindow(context);
            list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, data));
            list.setAnchorView(atView);
            list.setModal(true);
            list.setOnItemClickListener((parent, view, index, id) -> {
                list.dismiss();
                if (listener != null) {
                    listener.onSelect(index, data[index]);
                }
            });
            return list;
        }

        /** The same list; XPopup's own item layouts (0 = default) are not used. */
        public ListPopupWindow asAttachList(String[] data, int[] iconIds, OnSelectListener listener, int bindLayoutId, int bindItemLayoutId) {
            return asAttachList(data, iconIds, listener);
        }
    }
}
