/*
 * Declares the data-binding class for the activity_face_image_verify layout. It exposes the title
 * bar and error-hint bindings, a title text and a VerifyPhotoView as final fields. Each short bind
 * or inflate overload fills in DataBindingUtil.getDefaultComponent() and delegates to its full
 * overload. The full overload resolves the view against R.layout.activity_face_image_verify and
 * casts the result to this type.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velnovio.transport.widget.MyScrollView;
import com.velnovio.transport.widget.VerifyPhotoView;
import com.velnovio.transport.R;

public abstract class VerifyInfoBinding extends ViewDataBinding {

    /**
     * Set from the constructor's headInfo parameter. It is a nested binding, so the hint's own
     * views are reached through it.
     */
    @NonNull
    public final ErrorHintBinding headerInfo;
    @NonNull
    public final TitleBarBinding toolbar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final VerifyPhotoView verifyPhotoView;

    /**
     * toolbar comes before headInfo here, although the fields are declared in the opposite order,
     * so callers must pass the two nested bindings in this sequence.
     */
    protected VerifyInfoBinding(Object bindingComponent, View root, int localFieldCount, TitleBarBinding toolbar, ErrorHintBinding headInfo,
                                LinearLayout contentLayout,
                                MyScrollView myScrollView,
                                TextView titleText,
                                VerifyPhotoView verifyPhotoView) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.headerInfo = headInfo;
        this.titleText = titleText;
        this.verifyPhotoView = verifyPhotoView;
    }

    public static VerifyInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VerifyInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The result is cast to this type, so the view passed in must be the root of an
        // activity_face_image_verify layout.
        return (VerifyInfoBinding) bind(bindingComponent, view, R.layout.activity_face_image_verify);
    }

    @NonNull
    public static VerifyInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VerifyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the root is inflated detached, and the layout params from its XML are
        // not applied.
        return (VerifyInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_face_image_verify, null, false, bindingComponent);
    }

    @NonNull
    public static VerifyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VerifyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // When attachToParent is true, the root is added to parent as part of inflation.
        return (VerifyInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_face_image_verify, parent, attachToParent, bindingComponent);
    }
}
