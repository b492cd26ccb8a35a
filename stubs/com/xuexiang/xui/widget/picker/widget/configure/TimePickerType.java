// Replacement for XUI's time picker (com.xuexiang.xui, not served), written for this project: the columns shown.
package com.xuexiang.xui.widget.picker.widget.configure;

public enum TimePickerType {
    /** Year, month and day. */
    DEFAULT,
    /** Year and month. */
    YEARMONTH
}
