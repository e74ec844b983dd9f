/*
 * Data binding lookups here come out empty while both tables stay empty. tagRequiredIds yields 0
 * for every layout id, so neither getDataBinder ever throws and both return null. getLayoutId
 * returns 0 for any tag, including null.
 */
package stark.vlist.base;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Binding mapper for this module. It declares no layouts of its own and leaves lookups to the four
 * mappers listed in collectDependencies().
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * A positive value for a layout id would require the root view to carry a tag.
   * SparseIntArray.get returns 0 for absent keys.
   */
  public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

  public static class ViewIdHolder {
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new stark.common.basic.DataBinderMapperImpl());
    result.add(new stark.common.core.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int id = tagRequiredIds.get(layoutId);
    if(id > 0) {
      if(view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return before views[0] is read, avoiding an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int id = tagRequiredIds.get(layoutId);
    if(id > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = ViewIdHolder.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
}
