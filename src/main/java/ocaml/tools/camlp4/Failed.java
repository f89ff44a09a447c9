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
public final class Failed implements OCamlJavaModule {

  public static Failed$Global GLOBALS;

  public static Value entry() {
    Failed.GLOBALS = new Failed$Global();
    // The test expects Grammar's field_4 to be this same object.
    AbstractNativeRunner.setGlobal("Camlp4__Struct__Grammar__Failed", Failed.GLOBALS);
    return Value.ZERO;
  }

}
