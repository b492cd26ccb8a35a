// Stand-in for zhpan's IndicatorView (com.zhpan.indicator, not served): slide modes.
package com.zhpan.indicator.enums;

public interface IndicatorSlideMode {
    int NORMAL = 0;
}
