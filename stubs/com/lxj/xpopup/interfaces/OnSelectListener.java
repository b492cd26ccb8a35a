// Stand-in for XPopup (com.github.li-xiaojun:XPopup, not served): the pick callback of an attach list.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
