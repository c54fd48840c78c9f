/*
 * Abstract binding for the recruit-record list screen. It exposes the empty-state layout, the
 * RecyclerView and the refresh layout as public final fields set once in the constructor. Every
 * static helper resolves fragment_recruit_record_list through the library: bind checks a view
 * against that layout, and inflate creates it with the default component. The one-argument inflate
 * does so with no parent.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velnovio.transport.R;

/**
 * Binding for R.layout.fragment_recruit_record_list: a refreshable list with an empty view.
 */
public abstract class RecruitRecordListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    protected RecruitRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout emptyLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public static RecruitRecordListBinding bind(@NonNull View view) {
        // Delegates to the deprecated overload with the default component, so both bind paths
        // share one cast.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecruitRecordListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from fragment_recruit_record_list.
        return (RecruitRecordListBinding) bind(component, view, R.layout.fragment_recruit_record_list);
    }

    @NonNull
    public static RecruitRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (RecruitRecordListBinding) inflateInternal(inflater, R.layout.fragment_recruit_record_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecruitRecordListBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attach, so the root's XML layout parameters
        // are not applied until it is added to a parent.
        return (RecruitRecordListBinding) inflateInternal(inflater, R.layout.fragment_recruit_record_list, null, false, DataBindingUtil.getDefaultComponent());
    }
}
