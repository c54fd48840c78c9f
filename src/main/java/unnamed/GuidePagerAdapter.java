/*
 * Feeds a ViewPager with pages built in code. getCount follows the picture list. instantiateItem
 * creates a FrameLayout holding a cropped full-size image and, when setTextList gave a text for
 * that position, a centred button near the bottom. destroyItem removes the page again. The page
 * view itself is the key object, which isViewFromObject relies on.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

/**
 * 引导页: one full-screen picture per page; with a text list, each page also has a button whose
 * click goes to the listener.
 */
public class GuidePagerAdapter extends PagerAdapter {

    private final Context mContext;
    private final List<Integer> mPicList;
    private String[] mTextList;
    private TextClickListener mListener;

    public GuidePagerAdapter(Context context, List<Integer> picList) {
        mContext = context;
        mPicList = picList;
    }

    public void setTextList(String[] textList) {
        // Read in instantiateItem, so it only affects pages built after this call; pages already
        // built keep their button, or lack of one.
        mTextList = textList;
    }

    public void setOnCallBack(TextClickListener listener) {
        mListener = listener;
    }

    @Override
    public int getCount() {
        // A null picture list gives zero pages, so instantiateItem is never asked for a position.
        return mPicList == null ? 0 : mPicList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so an identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        FrameLayout page = new FrameLayout(mContext);
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(mPicList.get(position));
        page.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Text is optional per page. A list shorter than the pictures leaves later pages without a
        // button: for example, 2 texts over 3 pictures gives no button on page 3.
        if (mTextList != null && position < mTextList.length) {
            TextView textView = new TextView(mContext);
            textView.setText(mTextList[position]);
            textView.setTextColor(Color.WHITE);
            textView.setTextSize(16);
            textView.setGravity(Gravity.CENTER);
            textView.setBackgroundColor(Color.parseColor("#3C7CFC"));
            // 12 dp converted to pixels; the horizontal padding is three times that, 36 dp.
            int padding = DensityUtils.dp2px(mContext, 12);
            textView.setPadding(padding * 3, padding, padding * 3, padding);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            // The button sits 60 dp above the page's bottom edge.
            params.bottomMargin = DensityUtils.dp2px(mContext, 60);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is read at click time, so one set after the page was built
                    // still gets the click. With none set, the click does nothing.
                    if (mListener != null) {
                        mListener.textOnClick();
                    }
                }
            });
            page.addView(textView, params);
        }
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the page from instantiateItem, so removing it undoes the addView made
        // there.
        container.removeView((View) object);
    }

    public interface TextClickListener {
        void textOnClick();
    }
}
