/*
 * Checks through Main that init wires the thirteen grammar parts into Grammar's global, and that
 * expand turns expr quotations into Ast code or fails on bad input.
 */
package ocaml.tools.camlp4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Before;
import org.junit.Test;
import org.ocamljava.runtime.kernel.AbstractNativeRunner;
import org.ocamljava.runtime.kernel.FailException;

public class MainTest {

  /**
   * init runs before each test, so every test sees freshly created globals.
   */
  @Before
  public void init() {
    Main.init();
  }

  @Test
  public void grammarHoldsTheThirteenParts() {
    // The runner's table must give back the very object held in Grammar.GLOBALS.
    Grammar$Global grammar = (Grammar$Global) AbstractNativeRunner.getGlobal("Camlp4__Struct__Grammar");
    assertSame(Grammar.GLOBALS, grammar);
    Object[] parts = {Structure.GLOBALS, Print.GLOBALS, Search.GLOBALS, Tools.GLOBALS, Failed.GLOBALS,
        Parser.GLOBALS, Delete.GLOBALS, Entry.GLOBALS, Fold.GLOBALS, Insert.GLOBALS, Dynamic.GLOBALS,
        Find.GLOBALS, Static.GLOBALS};
    // Listed in the same order as parts, field_0 to field_12.
    Object[] fields = {grammar.field_0, grammar.field_1, grammar.field_2, grammar.field_3, grammar.field_4,
        grammar.field_5, grammar.field_6, grammar.field_7, grammar.field_8, grammar.field_9, grammar.field_10,
        grammar.field_11, grammar.field_12};
    for (int i = 0; i < parts.length; i++) {
      assertNotNull(fields[i]);
      assertSame(parts[i], fields[i]);
    }
  }

  @Test
  public void expandsOriginalSyntaxQuotations() {
    // In f x, (y, 1) the comma binds looser than application, so f x is the left side and the
    // parentheses yield the inner tuple; g a 2 groups leftward as (g a) 2, and the digit 1 becomes
    // ExInt (_loc, "1").
    assertEquals("let e = (Ast.ExCom (_loc, Ast.ExApp (_loc, Ast.ExId (_loc, \"f\"), Ast.ExId (_loc, \"x\")),"
        + " Ast.ExCom (_loc, Ast.ExId (_loc, \"y\"), Ast.ExInt (_loc, \"1\")))) in\n"
        + "(Ast.ExApp (_loc, Ast.ExApp (_loc, Ast.ExId (_loc, \"g\"), Ast.ExId (_loc, \"a\")), Ast.ExInt (_loc, \"2\")))",
        Main.expand("let e = <:expr< f x, (y, 1) >> in\n<:expr<g a 2>>"));
  }

  @Test
  public void unknownQuotationFails() {
    // No pair in the table is named patt, so the lookup finds none.
    assertThrows(FailException.class, () -> Main.expand("<:patt< x >>"));
  }

  @Test
  public void textThatDoesNotParseFails() {
    // Empty text gives no tokens, so no level matches and the parse result is null.
    assertThrows(FailException.class, () -> Main.expand("<:expr<>>"));
    // f x parses but the ) is left over, so the end 2 differs from the 3 tokens.
    assertThrows(FailException.class, () -> Main.expand("<:expr< f x ) >>"));
  }

}
