/*
 * Declares typed getters that look up a value by a key of type K, for objects, strings, boxed
 * primitives, dates, big numbers and enums. Each getter comes in two forms: one takes only the
 * key, and the other also takes a fallback value. Every method is redeclared from hutool's
 * OptNullBasicTypeGetter without a body, so implementers of this interface must supply all of
 * them, even where the parent interface provides a default.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;
import cn.hutool.core.getter.OptNullBasicTypeGetter;

/**
 * Typed getters for values stored under a key.
 */
public interface TypedValueAccessor<K> extends OptNullBasicTypeGetter<K> {
    /**
     * The key-only getters return boxed types, so a result can be null where a primitive could not
     * be.
     */
    @Override
    Object getObj(K key);

    @Override
    String getStr(K key);

    @Override
    Boolean getBool(K key);

    @Override
    Byte getByte(K key);

    @Override
    Short getShort(K key);

    @Override
    Integer getInt(K key);

    @Override
    Long getLong(K key);

    @Override
    Float getFloat(K key);

    @Override
    Double getDouble(K key);

    @Override
    Character getChar(K key);

    @Override
    Date getDate(K key);

    @Override
    BigInteger getBigInteger(K key);

    @Override
    BigDecimal getBigDecimal(K key);

    /**
     * enumClass names the enum type that the stored value is resolved against.
     */
    @Override
    <E extends Enum<E>> E getEnum(Class<E> enumClass, K key);

    /**
     * The overloads from here on add a dftVal argument of the same type as the result.
     */
    @Override
    Object getObj(K key, Object dftVal);

    @Override
    String getStr(K key, String dftVal);

    @Override
    Boolean getBool(K key, Boolean dftVal);

    @Override
    Byte getByte(K key, Byte dftVal);

    @Override
    Short getShort(K key, Short dftVal);

    @Override
    Integer getInt(K key, Integer dftVal);

    @Override
    Long getLong(K key, Long dftVal);

    @Override
    Float getFloat(K key, Float dftVal);

    @Override
    Double getDouble(K key, Double dftVal);

    @Override
    Character getChar(K key, Character dftVal);

    @Override
    Date getDate(K key, Date dftVal);

    @Override
    BigInteger getBigInteger(K key, BigInteger dftVal);

    @Override
    BigDecimal getBigDecimal(K key, BigDecimal dftVal);

    @Override
    <E extends Enum<E>> E getEnum(Class<E> enumClass, K key, E dftVal);
}
