// Replacement for XUI's TimePickerView (com.xuexiang.xui, not served), written for this project: a dialog
// at the bottom of the screen with cancel, title and confirm on top and a wheel each for year, month and
// (for TimePickerType.DEFAULT) day, kept within the builder's range; confirm hands the date to the listener.
package com.xuexiang.xui.widget.picker.widget;

import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.xuexiang.xui.widget.picker.widget.builder.TimePickerBuilder;
import com.xuexiang.xui.widget.picker.widget.configure.TimePickerType;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {
    private final TimePickerBuilder builder;
    private final Dialog dialog;
    private final Calendar min;
    private final Calendar max;
    private final NumberPicker year;
    private final NumberPicker month;
    private final NumberPicker day;

    public TimePickerView(TimePickerBuilder builder) {
        this.builder = builder;
        min = builder.startDate != null ? builder.startDate : calendar(1900, 0, 1);
        max = builder.endDate != null ? builder.endDate : calendar(2100, 11, 31);
        Calendar start = builder.date != null ? (Calendar) builder.date.clone() : Calendar.getInstance();
        if (start.before(min)) {
            start = (Calendar) min.clone();
        } else if (start.after(max)) {
            start = (Calendar) max.clone();
        }

        LinearLayout root = new LinearLayout(builder.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(builder.context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = text("取消", builder.cancelColor, Gravity.START);
        TextView title = text(builder.titleText, builder.titleColor, Gravity.CENTER);
        TextView submit = text("确定", builder.submitColor, Gravity.END);
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2));
        bar.addView(submit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);
        View divider = new View(builder.context);
        divider.setBackgroundColor(builder.dividerColor != 0 ? builder.dividerColor : Color.LTGRAY);
        root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout wheels = new LinearLayout(builder.context);
        wheels.setGravity(Gravity.CENTER);
        year = wheel(wheels);
        month = wheel(wheels);
        day = wheel(wheels);
        if (builder.type == TimePickerType.YEARMONTH) {
            day.setVisibility(View.GONE);
        }
        root.addView(wheels);
        year.setMinValue(min.get(Calendar.YEAR));
        year.setMaxValue(max.get(Calendar.YEAR));
        year.setValue(start.get(Calendar.YEAR));
        updateRanges();
        month.setValue(start.get(Calendar.MONTH) + 1);
        updateRanges();
        day.setValue(start.get(Calendar.DAY_OF_MONTH));
        NumberPicker.OnValueChangeListener change = (picker, oldValue, newValue) -> {
            updateRanges();
            if (builder.changeListener != null) {
                builder.changeListener.onTimeSelectChanged(getDate());
            }
        };
        year.setOnValueChangedListener(change);
        month.setOnValueChangedListener(change);
        day.setOnValueChangedListener(change);

        dialog = new Dialog(builder.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(builder.outSideCancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            dialog.dismiss();
            if (builder.selectListener != null) {
                builder.selectListener.onTimeSelected(getDate(), v);
            }
        });
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /** The date the wheels show (the first of the month when there is no day wheel). */
    public Date getDate() {
        int d = builder.type == TimePickerType.YEARMONTH ? 1 : day.getValue();
        return calendar(year.getValue(), month.getValue() - 1, d).getTime();
    }

    private void updateRanges() {
        int y = year.getValue();
        int firstMonth = y == min.get(Calendar.YEAR) ? min.get(Calendar.MONTH) + 1 : 1;
        int lastMonth = y == max.get(Calendar.YEAR) ? max.get(Calendar.MONTH) + 1 : 12;
        month.setMinValue(firstMonth);
        month.setMaxValue(lastMonth);
        int m = month.getValue();
        boolean minMonth = y == min.get(Calendar.YEAR) && m == firstMonth;
        boolean maxMonth = y == max.get(Calendar.YEAR) && m == lastMonth;
        int firstDay = minMonth ? min.get(Calendar.DAY_OF_MONTH) : 1;
        int lastDay = maxMonth ? max.get(Calendar.DAY_OF_MONTH)
                : calendar(y, m - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        day.setMinValue(firstDay);
        day.setMaxValue(lastDay);
    }

    private NumberPicker wheel(LinearLayout parent) {
        NumberPicker picker = new NumberPicker(builder.context);
        picker.setWrapSelectorWheel(false);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        if (builder.textColorCenter != 0) {
            picker.setTextColor(builder.textColorCenter);
        }
        parent.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private TextView text(String value, int color, int gravity) {
        TextView view = new TextView(builder.context);
        view.setText(value);
        view.setTextSize(16);
        view.setGravity(gravity);
        view.setPadding(40, 30, 40, 30);
        view.setTextColor(color != 0 ? color : Color.BLACK);
        return view;
    }

    private static Calendar calendar(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day);
        return c;
    }
}
