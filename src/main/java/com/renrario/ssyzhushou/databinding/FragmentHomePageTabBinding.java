/*
 * Declares the typed binding for fragment_home_page_tab with four public views (a rounded
 * QMUIRoundLinearLayout, imageView2 and two TextViews) plus HomePageTabFragment and
 * HomePageTabViewModel variables. FragmentHomePageTabBindingImpl extends it. Its constructor pulls
 * the four views out of the bindings array and hands them to this constructor, and it supplies
 * setPage, setViewModel and the click dispatch. All static factories end in inflateInternal or
 * bind with R.layout.fragment_home_page_tab fixed.
 */
package com.renrario.ssyzhushou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrario.ssyzhushou.R;
import com.renrario.ssyzhushou.module.home_page.HomePageTabFragment;
import com.renrario.ssyzhushou.module.home_page.HomePageTabViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class FragmentHomePageTabBinding extends ViewDataBinding {
  /**
   * The field shares its name with its widget type; in an ambiguous expression Java takes the name
   * as this field, so static members of the widget class need the fully qualified name here.
   */
  @NonNull
  public final QMUIRoundLinearLayout QMUIRoundLinearLayout;

  /**
   * The subclass routes clicks on this view, source id 1, to a MineNavigator.
   */
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @Bindable
  protected HomePageTabFragment mPage;

  @Bindable
  protected HomePageTabViewModel mViewModel;

  public FragmentHomePageTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundLinearLayout QMUIRoundLinearLayout, ImageView imageView2, TextView textView2,
      TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    // The four views are stored after super so that the base setup comes first; each is final and
    // set exactly once.
    this.QMUIRoundLinearLayout = QMUIRoundLinearLayout;
    this.imageView2 = imageView2;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  /**
   * The subclass records the page, sets dirty bit 0x1, notifies BR.page and requests a rebind.
   */
  public abstract void setPage(@Nullable HomePageTabFragment page);

  public abstract void setViewModel(@Nullable HomePageTabViewModel viewModel);

  @Nullable
  public HomePageTabFragment getPage() {
    return mPage;
  }

  @Nullable
  public HomePageTabViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomePageTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomePageTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePageTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomePageTabBinding>inflateInternal(inflater, R.layout.fragment_home_page_tab, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomePageTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the no-parent form: root is null and attachToRoot is false.
    return ViewDataBinding.<FragmentHomePageTabBinding>inflateInternal(inflater, R.layout.fragment_home_page_tab, null, false, component);
  }

  public static FragmentHomePageTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomePageTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomePageTabBinding)bind(component, view, R.layout.fragment_home_page_tab);
  }
}
