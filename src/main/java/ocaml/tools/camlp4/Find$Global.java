/*
 * Has no fields; each Find.entry call stores a new instance in GLOBALS.
 */
package ocaml.tools.camlp4;

public final class Find$Global {
}
