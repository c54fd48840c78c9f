/*
 * Shows a list of image address strings with an optional placeholder slot, and reports taps by
 * position. setData copies the list and, while it holds fewer than maxNum entries, appends an
 * empty entry. onBindViewHolder draws that entry as the default image with firstImage hidden.
 * Other entries are loaded through Glide into secondImage at 154 by 99 dp, center-cropped with
 * rounded corners, and firstImage is shown. Taps on the item go to onItemClick and taps on
 * firstImage to onChildViewClick; setData also tells the listener whether the limit was reached.
 */
package unnamed;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velnovio.transport.utils.http.HttpHelper;
import com.velnovio.transport.widget.RoundedCornersTransformation;

import java.util.ArrayList;
import java.util.List;

public class ImageGridAdapter extends RecyclerView.Adapter<ImageGridAdapter.ImageViewHolder> {

    private Context context;
    List<String> images = new ArrayList<>();
    private LayoutInflater inflater;
    private OnImageActionListener listener;
    /**
     * Only rows bound after setDefaultImage see a new value.
     */
    private int defaultImageRes = 2131231152;
    /**
     * Read only by setData, so a change takes effect from the next setData call.
     */
    private int maxNum = 3;

    public ImageGridAdapter(Context context, OnImageActionListener listener) {
        super();
        this.context = context;
        inflater = LayoutInflater.from(context);
        new HttpHelper();
        this.listener = listener;
    }


    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, 2131493079, parent, false);
        return new ImageViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        // The cast requires the layout inflated in onCreateViewHolder to produce an
        // ImagePairBinding.
        ImagePairBinding binding = (ImagePairBinding) holder.getBinding();
        // An empty list still yields one row (see getItemCount), which lands here as a
        // placeholder; null and empty entries are drawn the same way.
        if (images.size() == 0 || images.get(position) == null || images.get(position).toString().equals("")) {
            binding.secondImage.setImageResource(defaultImageRes);
            binding.firstImage.setVisibility(View.GONE);
        } else {
            Glide.with(context)
                    .load(images.get(position))
                    .apply(new RequestOptions().override(DensityUtils.dp2px(context, 154.0F),
                            DensityUtils.dp2px(context, 99.0F))
                            .centerCrop()
                            .transform(new RoundedCornersTransformation(context, 10)))
                    .into(binding.secondImage);
            binding.firstImage.setVisibility(View.VISIBLE);
        }

        // Both listeners capture the position at bind time; setData calls notifyDataSetChanged,
        // which rebinds the rows so the captured positions follow the new list.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });



        binding.firstImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onChildViewClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reporting one row for an empty list keeps a placeholder visible before any data arrives.
        if(images.size() == 0) return 1;
        return images.size();
    }

    public void setData(List<String> list) {
        // The list must be non-null; its entries replace the earlier ones rather than being
        // appended.
        images.clear();
        images.addAll(list);
        // With maxNum 3, two addresses give three rows, the last a placeholder, and
        // onSelectMax(false); three or more addresses add no placeholder and give
        // onSelectMax(true); an empty list gives one placeholder row.
        if(images.size() < maxNum) {
            images.add("");
            if (listener != null) {
                listener.onSelectMax(false);
            }
        } else {
            if (listener != null) {
                listener.onSelectMax(true);
            }
        }
        notifyDataSetChanged();
    }

    public void setDefaultImage(int res) {
        this.defaultImageRes = res;
    }

    public void setMaxNum(int max) {
        this.maxNum = max;
    }

    class ImageViewHolder extends RecyclerView.ViewHolder {
        private ViewDataBinding binding;

        public ImageViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    public interface OnImageActionListener {
        void onItemClick(int position);
        void onChildViewClick(int position);
        void onSelectMax(boolean max);
    }

}
