// Stand-in for MaterialViewPager, which no registry here serves: only the flag that the app sets.
package com.github.florent37.materialviewpager;

public class MaterialViewPagerAnimator {
    public static boolean ENABLE_LOG = true;
}
