/*
 * Binds CareTabFragment's five view fields to views found by ID in the inflated layout, and clears
 * them on unbind.
 */
package com.david.quanjingke.ui.main.care;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.david.quanjingke.R;
import com.david.quanjingke.view.AppEditTextView;
import com.flyco.tablayout.CommonTabLayout;

public class CareTabFragment_ViewBinding implements Unbinder {
  private CareTabFragment target;

  public CareTabFragment_ViewBinding(CareTabFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing or the view has another type, and names
    // the field in the message.
    target.barContent = Utils.findRequiredViewAsType(source, R.id.bar_content, "field 'barContent'", RelativeLayout.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", AppEditTextView.class);
    target.searchIv = Utils.findRequiredViewAsType(source, R.id.search_iv, "field 'searchIv'", AppCompatImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CareTabFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target releases the binding's reference to the fragment; the fields are then set to
    // null so the fragment no longer holds the views.
    this.target = null;

    target.barContent = null;
    target.searchEt = null;
    target.searchIv = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
