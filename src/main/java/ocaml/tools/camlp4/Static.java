/*
 * Registers this module's empty global and wraps a lexer as the grammar that Parser.parse_4398
 * reads.
 */
package ocaml.tools.camlp4;

import org.ocamljava.runtime.annotations.markers.CompiledModule;
import org.ocamljava.runtime.kernel.AbstractNativeRunner;
import org.ocamljava.runtime.kernel.OCamlJavaModule;
import org.ocamljava.runtime.values.Value;

@CompiledModule
public final class Static implements OCamlJavaModule {

  public static Static$Global GLOBALS;

  public static Value entry() {
    Static.GLOBALS = new Static$Global();
    // The test expects Grammar's field_12 to be this same object.
    AbstractNativeRunner.setGlobal("Camlp4__Struct__Grammar__Static", Static.GLOBALS);
    return Value.ZERO;
  }

  // The grammar: [lexer].
  public static Value Make_4935(Value lexer) {
    Value grammar = Value.createBlock(0, 1);
    // Parser.parse_4398 applies field 0 to the text, so lexer must be a closure that returns a
    // block of tokens.
    grammar.set(0, lexer);
    return grammar;
  }

}
