// Stand-in for XPopup (com.github.li-xiaojun:XPopup, not served): where an attached popup opens.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right, Top, Bottom
}
