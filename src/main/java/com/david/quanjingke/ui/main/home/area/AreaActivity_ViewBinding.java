/*
 * Looks up each of AreaActivity's bound views by id, casts it to the field's type, and attaches
 * debounced click listeners that call searchClick and arrowDownClick. The two clickable views are
 * kept in fields so unbind can detach their listeners. unbind clears every view field and the
 * target, and a second call throws IllegalStateException.
 */
package com.david.quanjingke.ui.main.home.area;

import android.view.View;
import android.widget.GridView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.david.quanjingke.R;
import com.david.quanjingke.view.AppEditTextView;
import com.flyco.tablayout.SlidingTabLayout;

public class AreaActivity_ViewBinding implements Unbinder {
    private AreaActivity target;

    private View view2131296686;

    private View view2131296346;

    public AreaActivity_ViewBinding(AreaActivity target) {
        // The one-argument constructor binds against the window's decor view, so the activity's
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public AreaActivity_ViewBinding(final AreaActivity target, View source) {
        this.target = target;

        View view;
        target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", AppEditTextView.class);
        // findRequiredView throws if the id is missing from the layout. The description string
        // names both the field and the method, so the error points to this binding.
        view = Utils.findRequiredView(source, R.id.search_iv, "field 'searchIv' and method 'searchClick'");
        target.searchIv = Utils.castView(view, R.id.search_iv, "field 'searchIv'", AppCompatImageView.class);
        view2131296686 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.searchClick();
            }
        });
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.arrow_down_iv, "field 'arrowDownIv' and method 'arrowDownClick'");
        target.arrowDownIv = Utils.castView(view, R.id.arrow_down_iv, "field 'arrowDownIv'", AppCompatImageView.class);
        view2131296346 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.arrowDownClick();
            }
        });
        target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", GridView.class);
    }

    @Override
    public void unbind() {
        AreaActivity target = this.target;
        // Clearing target first makes unbind one-shot: a repeated call sees null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchEt = null;
        target.searchIv = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.arrowDownIv = null;
        target.gridView = null;

        // Removing the listeners drops the anonymous listeners' references to the activity.
        view2131296686.setOnClickListener(null);
        view2131296686 = null;
        view2131296346.setOnClickListener(null);
        view2131296346 = null;
    }
}
