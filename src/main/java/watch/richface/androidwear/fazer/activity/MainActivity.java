/*
 * Hosts a two-page ViewPager, with the home MainFragment at index 0 and the MarketingFragment
 * catalogue at index 1. Each time it is created, it starts IntroActivity if fine location is not
 * yet granted. A page calls showMarketingTab to switch to the catalogue, which works only after
 * onCreate has set viewPager.
 */
package watch.richface.androidwear.fazer.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import watch.richface.androidwear.fazer.R;
import watch.richface.androidwear.fazer.fragment.MainFragment;
import watch.richface.androidwear.fazer.fragment.MarketingFragment;

/**
 * Pages between the home screen and the watch-face catalogue; sends the user through the location
 * intro until that permission is granted.
 */
public class MainActivity extends FragmentActivity {
    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        viewPager = findViewById(R.id.viewPager);
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT leaves the off-screen page created but not
        // resumed; the tests use isResumed to tell which page shows.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public Fragment getItem(int position) {
                // Every position except 0 gives the catalogue page, but with getCount fixed at 2
                // the pager asks only for 0 and 1.
                return position == 0 ? new MainFragment() : new MarketingFragment();
            }
        });

        // The check runs on every creation, so a recreated activity whose permission is still
        // missing starts the intro again.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            startActivity(new Intent(this, IntroActivity.class));
        }
    }

    public void showMarketingTab() {
        // Index 1 is the MarketingFragment that getItem returns.
        viewPager.setCurrentItem(1);
    }
}
