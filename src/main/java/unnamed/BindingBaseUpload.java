/*
 * Holds the views of a receipt upload screen as public final fields, plus a bindable upload view
 * model, and leaves the binding logic to a subclass. Callers get an instance either by inflating a
 * fresh tree with inflate or by wrapping an already inflated view with bind, and then hand over
 * the model through setViewModel.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.velnovio.transport.viewmodel.waybill.UploadReceiptViewModel;

/**
 * Binding for R.layout.activity_uplaod_receipt: receipt upload list with a warning bar and an empty view.
 */
public abstract class BindingBaseUpload extends ViewDataBinding {
    @NonNull
    public final TextView executeButton;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final RelativeLayout warnView;
    @NonNull
    public final LinearLayout emptyView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView settingText;
    @NonNull
    public final TextView warnText;
    @Bindable
    protected UploadReceiptViewModel waybillDetailViewModel;

    protected BindingBaseUpload(Object _bindingComponent, View _root, int _localFieldCount,
        TextView executeButton, ImageView backButton, RelativeLayout warnView,
        LinearLayout emptyView, RecyclerView recyclerView, TextView settingText,
        TextView warnText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.executeButton = executeButton;
        this.backButton = backButton;
        this.warnView = warnView;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.settingText = settingText;
        this.warnText = warnText;
    }

    public abstract void setViewModel(@Nullable UploadReceiptViewModel viewModel);

    /**
     * Inflates with a null parent and attachToRoot false, so the root's layout_ attributes are not
     * resolved against any container and the caller must attach the root itself. The generic
     * result is cast to this type, so a layout that maps to another binding class fails here with
     * ClassCastException.
     */
    @NonNull
    public static BindingBaseUpload inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, 2131492963, null, false);
    }

    /**
     * Returns the binding already attached to the view if one exists, and otherwise creates one.
     * The view must come from a data-binding layout.
     */
    public static BindingBaseUpload bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
