/*
 * Holds a direct reference to every view of the tax report layout, so screen code can reach each
 * view without findViewById. A concrete subclass passes the inflated views to the protected
 * constructor, which stores each one in a final field. The static inflate and bind methods are the
 * entry points: inflate builds a new view tree from the layout, and bind wraps a root view that
 * was already inflated from it. The fields never change after construction, so one instance stays
 * tied to one view tree for its whole life.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.velnovio.transport.R;

/**
 * Binding for R.layout.activity_tax_report: the tax report form (three screenshots), its result and the sample preview.
 */
public abstract class BaseRansomDetailBinding extends ViewDataBinding {
    @NonNull
    public final Button commitButton;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final Button cancelEdit;
    @NonNull
    public final ImageView deletePic1Button;
    @NonNull
    public final ImageView deletePic2Button;
    @NonNull
    public final ImageView deletePic3Button;
    @NonNull
    public final ImageView image;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final ImageView ivExample1;
    @NonNull
    public final ImageView ivExample2;
    @NonNull
    public final ImageView ivExample3;
    @NonNull
    public final ImageView ivRemind;
    @NonNull
    public final ImageView statusIcon;
    /**
     * The add layouts, delete buttons and pic images are numbered 1 to 3, and the same digit
     * appears in each set; keep the digits aligned when adding or renaming one of them.
     */
    @NonNull
    public final LinearLayout addPic1Layout;
    @NonNull
    public final LinearLayout addPic2Layout;
    @NonNull
    public final LinearLayout addPic3Layout;
    @NonNull
    public final LinearLayout layoutPic;
    @NonNull
    public final RecyclerView picRecyclerView;
    @NonNull
    public final RelativeLayout entryLayout;
    @NonNull
    public final RelativeLayout rlRemind;
    @NonNull
    public final RelativeLayout editLayout;
    @NonNull
    public final RelativeLayout resultLayout;
    @NonNull
    public final RelativeLayout failLayout;
    @NonNull
    public final RelativeLayout formLayout;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final ImageView pic1Image;
    @NonNull
    public final ImageView pic2Image;
    @NonNull
    public final ImageView pic3Image;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView text2;
    @NonNull
    public final TextView tvCommitText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView failDescText;
    @NonNull
    public final TextView remarkText;
    @NonNull
    public final TextView instructionText;
    @NonNull
    public final TextView editEntry;
    @NonNull
    public final TextView tvShowSample;
    @NonNull
    public final TextView statusTitle;

    /**
     * Arguments come in the same order as the fields are declared, and each is stored unchanged.
     * Many neighbouring parameters share a type, so swapping two of them would still compile but
     * would wire the wrong view to a field; reorder only together with every caller.
     */
    protected BaseRansomDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button commitButton, Button actionButton, Button cancelEdit, ImageView deletePic1Button,
        ImageView deletePic2Button, ImageView deletePic3Button, ImageView image,
        ImageView closeButton, ImageView ivExample1, ImageView ivExample2, ImageView ivExample3,
        ImageView ivRemind, ImageView statusIcon, LinearLayout addPic1Layout,
        LinearLayout addPic2Layout, LinearLayout addPic3Layout, LinearLayout layoutPic,
        RecyclerView picRecyclerView, RelativeLayout entryLayout, RelativeLayout rlRemind,
        RelativeLayout editLayout, RelativeLayout resultLayout, RelativeLayout failLayout,
        RelativeLayout formLayout, RelativeLayout rlTitle, ImageView pic1Image,
        ImageView pic2Image, ImageView pic3Image, TextView text, TextView text2,
        TextView tvCommitText, TextView hintText, TextView failDescText, TextView remarkText,
        TextView instructionText, TextView editEntry, TextView tvShowSample,
        TextView statusTitle) {
        // _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding, which
        // keeps the root view that getRoot later returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.commitButton = commitButton;
        this.actionButton = actionButton;
        this.cancelEdit = cancelEdit;
        this.deletePic1Button = deletePic1Button;
        this.deletePic2Button = deletePic2Button;
        this.deletePic3Button = deletePic3Button;
        this.image = image;
        this.closeButton = closeButton;
        this.ivExample1 = ivExample1;
        this.ivExample2 = ivExample2;
        this.ivExample3 = ivExample3;
        this.ivRemind = ivRemind;
        this.statusIcon = statusIcon;
        this.addPic1Layout = addPic1Layout;
        this.addPic2Layout = addPic2Layout;
        this.addPic3Layout = addPic3Layout;
        this.layoutPic = layoutPic;
        this.picRecyclerView = picRecyclerView;
        this.entryLayout = entryLayout;
        this.rlRemind = rlRemind;
        this.editLayout = editLayout;
        this.resultLayout = resultLayout;
        this.failLayout = failLayout;
        this.formLayout = formLayout;
        this.rlTitle = rlTitle;
        this.pic1Image = pic1Image;
        this.pic2Image = pic2Image;
        this.pic3Image = pic3Image;
        this.text = text;
        this.text2 = text2;
        this.tvCommitText = tvCommitText;
        this.hintText = hintText;
        this.failDescText = failDescText;
        this.remarkText = remarkText;
        this.instructionText = instructionText;
        this.editEntry = editEntry;
        this.tvShowSample = tvShowSample;
        this.statusTitle = statusTitle;
    }

    /**
     * A null parent with attachToRoot false returns a detached tree whose root gets no layout
     * params from a parent, so the caller must attach it, for example with
     * setContentView(binding.getRoot()).
     */
    @NonNull
    public static BaseRansomDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_tax_report, null, false);
    }

    /**
     * Wraps a view already inflated from this layout; the binding type is inferred from this
     * method's return type.
     */
    public static BaseRansomDetailBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
