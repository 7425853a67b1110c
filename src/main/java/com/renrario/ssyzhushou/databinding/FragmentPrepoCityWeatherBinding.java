/*
 * Declares the weather city page's binding: the views found by id, three @Bindable variables whose
 * setters a subclass supplies, and an inflate method. That method lets DataBindingUtil pick the
 * subclass through the mapper from the layout's root tag.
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
import androidx.recyclerview.widget.RecyclerView;

import com.renrario.ssyzhushou.R;
import com.renrario.ssyzhushou.module.weather.prepo.WeatherPerpoVm;
import com.renrario.ssyzhushou.module.weather.prepo.WeatherPrepoCityFragment;

/** Base binding of the weather city page: the back arrow and the views found by id. */
public abstract class FragmentPrepoCityWeatherBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView flowView1;

  @NonNull
  public final RecyclerView title;

  @NonNull
  public final TextView text;

  @Bindable
  protected WeatherPerpoVm mVm;

  @Bindable
  protected View.OnClickListener mOnclickAdd;

  @Bindable
  protected WeatherPrepoCityFragment mPage;

  /**
   * _localFieldCount is the number of observables the subclass may register.
   */
  public FragmentPrepoCityWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView flowView1, RecyclerView title, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.flowView1 = flowView1;
    this.title = title;
    this.text = text;
  }

  /**
   * Each setter is left to the subclass, which decides what a change rebinds.
   */
  public abstract void setVm(@Nullable WeatherPerpoVm vm);

  public abstract void setOnclickAdd(@Nullable View.OnClickListener onclickAdd);

  public abstract void setPage(@Nullable WeatherPrepoCityFragment page);

  @Nullable
  public WeatherPerpoVm getVm() {
    return mVm;
  }

  @Nullable
  public View.OnClickListener getOnclickAdd() {
    return mOnclickAdd;
  }

  @Nullable
  public WeatherPrepoCityFragment getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentPrepoCityWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Returns the binding created for the inflated root; when attachToRoot is true, the layout is
    // added to root.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_prepo_city_weather, root, attachToRoot);
  }
}
