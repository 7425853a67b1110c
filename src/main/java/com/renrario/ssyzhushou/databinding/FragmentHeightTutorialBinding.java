/*
 * Wraps the fragment_height_tutorial layout with typed slots for a HeightTutorialFragment page and
 * a HeightTutorialViewModel that layout expressions read. The static inflate and bind overloads
 * all reduce to inflateInternal or bind, always with R.layout.fragment_height_tutorial. The short
 * forms fill in DataBindingUtil's default component. The setters are abstract and left to a
 * subclass, while getPage and getViewModel just return the protected fields, which are null until
 * something stores a value.
 */
package com.renrario.ssyzhushou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrario.ssyzhushou.R;
import com.renrario.ssyzhushou.module.measure.height.tutorial.HeightTutorialFragment;
import com.renrario.ssyzhushou.module.measure.height.tutorial.HeightTutorialViewModel;

public abstract class FragmentHeightTutorialBinding extends ViewDataBinding {
  @Bindable
  protected HeightTutorialFragment mPage;

  @Bindable
  protected HeightTutorialViewModel mViewModel;

  public FragmentHeightTutorialBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPage(@Nullable HeightTutorialFragment page);

  public abstract void setViewModel(@Nullable HeightTutorialViewModel viewModel);

  /**
   * Returns the stored page, or null, and triggers no binding work.
   */
  @Nullable
  public HeightTutorialFragment getPage() {
    return mPage;
  }

  @Nullable
  public HeightTutorialViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHeightTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHeightTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHeightTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHeightTutorialBinding>inflateInternal(inflater, R.layout.fragment_height_tutorial, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHeightTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false here, so the returned root view has no parent.
    return ViewDataBinding.<FragmentHeightTutorialBinding>inflateInternal(inflater, R.layout.fragment_height_tutorial, null, false, component);
  }

  public static FragmentHeightTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHeightTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class made for this layout id.
    return (FragmentHeightTutorialBinding)bind(component, view, R.layout.fragment_height_tutorial);
  }
}
