/*
 * Holds the views of a licence verification screen: a title bar and bottom hint as nested
 * bindings, a scroll container, front and back photo views, and five verify widgets. It also keeps
 * a bindable view model slot. The bind and inflate factories all pass one shared int constant to
 * the library, and overloads without a component fill in DataBindingUtil's default. getViewModel
 * reads the model, but storing it is left to the abstract setViewModel.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velnovio.transport.viewmodel.mine.DriverLicenseVerifyViewModel;
import com.velnovio.transport.widget.MyScrollView;
import com.velnovio.transport.widget.VerifyPhotoView;
import com.velnovio.transport.widget.VerifyWidget;

public abstract class DriverLicenseVerifyBinding extends ViewDataBinding {
    @NonNull
    public final TitleBarBinding titleBar;
    @NonNull
    public final ErrorHintBinding bottomBar;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final MyScrollView scrollView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final VerifyPhotoView frontPhotoView;
    @NonNull
    public final VerifyPhotoView backPhotoView;
    @NonNull
    public final VerifyWidget nameWidget;
    @NonNull
    public final VerifyWidget birthWidget;
    @NonNull
    public final VerifyWidget addressWidget;
    @NonNull
    public final VerifyWidget issueWidget;
    @NonNull
    public final VerifyWidget expiryWidget;
    @Bindable
    protected DriverLicenseVerifyViewModel mViewModel;

    protected DriverLicenseVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TitleBarBinding titleBar, ErrorHintBinding bottomBar, LinearLayout container
        , MyScrollView scrollView, TextView titleText, VerifyPhotoView frontPhotoView
        , VerifyPhotoView backPhotoView, VerifyWidget nameWidget, VerifyWidget birthWidget
        , VerifyWidget addressWidget, VerifyWidget issueWidget, VerifyWidget expiryWidget) {
        // The library constructor must run before any field assignment. Each of the twelve final
        // fields below is then set exactly once from the matching argument.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.bottomBar = bottomBar;
        this.container = container;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.frontPhotoView = frontPhotoView;
        this.backPhotoView = backPhotoView;
        this.nameWidget = nameWidget;
        this.birthWidget = birthWidget;
        this.addressWidget = addressWidget;
        this.issueWidget = issueWidget;
        this.expiryWidget = expiryWidget;
    }

    /**
     * A subclass provides this. getViewModel returns only what that implementation stores in
     * mViewModel.
     */
    public abstract void setViewModel(@Nullable DriverLicenseVerifyViewModel viewModel);

    @Nullable
    public DriverLicenseVerifyViewModel getViewModel() {
        // Returns null until a view model has been stored.
        return mViewModel;
    }

    public static DriverLicenseVerifyBinding bind(@NonNull View view) {
        // Fills in the default component and reaches the same cast-based bind as below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DriverLicenseVerifyBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast is valid only when the view's layout matches this constant, which both inflate
        // paths repeat.
        return (DriverLicenseVerifyBinding)bind(component, view, 2131492910);
    }

    @NonNull
    public static DriverLicenseVerifyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps root and attach exactly as given and adds only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DriverLicenseVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DriverLicenseVerifyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // attachToRoot only takes effect when root is non-null, because that is the case in which
        // LayoutInflater adds the view to root.
        return (DriverLicenseVerifyBinding)ViewDataBinding.inflateInternal(inflater, 2131492910,
                root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DriverLicenseVerifyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the inflated view is returned detached and the caller must add it to a
        // container.
        return (DriverLicenseVerifyBinding)ViewDataBinding.inflateInternal(inflater, 2131492910,
                null, false, component);
    }
}
