/*
 * Creates this module's empty global and registers it with the runner; Main.init calls entry
 * before Grammar.entry.
 */
package ocaml.tools.camlp4;

import org.ocamljava.runtime.annotations.markers.CompiledModule;
import org.ocamljava.runtime.kernel.AbstractNativeRunner;
import org.ocamljava.runtime.kernel.OCamlJavaModule;
import org.ocamljava.runtime.values.Value;

@CompiledModule
public final class Dynamic implements OCamlJavaModule {

  public static Dynamic$Global GLOBALS;

  public static Value entry() {
    Dynamic.GLOBALS = new Dynamic$Global();
    // The test expects Grammar's field_10 to be this same object.
    AbstractNativeRunner.setGlobal("Camlp4__Struct__Grammar__Dynamic", Dynamic.GLOBALS);
    return Value.ZERO;
  }

}
