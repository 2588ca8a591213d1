// Stand-in for MaterialViewPager, which no registry here serves. There is no animated header to
// follow the scroll view, so registering one changes nothing.
package com.github.florent37.materialviewpager;

import android.app.Activity;

import androidx.core.widget.NestedScrollView;

public class MaterialViewPagerHelper {
    public static void registerScrollView(Activity activity, NestedScrollView scrollView) {
    }
}
