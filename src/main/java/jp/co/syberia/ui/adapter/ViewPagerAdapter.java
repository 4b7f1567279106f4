/*
 * Feeds a ViewPager from two index-aligned lists, one of fragments and one of titles, that addFrag
 * and removeFrag change together. removeFrag also removes the fragment from the FragmentManager.
 * getItemPosition returns POSITION_NONE, so every notifyDataSetChanged makes the pager rebuild its
 * pages from the lists, and saveState returns null, so no page state is saved with the pager.
 */
package jp.co.syberia.ui.adapter;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Both lists must stay the same length and order, since positions index into both.
     */
    private final List<Fragment> mFragmentList = new ArrayList<>();
    private final List<String> mFragmentTitleList = new ArrayList<>();
    private FragmentManager manager;

    public ViewPagerAdapter(FragmentManager manager) {
        super(manager);
        this.manager = manager;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    public void addFrag(Fragment fragment, String title) {
        mFragmentList.add(fragment);
        mFragmentTitleList.add(title);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFragmentTitleList.get(position);
    }

    public Fragment getFragment(int index) {
        return mFragmentList.get(index);
    }

    public void removeFrag(Fragment fragment, String title) {
        // The remove transaction is committed with commit, which runs asynchronously and throws if
        // the activity state is already saved.
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.remove(fragment);
        transaction.commit();
        mFragmentList.remove(fragment);
        // Titles are removed by equality, first match first, so with duplicate titles the lists
        // stay aligned only if the removed page is the first with that title.
        mFragmentTitleList.remove(title);
    }

    public List<Fragment> getListFrag() {
        // The live list is returned; changing it directly bypasses the title list.
        return mFragmentList;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public Parcelable saveState() {
        return null;
    }
}
