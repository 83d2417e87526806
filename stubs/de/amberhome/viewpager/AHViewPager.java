// Stand-in (own code) for the B4A ViewPager library's pager: an androidx ViewPager showing the pages
// of an AHPageContainer.
package de.amberhome.viewpager;

import android.view.View;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AHViewPager extends ViewWrapper<ViewPager> {
    public void Initialize2(BA ba, AHPageContainer Container, String EventName) {
        ViewPager vp = new ViewPager(ba.context);
        vp.setId(View.generateViewId());
        setObject(vp);
        innerInitialize(ba, EventName.toLowerCase(BA.cul), true);
        // No page-change listener is set, so no PageChanged event is raised, unlike the library.
        setPageContainer(Container);
    }

    public void setPageContainer(AHPageContainer Container) {
        PagerAdapter a = Container.getObject();
        if (getObject().getAdapter() != a)
            getObject().setAdapter(a);
    }

    public void setCurrentPage(int Page) {
        getObject().setCurrentItem(Page, false);
    }

    public int getCurrentPage() {
        return getObject().getCurrentItem();
    }
}
