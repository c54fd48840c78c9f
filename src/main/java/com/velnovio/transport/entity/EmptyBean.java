/*
 * Declares a class with no fields or methods, for use where a type is needed but no data is
 * carried.
 */
package com.velnovio.transport.entity;

public class EmptyBean {
}
