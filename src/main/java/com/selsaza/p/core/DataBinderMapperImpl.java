/*
 * Maps the single layout core_bind_holder to CoreBindHolderBindingImpl by layout id and root tag,
 * and maps BR ids back to names through InnerBrLookup. Other layouts get null or 0.
 * collectDependencies adds the base-adapters mapper so that its bindings are found too.
 */
package com.selsaza.p.core;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsaza.p.core.databinding.CoreBindHolderBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Data binding's mapper of the com.selsaza.p.core library, which its compiler generates: the
 * library's one binding layout, core_bind_holder, and the names of its BR ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The tag carried by the layout's root view. Both getDataBinder and getLayoutId compare against
   * it.
   */
  private static final String TAG = "layout/core_bind_holder_0";

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId != R.layout.core_bind_holder) {
      return null;
    }
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Only this exact tag builds the binding. Any other tag throws IllegalArgumentException naming
    // the tag received.
    if (TAG.equals(tag)) {
      return new CoreBindHolderBindingImpl(component, view);
    }
    throw new IllegalArgumentException("The tag for core_bind_holder is invalid. Received: " + tag);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null for every view array: no layout here binds several root views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return TAG.equals(tag) ? R.layout.core_bind_holder : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>();

    static {
      // The index in this array is the BR id: 0 is _all and 14 is type. Ids past 14 give null from
      // the SparseArray.
      String[] names = {"_all","arrangeMap","click","controlMap","dataMap","detailMap","filterMap","flowFeeMap","itemMap","mainFeeMap","memberInfo","receiverMap","senderMap","taxiData","type"};
      for (int i = 0; i < names.length; i++) {
        sKeys.put(i, names[i]);
      }
    }
  }
}
