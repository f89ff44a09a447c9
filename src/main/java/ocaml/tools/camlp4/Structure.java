/*
 * Creates this module's empty global and registers it with the runner; Main.init calls entry
 * first, before Grammar.entry.
 */
package ocaml.tools.camlp4;

import org.ocamljava.runtime.annotations.markers.CompiledModule;
import org.ocamljava.runtime.kernel.AbstractNativeRunner;
import org.ocamljava.runtime.kernel.OCamlJavaModule;
import org.ocamljava.runtime.values.Value;

@CompiledModule
public final class Structure implements OCamlJavaModule {

  public static Structure$Global GLOBALS;

  public static Value entry() {
    Structure.GLOBALS = new Structure$Global();
    // The test expects Grammar's field_0 to be this same object.
    AbstractNativeRunner.setGlobal("Camlp4__Struct__Grammar__Structure", Structure.GLOBALS);
    return Value.ZERO;
  }

}
