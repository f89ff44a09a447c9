package ocaml.tools.camlp4;

import org.ocamljava.runtime.annotations.markers.CompiledModule;
import org.ocamljava.runtime.kernel.AbstractNativeRunner;
import org.ocamljava.runtime.kernel.OCamlJavaModule;
import org.ocamljava.runtime.values.Value;

@CompiledModule
public final class Camlp4QuotationCommon implements OCamlJavaModule {

  public static Camlp4QuotationCommon$Global GLOBALS;

  public static Value entry() {
    Camlp4QuotationCommon.GLOBALS = new Camlp4QuotationCommon$Global();
    AbstractNativeRunner.setGlobal("Camlp4QuotationCommon", Camlp4QuotationCommon.GLOBALS);
    // The name of the location that every generated constructor takes first.
    Camlp4QuotationCommon.GLOBALS.field_1 = Value.createString("_loc");
    return Value.ZERO;
  }

  // The expander module [expr]: expr parses a quotation's text with the syntax's expr entry and
  // gives the code that builds its tree.
  public static Value fun_19492(Value syntax, Value loc) {
    Value expander = Value.createBlock(0, 1);
    expander.set(0, Value.createClosure(text -> code_19520(syntax.get0(), loc, Parser.parse_4398(syntax.get1(), syntax.get2(), text))));
    return expander;
  }

  // Ast.NAME (loc, ...): a name or digits as a quoted string, a subtree as its code.
  public static Value code_19520(Value ast, Value loc, Value tree) {
    StringBuilder code = new StringBuilder("Ast.").append(ast.get(tree.getTag()).asString()).append(" (").append(loc.asString());
    for (int i = 0; i < tree.getSize(); i++) {
      code.append(", ").append(tree.getTag() < 2 ? "\"" + tree.get(i).asString() + "\"" : code_19520(ast, loc, tree.get(i)).asString());
    }
    return Value.createString(code.append(")").toString());
  }

  // Adds ["expr"; the expander's expr] to the quotation's table.
  public static Value fun_19634(Value quotation, Value expander) {
    Value table = quotation.get0();
    Value added = Value.createBlock(0, table.getSize() + 1);
    for (int i = 0; i < table.getSize(); i++) {
      added.set(i, table.get(i));
    }
    Value pair = Value.createBlock(0, 2);
    pair.set(0, Value.createString("expr"));
    pair.set(1, expander.get0());
    added.set(table.getSize(), pair);
    quotation.set(0, added);
    return Value.ZERO;
  }

}
