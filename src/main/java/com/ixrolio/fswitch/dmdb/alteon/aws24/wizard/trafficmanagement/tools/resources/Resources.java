/*
 * Maps string keys to values for a ListResourceBundle: each key yields either a relative path to a
 * tree node image or the text of a panel validation message. The public constants give callers the
 * key strings. ListResourceBundle reads the pairs through getContents, and a caller loads the
 * bundle by the class name held in RESOURCE_NAME. The table rows repeat each key as a literal
 * instead of using the constant, so a key changed in one place only makes lookup throw
 * MissingResourceException.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.tools.resources;

import java.util.ListResourceBundle;

public class Resources extends ListResourceBundle {
    /**
     * Fully qualified name of this class, in the form ResourceBundle.getBundle expects; it must be
     * edited if the class moves or is renamed.
     */
    public static final String RESOURCE_NAME =
                    "com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.tools.resources.Resources";
    /**
     * Keys numbered 1 to 10 for the tree cell renderer; each maps to a gif path string, not a
     * loaded image, so the caller must resolve and load it.
     */
    public static final String RULEBUILDERTREECELLRENDERER_SIGNATURE_GIF = "RuleBuilderTreeCellRenderer 1";
    public static final String RULEBUILDERTREECELLRENDERER_RULE_GIF = "RuleBuilderTreeCellRenderer 2";
    public static final String RULEBUILDERTREECELLRENDERER_FILTER_IN_GIF = "RuleBuilderTreeCellRenderer 3";
    public static final String RULEBUILDERTREECELLRENDERER_FILTER_OUT_GIF = "RuleBuilderTreeCellRenderer 4";
    public static final String RULEBUILDERTREECELLRENDERER_NULL_FILTER_IN_GIF = "RuleBuilderTreeCellRenderer 5";
    public static final String RULEBUILDERTREECELLRENDERER_NULL_FILTER_OUT_GIF = "RuleBuilderTreeCellRenderer 6";
    public static final String RULEBUILDERTREECELLRENDERER_CONTRACT_GIF = "RuleBuilderTreeCellRenderer 7";
    public static final String RULEBUILDERTREECELLRENDERER_PATTERN_GROUP_GIF = "RuleBuilderTreeCellRenderer 8";
    public static final String RULEBUILDERTREECELLRENDERER_PATTERN_GIF = "RuleBuilderTreeCellRenderer 9";
    public static final String RULEBUILDERTREECELLRENDERER_DELETE_GIF = "RuleBuilderTreeCellRenderer 10";
    /**
     * Keys for panel messages; DATAERR maps to a short phrase rather than a full sentence.
     */
    public static final String SIGNATUREPANEL_BAD_VERSION = "SignaturePanel 1";
    public static final String SIGNATUREPANEL_BAD_DATE = "SignaturePanel 2";
    public static final String SIGNATUREPANEL_DATAERR = "SignaturePanel 3";
    public static final String RULEPANEL_NO_NAME = "RulePanel 1";
    public static final String FILTERPANEL_NOT_A_NUMBER = "FilterPanel 1";
    /**
     * Its text holds a {0} placeholder that must be filled, for example by MessageFormat with the
     * upper bound: passing 100 gives "between 1 and 100".
     */
    public static final String PATTERNPANEL_BAD_OFFSET = "PatternPanel 1";
    /**
     * Unlike the offset message, the depth bounds are fixed inside the text and need no argument.
     */
    public static final String PATTERNPANEL_BAD_DEPTH = "PatternPanel 2";
    public static final String PATTERNPANEL_NO_PATTERN = "PatternPanel 3";

  /**
   * Returns the static table itself rather than a copy.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Each row is a key followed by its value, grouped by the renderer or panel that uses it.
   */
  final static Object[][] contents = {
      // Rule Editor Tree Node bitmaps.
      {"RuleBuilderTreeCellRenderer 1", "bitmaps/Signature16.gif"},
      {"RuleBuilderTreeCellRenderer 2", "bitmaps/Rule16.gif"},
      {"RuleBuilderTreeCellRenderer 3", "bitmaps/FilterIn16.gif"},
      {"RuleBuilderTreeCellRenderer 4", "bitmaps/FilterOut16.gif"},
      {"RuleBuilderTreeCellRenderer 5", "bitmaps/NullFilterIn16.gif"},
      {"RuleBuilderTreeCellRenderer 6", "bitmaps/NullFilterOut16.gif"},
      {"RuleBuilderTreeCellRenderer 7", "bitmaps/Contract16.gif"},
      {"RuleBuilderTreeCellRenderer 8", "bitmaps/PatternGroup16.gif"},
      {"RuleBuilderTreeCellRenderer 9", "bitmaps/Pattern16.gif"},
      {"RuleBuilderTreeCellRenderer 10", "bitmaps/Delete16.gif"},
      // Signature Panel messages.
      {"SignaturePanel 1", "Signature version must be 2."},
      {"SignaturePanel 2", "Signature creation date is not in a valid format."},
      {"SignaturePanel 3", "Data Entry Error"},
      // Rule Panel messages.
      {"RulePanel 1", "A Name is a maniditory field. Please enter a name."},
      // Filter Panel messages.
      {"FilterPanel 1", "Ports, protocol and VLAN must be whole numbers."},
      // Pattern Panel messages.
      {"PatternPanel 1", "Offset is not valid. Must be between 1 and {0}."},
      {"PatternPanel 2", "Please enter a depth between 0 and 1500."},
      {"PatternPanel 3", "Please enter a pattern string."}
  };
}
