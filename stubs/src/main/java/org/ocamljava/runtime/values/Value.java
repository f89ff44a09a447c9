// Stand-in for the runtime package's OCaml value: an integer, a string, a closure, or a block with
// a tag and fields.
package org.ocamljava.runtime.values;

import java.util.Arrays;
import java.util.function.UnaryOperator;

public final class Value {
  public static final Value ZERO = createLong(0);

  private long number;
  private String string;
  private UnaryOperator<Value> closure;
  private int tag;
  private Value[] fields;

  public static Value createLong(long number) {
    Value value = new Value();
    value.number = number;
    return value;
  }

  public static Value createString(String string) {
    Value value = new Value();
    value.string = string;
    return value;
  }

  public static Value createClosure(UnaryOperator<Value> closure) {
    Value value = new Value();
    value.closure = closure;
    return value;
  }

  public static Value createBlock(int tag, int size) {
    Value value = new Value();
    value.tag = tag;
    value.fields = new Value[size];
    Arrays.fill(value.fields, ZERO);
    return value;
  }

  public long asLong() {
    return number;
  }

  public String asString() {
    return string;
  }

  public Value apply(Value argument) {
    return closure.apply(argument);
  }

  public int getTag() {
    return tag;
  }

  public int getSize() {
    return fields.length;
  }

  public Value get(int index) {
    return fields[index];
  }

  public void set(int index, Value field) {
    fields[index] = field;
  }

  public Value get0() {
    return get(0);
  }

  public Value get1() {
    return get(1);
  }

  public Value get2() {
    return get(2);
  }

  public Value get3() {
    return get(3);
  }

  public Value get4() {
    return get(4);
  }

  public Value get5() {
    return get(5);
  }

  public Value get6() {
    return get(6);
  }

  public Value get7() {
    return get(7);
  }
}
