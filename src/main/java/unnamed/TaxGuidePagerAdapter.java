/*
 * Supplies a ViewPager with one inflated page per entry in TEXTS, so the length of that array sets
 * the page count. Each page is added to the container when the pager asks for it. The page is also
 * the key the pager keeps, which isViewFromObject compares and destroyItem removes.
 */
package unnamed;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnovio.transport.R;

/**
 * 税金介绍: one page per step of the tax report, each with its picture and caption. The next
 * arrow is hidden on the last page.
 */
public class TaxGuidePagerAdapter extends PagerAdapter {
    private static final int[] TEXTS = {
            R.string.home_tax_guide_step1,
            R.string.home_tax_guide_step2,
            R.string.home_tax_guide_step3,
    };

    private final Context mContext;

    public TaxGuidePagerAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        return TEXTS.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated detached and added below, so the page joins the container exactly once.
        View page = LayoutInflater.from(mContext).inflate(R.layout.item_tax_guide_viewpager, container, false);
        ImageView image = page.findViewById(R.id.image_guide);
        image.setImageResource(android.R.drawable.ic_menu_info_details);
        TextView text = page.findViewById(R.id.tv_guide_text);
        text.setText(TEXTS[position]);
        // With three captions, position 2 is the last page and hides the next arrow, while
        // positions 0 and 1 show it.
        page.findViewById(R.id.image_next).setVisibility(position == TEXTS.length - 1 ? View.GONE : View.VISIBLE);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
