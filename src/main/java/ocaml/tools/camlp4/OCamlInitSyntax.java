package ocaml.tools.camlp4;

import org.ocamljava.runtime.annotations.markers.CompiledModule;
import org.ocamljava.runtime.kernel.OCamlJavaModule;
import org.ocamljava.runtime.values.Value;

@CompiledModule
public final class OCamlInitSyntax implements OCamlJavaModule {

  // The module over the Ast: [ast].
  public static Value Make_7459(Value ast) {
    Value module = Value.createBlock(0, 1);
    module.set(0, ast);
    return module;
  }

  // The init syntax: [ast; gram].
  public static Value fun_8813(Value gram, Value astModule) {
    Value initSyntax = Value.createBlock(0, 2);
    initSyntax.set(0, astModule.get0());
    initSyntax.set(1, gram);
    return initSyntax;
  }

  // The syntax, 178 fields: [0] ast, [1] gram, [2] the entry "expr", [5] quotation.
  public static Value fun_8893(Value quotation, Value initSyntax) {
    Value syntax = Value.createBlock(0, 178);
    syntax.set(0, initSyntax.get0());
    syntax.set(1, initSyntax.get1());
    syntax.set(2, Entry.mk_4590(Value.createString("expr")));
    syntax.set(5, quotation);
    return syntax;
  }

}
