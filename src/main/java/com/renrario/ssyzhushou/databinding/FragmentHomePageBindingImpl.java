/*
 * Binds the home page: two live data of the view model fill the city and address lines, and four
 * views send clicks to the page. setViewModel and onFieldChange set bits in mDirtyFlags.
 * executeBindings clears those bits under the lock and redoes only the parts whose bits were set.
 */
package com.renrario.ssyzhushou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.amap.api.maps.MapView;
import com.renrario.ssyzhushou.BR;
import com.renrario.ssyzhushou.R;
import com.renrario.ssyzhushou.module.home_page.HomePageFragment;
import com.renrario.ssyzhushou.module.home_page.HomePageViewModel;

import com.renrario.ssyzhushou.generated.callback.OnClickListener;
import click.ClickBindingAdapter;

/**
 * Binding of fragment_home_page: the city (slot 1) and location line (slot 2) follow the view
 * model's live data; the city, locate, refresh and finish clicks (slots 1, 3, 4, 5) go to the page.
 */
public class FragmentHomePageBindingImpl extends FragmentHomePageBinding implements OnClickListener.Listener {
  /**
   * Only the map has an id, and mapBindings puts it in slot 6, after the tagged views in slots 0
   * to 5.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.myMap, 6);
  }

  private final TextView mboundView1;

  private final TextView mboundView2;

  /**
   * The order sets each click's source id: index i sends i + 1, so the city line sends 1 and
   * bindings[5] sends 4.
   */
  private final View[] mboundClicks;

  // 0x1 city, 0x2 address, 0x4 view model, 0x8 everything
  private long mDirtyFlags = -1L;

  public FragmentHomePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private FragmentHomePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are two local fields: slot 0 observes city and slot 1 observes address.
    super(bindingComponent, root, 2, (MapView) bindings[6]);
    ((LinearLayout) bindings[0]).setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView2 = (TextView) bindings[2];
    this.mboundClicks = new View[] {mboundView1, (View) bindings[3], (View) bindings[4], (View) bindings[5]};
    for (View view : mboundClicks) {
      view.setTag(null);
    }
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Schedules the first bind, which also attaches the click listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.page == variableId) {
      setPage((HomePageFragment) variable);
    } else if (BR.viewModel == variableId) {
      setViewModel((HomePageViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setPage(@Nullable HomePageFragment page) {
    // The click handlers read mPage when clicked.
    this.mPage = page;
  }

  @Override
  public void setViewModel(@Nullable HomePageViewModel viewModel) {
    this.mViewModel = viewModel;
    // Bit 0x4 makes the next bind read and register both live data again from the new model.
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only whole-object changes (fieldId 0) of slots 0 and 1 count. Returning true makes the base
    // class request a rebind.
    if (fieldId != 0 || localFieldId > 1) {
      return false;
    }
    synchronized(this) {
      mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    HomePageViewModel viewModel = mViewModel;
    // 0xd covers city, view model or everything, so an address-only change (0x2) skips this block.
    if ((dirtyFlags & 0xdL) != 0) {
      MutableLiveData<String> city = viewModel == null ? null : viewModel.getCity();
      updateLiveDataRegistration(0, city);
      TextViewBindingAdapter.setText(mboundView1, city == null || city.getValue() == null ? "点击查看城市" : city.getValue());
    }
    // 0xe covers address, view model or everything.
    if ((dirtyFlags & 0xeL) != 0) {
      MutableLiveData<String> address = viewModel == null ? null : viewModel.getAddress();
      updateLiveDataRegistration(1, address);
      String text = address == null ? null : address.getValue();
      TextViewBindingAdapter.setText(mboundView2, text);
      // A null address hides the line instead of leaving an empty gap.
      mboundView2.setVisibility(text == null ? View.GONE : View.VISIBLE);
    }
    // Listeners are set only on a full bind, because they read mPage at click time and need no
    // refresh when it changes.
    if ((dirtyFlags & 0x8L) != 0) {
      for (int i = 0; i < mboundClicks.length; i++) {
        ClickBindingAdapter.setOnClick(mboundClicks[i], new OnClickListener(this, i + 1));
      }
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    HomePageFragment page = mPage;
    // Clicks that come before setPage, or after page is set to null, are dropped.
    if (page == null) {
      return;
    }
    switch (sourceId) {
      case 1:
        page.onClickCity();
        break;
      case 2:
        page.onClickLocate();
        break;
      case 3:
        page.onClickRefresh();
        break;
      case 4:
        page.onClickFinish();
        break;
    }
  }
}
