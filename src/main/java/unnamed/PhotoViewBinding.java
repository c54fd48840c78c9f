/*
 * Binds a two-slot layout: a PhotoView found by id goes to slot 1 and a LinearLayout to slot 0,
 * and both are passed to the superclass. Only a pending-rebind flag is kept. invalidateAll sets it
 * and requests a rebind, and executeBindings just clears it.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.bm.library.PhotoView;

public class PhotoViewBinding extends PhotoViewerBinding {
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap;
    private long mDirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        // The single id-mapped view goes to slot 1; the mapBindings slot count of 2 covers it and
        // slot 0.
        viewIdMap.put(2131296492, 1);
    }

    public PhotoViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIdMap));
    }

    private PhotoViewBinding(DataBindingComponent bindingComponent, View root, Object[] data) {
        super(bindingComponent, root, 0, (PhotoView) data[1], (LinearLayout) data[0]);
        // Replaced by 1 when invalidateAll runs at the end of this constructor.
        this.mDirtyFlags = -1;
        // Drops the tag mapBindings used to find this view.
        rootLayout.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
