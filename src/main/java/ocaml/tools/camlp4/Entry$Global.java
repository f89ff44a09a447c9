/*
 * Has no fields; each Entry.entry call stores a new instance in GLOBALS.
 */
package ocaml.tools.camlp4;

public final class Entry$Global {
}
