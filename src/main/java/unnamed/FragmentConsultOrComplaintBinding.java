/*
 * Abstract binding for a list screen with a refresh layout, a recycler view, an empty view and an
 * add button, which concrete subclasses supply to the constructor. The static bind and inflate
 * methods look up the binding registered for fragment_consult_or_complaint and cast it to this
 * type; all of them except the deprecated bind use the default binding component.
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
import android.widget.TextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velnovio.transport.R;

/**
 * Binding for R.layout.fragment_consult_or_complaint: the consult or complaint list and its add button.
 */
public abstract class FragmentConsultOrComplaintBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout emptyView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView addButton;

    protected FragmentConsultOrComplaintBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout emptyView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView addButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.addButton = addButton;
    }

    public static FragmentConsultOrComplaintBinding bind(@NonNull View view) {
        // Delegates to the two-argument form with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentConsultOrComplaintBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentConsultOrComplaintBinding) bind(component, view, R.layout.fragment_consult_or_complaint);
    }

    @NonNull
    public static FragmentConsultOrComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent and the attach flag go straight to the inflater, together with the default
        // component.
        return (FragmentConsultOrComplaintBinding) inflateInternal(inflater, R.layout.fragment_consult_or_complaint, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentConsultOrComplaintBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return (FragmentConsultOrComplaintBinding) inflateInternal(inflater, R.layout.fragment_consult_or_complaint, null, false, DataBindingUtil.getDefaultComponent());
    }
}
