/*
 * Holds the thirteen grammar parts' globals, field_0 to field_12, in the order Main.init runs
 * their entries; the test checks each one against that part's GLOBALS.
 */
package ocaml.tools.camlp4;

public final class Grammar$Global {
  public Structure$Global field_0;
  public Print$Global field_1;
  public Search$Global field_2;
  public Tools$Global field_3;
  public Failed$Global field_4;
  public Parser$Global field_5;
  public Delete$Global field_6;
  public Entry$Global field_7;
  public Fold$Global field_8;
  public Insert$Global field_9;
  public Dynamic$Global field_10;
  public Find$Global field_11;
  public Static$Global field_12;
}
