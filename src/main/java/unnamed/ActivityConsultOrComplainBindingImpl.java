package unnamed;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding that the mapper builds for R.layout.activity_consult_or_complain; the views and their
 * slots are those of ActivityConsultOrComplaintBinding, the type the consult screen uses.
 */
public class ActivityConsultOrComplainBindingImpl extends ActivityConsultOrComplaintBinding {

    public ActivityConsultOrComplainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
