/*
 * A 64-bit literal constant that holds one long and orders, compares and hashes by it. It reports
 * category 2, the two-slot width of long values; subclasses supply the type and the readable text.
 */
package unnamed;

import com.android.dx.rop.cst.Constant;
import com.android.dx.rop.cst.CstLiteralBits;
import com.android.dx.rop.type.Type;

public abstract class LongConstant extends CstLiteralBits {
   private final long value;

   LongConstant(long value) {
      this.value = value;
   }

   @Override
   protected int compareTo0(Constant other) {
      long otherValue = ((LongConstant)other).value;
      long thisValue = this.value;
      if(thisValue < otherValue) {
         return -1;
      } else {
         return thisValue > otherValue?1:0;
      }
   }

   @Override
   public final boolean equals(Object other) {
      // Equality needs the exact same class, so two subclasses holding the same bits are never
      // equal.
      return other != null && this.getClass() == other.getClass()?this.value == ((LongConstant)other).value:false;
   }

   @Override
   public final boolean fitsInInt() {
      long bits = this.value;
      // True when the value survives a round trip through int: 0x7FFFFFFFL gives true, while
      // 0x80000000L becomes negative as an int and gives false.
      return (long)((int)bits) == bits;
   }

   @Override
   public final int getIntBits() {
      // Keeps only the low 32 bits, so callers check fitsInInt first if they need the full value.
      return (int)this.value;
   }

   @Override
   public final long getLongBits() {
      return this.value;
   }

   @Override
   public final int hashCode() {
      long bits = this.value;
      // Folds the high word into the low word, which gives the same result as Long.hashCode.
      return (int)bits ^ (int)(bits >> 32);
   }

   @Override
   public abstract Type getType();

   @Override
   public final boolean isCategory2() {
      return true;
   }

   @Override
   public abstract String toHuman();
}
