package ocaml.tools.camlp4;

import org.ocamljava.runtime.annotations.markers.CompiledModule;
import org.ocamljava.runtime.kernel.OCamlJavaModule;
import org.ocamljava.runtime.values.Value;

@CompiledModule
public final class Camlp4OCamlRevisedParser implements OCamlJavaModule {

  // Adds to the expr entry the level "apply", [SELF; NEXT] giving ExApp, and below it "simple":
  // [LIDENT] ExId, [INT] ExInt, ["("; SELF; ")"] the inner tree.
  public static Value Make_20004(Value syntax) {
    Value apply = Value.createBlock(0, 1);
    apply.set(0, rule_20011(node_20023(Value.createLong(2)), Value.createBlock(3, 0), Value.createBlock(4, 0)));
    Value simple = Value.createBlock(0, 3);
    simple.set(0, rule_20011(node_20023(Value.ZERO), Value.createBlock(1, 0)));
    simple.set(1, rule_20011(node_20023(Value.createLong(1)), Value.createBlock(2, 0)));
    simple.set(2, rule_20011(Value.createClosure(Value::get0), keyword_20030(Value.createString("(")),
        Value.createBlock(3, 0), keyword_20030(Value.createString(")"))));
    Insert.levels_4712(syntax.get2(), Value.ZERO, apply);
    Insert.levels_4712(syntax.get2(), Value.createLong(1), simple);
    return syntax;
  }

  // A rule: [symbols; action].
  public static Value rule_20011(Value action, Value... symbols) {
    Value block = Value.createBlock(0, symbols.length);
    for (int i = 0; i < symbols.length; i++) {
      block.set(i, symbols[i]);
    }
    Value rule = Value.createBlock(0, 2);
    rule.set(0, block);
    rule.set(1, action);
    return rule;
  }

  // The action that makes the tree of this tag, its fields the rule's values.
  public static Value node_20023(Value tag) {
    return Value.createClosure(values -> {
      Value tree = Value.createBlock((int) tag.asLong(), values.getSize());
      for (int i = 0; i < values.getSize(); i++) {
        tree.set(i, values.get(i));
      }
      return tree;
    });
  }

  // The symbol of a keyword: [text], tag 0.
  public static Value keyword_20030(Value text) {
    Value symbol = Value.createBlock(0, 1);
    symbol.set(0, text);
    return symbol;
  }

}
