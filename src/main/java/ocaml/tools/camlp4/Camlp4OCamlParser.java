package ocaml.tools.camlp4;

import org.ocamljava.runtime.annotations.markers.CompiledModule;
import org.ocamljava.runtime.kernel.OCamlJavaModule;
import org.ocamljava.runtime.values.Value;

@CompiledModule
public final class Camlp4OCamlParser implements OCamlJavaModule {

  // Inserts above the revised levels [SELF; ","; NEXT] giving ExCom, so a tuple needs no
  // parentheses.
  public static Value Make_18385(Value syntax) {
    Value tuple = Value.createBlock(0, 1);
    tuple.set(0, Camlp4OCamlRevisedParser.rule_20011(Camlp4OCamlRevisedParser.node_20023(Value.createLong(3)),
        Value.createBlock(3, 0), Camlp4OCamlRevisedParser.keyword_20030(Value.createString(",")), Value.createBlock(4, 0)));
    Insert.levels_4712(syntax.get2(), Value.ZERO, tuple);
    return syntax;
  }

}
