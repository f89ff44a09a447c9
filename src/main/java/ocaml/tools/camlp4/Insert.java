/*
 * Registers this module's empty global and inserts a level into an entry by building a levels
 * block one larger and storing it back in the entry's field 1.
 */
package ocaml.tools.camlp4;

import org.ocamljava.runtime.annotations.markers.CompiledModule;
import org.ocamljava.runtime.kernel.AbstractNativeRunner;
import org.ocamljava.runtime.kernel.OCamlJavaModule;
import org.ocamljava.runtime.values.Value;

@CompiledModule
public final class Insert implements OCamlJavaModule {

  public static Insert$Global GLOBALS;

  public static Value entry() {
    Insert.GLOBALS = new Insert$Global();
    AbstractNativeRunner.setGlobal("Camlp4__Struct__Grammar__Insert", Insert.GLOBALS);
    return Value.ZERO;
  }

  // Puts level into the entry's levels at position, the levels from there on moving one down.
  public static Value levels_4712(Value entry, Value position, Value level) {
    Value levels = entry.get1();
    Value inserted = Value.createBlock(0, levels.getSize() + 1);
    // position must run from 0 to the current level count; a position equal to the count appends.
    int at = (int) position.asLong();
    for (int i = 0; i < levels.getSize(); i++) {
      // Levels from at onward move down one: for [A; B] and at 1, A stays at 0, B goes to 2 and
      // slot 1 is left for level.
      inserted.set(i < at ? i : i + 1, levels.get(i));
    }
    inserted.set(at, level);
    entry.set(1, inserted);
    return Value.ZERO;
  }

}
