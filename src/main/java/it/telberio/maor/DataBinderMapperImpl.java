/*
 * Hands the data-binding framework this module's layout lookups, but every table here starts
 * empty: there are no layout ids and no tag names, and there is one binding-variable name.
 * getDataBinder returns null on every path that does not throw. collectDependencies points the
 * framework at the base adapters mapper.
 */
package it.telberio.maor;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * A value above zero for a layout id makes getDataBinder require a tagged view; the array is
     * created with no entries.
     */
    public static final SparseIntArray sparseIntArray = new SparseIntArray(0);

    public DataBinderMapperImpl() {
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, so an unknown layout id skips the tag
        // check and the method returns null.
        if(sparseIntArray.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        } else {
            return null;
        }
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // The length test comes first so that an empty array never reaches views[0].
        if(views.length != 0 && sparseIntArray.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    /**
     * The tree holds no BR table for this module's variables, so only the "_all" id (0) has a name;
     * any other id gives null, as for an id the module does not know.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public final int getLayoutId(String tag) {
        if(tag == null) {
            return 0;
        }
        // An unknown tag finds no entry and yields 0, the same result as a null tag.
        Integer tmpVal = (Integer)NameToId.sKeys.get(tag);
        return tmpVal == null?0:tmpVal;
    }

    public static final class NameToId {
        public static final HashMap<String, Integer> sKeys = new HashMap(0);
    }

    public static final class InnerBrLookup {
      public static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(1);

      static {
        sKeys.put(0, "_all");
      }
    }
}
