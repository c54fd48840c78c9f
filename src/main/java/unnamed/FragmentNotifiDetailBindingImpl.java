/*
 * Binds a pull-to-refresh list layout whose five views mapBindings locates: a refresh layout with
 * a header and a footer, a linear layout and a recycler view. invalidateAll sets one dirty bit,
 * 0x4, and executeBindings consumes it by giving the recycler view a linear layout manager. The
 * adapter and view model setters only store their fields and schedule no rebind. The private
 * constructor must receive the mapped array before it clears tags, sets the root tag and
 * invalidates.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.velnovio.transport.viewmodel.home.NotifiDetailViewModel;

public class FragmentNotifiDetailBindingImpl extends NotifiListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // dirty flag
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Each entry maps a key to slot 2, 3 or 4 of the five-slot bindings array; slots 0 and 1 are
    // left for views that mapBindings finds without these keys.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(2131296827, 2);
    sViewsWithIds.put(2131296679, 3);
    sViewsWithIds.put(2131296826, 4);
  }

  public FragmentNotifiDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // The flags are read and cleared under the lock, so an invalidateAll that runs during this
    // pass is kept for the next pass instead of being wiped out.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }

    // Only invalidateAll sets this bit: with flags 0x4, 0x4 & 0x4 is non-zero and the layout
    // manager is applied; with flags 0 the recycler view is left as it is.
    if ((dirtyFlags & 0x4L) != 0L) {
      me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView,
          me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }

    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This replaces the flags rather than ORing into them; 0x4 is the only bit that
      // executeBindings checks.
      mDirtyFlags = 0x4L;
    }

    requestRebind();
  }

  @Override
  public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter) {
    // Only stores the field; no dirty bit is set and requestRebind is not called, so no view is
    // rebound because of it.
    this.adapter = adapter;
  }

  @Override
  public void setViewModel(@Nullable NotifiDetailViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 1 takes the adapter and id 3 the view model; any other id returns false, and a value of
    // the wrong type throws ClassCastException at the cast.
    if (1 == variableId) {
      setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
    }
    else if (3 == variableId) {
      setViewModel((NotifiDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  private FragmentNotifiDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the root refresh layout, slot 1 the recycler view and slots 2 to 4 the keyed
    // views; a local field count of 0 means no observables are tracked, which matches
    // onFieldChange returning false.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[3]
        , (android.support.v7.widget.RecyclerView) bindings[1]
        , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[4]
        , (com.velnovio.transport.widget.MyRefreshHead) bindings[2]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]);
    this.recyclerView.setTag(null);
    this.refreshLayout.setTag(null);
    setRootTag(root);
    // Overwrites the initial -1 flags with 0x4 and schedules the first executeBindings.
    invalidateAll();
  }

}
