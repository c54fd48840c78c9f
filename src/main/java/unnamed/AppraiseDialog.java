/*
 * The dialog inflates dialog_appraise and shows the reasons for the current level in a
 * three-column grid. Its two constructors set the mode: the one-argument constructor leaves level
 * at 0 and lets the user pick, and the other fixes the level and saved codes and makes it
 * read-only. The level and the selectedCodes list are shared by the radio listener, showReasons
 * and ReasonAdapter. Every change refills reasons, the list the adapter holds, and redraws it.
 * Submit hands level and joined codes to the callback.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import com.lorvinix.lib.base.BaseBindingAdapter;
import com.velnovio.transport.R;
import com.velnovio.transport.app.AppApplication;
import com.velnovio.transport.entity.DictionaryTree;
import com.velnovio.transport.utils.DialogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Rates a finished waybill: a satisfaction level (1 糟糕, 2 一般, 3 满意) and any of the reasons
 * the dictionary "resource.resource.appraise" lists for that level (codes starting with 3, 2 and 1
 * respectively), handed back as a comma-separated code. Opened with a saved rating it only shows it.
 */
public class AppraiseDialog extends Dialog {

    private static final String APPRAISE_DICTIONARY = "resource.resource.appraise";

    public interface OnAppraiseCallback {
        /**
         * level is 1, 2 or 3; satisfactionCode is the selected keys joined by commas and is empty
         * when none is chosen.
         */
        void appraiseResult(int level, String satisfactionCode);
    }

    private DialogAppraiseBinding binding;
    private final Context context;
    /**
     * Set by the constructor that is used, and never changed afterwards.
     */
    private final boolean readOnly;
    private int level;
    /**
     * Holds dictionary keys; the adapter uses it for highlighting and submit joins it.
     */
    private final List<String> selectedCodes = new ArrayList<>();
    /**
     * Filled in place by showReasons; the adapter keeps this same list, so it must not be
     * replaced.
     */
    private final List<DictionaryTree> reasons = new ArrayList<>();
    private ReasonAdapter adapter;
    private OnAppraiseCallback callback;

    public AppraiseDialog(Context context) {
        super(context, R.style.base_dialog_style);
        this.context = context;
        this.readOnly = false;
    }

    public AppraiseDialog(Context context, int level, String satisfactionCode) {
        super(context, R.style.base_dialog_style);
        this.context = context;
        this.readOnly = true;
        this.level = level;
        if (!TextUtils.isEmpty(satisfactionCode)) {
            // The saved code is split into single keys so that showReasons and the adapter can
            // test each key on its own.
            selectedCodes.addAll(Arrays.asList(satisfactionCode.split(",")));
        }
    }

    public void setOnCallback(OnAppraiseCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_appraise, null, false);
        setContentView(binding.getRoot());
        adapter = new ReasonAdapter(context, reasons);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        binding.recyclerView.setAdapter(adapter);
        binding.closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Read-only: the saved level is checked on its button, and a value outside 1 to 3 leaves
        // all three unchecked.
        if (readOnly) {
            if (level == 1) {
                binding.badButton.setChecked(true);
            } else if (level == 2) {
                binding.normalButton.setChecked(true);
            } else if (level == 3) {
                binding.goodButton.setChecked(true);
            }
            // Disables every level button so the shown rating cannot be changed.
            for (int i = 0; i < binding.levelGroup.getChildCount(); i++) {
                binding.levelGroup.getChildAt(i).setEnabled(false);
            }
            binding.submitText.setVisibility(View.GONE);
            // In read-only mode, showReasons keeps only the saved keys.
            showReasons();
        } else {
            binding.levelGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Anything other than bad or normal counts as level 3.
                    level = binding.badButton.isChecked() ? 1 : binding.normalButton.isChecked() ? 2 : 3;
                    // Reasons picked earlier belong to another level's prefix, so they are
                    // dropped.
                    selectedCodes.clear();
                    showReasons();
                }
            });
            binding.submitText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // level is still 0 until a button is picked, so submit is refused with a
                    // toast.
                    if (level == 0) {
                        ToastUtils.showShort("请选择满意度");
                        return;
                    }
                    if (callback != null) {
                        // The dialog stays open after the callback; dismissing it is left to the
                        // caller. With no reasons picked, the code is an empty string.
                        callback.appraiseResult(level, TextUtils.join(",", selectedCodes));
                    }
                }
            });
        }
        DialogUtils.dialogSetting(this);
    }

    /**
     * Lists the reasons of the chosen level; read-only, only the saved ones.
     */
    private void showReasons() {
        reasons.clear();
        // If the dictionary is not cached, the list stays empty.
        List<DictionaryTree> all = AppApplication.dictionaryCache.get(APPRAISE_DICTIONARY);
        // Prefix is 4 minus level: for example level 1 gives "3", and level 3 gives "1".
        String prefix = String.valueOf(4 - level);
        // level 0 means nothing is chosen yet, so no reasons are listed.
        if (all != null && level > 0) {
            for (DictionaryTree bean : all) {
                if (bean != null && bean.getKey() != null && bean.getKey().startsWith(prefix)
                        && (!readOnly || selectedCodes.contains(bean.getKey()))) {
                    reasons.add(bean);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Binds each reason as a grid cell; the cell is colored by selection and can be tapped only
     * when editable.
     */
    private class ReasonAdapter extends BaseBindingAdapter<DictionaryTree, ItemDialogAppraiseBinding> {

        ReasonAdapter(Context context, List<DictionaryTree> list) {
            super(context, list);
        }

        @Override
        protected int getLayoutId() {
            return R.layout.item_dialog_appraise;
        }

        @Override
        protected void bindItem(BindingViewHolder holder, int position, final DictionaryTree item, ItemDialogAppraiseBinding itemBinding) {
            boolean selected = selectedCodes.contains(item.getKey());
            itemBinding.titleText.setText(item.getValue());
            // Selected reasons get the first color, and all others the second.
            itemBinding.titleText.setTextColor(Color.parseColor(selected ? "#FF0256FF" : "#FF333333"));
            if (!readOnly) {
                itemBinding.titleText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // remove returns false when the key is absent, so one tap adds the key and
                        // the next removes it, and a key is never listed twice.
                        if (!selectedCodes.remove(item.getKey())) {
                            selectedCodes.add(item.getKey());
                        }
                        // Redraws every cell so that the colors match selectedCodes again.
                        notifyDataSetChanged();
                    }
                });
            }
        }
    }
}
