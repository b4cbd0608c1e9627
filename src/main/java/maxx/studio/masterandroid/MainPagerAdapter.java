/*
 * Supplies the main pager's pages by position, creating a new fragment of one of seven types for
 * positions 0 to 6; the caller sets the page count.
 */
package maxx.studio.masterandroid;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import maxx.studio.masterandroid.viewholder.SourceCode;

public class MainPagerAdapter extends FragmentPagerAdapter {
    int pageCount;
    public MainPagerAdapter(FragmentManager fm,int pageCount) {
        super(fm);
        this.pageCount=pageCount;
    }

    @Override
    public Fragment getItem(int position) {
        // Any position outside 0 to 6 falls through to null, so a pageCount above 7 would ask for
        // a page that has no fragment.
        switch (position){
            case 0:
                return new FirstPageFragment();
            case 1:
                return new PracticeFragment();
            case 2:
                return new InternetExampleFragment();
            case 3:
                return new TutorialsFragment();
            case 4:
                return new SourceCode();
            case 5:
                return new RequestedFragment();
            case 6:
                return new VideoTabFragment();
        }
        return null;
    }

    @Override
    public int getCount() {
        return pageCount;
    }
}
