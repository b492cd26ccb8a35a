// Replacement for XUI's time picker (com.xuexiang.xui, not served), written for this project: the date confirmed.
package com.xuexiang.xui.widget.picker.widget.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelected(Date date, View v);
}
