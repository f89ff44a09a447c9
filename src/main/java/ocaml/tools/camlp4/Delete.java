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
public final class Delete implements OCamlJavaModule {

  public static Delete$Global GLOBALS;

  public static Value entry() {
    Delete.GLOBALS = new Delete$Global();
    // The test expects Grammar's field_6 to be this same object.
    AbstractNativeRunner.setGlobal("Camlp4__Struct__Grammar__Delete", Delete.GLOBALS);
    return Value.ZERO;
  }

}
