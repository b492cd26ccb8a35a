// Replacement for XUI's time picker (com.xuexiang.xui, not served), written for this project: the date while it is scrolled.
package com.xuexiang.xui.widget.picker.widget.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
