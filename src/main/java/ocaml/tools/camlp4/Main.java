/*
 * Drives the tool. init runs every module entry in a fixed order. expand then looks each
 * quotation's name up in the table that Camlp4's module and its syntax share, and splices in the
 * expander's code. main reads the input, prints the result and turns a FailException into a
 * message and exit code.
 */
package ocaml.tools.camlp4;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.ocamljava.runtime.kernel.FailException;
import org.ocamljava.runtime.values.Value;

/**
 * The start: runs the modules' entries, then replaces each quotation {@code <:NAME<TEXT>>} of a
 * source by the expansion of TEXT, in parentheses.
 */
public final class Main {

  /**
   * The reluctant .*? ends TEXT at the first >>, so a TEXT containing >> is cut there; DOTALL lets
   * TEXT span lines.
   */
  private static final Pattern QUOTATION = Pattern.compile("<:(\\w+)<(.*?)>>", Pattern.DOTALL);

  /**
   * Each grammar part's entry runs before Grammar.entry, and expand reads Camlp4.GLOBALS, so init
   * must run before expand.
   */
  public static void init() {
    Structure.entry();
    Print.entry();
    Search.entry();
    Tools.entry();
    Failed.entry();
    Parser.entry();
    Delete.entry();
    Entry.entry();
    Fold.entry();
    Insert.entry();
    Dynamic.entry();
    Find.entry();
    Static.entry();
    Grammar.entry();
    Camlp4.entry();
    Camlp4QuotationCommon.entry();
    Camlp4OCamlOriginalQuotationExpander.entry();
  }

  public static String expand(String source) throws FailException {
    // field_7 [9] is the syntax, its [5] the Quotation and its [0] the table of [name; expander]
    // pairs; it is read again on each call, so a table replaced after init is still seen.
    Value table = Camlp4.GLOBALS.field_7.get(9).get5().get0();
    Matcher quotation = QUOTATION.matcher(source);
    StringBuilder expanded = new StringBuilder();
    while (quotation.find()) {
      Value expander = null;
      // The loop does not break, so when two pairs share a name the later one wins.
      for (int i = 0; i < table.getSize(); i++) {
        if (table.get(i).get0().asString().equals(quotation.group(1))) {
          expander = table.get(i).get1();
        }
      }
      if (expander == null) {
        throw new FailException("Unknown quotation: " + quotation.group(1));
      }
      // The expander gets TEXT as written, blanks included; quoteReplacement keeps any $ or \ in
      // the code literal.
      String code = expander.apply(Value.createString(quotation.group(2))).asString();
      quotation.appendReplacement(expanded, Matcher.quoteReplacement("(" + code + ")"));
    }
    // appendTail adds the text after the last quotation, so a source with no quotation comes back
    // unchanged.
    return quotation.appendTail(expanded).toString();
  }

  // Expands the file named as the argument, else standard input; a failure exits with code 2.
  public static void main(String[] args) throws IOException {
    init();
    String source = args.length > 0 ? Files.readString(Path.of(args[0]))
        : new String(System.in.readAllBytes(), StandardCharsets.UTF_8);
    try {
      System.out.print(expand(source));
    } catch (FailException e) {
      // Only a FailException, from an unknown name or text that does not parse, is caught; an
      // IOException from reading ends main uncaught.
      System.err.println(e.getMessage());
      System.exit(2);
    }
  }

}
