package unnamed;

import com.android.dx.dex.code.CstInsn;
import com.android.dx.dex.code.DalvInsn;
import com.android.dx.dex.code.InsnFormat;
import com.android.dx.util.AnnotatedOutput;

import java.util.BitSet;
import com.android.dx.rop.code.RegisterSpecList;
import com.android.dx.rop.cst.Constant;
import com.android.dx.rop.cst.CstLiteralBits;

/**
 * Instruction format with two registers and an int literal constant, two code units long.
 */
public final class TwoRegIntConstInsn extends InsnFormat {

    /**
     * Shared singleton; the private constructor makes this the only instance.
     */
    public static final InsnFormat INSTANCE = new TwoRegIntConstInsn();

    private TwoRegIntConstInsn() {
    }

    @Override
    public BitSet compatibleRegs(DalvInsn insn) {
        RegisterSpecList regs = insn.getRegisters();
        BitSet bits = new BitSet(2);

        // Bit i records whether register i fits in a nibble, matching the register checks in isCompatible.
        bits.set(0, unsignedFitsInNibble(regs.get(0).getReg()));
        bits.set(1, unsignedFitsInNibble(regs.get(1).getReg()));
        return bits;
    }

    @Override
    public String insnArgString(DalvInsn insn) {
        RegisterSpecList regs = insn.getRegisters();
        CstLiteralBits value = (CstLiteralBits) ((CstInsn) insn).getConstant();

        return regs.get(0).regString() + ", " +
                regs.get(1).regString() + ", " +
                literalBitsString(value);
    }

    @Override
    public String insnCommentString(DalvInsn insn, boolean noteIndices) {
        CstLiteralBits value = (CstLiteralBits) ((CstInsn) insn).getConstant();
        return literalBitsComment(value, 16);
    }

    @Override
    public boolean isCompatible(DalvInsn insn) {
        RegisterSpecList regs = insn.getRegisters();

        if (!(insn instanceof CstInsn)) {
            return false;
        }

        if (regs.size() != 2) {
            return false;
        }

        // Both registers must fit in a nibble; writeTo later packs both into one byte of the opcode unit.
        if (!unsignedFitsInNibble(regs.get(0).getReg()) ||
                !unsignedFitsInNibble(regs.get(1).getReg())) {
            return false;
        }

        Constant constant = ((CstInsn) insn).getConstant();

        if (!(constant instanceof CstLiteralBits)) {
            return false;
        }

        CstLiteralBits cstInt = (CstLiteralBits) constant;
        // The literal must fit an int and a signed short, because writeTo keeps only its low 16 bits.
        return cstInt.fitsInInt() && signedFitsInShort(cstInt.getIntBits());

    }

    @Override
    public void writeTo(AnnotatedOutput out, DalvInsn insn) {
        RegisterSpecList regs = insn.getRegisters();
        int value = ((CstLiteralBits) ((CstInsn) insn).getConstant()).getIntBits();

        short op = opcodeUnit(insn, makeByte(regs.get(0).getReg(), regs.get(1).getReg()));
        // The second code unit holds the literal cast to short, which is its low 16 bits.
        write(out, op, (short) value);
    }

    @Override
    public int codeSize() {
        return 2;
    }
}
