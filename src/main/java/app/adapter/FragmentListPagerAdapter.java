package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentListPagerAdapter extends z_2 {
    public List<Fragment> fragments;

    public FragmentListPagerAdapter(FragmentManager fm) {
        super(fm);
    }


    /**
     * fragments must be assigned before this runs; a null list throws.
     */
    @Override
    public int c() {
        return fragments.size();
    }

    @Override
    public int d(Object object) {
        return -1;
    }

}
