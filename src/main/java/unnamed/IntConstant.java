/*
 * Represents an int literal constant and hands out instances through make, which reuses recent
 * ones from a small direct-mapped table. The static block seeds that table with -1 through 5 and
 * keeps zero's instance as ZERO.
 */
package unnamed;

import com.android.dx.util.Hex;

public final class IntConstant extends LiteralBitsConstant {

    /**
     * int constant instance with the value zero
     */
    public static final IntConstant ZERO;

    private static final IntConstant[] cache = new IntConstant[511];

    static {
        make(-1);
        ZERO = make(0);
        make(1);
        make(2);
        make(3);
        make(4);
        make(5);
    }

    /**
     * Returns an instance for the given value.
     */
    public static IntConstant make(int value) {
        IntConstant[] cache = IntConstant.cache;
        // Clearing the sign bit keeps the index non-negative; e.g. -1 becomes 2147483647, and
        // 2147483647 % 511 = 15.
        int index = (value & 0x7fffffff) % cache.length;
        IntConstant result = cache[index];

        if (result != null && result.getValue() == value) {
            return result;
        }

        // On a miss or collision the slot is overwritten, so equal values can yield distinct
        // instances; e.g. make(511) evicts zero from slot 0.
        result = new IntConstant(value);
        cache[index] = result;
        return result;
    }

    private IntConstant(int value) {
        super(value);
    }


    @Override
    public Type2 getType() {
        return Type2.INT;
    }

    /**
     * Gets the raw value.
     */
    public int getValue() {
        return getIntBits();
    }


    @Override
    public String toHuman() {
        return Integer.toString(getIntBits());
    }


    @Override
    public String toString() {
        int bits = getIntBits();
        return "int{0x" + Hex.u4(bits) + " / " + bits + '}';
    }


    @Override
    public String typeName() {
        return "int";
    }

}
