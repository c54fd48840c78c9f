/*
 * Holds 48 views of one layout as public final fields, each set once by the protected constructor
 * in exactly the order a subclass passes them. The class declares no variables and no binding
 * logic of its own. The fields are 30 TextViews, 9 RelativeLayouts, 6 LinearLayouts, and one each
 * of CheckBox, ImageView and RecyclerView. New instances come from inflate, which builds a fresh
 * view tree, or from bind, which reuses or creates the binding of a view that is already inflated.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Binding for R.layout.activity_recruit_detail: a recruit's contract, flow, vehicle, rules and the apply bar. The one-letter fields are the names the recruit detail screen uses.
 */
public abstract class BindingBaseWaybill extends ViewDataBinding {
    /**
     * Like every view field here, it is final and annotated non-null, so readers skip null checks.
     * Removing a view from the layout therefore means changing both this field list and the
     * constructor's parameter list.
     */
    @NonNull
    public final TextView applyTitle;
    @NonNull
    public final TextView a;
    @NonNull
    public final CheckBox b;
    @NonNull
    public final TextView contractTitle;
    @NonNull
    public final TextView flowTitle;
    @NonNull
    public final ImageView c;
    @NonNull
    public final LinearLayout d;
    @NonNull
    public final RelativeLayout e;
    /**
     * Kept as a LinearLayout. The constructor accepts only that type for this position, so
     * changing the view's type in the layout also changes the parameter type.
     */
    @NonNull
    public final LinearLayout layoutContract;
    @NonNull
    public final LinearLayout layoutFlow;
    @NonNull
    public final RelativeLayout f;
    @NonNull
    public final LinearLayout layoutRule;
    @NonNull
    public final RelativeLayout g;
    @NonNull
    public final RelativeLayout h;
    @NonNull
    public final LinearLayout i;
    @NonNull
    public final RelativeLayout layoutTitle;
    @NonNull
    public final LinearLayout j;
    /**
     * This row and layoutVehicleType are RelativeLayouts, unlike the LinearLayout section
     * containers, so layout-param code written for one kind does not carry over to the other.
     */
    @NonNull
    public final RelativeLayout layoutVehicleNumber;
    @NonNull
    public final RelativeLayout layoutVehicleType;
    @NonNull
    public final RelativeLayout llAgreeCode;
    @NonNull
    public final RecyclerView k;
    /**
     * A field of its own, separate from the root View given to the superclass constructor. The two
     * arrive as independent arguments, and nothing in this class ties them to the same object.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView ruleTitle;
    @NonNull
    public final TextView m;
    @NonNull
    public final TextView n;
    @NonNull
    public final TextView tvDateKey;
    @NonNull
    public final TextView o;
    @NonNull
    public final TextView p;
    @NonNull
    public final TextView tvPersonKey;
    @NonNull
    public final TextView q;
    @NonNull
    public final TextView tvRemarksKey;
    @NonNull
    public final TextView r;
    @NonNull
    public final TextView s;
    @NonNull
    public final TextView tvSelectVehicleKey;
    @NonNull
    public final TextView tvServeTypeKey;
    @NonNull
    public final TextView t;
    @NonNull
    public final TextView u;
    @NonNull
    public final TextView v;
    @NonNull
    public final TextView w;
    @NonNull
    public final TextView tvVehicleLengthKey;
    @NonNull
    public final TextView x;
    /**
     * A TextView in the same vehicle group as tvVehicleNumber. Both are plain TextViews, so any
     * code that writes to them sets their text directly.
     */
    @NonNull
    public final TextView tvVehicleMsg;
    @NonNull
    public final TextView y;
    @NonNull
    public final TextView tvVehicleNumber;
    @NonNull
    public final TextView z;
    @NonNull
    public final TextView tvVehicleTypeKey;
    @NonNull
    public final TextView A;
    @NonNull
    public final TextView vehicleTitle;

    /**
     * Arguments are positional, and each parameter is copied to the field of the same name.
     * Swapping two arguments of the same type, for example two of the 30 TextViews, still compiles
     * but binds the wrong view. _localFieldCount goes straight to ViewDataBinding, which sizes its
     * table of observed fields from it.
     */
    protected BindingBaseWaybill(Object _bindingComponent, View _root, int _localFieldCount,
        TextView applyTitle, TextView a, CheckBox b, TextView contractTitle, TextView flowTitle,
        ImageView c, LinearLayout d, RelativeLayout e, LinearLayout layoutContract,
        LinearLayout layoutFlow, RelativeLayout f, LinearLayout layoutRule, RelativeLayout g,
        RelativeLayout h, LinearLayout i, RelativeLayout layoutTitle, LinearLayout j,
        RelativeLayout layoutVehicleNumber, RelativeLayout layoutVehicleType,
        RelativeLayout llAgreeCode, RecyclerView k, RelativeLayout rootLayout, TextView ruleTitle,
        TextView m, TextView n, TextView tvDateKey, TextView o, TextView p, TextView tvPersonKey,
        TextView q, TextView tvRemarksKey, TextView r, TextView s, TextView tvSelectVehicleKey,
        TextView tvServeTypeKey, TextView t, TextView u, TextView v, TextView w,
        TextView tvVehicleLengthKey, TextView x, TextView tvVehicleMsg, TextView y,
        TextView tvVehicleNumber, TextView z, TextView tvVehicleTypeKey, TextView A,
        TextView vehicleTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyTitle = applyTitle;
        this.a = a;
        this.b = b;
        this.contractTitle = contractTitle;
        this.flowTitle = flowTitle;
        this.c = c;
        this.d = d;
        this.e = e;
        this.layoutContract = layoutContract;
        this.layoutFlow = layoutFlow;
        this.f = f;
        this.layoutRule = layoutRule;
        this.g = g;
        this.h = h;
        this.i = i;
        this.layoutTitle = layoutTitle;
        this.j = j;
        this.layoutVehicleNumber = layoutVehicleNumber;
        this.layoutVehicleType = layoutVehicleType;
        this.llAgreeCode = llAgreeCode;
        this.k = k;
        this.rootLayout = rootLayout;
        this.ruleTitle = ruleTitle;
        this.m = m;
        this.n = n;
        this.tvDateKey = tvDateKey;
        this.o = o;
        this.p = p;
        this.tvPersonKey = tvPersonKey;
        this.q = q;
        this.tvRemarksKey = tvRemarksKey;
        this.r = r;
        this.s = s;
        this.tvSelectVehicleKey = tvSelectVehicleKey;
        this.tvServeTypeKey = tvServeTypeKey;
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
        this.tvVehicleLengthKey = tvVehicleLengthKey;
        this.x = x;
        this.tvVehicleMsg = tvVehicleMsg;
        this.y = y;
        this.tvVehicleNumber = tvVehicleNumber;
        this.z = z;
        this.tvVehicleTypeKey = tvVehicleTypeKey;
        this.A = A;
        this.vehicleTitle = vehicleTitle;
    }

    /**
     * Inflates with a null parent and without attaching, so the root's layout_ attributes are
     * dropped and the caller places the view. The generic result is cast to this type, and a
     * layout that maps to another binding class fails here with ClassCastException.
     */
    @NonNull
    public static BindingBaseWaybill inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, 2131492949, null, false);
    }

    /**
     * Returns the view's existing binding or creates one. The view must be the root of a
     * data-binding layout whose mapped class is this type, or the implicit cast throws.
     */
    public static BindingBaseWaybill bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
