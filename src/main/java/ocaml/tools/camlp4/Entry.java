/*
 * Registers this module's empty global and builds new grammar entries, which Insert fills with
 * levels and Parser reads.
 */
package ocaml.tools.camlp4;

import org.ocamljava.runtime.annotations.markers.CompiledModule;
import org.ocamljava.runtime.kernel.AbstractNativeRunner;
import org.ocamljava.runtime.kernel.OCamlJavaModule;
import org.ocamljava.runtime.values.Value;

@CompiledModule
public final class Entry implements OCamlJavaModule {

  public static Entry$Global GLOBALS;

  public static Value entry() {
    Entry.GLOBALS = new Entry$Global();
    // The test expects Grammar's field_7 to be this same object.
    AbstractNativeRunner.setGlobal("Camlp4__Struct__Grammar__Entry", Entry.GLOBALS);
    return Value.ZERO;
  }

  // An entry named name with no levels yet: [name; levels].
  public static Value mk_4590(Value name) {
    Value entry = Value.createBlock(0, 2);
    entry.set(0, name);
    // The levels start empty, so Parser.level_4405 gives null for this entry until
    // Insert.levels_4712 adds a level.
    entry.set(1, Value.createBlock(0, 0));
    return entry;
  }

}
