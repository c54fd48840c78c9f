/*
 * Wheel adapter listing every integer from start to end inclusive, mapping positions to values by
 * their offset from start.
 */
package unnamed;
import com.contrarywind.adapter.WheelAdapter;

public class IntegerRangeList implements WheelAdapter {

    private int start;
    private int end;

    public IntegerRangeList(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public Object getItem(int index) {
        // Out-of-range positions return 0 rather than null.
        if (index >= 0 && index < getItemsCount()) {
            return start + index;
        }
        return 0;
    }

    @Override
    public int getItemsCount() {
        // Inclusive count: start 1 and end 12 give 12 items.
        return end - start + 1;
    }

    @Override
    public int indexOf(Object val) {
        try {
            // A value that is not an Integer makes the cast throw, which yields -1.
            return (int) val - start;

        } catch (Exception ex) {
            return -1;
        }
    }
}
