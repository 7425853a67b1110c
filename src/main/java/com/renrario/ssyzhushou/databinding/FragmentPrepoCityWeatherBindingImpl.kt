/*
 * Binds a weather city-picker fragment layout to its view model and host fragment. The city label
 * follows the view model's pcaCode LiveData and falls back to a placeholder when there is no name.
 * Four click targets forward to the page fragment, and the back view pops it. Setters and LiveData
 * changes OR bits into mDirtyFlags and request a rebind. executeBindings then takes a snapshot of
 * the flags, clears them and updates only the views whose bits are set.
 */
package com.renrario.ssyzhushou.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.util.IntentBuilder
import com.renrario.ssyzhushou.data.bean.PcaCode
import com.renrario.ssyzhushou.module.base.PublicVm
import com.renrario.ssyzhushou.module.weather.prepo.PermissionDeniedLambda
import com.renrario.ssyzhushou.module.weather.prepo.RestartLocationLambda
import com.renrario.ssyzhushou.module.weather.prepo.WeatherAllCityFragment
import com.renrario.ssyzhushou.module.weather.prepo.WeatherPerpoVm
import com.renrario.ssyzhushou.module.weather.prepo.WeatherPrepoCityFragment
import com.renrario.ssyzhushou.module.weather.search.WeatherSearchCityFragment
import com.renrario.ssyzhushou.util.LocationHelper
import com.renrario.ssyzhushou.BR
import com.renrario.ssyzhushou.R
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import click.ClickBindingAdapter
import com.renrario.ssyzhushou.generated.callback.OnClickListener
import toast.ToastHelper
import fallback.FallbackHandler

/**
 * Passes bindings[1], [7], [9] and [8] to the base class. It declares one observable field slot,
 * slot 0, which is used for the pcaCode LiveData.
 */
class FragmentPrepoCityWeatherBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>,
) : FragmentPrepoCityWeatherBinding(bindingComponent, root, 1, bindings[1] as ImageView,
    bindings[7] as TextView,
    bindings[9] as RecyclerView,
    bindings[8] as TextView), OnClickListener.Listener {
  /**
   * The four listener fields are created once and reused on every rebind, with only their target
   * page swapped.
   */
  private var pageOnClickSearchListener: OnClickListenerImpl? = null

  private var pageOnClickBackLocationListener: OnClickListenerImpl1? = null

  private var pageOnClickOverListener: OnClickListenerImpl2? = null

  private var pageOnClickCalibrateListener: OnClickListenerImpl3? = null

  /**
   * Bit 0x1 is pcaCode's value, 0x2 is vm, 0x8 is page and 0x10 is full invalidation. The all-ones
   * start value is replaced by invalidateAll in init.
   */
  private var mDirtyFlags: Long = -1L

  private val rootLayout: LinearLayout
  private val textView2: TextView
  private val cardView3: QMUIRoundLinearLayout
  private val textView4: TextView
  private val frameView5: QMUIRoundFrameLayout
  private val textView6: TextView

  private val mCallback: View.OnClickListener

  /**
   * mapBindings walks the root's tree and fills a 10-slot array with tagged views and the id views
   * listed in sViewsWithIds.
   */
  constructor(bindingComponent: DataBindingComponent?, root: View) :
      this(bindingComponent, root,
      ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds))

  init {
    // The binding tags were only needed by mapBindings to locate these views, so they are cleared
    // once captured.
    back.tag = null
    rootLayout = bindings[0] as LinearLayout
    rootLayout.tag = null
    textView2 = bindings[2] as TextView
    textView2.tag = null
    cardView3 = bindings[3] as QMUIRoundLinearLayout
    cardView3.tag = null
    textView4 = bindings[4] as TextView
    textView4.tag = null
    frameView5 = bindings[5] as QMUIRoundFrameLayout
    frameView5.tag = null
    textView6 = bindings[6] as TextView
    textView6.tag = null
    setRootTag(root)
    // listeners
    mCallback = OnClickListener(this, 1)
    // Marks everything dirty so the first executeBindings fills every view.
    invalidateAll()
  }

  override fun invalidateAll() {
    synchronized(this) {
      // 16 is 0x10, which sits inside both the 0x13 and 0x18 masks and also gates the back click.
      // One full pass therefore refreshes the text, the four listeners and the back button.
      mDirtyFlags = 16
    }
    requestRebind()
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      return mDirtyFlags != 0L
    }
  }
  /**
   * Returns false for ids this layout does not use, so a caller can tell the variable was ignored.
   */
  override fun setVariable(variableId: Int, variable: Any?): Boolean  {
    var variableSet = true
    if (BR.vm == variableId) {
      setVm(variable as WeatherPerpoVm?)
    }
    else if (BR.onclickAdd == variableId) {
      setOnclickAdd(variable as android.view.View.OnClickListener?)
    }
    else if (BR.page == variableId) {
      setPage(variable as WeatherPrepoCityFragment?)
    }
    else {
      variableSet = false
    }
    return variableSet
  }

  override fun setVm(vm: WeatherPerpoVm?) {
    mVm = vm
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x2L
    }
    notifyPropertyChanged(BR.vm)
    // requestRebind schedules executeBindings rather than running it inline, so several setters in
    // a row coalesce into one pass.
    super.requestRebind()
  }
  /**
   * Only stores the listener and sets no dirty bit, because executeBindings never reads
   * mOnclickAdd.
   */
  override fun setOnclickAdd(onclickAdd: android.view.View.OnClickListener?) {
    mOnclickAdd = onclickAdd
  }
  override fun setPage(page: WeatherPrepoCityFragment?) {
    mPage = page
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x8L
    }
    notifyPropertyChanged(BR.page)
    super.requestRebind()
  }

  /**
   * Slot 0 is the only slot this binding registers, at the updateLiveDataRegistration(0, ...)
   * call. Any other slot is reported as not handled.
   */
  public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
    if (localFieldId != 0) {
      return false
    }
    @Suppress("UNCHECKED_CAST")
    return onChangeVmMPcaCode(obj as MutableLiveData<PcaCode>?, fieldId)
  }

  private fun onChangeVmMPcaCode(data: MutableLiveData<PcaCode>?, fieldId: Int): Boolean {
    // field id 0 stands for a change of the whole observed value
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x1L
      }
      return true
    }
    return false
  }

  public override fun executeBindings() {
    // The flags are copied and zeroed under the lock so changes that arrive during this pass queue
    // a new one instead of being lost.
    var dirtyFlags: Long = 0
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0
    }
    val vm = mVm
    val page = mPage
    var vmPcaCode: MutableLiveData<PcaCode>? = null
    var vmPcaCodeNameExIsNull = false
    var cityText: String? = null
    var pageOnClickSearchListener: OnClickListenerImpl? = null
    var vmPcaCodeValueNameEx: String? = null
    var pageOnClickBackLocationListener: OnClickListenerImpl1? = null
    var pageOnClickOverListener: OnClickListenerImpl2? = null
    var pageOnClickCalibrateListener: OnClickListenerImpl3? = null

    // 0x13 covers pcaCode, vm and full invalidation. For example, setVm leaves 0x2, and 0x2 and
    // 0x13 gives 0x2, so the label is recomputed. A setPage-only pass leaves 0x8, and 0x8 and 0x13
    // gives 0, so the label is left alone.
    val vmPcaCodeDirty = dirtyFlags and 0x13L
    if (vmPcaCodeDirty != 0L) {
      vmPcaCode = vm?.pcaCode

      // Moves the slot-0 observer to the current vm's LiveData. A new vm stops the old one from
      // driving this label, and a null vm leaves nothing observed.
      updateLiveDataRegistration(0, vmPcaCode)

      val vmPcaCodeValue = vmPcaCode?.value
      vmPcaCodeValueNameEx = vmPcaCodeValue?.nameEx
      vmPcaCodeNameExIsNull = vmPcaCodeValueNameEx == null
      if (vmPcaCodeDirty != 0L) {
        if (vmPcaCodeNameExIsNull) {
          // The 0x40 and 0x20 bits only record which branch was taken in the local copy. No later
          // step tests them.
          dirtyFlags = dirtyFlags or 0x40L
        }
        else {
          dirtyFlags = dirtyFlags or 0x20L
        }
      }
      // A PcaCode with nameEx "X" shows "X". A null vm, a null value or a null nameEx all show the
      // placeholder string.
      cityText = if (vmPcaCodeNameExIsNull) "暂无位置信息" else vmPcaCodeValueNameEx
    }
    // 0x18 covers a page change or full invalidation.
    val pageDirty = dirtyFlags and 0x18L
    // When page is null the locals stay null, so the setOnClick calls below bind null listeners to
    // all four views.
    if (pageDirty != 0L && page != null) {

      // read page.onClickSearch
      pageOnClickSearchListener = (this.pageOnClickSearchListener
          ?: OnClickListenerImpl().also { this.pageOnClickSearchListener = it }).setValue(page)

      // read page.onClickBackLocation
      pageOnClickBackLocationListener = (this.pageOnClickBackLocationListener
          ?: OnClickListenerImpl1().also { this.pageOnClickBackLocationListener = it }).setValue(page)

      // read page.onClickOver
      pageOnClickOverListener = (this.pageOnClickOverListener
          ?: OnClickListenerImpl2().also { this.pageOnClickOverListener = it }).setValue(page)

      // read page.onClickCalibrate
      pageOnClickCalibrateListener = (this.pageOnClickCalibrateListener
          ?: OnClickListenerImpl3().also { this.pageOnClickCalibrateListener = it }).setValue(page)
    }
    // batch finished
    if (pageDirty != 0L) {
      ClickBindingAdapter.setOnClick(this.textView2, pageOnClickOverListener)
      ClickBindingAdapter.setOnClick(this.cardView3, pageOnClickSearchListener)
      ClickBindingAdapter.setOnClick(this.textView4, pageOnClickCalibrateListener)
      ClickBindingAdapter.setOnClick(this.frameView5, pageOnClickBackLocationListener)
    }
    if (vmPcaCodeDirty != 0L) {
      TextViewBindingAdapter.setText(this.textView6, cityText)
    }
    // mCallback never changes after init, so the back view is bound only on a full invalidation.
    if ((dirtyFlags and 0x10L) != 0L) {
      ClickBindingAdapter.setOnClick(this.back, mCallback)
    }

  }
  // Listener Stub Implementations
    class OnClickListenerImpl() : View.OnClickListener{
        private var value:WeatherPrepoCityFragment? = null
        @SensorsDataInstrumented
        override fun onClick(view: View){
            // A click requires a prior non-null setValue; otherwise !! throws
            // NullPointerException.
            val value = this.value!!
            IntentBuilder.startFragment(IntentBuilder(value.requireActivity()), WeatherSearchCityFragment::class.java)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        /**
         * Returning null for a null page lets the caller bind no listener instead of one that
         * would fail on click.
         */
        fun setValue(value: WeatherPrepoCityFragment?):OnClickListenerImpl? {
            this.value = value
            return if (value==null) null else this
        }
    }
    class OnClickListenerImpl1() : View.OnClickListener{
        private var value:WeatherPrepoCityFragment? = null
        @SensorsDataInstrumented
        override fun onClick(view: View){
            val value = this.value!!
            val vm:PublicVm = value.getVm()

            // If a location value exists, it is saved with false and the page pops back. Otherwise
            // FallbackHandler.handle() runs and the page stays open.
            vm.pcaCode.value?.let{

                PublicVm.savePcaCode(it, false)

                value.popBack()
            } ?: FallbackHandler.handle()

            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        fun setValue(value: WeatherPrepoCityFragment?):OnClickListenerImpl1? {
            this.value = value
            return if (value==null) null else this
        }
    }
    class OnClickListenerImpl2() : View.OnClickListener{
        private var value:WeatherPrepoCityFragment? = null
        @SensorsDataInstrumented
        override fun onClick(view: View){
            val value = this.value!!
            val activity = value.requireActivity()
            val vm:PublicVm = value.getVm()

            // The current value is passed as the "cityBean" extra even when it is null.
            val cityBean = vm.pcaCode.value

            val intentBuilder = IntentBuilder(activity)
            intentBuilder.putExtra("cityBean", cityBean)
            IntentBuilder.startFragment(intentBuilder, WeatherAllCityFragment::class.java)

            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        fun setValue(value: WeatherPrepoCityFragment?):OnClickListenerImpl2? {
            this.value = value
            return if (value==null) null else this
        }
    }
    class OnClickListenerImpl3() : View.OnClickListener{
        private var value:WeatherPrepoCityFragment? = null
        @SensorsDataInstrumented
        override fun onClick(view: View){
            val value = this.value!!
            // Permission is requested only once LocationHelper is initialized. Before that the
            // user just gets a toast.
            if(!LocationHelper.initialized) {
                ToastHelper.show(value,"定位开关暂未打开，请去我的页面打开！")
            }
            else{
                // The two lambdas receive the page, so denial and success are handled on that
                // fragment.
                value.locationHelper.requestPermissions(
                    value.requireActivity(),
                    PermissionDeniedLambda(value),
                    RestartLocationLambda(value)
                )
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        fun setValue(value: WeatherPrepoCityFragment?):OnClickListenerImpl3? {
            this.value = value
            return if (value==null) null else this
        }
    }
  companion object {

    private val sIncludes: ViewDataBinding.IncludedLayouts? = null
    /**
     * Views that carry ids but no binding expressions are mapped to array slots 7–9. These are the
     * indices the constructor passes to the base class.
     */
    private val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
      put(R.id.flowView1, 7)
      put(R.id.text,8)
      put(R.id.title,9)
    }
  }
  // callback impls
  override fun _internalCallbackOnClick(sourceId: Int , callbackArg_0: View?): Unit  {
        // localize variables for thread safety
        // page != null
        val pagePopBack = mPage
        // page.popBack()
        pagePopBack?.popBack()

  }
}
