package ocaml.tools.camlp4;

import java.util.ArrayList;
import java.util.List;
import org.ocamljava.runtime.annotations.markers.CompiledModule;
import org.ocamljava.runtime.kernel.AbstractNativeRunner;
import org.ocamljava.runtime.kernel.FailException;
import org.ocamljava.runtime.kernel.OCamlJavaModule;
import org.ocamljava.runtime.values.Value;

@CompiledModule
public final class Parser implements OCamlJavaModule {

  public static Parser$Global GLOBALS;

  public static Value entry() {
    Parser.GLOBALS = new Parser$Global();
    AbstractNativeRunner.setGlobal("Camlp4__Struct__Grammar__Parser", Parser.GLOBALS);
    return Value.ZERO;
  }

  // Lexes text with the grammar's lexer and parses the entry from its first level; all tokens
  // must be used.
  public static Value parse_4398(Value grammar, Value entry, Value text) throws FailException {
    Value tokens = grammar.get0().apply(text);
    Value result = level_4405(tokens, entry, Value.ZERO, Value.ZERO);
    if (result == null || result.get1().asLong() != tokens.getSize()) {
      throw new FailException("Parse error in entry " + entry.get0().asString() + ": " + text.asString());
    }
    return result.get0();
  }

  // Parses level n of the entry from token pos: its rules not starting with SELF, else the next
  // level, then its rules starting with SELF as long as one matches. Returns [value; end], or null
  // when nothing matches.
  public static Value level_4405(Value tokens, Value entry, Value n, Value pos) {
    Value levels = entry.get1();
    if (n.asLong() >= levels.getSize()) {
      return null;
    }
    Value rules = levels.get((int) n.asLong());
    Value result = null;
    for (int i = 0; i < rules.getSize() && result == null; i++) {
      if (rules.get(i).get0().get0().getTag() != 3) {
        result = rule_4431(tokens, entry, n, rules.get(i), pos, null);
      }
    }
    if (result == null) {
      result = level_4405(tokens, entry, Value.createLong(n.asLong() + 1), pos);
    }
    for (int i = 0; result != null && i < rules.getSize(); i++) {
      Value next = null;
      if (rules.get(i).get0().get0().getTag() == 3) {
        next = rule_4431(tokens, entry, n, rules.get(i), result.get1(), result.get0());
      }
      if (next != null) {
        result = next;
        i = -1;
      }
    }
    return result;
  }

  // Matches the rule's symbols from token pos, the first one being self when self is not null,
  // and applies its action to the values of the non-keyword symbols. Returns [value; end] or null.
  public static Value rule_4431(Value tokens, Value entry, Value n, Value rule, Value pos, Value self) {
    Value symbols = rule.get0();
    List<Value> values = new ArrayList<>();
    int i = 0;
    long p = pos.asLong();
    if (self != null) {
      values.add(self);
      i = 1;
    }
    for (; i < symbols.getSize(); i++) {
      Value symbol = symbols.get(i);
      if (symbol.getTag() >= 3) {
        Value inner = level_4405(tokens, entry, Value.createLong(symbol.getTag() == 3 ? 0 : n.asLong() + 1), Value.createLong(p));
        if (inner == null) {
          return null;
        }
        values.add(inner.get0());
        p = inner.get1().asLong();
      } else {
        if (p >= tokens.getSize() || tokens.get((int) p).getTag() != symbol.getTag()) {
          return null;
        }
        Value token = tokens.get((int) p++).get0();
        if (symbol.getTag() != 0) {
          values.add(token);
        } else if (!token.asString().equals(symbol.get0().asString())) {
          return null;
        }
      }
    }
    Value args = Value.createBlock(0, values.size());
    for (int j = 0; j < values.size(); j++) {
      args.set(j, values.get(j));
    }
    Value result = Value.createBlock(0, 2);
    result.set(0, rule.get1().apply(args));
    result.set(1, Value.createLong(p));
    return result;
  }

}
