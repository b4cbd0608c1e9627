package maxx.studio.masterandroid;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import maxx.studio.masterandroid.viewholder.SourceCode;

/**
 * Maps tab positions 0 to 6 to a fresh fragment each call; pageCount is supplied by the caller and
 * must not exceed 7.
 */
public class MainPagerAdapter extends FragmentPagerAdapter {
    int pageCount;
    public MainPagerAdapter(FragmentManager fm,int pageCount) {
        super(fm);
        this.pageCount=pageCount;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position){
            case 0:
                FirstPageFragment firstPageFragment = new FirstPageFragment();
                return firstPageFragment;
            case 1:
                PracticeFragment practiceFragment = new PracticeFragment();
                return practiceFragment;
            case 2:
                InternetExampleFragment internetExampleFragment = new InternetExampleFragment();
                return internetExampleFragment;
            case 3:
                TutorialsFragment tutorialsFragmentc = new TutorialsFragment();
                return tutorialsFragmentc;
            case 4:
                SourceCode sourceCode = new SourceCode();
                return sourceCode;
            case 5:
                RequestedFragment requestedFragment = new RequestedFragment();
                return requestedFragment;
            case 6:
                VideoTabFragment videoTabFragment = new VideoTabFragment();
                return videoTabFragment;
        }
        // Reached for any position above 6 or below 0; returning null from a pager adapter makes
        // the pager fail, so pageCount must stay within the handled cases.
        return null;
    }

    @Override
    public int getCount() {
        return pageCount;
    }
}
