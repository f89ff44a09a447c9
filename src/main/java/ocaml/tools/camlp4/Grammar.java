/*
 * Creates and registers a global record and fills it with references to the global records of
 * thirteen other modules. The record is registered under the name "Camlp4__Struct__Grammar", and
 * entry then fills slots 0 to 12. Those modules must have run their own setup first, because each
 * reference is read once, at the moment entry runs.
 */
package ocaml.tools.camlp4;

import org.ocamljava.runtime.annotations.compilation.MethodInfos;
import org.ocamljava.runtime.annotations.markers.CompiledModule;
import org.ocamljava.runtime.annotations.markers.GlobalUses;
import org.ocamljava.runtime.kernel.AbstractNativeRunner;
import org.ocamljava.runtime.kernel.FailException;
import org.ocamljava.runtime.kernel.OCamlJavaModule;
import org.ocamljava.runtime.values.Value;

/**
 * Declares a read of the Tools globals at index -1 and declares no written slots.
 */
@CompiledModule
@GlobalUses(className = "ocaml.tools.camlp4.Tools", readIndices = {-1}, writtenIndices = {})
public final class Grammar implements OCamlJavaModule {

  public static Grammar$Global GLOBALS;

  static {
    createConstants();
  }

  public static Grammar$Global getGlobal() {
    return Grammar.GLOBALS;
  }

  @MethodInfos(tailCalls = 0, nonTailCalls = 0)
  public static Value entry() throws FailException {
    // A fresh record replaces any earlier one each time entry runs.
    Grammar.GLOBALS = new Grammar$Global();
    AbstractNativeRunner.setGlobal("Camlp4__Struct__Grammar", Grammar.GLOBALS);
    // Each slot keeps the record object that was current when this line ran, so a later
    // reassignment of, for example, Structure.GLOBALS is not reflected in field_0.
    Grammar.GLOBALS.field_0 = Structure.GLOBALS;
    Grammar.GLOBALS.field_1 = Print.GLOBALS;
    Grammar.GLOBALS.field_2 = Search.GLOBALS;
    Grammar.GLOBALS.field_3 = Tools.GLOBALS;
    Grammar.GLOBALS.field_4 = Failed.GLOBALS;
    Grammar.GLOBALS.field_5 = Parser.GLOBALS;
    Grammar.GLOBALS.field_6 = Delete.GLOBALS;
    Grammar.GLOBALS.field_7 = Entry.GLOBALS;
    Grammar.GLOBALS.field_8 = Fold.GLOBALS;
    Grammar.GLOBALS.field_9 = Insert.GLOBALS;
    Grammar.GLOBALS.field_10 = Dynamic.GLOBALS;
    Grammar.GLOBALS.field_11 = Find.GLOBALS;
    Grammar.GLOBALS.field_12 = Static.GLOBALS;
    return Value.ZERO;
  }

  // Empty, so loading this class prepares nothing.
  public static void createConstants() {
  }

}
