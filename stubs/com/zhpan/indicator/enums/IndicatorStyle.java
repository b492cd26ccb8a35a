// Stand-in for zhpan's IndicatorView (com.zhpan.indicator, not served): indicator shapes.
package com.zhpan.indicator.enums;

public interface IndicatorStyle {
    int CIRCLE = 0;
    int ROUND_RECT = 4;
}
