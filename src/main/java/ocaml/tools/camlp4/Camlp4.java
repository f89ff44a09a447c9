package ocaml.tools.camlp4;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.ocamljava.runtime.annotations.markers.CompiledModule;
import org.ocamljava.runtime.kernel.AbstractNativeRunner;
import org.ocamljava.runtime.kernel.OCamlJavaModule;
import org.ocamljava.runtime.values.Value;

/**
 * Holds in field_7 the pre-built module: [2] Ast, the tree constructors' names by tag; [4] the
 * lexer; [6] Quotation, [table], the table empty at first; [9] the syntax, whose field 5 is that
 * same Quotation.
 */
@CompiledModule
public final class Camlp4 implements OCamlJavaModule {

  private static final Pattern TOKEN = Pattern.compile("([0-9]+)|([a-z_][A-Za-z0-9_']*)|\\S");

  public static Camlp4$Global GLOBALS;

  public static Value entry() {
    Camlp4.GLOBALS = new Camlp4$Global();
    AbstractNativeRunner.setGlobal("Camlp4", Camlp4.GLOBALS);
    String[] names = {"ExId", "ExInt", "ExApp", "ExCom"};
    Value ast = Value.createBlock(0, names.length);
    for (int i = 0; i < names.length; i++) {
      ast.set(i, Value.createString(names[i]));
    }
    Value quotation = Value.createBlock(0, 1);
    quotation.set(0, Value.createBlock(0, 0));
    Value syntax = Value.createBlock(0, 6);
    syntax.set(5, quotation);
    Value module = Value.createBlock(0, 10);
    module.set(2, ast);
    module.set(4, Value.createClosure(Camlp4::lex_1204));
    module.set(6, quotation);
    module.set(9, syntax);
    Camlp4.GLOBALS.field_7 = module;
    return Value.ZERO;
  }

  // The tokens of text, blanks skipped: tag 2 INT, 1 LIDENT, 0 a one-character keyword.
  public static Value lex_1204(Value text) {
    Matcher matcher = TOKEN.matcher(text.asString());
    List<Value> tokens = new ArrayList<>();
    while (matcher.find()) {
      Value token = Value.createBlock(matcher.group(1) != null ? 2 : matcher.group(2) != null ? 1 : 0, 1);
      token.set(0, Value.createString(matcher.group()));
      tokens.add(token);
    }
    Value block = Value.createBlock(0, tokens.size());
    for (int i = 0; i < tokens.size(); i++) {
      block.set(i, tokens.get(i));
    }
    return block;
  }

}
