/*
 * Connects the home page tab layout to a HomePageTabFragment. On its first rebind it puts a click
 * listener on each of eleven views and gives four LinearLayouts a style and a corner radius of
 * 20.0F. Each listener holds a fixed source id, and every click returns through
 * _internalCallbackOnClick, which reads the current page and either selects a tab or hands a
 * navigator to it. Because the page is read when a click arrives, setPage changes no view.
 * mDirtyFlags records what needs redoing, and executeBindings acts only on bit 0x4, which
 * invalidateAll sets.
 */
package com.renrario.ssyzhushou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renrario.ssyzhushou.BR;
import com.renrario.ssyzhushou.R;
import com.renrario.ssyzhushou.data.adapter.ViewBindingAdapter;
import com.renrario.ssyzhushou.module.home_page.AngleMeasureNavigator;
import com.renrario.ssyzhushou.module.home_page.AreaMeasureNavigator;
import com.renrario.ssyzhushou.module.home_page.DecibelMeasureNavigator;
import com.renrario.ssyzhushou.module.home_page.FlashLightNavigator;
import com.renrario.ssyzhushou.module.home_page.HomePageTabFragment;
import com.renrario.ssyzhushou.module.home_page.HomePageTabViewModel;
import com.renrario.ssyzhushou.module.home_page.LevelMeasureNavigator;
import com.renrario.ssyzhushou.module.home_page.MineNavigator;
import com.renrario.ssyzhushou.module.home_page.RulerMeasureNavigator;
import com.lbj.licommon.help.ActionHelper;

import com.renrario.ssyzhushou.generated.callback.OnClickListener;

import click.ClickBindingAdapter;

import common.CornerBindingAdapter;

public class FragmentHomePageTabBindingImpl extends FragmentHomePageTabBinding implements OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Slots for the views that have an R.id: textView2 at 12, QMUIRoundLinearLayout at 13 and
   * textView3 at 14. Slots 0 to 11 are filled from views found through their binding tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textView2, 12);
    sViewsWithIds.put(R.id.QMUIRoundLinearLayout, 13);
    sViewsWithIds.put(R.id.textView3, 14);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * mboundViewN holds slot N. Slot 0 is the root ConstraintLayout, slots 2 to 5 are LinearLayouts
   * whose clicks select tabs 0 to 3, and slots 6 to 11 are ImageViews whose clicks pass a
   * navigator to the page.
   */
  @NonNull
  private final ImageView mboundView10;

  @NonNull
  private final ImageView mboundView11;

  @NonNull
  private final LinearLayout mboundView2;

  @NonNull
  private final LinearLayout mboundView3;

  @NonNull
  private final LinearLayout mboundView4;

  @NonNull
  private final LinearLayout mboundView5;

  @NonNull
  private final ImageView mboundView6;

  @NonNull
  private final ImageView mboundView7;

  @NonNull
  private final ImageView mboundView8;

  @NonNull
  private final ImageView mboundView9;

  /**
   * Each listener is built once in the constructor with a fixed source id and is final, so every
   * rebind attaches the same objects; mCallback72 carries id 1, and the ids run up to mCallback82
   * with id 11.
   */
  @Nullable
  private final View.OnClickListener mCallback79;

  @Nullable
  private final View.OnClickListener mCallback77;

  @Nullable
  private final View.OnClickListener mCallback74;

  @Nullable
  private final View.OnClickListener mCallback72;

  @Nullable
  private final View.OnClickListener mCallback82;

  @Nullable
  private final View.OnClickListener mCallback80;

  @Nullable
  private final View.OnClickListener mCallback78;

  @Nullable
  private final View.OnClickListener mCallback76;

  @Nullable
  private final View.OnClickListener mCallback75;

  @Nullable
  private final View.OnClickListener mCallback73;

  @Nullable
  private final View.OnClickListener mCallback81;

  /**
   * Bit 0x1 marks a new page and bit 0x4 a full invalidate. Starting at -1 sets every bit, so
   * hasPendingBindings reports true until the constructor's invalidateAll replaces the value with
   * 4.
   */
  private long mDirtyFlags = -1L;

  public FragmentHomePageTabBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 15 is the length of the bindings array, indices 0 to 14, which is enough for textView3 at
    // the highest slot, 14.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private  FragmentHomePageTabBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 0, so no observable is watched, which matches onFieldChange
    // ignoring every change; imageView2 comes from slot 1.
    super(bindingComponent, root, 0
      , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[13]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[14]
      );
    // setTag(null) clears the binding tag by which each view was found and leaves the view's tag
    // free.
    this.imageView2.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView10 = (android.widget.ImageView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (android.widget.ImageView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.LinearLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.LinearLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.ImageView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.ImageView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.ImageView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (android.widget.ImageView) bindings[9];
    this.mboundView9.setTag(null);
    // Stores this binding on the root view so the library can return it for that view later.
    setRootTag(root);
    // listeners
    mCallback79 = new OnClickListener(this, 8);
    mCallback77 = new OnClickListener(this, 6);
    mCallback74 = new OnClickListener(this, 3);
    mCallback72 = new OnClickListener(this, 1);
    mCallback82 = new OnClickListener(this, 11);
    mCallback80 = new OnClickListener(this, 9);
    mCallback78 = new OnClickListener(this, 7);
    mCallback76 = new OnClickListener(this, 5);
    mCallback75 = new OnClickListener(this, 4);
    mCallback73 = new OnClickListener(this, 2);
    mCallback81 = new OnClickListener(this, 10);
    // Schedules the first pass of executeBindings, which attaches all listeners and styles.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of ORing: 4 alone is enough, since the 0x4 branch of executeBindings is
      // the only one that does any work.
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including 0x1 from setPage, even though executeBindings
      // does nothing for that bit.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // BR.page is the id setPage notifies. An unknown id returns false and leaves both variables
    // untouched, and a value of the wrong type throws ClassCastException.
    if (BR.page == variableId) {
      setPage((com.renrario.ssyzhushou.module.home_page.HomePageTabFragment) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.renrario.ssyzhushou.module.home_page.HomePageTabViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * The 0x1 bit and the rebind request change no view, because click handlers read mPage only when
   * a click arrives; notifyPropertyChanged tells observers of BR.page about the new value.
   */
  @Override
  public void setPage(@Nullable HomePageTabFragment page) {
    this.mPage = page;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.page);
    super.requestRebind();
  }

  /**
   * Only stores the reference: no expression in executeBindings reads the view model, so no bit is
   * set and no rebind is requested.
   */
  public void setViewModel(@Nullable HomePageTabViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  /**
   * Returns false for every field, since the constructor registers no local fields to observe.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and zeroed under the lock, so a setPage that lands during the pass sets
    // a fresh bit and requests another rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // Runs only while bit 0x4 is set, so after the first pass a later setPage leaves the views as
    // they are.
    if ((dirtyFlags & 0x4L) != 0) {
        ClickBindingAdapter.setOnClick(this.imageView2, mCallback72);
        ClickBindingAdapter.setOnClick(this.mboundView10, mCallback81);
        ClickBindingAdapter.setOnClick(this.mboundView11, mCallback82);
        // Each of slots 2 to 5 gets the same three steps: the style, radius 20.0F, and then its
        // own listener.
        ViewBindingAdapter.applyStyle(this.mboundView2);
        CornerBindingAdapter.applyRadius(this.mboundView2, 20.0F);
        ClickBindingAdapter.setOnClick(this.mboundView2, mCallback73);
        ViewBindingAdapter.applyStyle(this.mboundView3);
        CornerBindingAdapter.applyRadius(this.mboundView3, 20.0F);
        ClickBindingAdapter.setOnClick(this.mboundView3, mCallback74);
        ViewBindingAdapter.applyStyle(this.mboundView4);
        CornerBindingAdapter.applyRadius(this.mboundView4, 20.0F);
        ClickBindingAdapter.setOnClick(this.mboundView4, mCallback75);
        ViewBindingAdapter.applyStyle(this.mboundView5);
        CornerBindingAdapter.applyRadius(this.mboundView5, 20.0F);
        ClickBindingAdapter.setOnClick(this.mboundView5, mCallback76);
        ClickBindingAdapter.setOnClick(this.mboundView6, mCallback77);
        ClickBindingAdapter.setOnClick(this.mboundView7, mCallback78);
        ClickBindingAdapter.setOnClick(this.mboundView8, mCallback79);
        ClickBindingAdapter.setOnClick(this.mboundView9, mCallback80);
    }
  }

  // Dispatches clicks by the source id each listener was created with.
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Example: a click on mboundView4 fires mCallback75 with source id 4, so this switch calls
    // page.selectTab(2). Every case copies mPage to a local and skips the action when it is null,
    // so clicks before setPage or after setPage(null) do nothing. The cases are not in numeric
    // order, which has no effect.
    switch(sourceId) {
      case 10: {
        // page
        HomePageTabFragment page = mPage;
        // page != null
        boolean pageJavaLangObjectNull = (page) != (null);
        if (pageJavaLangObjectNull) {
          // Source ids 6 to 11 come from slots 6 to 11, and each wraps the page in a different
          // navigator passed to page.navigateTo; id 10 builds a LevelMeasureNavigator.
          page.navigateTo(new LevelMeasureNavigator(page));
        }
        break;
      }
      case 11: {
        HomePageTabFragment page = mPage;
        boolean pageJavaLangObjectNull = (page) != (null);
        if (pageJavaLangObjectNull) {
          page.navigateTo(new FlashLightNavigator(page));
        }
        break;
      }
      case 8: {
        HomePageTabFragment page = mPage;
        boolean pageJavaLangObjectNull = (page) != (null);
        if (pageJavaLangObjectNull) {
          page.navigateTo(new AreaMeasureNavigator(page));
        }
        break;
      }
      case 2: {
        HomePageTabFragment page = mPage;
        boolean pageJavaLangObjectNull = (page) != (null);
        if (pageJavaLangObjectNull) {
          // The tab index is the source id minus 2: ids 2, 3, 4 and 5 select tabs 0, 1, 2 and 3.
          page.selectTab(0);
        }
        break;
      }
      case 4: {
        HomePageTabFragment page = mPage;
        boolean pageJavaLangObjectNull = (page) != (null);
        if (pageJavaLangObjectNull) {
          page.selectTab(2);
        }
        break;
      }
      case 7: {
        HomePageTabFragment page = mPage;
        boolean pageJavaLangObjectNull = (page) != (null);
        if (pageJavaLangObjectNull) {
          page.navigateTo(new DecibelMeasureNavigator(page));
        }
        break;
      }
      case 6: {
        HomePageTabFragment page = mPage;
        boolean pageJavaLangObjectNull = (page) != (null);
        if (pageJavaLangObjectNull) {
          page.navigateTo(new AngleMeasureNavigator(page));
        }
        break;
      }
      case 9: {
        HomePageTabFragment page = mPage;
        boolean pageJavaLangObjectNull = (page) != (null);
        if (pageJavaLangObjectNull) {
          page.navigateTo(new RulerMeasureNavigator(page));
        }
        break;
      }
      case 1: {
        HomePageTabFragment page = mPage;
        boolean pageJavaLangObjectNull = (page) != (null);
        if (pageJavaLangObjectNull) {
          // Source id 1, from imageView2, goes through ActionHelper.perform with the page instead
          // of page.navigateTo, and it is the only case that does.
          ActionHelper.perform(page, new MineNavigator(page));
        }
        break;
      }
      case 5: {
        HomePageTabFragment page = mPage;
        boolean pageJavaLangObjectNull = (page) != (null);
        if (pageJavaLangObjectNull) {
          page.selectTab(3);
        }
        break;
      }
      case 3: {
        HomePageTabFragment page = mPage;
        boolean pageJavaLangObjectNull = (page) != (null);
        if (pageJavaLangObjectNull) {
          page.selectTab(1);
        }
        break;
      }
    }
  }
}
