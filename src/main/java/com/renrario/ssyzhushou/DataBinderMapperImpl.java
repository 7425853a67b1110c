/*
 * Maps inflated layouts to their bindings. getLayoutId turns a root view's tag into a layout id,
 * and getDataBinder builds the matching binding only when that id agrees with the one asked for.
 * collectDependencies adds the base adapters library's mapper, so the merged mapper consults it
 * too.
 */
package com.renrario.ssyzhushou;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.renrario.ssyzhushou.databinding.*;
import java.util.ArrayList;
import java.util.List;

/** The app's mapper, as the data binding compiler writes it: layout id and root tag to binding. */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    // A root tagged for another layout, or with no known tag, gets null instead of a wrong
    // binding.
    if (getLayoutId((String) tag) != layoutId || layoutId == 0) {
      return null;
    }
    if (layoutId == R.layout.fragment_home_page_tab) return new FragmentHomePageTabBindingImpl(component, view);
    if (layoutId == R.layout.fragment_home_page) return new FragmentHomePageBindingImpl(component, view);
    if (layoutId == R.layout.fragment_height_result) return new FragmentHeightResultBindingImpl(component, view);
    if (layoutId == R.layout.fragment_height_tutorial) return new FragmentHeightTutorialBindingImpl(component, view);
    if (layoutId == R.layout.fragment_level_measure) return new FragmentLevelMeasureBindingImpl(component, view);
    if (layoutId == R.layout.fragment_prepo_city_weather) return new FragmentPrepoCityWeatherBindingImpl(component, view);
    if (layoutId == R.layout.fragment_city_add_temp) return new FragmentCityAddTempBindingImpl(component, view);
    if (layoutId == R.layout.fragment_search_city_weather) return new FragmentSearchCityWeatherBindingImpl(component, view);
    if (layoutId == R.layout.dialog_free) return new DialogFreeBindingImpl(component, view);
    if (layoutId == R.layout.dialog_measurement_result_layout) return new DialogMeasurementResultLayoutBindingImpl(component, view);
    if (layoutId == R.layout.temperature_city_item) return new TemperatureCityItemBindingImpl(component, view);
    if (layoutId == R.layout.item_city_weather) return new ItemCityWeatherBindingImpl(component, view);
    // Reaching here means getLayoutId matched the tag to a nonzero id other than the twelve above,
    // and item_pic is the only one left.
    return new ItemPicBindingImpl(component, view);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout is bound from several root views, so this returns null for every id.
    return null;
  }

  /**
   * For example, "layout/item_pic_0" gives R.layout.item_pic, while null or any unlisted tag gives
   * 0, which getDataBinder treats as no match.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    switch (tag) {
      case "layout/fragment_home_page_tab_0": return R.layout.fragment_home_page_tab;
      case "layout/fragment_home_page_0": return R.layout.fragment_home_page;
      case "layout/fragment_height_result_0": return R.layout.fragment_height_result;
      case "layout/fragment_height_tutorial_0": return R.layout.fragment_height_tutorial;
      case "layout/fragment_level_measure_0": return R.layout.fragment_level_measure;
      case "layout/fragment_prepo_city_weather_0": return R.layout.fragment_prepo_city_weather;
      case "layout/fragment_city_add_temp_0": return R.layout.fragment_city_add_temp;
      case "layout/fragment_search_city_weather_0": return R.layout.fragment_search_city_weather;
      case "layout/dialog_free_0": return R.layout.dialog_free;
      case "layout/dialog_measurement_result_layout_0": return R.layout.dialog_measurement_result_layout;
      case "layout/temperature_city_item_0": return R.layout.temperature_city_item;
      case "layout/item_city_weather_0": return R.layout.item_city_weather;
      case "layout/item_pic_0": return R.layout.item_pic;
      default: return 0;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every id, because no names of binding variables are kept.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The merged mapper also adds each mapper returned here, so layouts of the base adapters
    // library resolve through it.
    ArrayList<DataBinderMapper> result = new ArrayList<>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
