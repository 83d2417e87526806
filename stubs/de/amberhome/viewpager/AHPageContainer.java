// Stand-in (own code) for the B4A ViewPager library's page container: an androidx PagerAdapter
// holding the page views and their titles (getPageTitle, which a TabLayout linked to the pager shows).
package de.amberhome.viewpager;

import android.view.View;
import android.view.ViewGroup;
import androidx.viewpager.widget.PagerAdapter;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import java.util.ArrayList;

public class AHPageContainer extends AbsObjectWrapper<PagerAdapter> {
    public void Initialize(BA ba) {
        setObject(new Pages());
    }

    public void AddPage(View Page, String Title) {
        Pages p = (Pages) getObject();
        p.views.add(Page);
        p.titles.add(Title);
        p.notifyDataSetChanged();
    }

    static class Pages extends PagerAdapter {
        final ArrayList<View> views = new ArrayList<View>();
        final ArrayList<String> titles = new ArrayList<String>();

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View v = views.get(position);
            if (v.getParent() instanceof ViewGroup)
                ((ViewGroup) v.getParent()).removeView(v);
            container.addView(v, new androidx.viewpager.widget.ViewPager.LayoutParams());
            return v;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
