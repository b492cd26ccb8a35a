/*
 * Shows a small popup with a name and a value, placed above a given anchor view.
 */
package com.brasavo.ydsocial.utils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brasavo.ydsocial.R;

public class PopupUtils {

    public static void showPopup(View view, Context context,String name,String value) {
        View viewPopup = LayoutInflater.from(context).inflate(R.layout.dialog_display_value, null);
        PopupWindow popupWindow = new PopupWindow(viewPopup, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        // Focus, a background drawable and outside-touchable together let a touch outside the
        // popup, or the back key, close it.
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(true);
        TextView txtInteractivePoints=(TextView) viewPopup.findViewById(R.id.txt1);
        TextView txtIntimacy=(TextView) viewPopup.findViewById(R.id.txt2);
        txtInteractivePoints.setText(name);
        txtIntimacy.setText(value);
        // Measures the anchor rather than the popup, so both placement offsets come from the
        // anchor's size.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int popupHeight = view.getMeasuredHeight();  //获取测量后的高度
        int w = view.getMeasuredWidth();
        //获取需要显示的view在屏幕上的坐标
        int[] location = new int[2];
        // x centres on the anchor's midpoint, and y sits one anchor height above the anchor's top.
        // For example, an anchor at (100, 500) that is 80 wide and measures 80x40 gives x = 100 +
        // 40 − 40 = 100 and y = 460.
        view.getLocationOnScreen(location);

        // 显示在控件上方
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY,
                (location[0] + view.getWidth() / 2) - (w / 2), location[1] - popupHeight);
    }
}
