/*
 * Supplies the display text, image paths, a help path and message patterns for a wizard's panels
 * and dialogs as a java.util.ListResourceBundle. Apart from RESOURCE_NAME, each public constant is
 * a lookup key whose own value is only an opaque tag, and the contents table pairs each tag with
 * the text to show. A caller can get the bundle with ResourceBundle.getBundle(RESOURCE_NAME) and
 * read a value with getString(KEY). The superclass pulls getContents once to build its lookup map,
 * so no particular call order is needed. Values containing {0}, {1} and so on are patterns that
 * need arguments, and values starting with <html> are markup for HTML-aware text components.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.resources;

import java.util.ListResourceBundle;

/**
 * One static two-column table backs the bundle, and the class adds no lookup logic of its own.
 * ResourceBundle.getBundle finds it by its fully qualified class name. A translated table would be
 * a class in this package whose name adds a locale suffix, such as Resources_de, and it falls back
 * to this class for any key it leaves out.
 */
public class Resources extends ListResourceBundle {
    /**
     * Returns the shared static table itself rather than building an array per call.
     * ListResourceBundle reads it the first time a value is asked for and copies the pairs into a
     * hash map in table order, so if two pairs ever carried the same key the later one would win.
     * A null key or value makes that load throw NullPointerException.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Must equal this class's fully qualified name, because getBundle treats it as the base name
     * and loads the class of that name. The two literals are joined at compile time, so splitting
     * them changes nothing. Moving or renaming the class without editing both halves makes
     * getBundle throw MissingResourceException.
     */
    public static final String RESOURCE_NAME = "com.ixrolio.fswitch.dmdb.alteon." +
					       "aws24.wizard.resources.Resources";

    public static final String WIZARDFRAME_BULK_OVERWRITE = "_Overwrite";

    /**
     * Like the other keys, this is a compile-time constant, so the compiler copies its text into
     * each class that uses it, and changing a key text means recompiling those callers. getString
     * on a key that no bundle in the chain holds throws MissingResourceException. The value takes
     * two arguments: through java.text.MessageFormat with 4 and 6 it reads "Invalid instance
     * length: expected 4 found 6."
     */
    public static final String HTTPREDIRCONFIGTABLE_INVALID_FORMAT =
                                "HttpRedirConfigTable 1";

    /**
     * Resolves to "Invalid row instance: " with a trailing space, so anything appended after it
     * stays separated from the colon.
     */
    public static final String HTTPREDIRCONFIGTABLE_INVALID_ROW =
                                "HttpRedirConfigTable 2";

    /**
     * Resolves to a single period with no spaces around it.
     */
    public static final String HTTPREDIRCONFIGTABLE_DELIMITER =
                                "HttpRedirConfigTable 3";

    /**
     * Resolves to a table-full message with no placeholders, so it can be shown as is.
     */
    public static final String HTTPREDIRCONFIGTABLE_FULL_ERR =
                                "HttpRedirConfigTable 4";

    /**
     * Resolves to "Port has no Filters?", a plain message with no arguments.
     */
    public static final String PORTFILTERS_NOFILTS =
				"PortFilters 1";

    /**
     * Resolves to the port filters label text.
     */
    public static final String PORTFILTERS_NAME =
				"PortFilters 2";

    /**
     * Resolves to "Select a policy"; the plural title is the next key. Keys in this group put an
     * underscore before the number, unlike most keys, which has no effect because a key only has
     * to be unique.
     */
    public static final String POLICY_CHOOSER_DIALOG_TITLE_SINGLE =
				"PolicyChooserDialog_1";

    /**
     * Resolves to "Select policies", the plural form of the previous title.
     */
    public static final String POLICY_CHOOSER_DIALOG_TITLE_MULTIPLE =
				"PolicyChooserDialog_2";

    /**
     * Keys 3 to 10 of this group are table column headings; this one resolves to "Policy".
     */
    public static final String POLICY_CHOOSER_DIALOG_POLICY_TABLE_HEADING =
				"PolicyChooserDialog_3";

    /**
     * Resolves to the heading "TOS in".
     */
    public static final String POLICY_CHOOSER_DIALOG_TOS_IN_TABLE_HEADING =
				"PolicyChooserDialog_4";

    /**
     * Resolves to the heading "TOS out".
     */
    public static final String POLICY_CHOOSER_DIALOG_TOS_OUT_TABLE_HEADING =
				"PolicyChooserDialog_5";

    /**
     * Resolves to "Hard Limit", the first of five limit headings.
     */
    public static final String POLICY_CHOOSER_DIALOG_HARD_LIMIT_TABLE_HEADING =
				"PolicyChooserDialog_6";

    /**
     * Resolves to "Soft Limit".
     */
    public static final String POLICY_CHOOSER_DIALOG_SOFT_LIMIT_TABLE_HEADING =
				"PolicyChooserDialog_7";

    /**
     * Resolves to "Reserved Limit"; the declaration spans two lines, but the key text keeps the
     * same numbering as its neighbours.
     */
    public static final String
    POLICY_CHOOSER_DIALOG_RESERVED_LIMIT_TABLE_HEADING =
				"PolicyChooserDialog_8";

    /**
     * Resolves to "Buffer Limit".
     */
    public static final String POLICY_CHOOSER_DIALOG_BUFFER_LIMIT_TABLE_HEADING =
				"PolicyChooserDialog_9";

    /**
     * Resolves to "User Limit", the last of the column headings.
     */
    public static final String POLICY_CHOOSER_DIALOG_USER_LIMIT_TABLE_HEADING =
				"PolicyChooserDialog_10";

    /**
     * Resolves to "N/A", the same text as CONTRACTGROUPDIALOG_NOT_AVAILABLE; the keys are
     * separate, so either text can change without touching the other.
     */
    public static final String POLICY_CHOOSER_DIALOG_NOT_AVAILABLE =
				"PolicyChooserDialog_11";

    /**
     * Resolves to the button label "Create Policy".
     */
    public static final String POLICY_CHOOSER_DIALOG_BUTTON =
				"PolicyChooserDialog_12";

    /**
     * Resolves to "Error", the same text as CONTRACTGROUPDIALOG_ERRTITLE.
     */
    public static final String POLICY_CHOOSER_DIALOG_ERRTITLE =
				"PolicyChooserDialog_13";

    /**
     * Resolves to ": ", a colon and a space. The space is part of the value, so trimming it
     * changes any text joined with it.
     */
    public static final String POLICY_CHOOSER_DIALOG_DELIMITER1 =
				"PolicyChooserDialog_14";

    /**
     * Resolves to ", ". Used as a separator, it turns a, b and c into "a, b, c"; compare
     * MULTIBROWSER_DELIMITER, which has no space.
     */
    public static final String POLICY_CHOOSER_DIALOG_DELIMITER2 =
				"PolicyChooserDialog_15";

    /**
     * Resolves to the button label "Browse".
     */
    public static final String MULTIBROWSER_BUTTON =
				"MultiBrowser 1";

    /**
     * Resolves to a bare "," with no space, so joining 1, 2 and 3 with it gives "1,2,3".
     */
    public static final String MULTIBROWSER_DELIMITER =
				"MultiBrowser 2";

    /**
     * Resolves to HTML text that breaks lines with <br>, because HTML rendering ignores plain
     * newlines. In contents it is listed ahead of the delimiter key, which has no effect on
     * lookup.
     */
    public static final String MULTIBROWSER_TOOLTIP_TEXT =
				"MultiBrowser 3";

    /**
     * The six keys of this group resolve to relative image paths under bitmaps/, each ending in
     * 16.gif. Where they resolve depends on how the reader loads them, unlike the package-rooted
     * WELCOMEWIZARDPANEL_PICTURE. This one resolves to bitmaps/Rule16.gif.
     */
    public static final String ACTIONTREECELLRENDERER_RULE_GIF =
				"ActionTreeCellRenderer 1";

    /**
     * Resolves to bitmaps/Contract16.gif.
     */
    public static final String ACTIONTREECELLRENDERER_CONTRACT_GIF =
				"ActionTreeCellRenderer 2";

    /**
     * Resolves to bitmaps/ContractGroup16.gif.
     */
    public static final String ACTIONTREECELLRENDERER_CONTRACTGROUP_GIF =
				"ActionTreeCellRenderer 3";
    
    /**
     * Resolves to bitmaps/TimePolicyFolder16.gif.
     */
    public static final String ACTIONTREECELLRENDERER_TIMEPOLICYFOLDER_GIF = 
				"ActionTreeCellRenderer 4";
    
    /**
     * Resolves to bitmaps/TimePolicy16.gif; the disabled variant is the next key.
     */
    public static final String ACTIONTREECELLRENDERER_TIMEPOLICY_GIF = 
				"ActionTreeCellRenderer 5";
    
    /**
     * Resolves to bitmaps/TimePolicyDisabled16.gif, the alternate image of the previous key.
     */
    public static final String ACTIONTREECELLRENDERER_TIMEPOLICY_DISABLED_GIF =
				"ActionTreeCellRenderer 6";

    /**
     * Resolves to a long HTML description built from concatenated literals. It explains the #K and
     * #M rate notation, as in 56K or 28M, and the comma-separated HARD,SOFT,RESERVED form such as
     * 25M,15M,512K, the shape CONTRACTTREETABLEMODEL_THREE_FORMAT yields from three parts. It has
     * no placeholders, so its apostrophes read as written when shown directly.
     */
    public static final String ACTIONWIZARDPANEL_DESCRIPTION =
                                "ActionWizardPanel 1";

    /**
     * Resolves to the panel title "Action to take on Applications".
     */
    public static final String ACTIONWIZARDPANEL_TITLE =
                                "ActionWizardPanel 2";

    /**
     * Keys 3 to 8 resolve to the action names; this one is "Monitor".
     */
    public static final String ACTIONWIZARDPANEL_MONITOR =
                                "ActionWizardPanel 3";

    /**
     * Resolves to "Rate Limit". Key 4 is Rate Limit and key 5 is Deny, while the description lists
     * Deny first; only the key texts matter for lookup.
     */
    public static final String ACTIONWIZARDPANEL_RATELIMIT =
                                "ActionWizardPanel 4";

    /**
     * Resolves to "Deny".
     */
    public static final String ACTIONWIZARDPANEL_DENY =
                                "ActionWizardPanel 5";

    /**
     * Resolves to "Traffic Shaping".
     */
    public static final String ACTIONWIZARDPANEL_TRAFFICSHAPING =
                                "ActionWizardPanel 6";

    /**
     * Resolves to "User Rate Limit".
     */
    public static final String ACTIONWIZARDPANEL_USERRATELIMIT =
                                "ActionWizardPanel 7";

    /**
     * Resolves to "Custom Policy", the last of the six action names.
     */
    public static final String ACTIONWIZARDPANEL_CUSTOM =
                                "ActionWizardPanel 8";

    /**
     * Resolves to "Add Contract..." with three dots; the image for the same button is the next
     * key.
     */
    public static final String ACTIONWIZARDPANEL_ADDCONTRACT_BUTTON =
                                "ActionWizardPanel 9";

    /**
     * Resolves to bitmaps/Contract24.gif. Button images of this panel end in 24.gif, while the
     * tree renderer keys use 16.gif ones.
     */
    public static final String ACTIONWIZARDPANEL_ADDCONTRACT_GIF =
                                "ActionWizardPanel 10";

    /**
     * Resolves to "Expand All".
     */
    public static final String ACTIONWIZARDPANEL_EXPAND_BUTTON =
                                "ActionWizardPanel 11";

    /**
     * Resolves to bitmaps/ExpandAll24.gif.
     */
    public static final String ACTIONWIZARDPANEL_EXPAND_GIF =
                                "ActionWizardPanel 12";

    /**
     * Resolves to "Collapse All".
     */
    public static final String ACTIONWIZARDPANEL_COLLAPSE_BUTTON =
                                "ActionWizardPanel 13";

    /**
     * Resolves to bitmaps/CollapsAll24.gif. The path must match the stored image file name
     * character for character, not the button text.
     */
    public static final String ACTIONWIZARDPANEL_COLLAPSE_GIF =
                                "ActionWizardPanel 14";

    /**
     * Resolves to "Create New Policy", the same text as POLICYDIALOG_TITLE.
     */
    public static final String ACTIONWIZARDPANEL_DIALOG_TITLE =
                                "ActionWizardPanel 15";

    /**
     * Resolves to "0K" written with the digit zero, not the letter O: a zero rate in the #K
     * notation that the panel description explains.
     */
    public static final String ACTIONWIZARDPANEL_0K =
                                "ActionWizardPanel 16";

    /**
     * Resolves to a plain multi-line question joined with \n, with a blank line before the final
     * question. The newlines take effect in plain-text message dialogs, not in HTML text.
     */
    public static final String ACTIONWIZARDPANEL_POLICYENFORCE_QUESTION =
                                "ActionWizardPanel 17";

    /**
     * Resolves to "Policy enforcement is currently disabled.", the title that goes with the
     * previous question.
     */
    public static final String ACTIONWIZARDPANEL_POLICYENFORCE_QUESTION_TITLE =
                                "ActionWizardPanel 18";

    /**
     * Resolves to "_IN". Appended to a name such as web it gives web_IN;
     * CONTRACTTREETABLEMODEL_OUT_SUFFIX holds the "_OUT" counterpart.
     */
    public static final String ACTIONWIZARDPANEL_IN_SUFFIX =
                                "ActionWizardPanel 19";

    /**
     * Resolves to "Add Contract Group...".
     */
    public static final String ACTIONWIZARDPANEL_CONTRACTGROUP_BUTTON =
        				"ActionWizardPanel 20";
    
    /**
     * Resolves to bitmaps/ContractGroup24.gif, the same path as
     * PROTOCOLSELECTIONWIZARDPANEL_GROUP_GIF, so replacing that image file changes both buttons.
     */
    public static final String ACTIONWIZARDPANEL_CONTRACTGROUP_GIF =
        				"ActionWizardPanel 21";
    
    /**
     * Resolves to "Time Policy...".
     */
    public static final String ACTIONWIZARDPANEL_TIMEPOLICY_BUTTON =
        				"ActionWizardPanel 22";
    
    /**
     * Resolves to bitmaps/TimePolicy24.gif, the 24.gif counterpart of
     * ACTIONTREECELLRENDERER_TIMEPOLICY_GIF.
     */
    public static final String ACTIONWIZARDPANEL_TIMEPOLICY_GIF =
        				"ActionWizardPanel 23";
    
    /**
     * Resolves to "Time Policies", the same text as TIMEPOLICYDIALOG_TITLE.
     */
    public static final String ACTIONWIZARDPANEL_TIMEPOLICYFOLDER_NAME =
        				"ActionWizardPanel 24";
    
    /**
     * Resolves to "Contract Group".
     */
    public static final String ACTIONWIZARDPANEL_CONTRACTGROUP_NAME =
        				"ActionWizardPanel 25";
    
    /**
     * Resolves to a three-part question split with \n that warns that time policies will be set to
     * Monitor, ending "Would you like to continue?".
     */
    public static final String ACTIONWIZARDPANEL_TIMEPOLICY_QUESTION =
        				"ActionWizardPanel 26";
    
    /**
     * Resolves to the title "Reset Time Policies".
     */
    public static final String ACTIONWIZARDPANEL_TIMEPOLICY_QUESTION_TITLE =
        				"ActionWizardPanel 27";
    
    //////////////////////////////////////////////////////////////////////////

    public static final String CONTRACTDIALOG_OK_BUTTON =
                                "ContractDialog 1";

    /**
     * Resolves to "Cancel". This dialog's OK label is the key before it, and DATEDIALOG_OK_BUTTON
     * carries its own copy of "OK".
     */
    public static final String CONTRACTDIALOG_CANCEL_BUTTON =
                                "ContractDialog 2";

    /**
     * Resolves to "Contract Name:", with a trailing colon as a field label.
     */
    public static final String CONTRACTDIALOG_NAME =
                                "ContractDialog 3";

    /**
     * Resolves to "Enabled".
     */
    public static final String CONTRACTDIALOG_ENABLED =
                                "ContractDialog 4";

    /**
     * Resolves to "User Rate Limiting (Optional)".
     */
    public static final String CONTRACTDIALOG_USERRATELIMIT =
                                "ContractDialog 5";

    /**
     * Resolves to "Description (Optional):".
     */
    public static final String CONTRACTDIALOG_DESCRIPTION =
                                "ContractDialog 6";

    /**
     * Resolves to "Precedence (Optional):".
     */
    public static final String CONTRACTDIALOG_PRECEDENCE =
                                "ContractDialog 7";

    /**
     * Resolves to "History (Optional)" with no colon, unlike the description and precedence
     * labels.
     */
    public static final String CONTRACTDIALOG_HISTORY =
                                "ContractDialog 8";

    /**
     * Resolves to "WTOS (Optional)".
     */
    public static final String CONTRACTDIALOG_WTOS =
                                "ContractDialog 9";

    /**
     * Resolves to the dialog title "Create New Contract".
     */
    public static final String CONTRACTDIALOG_TITLE =
                                "ContractDialog 10";

    /**
     * Resolves to the tooltip "1..11 characters". It only states the range and makes no length
     * check; CONTRACTDIALOG_V2_NAME_TIP states 1..27.
     */
    public static final String CONTRACTDIALOG_NAME_TIP =
                                "ContractDialog 11";

    /**
     * Resolves to "0..255 characters"; the lower bound of zero fits the Optional label of the
     * description field.
     */
    public static final String CONTRACTDIALOG_DESCRIPTION_TIP =
                                "ContractDialog 12";

    /**
     * Resolves to "1..255", a numeric range with no unit, unlike the character-count tips.
     */
    public static final String CONTRACTDIALOG_PRECEDENCE_TIP =
                                "ContractDialog 13";

    //////////////////////////////////////////////////////////////////////////

    public static final String CONTRACTTREETABLEMODEL_ROOT =
                                "ContractTreeModel 1";

    /**
     * Key texts in this group say ContractTreeModel, not the longer constant prefix; only the key
     * text has to be unique. This one resolves to "Contract and Applications".
     */
    public static final String CONTRACTTREETABLEMODEL_CONTRACE_COL =
                                "ContractTreeModel 2";

    /**
     * Resolves to the column heading "Inbound Action".
     */
    public static final String CONTRACTTREETABLEMODEL_INACTION_COL =
                                "ContractTreeModel 3";

    /**
     * Resolves to the column heading "Rate".
     */
    public static final String CONTRACTTREETABLEMODEL_RATE_COL =
                                "ContractTreeModel 4";

    /**
     * Resolves to the column heading "Outbound Action".
     */
    public static final String CONTRACTTREETABLEMODEL_OUTACTION_COL =
                                "ContractTreeModel 5";

    /**
     * Resolves to "0M", a zero rate in the #M notation and the M-unit counterpart of
     * ACTIONWIZARDPANEL_0K.
     */
    public static final String CONTRACTTREETABLEMODEL_0M =
                                "ContractTreeModel 6";

    /**
     * Pattern "{0},{1},{2}" with commas and no spaces: with 25M, 15M and 512K it gives
     * "25M,15M,512K", the hard, soft and reserved order described in
     * ACTIONWIZARDPANEL_DESCRIPTION. Under MessageFormat a numeric argument 1500 prints as
     * "1,500", adding a comma inside a field, so string arguments keep the three fields apart.
     */
    public static final String CONTRACTTREETABLEMODEL_THREE_FORMAT =
                                "ContractTreeModel 7";

    /**
     * Resolves to a two-line question, split by \n, that asks whether to overwrite a contract
     * whose name already exists.
     */
    public static final String CONTRACTTREETABLEMODEL_NAMEEXISTS =
                                "ContractTreeModel 8";

    /**
     * Resolves to "Warning".
     */
    public static final String CONTRACTTREETABLEMODEL_WARNING =
                                "ContractTreeModel 9";

    /**
     * Resolves to "_OUT"; appended to web it gives web_OUT, matching ACTIONWIZARDPANEL_IN_SUFFIX.
     */
    public static final String CONTRACTTREETABLEMODEL_OUT_SUFFIX =
                                "ContractTreeModel 10";

    //////////////////////////////////////////////////////////////////////////

    public static final String DATEDIALOG_TITLE =
                                "DateDialog 1";

    /**
     * Resolves to "OK".
     */
    public static final String DATEDIALOG_OK_BUTTON =
                                "DateDialog 2";

    /**
     * Resolves to the column heading "Item".
     */
    public static final String DATEDIALOG_ITEM_COL =
                                "DateDialog 3";

    /**
     * Resolves to the column heading "Date".
     */
    public static final String DATEDIALOG_DATE_COL =
                                "DateDialog 4";

    /**
     * Resolves to the label for the vendor signature file row of the dates table.
     */
    public static final String DATEDIALOG_NORTEL_FILE =
                                "DateDialog 5";

    /**
     * Resolves to "Custom End User Signature File".
     */
    public static final String DATEDIALOG_USER_FILE =
                                "DateDialog 6";

    /**
     * Resolves to "Last Traffic Management Configuration".
     */
    public static final String DATEDIALOG_CURRENT_FILE =
                                "DateDialog 7";

    ///////////////////////////////////////////////////////////////////////////

    public static final String POLICYDIALOG_DATAERR_TITLE =	
				"PolicyDialog 1";

    /**
     * Field labels in this group end with a colon; this one resolves to "Hard Limit:".
     */
    public static final String POLICYDIALOG_HARD_LIMIT =	
				"PolicyDialog 2";

    /**
     * Resolves to "Soft Limit:".
     */
    public static final String POLICYDIALOG_SOFT_LIMIT =	
				"PolicyDialog 3";

    /**
     * Resolves to "Reserved Limit:".
     */
    public static final String POLICYDIALOG_RESERVE_LIMIT =	
				"PolicyDialog 4";

    /**
     * Resolves to "Buffer Limit:".
     */
    public static final String POLICYDIALOG_BUFFER_LIMIT =	
				"PolicyDialog 5";

    /**
     * Resolves to "User Limit:".
     */
    public static final String POLICYDIALOG_USER_LIMIT =	
				"PolicyDialog 6";

    /**
     * Resolves to "Type of Service(TOS) In:", with no space before the parenthesis.
     */
    public static final String POLICYDIALOG_TOSIN =	
				"PolicyDialog 7";

    /**
     * Resolves to "Type of Service(TOS) Out:".
     */
    public static final String POLICYDIALOG_TOSOUT =	
				"PolicyDialog 8";

    /**
     * Resolves to "Create New Policy", the same as ACTIONWIZARDPANEL_DIALOG_TITLE.
     */
    public static final String POLICYDIALOG_TITLE =	
				"PolicyDialog 9";

    /**
     * States the accepted rate as 0-5000K or 1-1000M. This class checks nothing, so the ranges are
     * wording only and have to be edited together with whatever check shows the message.
     */
    public static final String POLICYDIALOG_RATE_INVALID =	
				"PolicyDialog 10";

    /**
     * States the ordering hard >= soft >= reserved, each at least 64K under traffic shaping. For
     * example 25M, 15M and 512K meet it, while 10M, 15M and 512K do not, because soft then exceeds
     * hard.
     */
    public static final String POLICYDIALOG_RATELIMIT_INVALID =	
				"PolicyDialog 11";

    /**
     * States a buffer range of 8192-128,000 across two \n-separated lines; the comma is part of
     * the number as written.
     */
    public static final String POLICYDIALOG_BUFFER_LIMIT_INVALID =	
				"PolicyDialog 12";

    /**
     * States the TOS range as 0-255.
     */
    public static final String POLICYDIALOG_TOS_INVALID =	
				"PolicyDialog 13";

    /**
     * Resolves to "TCP Window Resizing".
     */
    public static final String POLICYDIALOG_TCP_WINDOW_RESIZING =	
				"PolicyDialog 14";

    /**
     * Resolves to "History".
     */
    public static final String POLICYDIALOG_HISTORY =	
				"PolicyDialog 15";

    /**
     * Resolves to "User IP Address".
     */
    public static final String POLICYDIALOG_USER_TYPE =	
				"PolicyDialog 16";

    /**
     * Resolves to "Advanced"; the next key holds "Basic".
     */
    public static final String POLICYDIALOG_ADVANCED =	
				"PolicyDialog 17";

    /**
     * Resolves to "Basic".
     */
    public static final String POLICYDIALOG_BASIC =	
				"PolicyDialog 18";

    /**
     * Resolves to "Precedence" with no colon and no Optional marker, unlike
     * CONTRACTDIALOG_PRECEDENCE.
     */
    public static final String POLICYDIALOG_PRECEDENCE =	
				"PolicyDialog 19";

    /**
     * Resolves to "Overwrite Type of Service(TOS)".
     */
    public static final String POLICYDIALOG_OVERWRITE_TOS =	
				"PolicyDialog 20";

    ////////////////////////////////////////////////////////////////////////////

    public static final String PROTOCOLSELECTIONWIZARDPANEL_DESCRIPTION =
                                "ProtocolSelectionWizardPanel 1";

    /**
     * Resolves to the panel title "Application Selection".
     */
    public static final String PROTOCOLSELECTIONWIZARDPANEL_TITLE =
                                "ProtocolSelectionWizardPanel 2";

    /**
     * Resolves to "Malformed File Warning".
     */
    public static final String PROTOCOLSELECTIONWIZARDPANEL_MALFORM =
                                "ProtocolSelectionWizardPanel 3";

    /**
     * Keys 4 to 7 resolve to arrow images under bitmaps/ ending in 24.gif; this one is
     * Forward24.gif.
     */
    public static final String PROTOCOLSELECTIONWIZARDPANEL_FORWARD_GIF =
                                "ProtocolSelectionWizardPanel 4";

    /**
     * Resolves to bitmaps/Back24.gif.
     */
    public static final String PROTOCOLSELECTIONWIZARDPANEL_BACK_GIF =
                                "ProtocolSelectionWizardPanel 5";

    /**
     * Resolves to bitmaps/UpArrow24.gif.
     */
    public static final String PROTOCOLSELECTIONWIZARDPANEL_UP_GIF =
                                "ProtocolSelectionWizardPanel 6";

    /**
     * Resolves to bitmaps/DownArrow24.gif.
     */
    public static final String PROTOCOLSELECTIONWIZARDPANEL_DOWN_GIF =
                                "ProtocolSelectionWizardPanel 7";

    /**
     * Resolves to "Group".
     */
    public static final String PROTOCOLSELECTIONWIZARDPANEL_GROUP_BUTTON =
                                "ProtocolSelectionWizardPanel 8";

    /**
     * Resolves to bitmaps/ContractGroup24.gif, shared with ACTIONWIZARDPANEL_CONTRACTGROUP_GIF.
     */
    public static final String PROTOCOLSELECTIONWIZARDPANEL_GROUP_GIF =
                                "ProtocolSelectionWizardPanel 9";

    /**
     * Resolves to "Ungroup".
     */
    public static final String PROTOCOLSELECTIONWIZARDPANEL_UNGROUP_BUTTON =
                                "ProtocolSelectionWizardPanel 10";

    /**
     * Resolves to bitmaps/RestoreDefaults24.gif. The image name differs from the button text, so
     * it must match the stored file, not the label.
     */
    public static final String PROTOCOLSELECTIONWIZARDPANEL_UNGROUP_GIF =
                                "ProtocolSelectionWizardPanel 11";

    /**
     * Resolves to "Dates".
     */
    public static final String PROTOCOLSELECTIONWIZARDPANEL_DATES_BUTTON =
                                "ProtocolSelectionWizardPanel 12";

    /**
     * Resolves to bitmaps/Clock24.gif.
     */
    public static final String PROTOCOLSELECTIONWIZARDPANEL_DATES_GIF =
                                "ProtocolSelectionWizardPanel 13";

    /**
     * Plain text with one \n and an apostrophe, and no placeholders, so it reads as written when
     * shown directly.
     */
    public static final String PROTOCOLSELECTIONWIZARDPANEL_HTTPLAST =
                                "ProtocolSelectionWizardPanel 14";

    /**
     * Resolves to "Please provide a group name".
     */
    public static final String PROTOCOLSELECTIONWIZARDPANEL_GROUPNAME =
                                "ProtocolSelectionWizardPanel 15";

    /**
     * Names the threshold of 25 in its text, the same figure the panel description gives. Three
     * lines joined with \n end in a yes-or-no question.
     */
    public static final String PROTOCOLSELECTIONWIZARDPANEL_25MSG =
                                "ProtocolSelectionWizardPanel 16";

    /**
     * Arguments appear in the order {1} then {0}. With "A" for {0} and "B" for {1}, the first line
     * reads "<Rule: B> is excluded because it needs to exclude <Rule: A>,". Later lines start with
     * five spaces and the text ends in \n, so several messages can be joined one after another.
     */
    public static final String PROTOCOLSELECTIONWIZARDPANEL_EXCLUDE_1_FORMAT =
                                "ProtocolSelectionWizardPanel 17";

    /**
     * Takes {0} then {1}: with "A" and "B" it reads "<Rule: A> is excluded because <Rule: B> needs
     * to exclude it." followed by a newline.
     */
    public static final String PROTOCOLSELECTIONWIZARDPANEL_EXCLUDE_2_FORMAT =
                                "ProtocolSelectionWizardPanel 18";

    /**
     * Starts with two newlines, so when appended after the exclusion lines it leaves a blank line
     * before the closing question.
     */
    public static final String PROTOCOLSELECTIONWIZARDPANEL_EXCLUDE_ENDMSG =
                                "ProtocolSelectionWizardPanel 19";

    ////////////////////////////////////////////////////////////////////////////

    public static final String REPORTINFOCHECKDIALOG_TITLE =
                                "ReportInfoCheckDialog 1";

    /**
     * Resolves to "SMTP Host:".
     */
    public static final String REPORTINFOCHECKDIALOG_HOST =
                                "ReportInfoCheckDialog 2";

    /**
     * Resolves to "SMTP User Name:".
     */
    public static final String REPORTINFOCHECKDIALOG_USER =
                                "ReportInfoCheckDialog 3";

    /**
     * Resolves to HTML text, closed with </font></html>, that asks for SMTP host and user entries.
     */
    public static final String REPORTINFOCHECKDIALOG_DESCRIPTION =
                                "ReportInfoCheckDialog 4";

    /**
     * Resolves to "0..127 characters".
     */
    public static final String REPORTINFOCHECKDIALOG_HOST_TIP =
                                "ReportInfoCheckDialog 5";

    /**
     * Resolves to the same "0..127 characters" text as HOST_TIP, kept under its own key.
     */
    public static final String REPORTINFOCHECKDIALOG_USER_TIP =
                                "ReportInfoCheckDialog 6";

    /**
     * States that the SMTP user must begin with itm@; this class makes no such check.
     */
    public static final String REPORTINFOCHECKDIALOG_USERFORMAT =
                                "ReportInfoCheckDialog 7";

    /**
     * States the user length limit as less than 127 characters.
     */
    public static final String REPORTINFOCHECKDIALOG_USERLENGTH =
                                "ReportInfoCheckDialog 8";

    /**
     * States the host limit as less than 127 characters, split over two concatenated literals.
     */
    public static final String REPORTINFOCHECKDIALOG_HOSTLENGTH =
                                "ReportInfoCheckDialog 9";

    /////////////////////////////////////////////////////////////////////////////

    public static final String RULECHOOSER_HTTP_FORMAT =
				"RuleChooser 1";

    /**
     * Resolves to "Notice:".
     */
    public static final String RULECHOOSER_NOTICE =
				"RuleChooser 2";

    /////////////////////////////////////////////////////////////////////////////

    public static final String TMPORTBROWSER_DOS =
                                "TmPortBrowser 1";

    /**
     * Resolves to an HTML tooltip that lists attack names in bold inside a paragraph.
     */
    public static final String TMPORTBROWSER_DOS_TOOLTIP =
                                "TmPortBrowser 2";
    ///////////////////////////////////////////////////////////////////////////////

    public static final String TREETABLEMOUSELISTENER_MODIFYCONTRACT =
                                "TreeTableMouseListener 1";

    /**
     * Values of keys 2, 3 and 4 end in ": ", so a name can follow: "Application: " plus http gives
     * "Application: http".
     */
    public static final String TREETABLEMOUSELISTENER_APPS =
                                "TreeTableMouseListener 2";

    /**
     * Resolves to "Application Group: ", trailing space included.
     */
    public static final String TREETABLEMOUSELISTENER_APPGROUPS =
                                "TreeTableMouseListener 3";

    /**
     * Resolves to "Contract: ", trailing space included.
     */
    public static final String TREETABLEMOUSELISTENER_CONTRACT =
                                "TreeTableMouseListener 4";
    
    /**
     * Resolves to "Edit Time Policies ..." with a space before the dots, unlike the action panel's
     * button labels.
     */
    public static final String TREETABLEMOUSELISTENER_EDIT_TIME_POLICIES =
                                "TreeTableMouseListener 5";
    
    /**
     * Resolves to "Remove Time Policies" with no dots.
     */
    public static final String TREETABLEMOUSELISTENER_REMOVE_TIME_POLICIES =
                                "TreeTableMouseListener 6";
    
    /**
     * Resolves to "Description".
     */
    public static final String TREETABLEMOUSELISTENER_CONTRACT_DESCRIPTION =
                                "TreeTableMouseListener 7";
    
    /**
     * Resolves to "Add Time Policies ...".
     */
    public static final String TREETABLEMOUSELISTENER_ADD_TIME_POLICIES =
                                "TreeTableMouseListener 8";
    /**
     * Resolves to the title "Add Time Policies", the menu text without its dots.
     */
    public static final String TREETABLEMOUSELISTENER_ADD_TIME_POLICIES_TITLE = 
                                "TreeTableMouseListener 9";
    
    /**
     * Resolves to "Modify Time Policies".
     */
    public static final String TREETABLEMOUSELISTENER_MODIFY_TIME_POLICIES_TITLE =
                                "TreeTableMouseListener 10";
    
    /**
     * Resolves to "Edit Contract ...".
     */
    public static final String TREETABLEMOUSELISTENER_EDIT_CONTRACT =
                                "TreeTableMouseListener 11";
    
    /**
     * Key 12 is the singular form of EDIT_TIME_POLICIES. In contents it is listed ahead of
     * EDIT_CONTRACT and other keys, which has no effect on lookup.
     */
    public static final String TREETABLEMOUSELISTENER_EDIT_TIME_POLICY =
                                "TreeTableMouseListener 12";
    
    

    //////////////////////////////////////////////////////////////////////////////

    public static final String WARNINGDIALOG_CONFIGDETECTED =
                                "WarningDialog 1";

    /**
     * Resolves to "Existing switch configuration detected.", the title of the warning.
     */
    public static final String WARNINGDIALOG_CONFIGDETECTED_TITLE =
                                "WarningDialog 2";

    /**
     * Resolves to "Exit".
     */
    public static final String WARNINGDIALOG_EXIT_BUTTON =
                                "WarningDialog 3";

    /**
     * Resolves to "Continue".
     */
    public static final String WARNINGDIALOG_CONTINUE_BUTTON =
                                "WarningDialog 4";

    //////////////////////////////////////////////////////////////////////////////

    public static final String WELCOMEWIZARDPANEL_DESCRIPTION =
                                "WelcomeWizardPanel 1"; 

    /**
     * Resolves to "Welcome to the Traffic Management Wizard", the same text as WIZARDFRAME_TITLE.
     */
    public static final String WELCOMEWIZARDPANEL_TITLE =
                                "WelcomeWizardPanel 2"; 

    /**
     * Resolves to the checkbox label about validating data archival and collection settings.
     */
    public static final String WELCOMEWIZARDPANEL_VALIDATE =
                                "WelcomeWizardPanel 3"; 

    /**
     * Resolves to the relative help path ITM/UsingITM.html; how it is resolved depends on the
     * reader.
     */
    public static final String WELCOMEWIZARDPANEL_HELP =
                                "WelcomeWizardPanel 4"; 

    /**
     * A package-rooted image path with no leading slash, the form ClassLoader.getResource expects;
     * Class.getResource would need a leading slash to find the same file.
     */
    public static final String WELCOMEWIZARDPANEL_PICTURE =
                                "WelcomeWizardPanel 5"; 

    /**
     * Resolves to "Inbound Port(s):".
     */
    public static final String WELCOMEWIZARDPANEL_INPORTS =
                                "WelcomeWizardPanel 6"; 

    /**
     * Resolves to "Port".
     */
    public static final String WELCOMEWIZARDPANEL_PORT =
                                "WelcomeWizardPanel 7"; 

    /**
     * Resolves to "Outbound Port(s):".
     */
    public static final String WELCOMEWIZARDPANEL_OUTPORTS =
                                "WelcomeWizardPanel 8"; 

    /**
     * Resolves to "Trunk".
     */
    public static final String WELCOMEWIZARDPANEL_TRUNK =
                            "WelcomeWizardPanel 9"; 

    /**
     * Keys 10 to 13 cover the inbound trunk cases: none given, too many, not configured and not
     * enabled. This one is the none-given case.
     */
    public static final String WELCOMEWIZARDPANEL_NOTRUNKERR =
                            "WelcomeWizardPanel 10"; 

    /**
     * The too-many case, telling the user to give one and only one inbound trunk.
     */
    public static final String WELCOMEWIZARDPANEL_TRUNKERR =
                            "WelcomeWizardPanel 11";

    /**
     * The not-configured case.
     */
    public static final String WELCOMEWIZARDPANEL_INVALIDTRUNKERR =
                                "WelcomeWizardPanel 12";

    /**
     * The not-enabled case.
     */
    public static final String WELCOMEWIZARDPANEL_INVALIDTRUNKENABLEERR =
                                "WelcomeWizardPanel 13";

    /**
     * States the accepted form as numbers separated by a comma or whitespace; the parsing is not
     * done in this class.
     */
    public static final String WELCOMEWIZARDPANEL_INPORTINVALID =
				"WelcomeWizardPanel 14";

    /**
     * Resolves to a two-line message asking for at least one inbound port.
     */
    public static final String WELCOMEWIZARDPANEL_INNOPORTINVALID =
				"WelcomeWizardPanel 15";

    /**
     * Takes one argument, the highest port number: with 28 it reads "Must be between 1 and 28.". A
     * value of 1000 or more passed as a number gains a grouping comma under MessageFormat, as in
     * "1,024".
     */
    public static final String WELCOMEWIZARDPANEL_INNOPORTINVALID_FORMAT =
				"WelcomeWizardPanel 16";

    /**
     * Outbound keys 17 to 20 mirror the inbound trunk messages; this is the none-given case.
     */
    public static final String WELCOMEWIZARDPANEL_OUTNOTRUNK =
				"WelcomeWizardPanel 17";

    /**
     * The outbound too-many case.
     */
    public static final String WELCOMEWIZARDPANEL_OUTTOOMANYTRUNK =
				"WelcomeWizardPanel 18";

    /**
     * The outbound not-configured case.
     */
    public static final String WELCOMEWIZARDPANEL_OUTINVALIDTRUNK =
				"WelcomeWizardPanel 19";

    /**
     * The outbound not-enabled case.
     */
    public static final String WELCOMEWIZARDPANEL_OUTINVALIDTRUNKENABLED =
				"WelcomeWizardPanel 20";

    /**
     * Has the same second line as INPORTINVALID, for outbound ports.
     */
    public static final String WELCOMEWIZARDPANEL_OUTINVALIDPORT =
				"WelcomeWizardPanel 21";

    /**
     * Resolves to a two-line message asking for at least one outbound port.
     */
    public static final String WELCOMEWIZARDPANEL_OUTNOPORT =
				"WelcomeWizardPanel 22";

    /**
     * Has the same one-argument shape as the inbound range message, so the same grouping comma
     * appears for numbers of 1000 or more.
     */
    public static final String WELCOMEWIZARDPANEL_OUTINVALIDPORT_FORMAT =
				"WelcomeWizardPanel 23";

    /**
     * A single line stating that a trunk cannot be both inbound and outbound.
     */
    public static final String WELCOMEWIZARDPANEL_INOUTTRUNK =
				"WelcomeWizardPanel 24";

    /**
     * Keys 25 to 27 cover port overlaps: inbound ports in the outbound trunk here, outbound ports
     * in the inbound trunk next, and inbound ports repeated among outbound ports last.
     */
    public static final String WELCOMEWIZARDPANEL_INOUTPORT =
				"WelcomeWizardPanel 25";

    /**
     * The case where outbound ports are part of the inbound trunk.
     */
    public static final String WELCOMEWIZARDPANEL_INOUTPORT2 =
				"WelcomeWizardPanel 26";

    /**
     * The case where inbound ports are also listed as outbound ports.
     */
    public static final String WELCOMEWIZARDPANEL_INOUTPORT3 =
				"WelcomeWizardPanel 27";

    /**
     * Resolves to a message that not all ports share a trunk group, suggesting the trunk chooser.
     */
    public static final String WELCOMEWIZARDPANEL_PORTTRUNKERR =
				"WelcomeWizardPanel 28";

    /**
     * Resolves to a message that some ports of the trunk group are missing, with the same
     * suggestion.
     */
    public static final String WELCOMEWIZARDPANEL_PORTTRUNKERR2 =
				"WelcomeWizardPanel 29";

    /**
     * A long plain message joined from literals, with \n breaks and a blank line before the
     * closing question; it has no placeholders.
     */
    public static final String WELCOMEWIZARDPANEL_EXISTINGCONFIG =
				"WelcomeWizardPanel 30";

    /**
     * Resolves to "Existing Switch Configuration Detected.", with different capitals from
     * WARNINGDIALOG_CONFIGDETECTED_TITLE.
     */
    public static final String WELCOMEWIZARDPANEL_EXISTINGCONFIG_TITLE =
				"WelcomeWizardPanel 31";

    /**
     * Resolves to the checkbox label about checking for a new signature file over the network.
     */
    public static final String WELCOMEWIZARDPANEL_NEWSIGCHECK =
				"WelcomeWizardPanel 32";

    /**
     * HTML tooltip that uses <br> for its line break, because HTML rendering ignores plain
     * newlines.
     */
    public static final String WELCOMEWIZARDPANEL_VALIDATE_CHECKBOX_TOOLTIP =
				"WelcomeWizardPanel 33";

    /**
     * HTML tooltip in the same style, with one <br> between its two lines.
     */
    public static final String WELCOMEWIZARDPANEL_SIGNATURE_CHECKBOX_TOOLTIP =
				"WelcomeWizardPanel 34";

    //////////////////////////////////////////////////////////////////////////////

    public static final String WIZARDFRAME_TITLE =
                                "WizardFrame 1";

    /**
     * A package-rooted .jpg path in the same form as WELCOMEWIZARDPANEL_PICTURE.
     */
    public static final String WIZARDFRAME_BACKGROUND =
                                "WizardFrame 2";

    /**
     * Resolves to "Signature Unmarshalling Thread".
     */
    public static final String WIZARDFRAME_THREAD =
                                "WizardFrame 3";

    /**
     * Resolves to a relative .gif path under bitmaps/.
     */
    public static final String WIZARDFRAME_ICON =
                                "WizardFrame 4";

    /**
     * Resolves to " - ", with a space on each side, so joining A and B with it gives "A - B".
     */
    public static final String WIZARDFRAME_SEPARATOR =
                                "WizardFrame 5";

    /**
     * Resolves to "Port " with a trailing space, so appending 5 gives "Port 5".
     */
    public static final String WIZARDFRAME_PORT_PREFIX =
                                "WizardFrame 6";

    /**
     * Formats 7, 9 and 11 share the opening "{0} is malformed.\n{1}\n\n" and differ in how they
     * close. This one says the configuration state is lost and may need manual removal; with f.xml
     * and bad tag it starts "f.xml is malformed." followed by "bad tag" on the next line.
     */
    public static final String WIZARDFRAME_MALFORM_FORMAT =
                                "WizardFrame 7";

    /**
     * Formats 8, 10 and 12 open with "{0}\nSignature version found was {1}\n"; this one then
     * closes like MALFORM_FORMAT. A version argument of 2 prints as "2".
     */
    public static final String WIZARDFRAME_SIGNVERSION_FORMAT =
                                "WizardFrame 8";

    /**
     * Closes with the statement that the wizard cannot proceed without a valid file.
     */
    public static final String WIZARDFRAME_MALFORM_FORMAT2 =
                                "WizardFrame 9";

    /**
     * Adds "Was expecting version 1" before the same closing as MALFORM_FORMAT2.
     */
    public static final String WIZARDFRAME_SIGNVERSION_FORMAT2 =
                                "WizardFrame 10";

    /**
     * Closes by saying the wizard proceeds without the file and ignores all custom rules.
     */
    public static final String WIZARDFRAME_MALFORM_FORMAT3 =
                                "WizardFrame 11";

    /**
     * Has MALFORM_FORMAT3's closing after the expected-version line.
     */
    public static final String WIZARDFRAME_SIGNVERSION_FORMAT3 =
                                "WizardFrame 12";

    /**
     * Resolves to "public".
     */
    public static final String WIZARDFRAME_DEFAULT_V1_READ =
                                "WizardFrame 13";

    /**
     * Resolves to "private".
     */
    public static final String WIZARDFRAME_DEFAULT_V1_WRITE =
                                "WizardFrame 14";

    /**
     * Keys 15 to 19 and 46 are "Ran out of ..." messages; this one is for L7 strings.
     */
    public static final String WIZARDFRAME_NOL7STRINGSPACE =
                                "WizardFrame 15";

    /**
     * The pattern groups case.
     */
    public static final String WIZARDFRAME_NOPATTERGROUPSPACE =
                                "WizardFrame 16";

    /**
     * The policies case.
     */
    public static final String WIZARDFRAME_NOPOLICYSPACE =
                                "WizardFrame 17";

    /**
     * The BWM contracts case. In contents it is followed by the contract-group key, WizardFrame
     * 46, declared last here.
     */
    public static final String WIZARDFRAME_NOCONTRACTSPACE =
                                "WizardFrame 18";

    /**
     * The filters case.
     */
    public static final String WIZARDFRAME_NOFILTERSPACE =
                                "WizardFrame 19";

    /**
     * Resolves to "1000M", the top of the 1-1000M range stated in POLICYDIALOG_RATE_INVALID.
     */
    public static final String WIZARDFRAME_HARDDEFAULT =
                                "WizardFrame 20";

    /**
     * Takes four arguments, two filter numbers then two names: with 224, 225, a and b the first
     * line reads "A filter number of 224 or 225.". Numbers of 1000 or more passed as numbers would
     * print with a grouping comma under MessageFormat.
     */
    public static final String WIZARDFRAME_FILTERCONFLICT_FORMAT =
				"WizardFrame 21";

    /**
     * Resolves to "Unexpected Configuration Detected".
     */
    public static final String WIZARDFRAME_CONFIGCONFLICT_TITLE =
				"WizardFrame 22";

    /**
     * Starts with \n, so a dialog shows it after a blank first line, and ends in a question about
     * reverting.
     */
    public static final String WIZARDFRAME_REMOVECFG_ERR =
				"WizardFrame 23";

    /**
     * Resolves to "Incomplete Configuration".
     */
    public static final String WIZARDFRAME_INCOMPLETE_TITLE =	
				"WizardFrame 24";

    /**
     * Starts with \n and asks whether to revert after the configuration could not be assembled.
     */
    public static final String WIZARDFRAME_REVERT_QUESTION =	
				"WizardFrame 25";

    /**
     * Starts with \n and asks whether to revert after parts of the configuration failed.
     */
    public static final String WIZARDFRAME_CONFIGFAILED_REVERT_QUESTION =	
				"WizardFrame 26";

    /**
     * Resolves to "Traffic Management Successfully Configured".
     */
    public static final String WIZARDFRAME_ITM_SUCCESS =	
				"WizardFrame 27";

    /**
     * Resolves to "Timeout!".
     */
    public static final String WIZARDFRAME_SNMP_TIMEOUT =	
				"WizardFrame 28";

    /**
     * Two concatenated literals make one sentence about the configuration being applied and saved.
     */
    public static final String WIZARDFRAME_APPLYSAVE_GOOD =	
				"WizardFrame 29";

    /**
     * Resolves to "Apply & Save Succeeded". The & is literal in plain text, but would need
     * escaping if the value were ever wrapped in HTML.
     */
    public static final String WIZARDFRAME_APPLYSAVE_GOOD_TITLE =	
				"WizardFrame 30";

    /**
     * Three lines joined with \n, including the apostrophe in Don't, with no placeholders.
     */
    public static final String WIZARDFRAME_APPLY_GOOD =	
				"WizardFrame 31";

    /**
     * Resolves to "Apply Succeeded".
     */
    public static final String WIZARDFRAME_APPLY_GOOD_TITLE =	
				"WizardFrame 32";

    /**
     * Three lines joined with \n, telling the user how to see why the apply failed.
     */
    public static final String WIZARDFRAME_APPLY_FAILED =	
				"WizardFrame 33";

    /**
     * Resolves to "Apply Failed".
     */
    public static final String WIZARDFRAME_APPLY_FAILED_TITLE =	
				"WizardFrame 34";

    /**
     * Has the same opening as CONFIGFAILED_REVERT_QUESTION but ends with advice instead of a
     * question.
     */
    public static final String WIZARDFRAME_ITM_FAILED =	
				"WizardFrame 35";

    /**
     * Resolves to "Wizard Finished".
     */
    public static final String WIZARDFRAME_FINISHED =	
				"WizardFrame 36";

    /**
     * One sentence built from three literals, stating the revert succeeded.
     */
    public static final String WIZARDFRAME_REVERT_GOOD =	
				"WizardFrame 37";

    /**
     * Resolves to "Revert Succeeded".
     */
    public static final String WIZARDFRAME_REVERT_GOOD_TITLE =	
				"WizardFrame 38";

    /**
     * Starts with \n and points to the log.
     */
    public static final String WIZARDFRAME_REVERT_BAD =	
				"WizardFrame 39";

    /**
     * Resolves to "Revert Failed".
     */
    public static final String WIZARDFRAME_REVERT_BAD_TITLE =	
				"WizardFrame 40";

    /**
     * Resolves to "New Wizard Panel".
     */
    public static final String WIZARDFRAME_NEW_PANEL =	
				"WizardFrame 41";

    /**
     * Resolves to "Wizard Cancelled".
     */
    public static final String WIZARDFRAME_CANCEL =	
				"WizardFrame 42";

    /**
     * Resolves to a question about synchronizing the peers now.
     */
    public static final String WIZARDFRAME_SYNC_QUESTION =	
				"WizardFrame 43";

    /**
     * Resolves to "Synchronized Peers have been detected".
     */
    public static final String WIZARDFRAME_SYNC_TITLE =	
				"WizardFrame 44";

    /**
     * Resolves to "Port Conflict Detected!".
     */
    public static final String WIZARDFRAME_PORTCONFLICT =	
				"WizardFrame 45";
    
    /**
     * Resolves to "Ran out of BWM Contract Groups."; it takes the next WizardFrame number, 46,
     * after PORTCONFLICT.
     */
    public static final String WIZARDFRAME_NOCONTRACTGROUPSPACE = 
				"WizardFrame 46";
    //////////////////////////////////////////////////////////////////////////////
    // Table Cell Editor

    public static final String XMLPOLICYTABLECELLEDITOR_HARD =	
				"XmlPolicyTableCellEditor 1";

    /**
     * Resolves to "Reserved (Minimum) Limit:", the counterpart of the group's "Hard (Maximum)
     * Limit:".
     */
    public static final String XMLPOLICYTABLECELLEDITOR_RESERVE =	
				"XmlPolicyTableCellEditor 2";

    /**
     * Resolves to "Under Soft Limit TOS Value:".
     */
    public static final String XMLPOLICYTABLECELLEDITOR_TOSUNDER =	
				"XmlPolicyTableCellEditor 3";

    /**
     * Resolves to "Over Soft Limit TOS Value:".
     */
    public static final String XMLPOLICYTABLECELLEDITOR_TOSOVER =	
				"XmlPolicyTableCellEditor 4";

    /**
     * Resolves to "Edit Policy".
     */
    public static final String XMLPOLICYTABLECELLEDITOR_TITLE =	
				"XmlPolicyTableCellEditor 5";

    //////////////////////////////////////////////////////////////////////////////
    // ToString methods

    public static final String PEER_TOSTRING_FORMAT =
				"Peer 1";

    /**
     * Takes seven arguments, {0} to {6}. After "Time Policy {0},{1}:" come tab-indented lines for
     * day, from, to, policy and active. The TimePolicyFormat key prefix keeps it apart from the
     * TimePolicy day keys.
     */
    public static final String TIMEPOLICY_TOSTRING_FORMAT = 
	        		"TimePolicyFormat 1";

    //////////////////////////////////////////////////////////////////////////////
    // ITM v2 Changes

    public static final String CONTRACTDIALOG_V2_TCPRESIZE =
				"ContractDialog_v2 1";

    /**
     * Resolves to "IP Limit (Optional)".
     */
    public static final String CONTRACTDIALOG_V2_IPLIMIT =
				"ContractDialog_v2 2";

    /**
     * Resolves to "IP Type (Optional):".
     */
    public static final String CONTRACTDIALOG_V2_IPTYPE =
				"ContractDialog_v2 3";

    /**
     * Resolves to lowercase "sip"; the next key holds "dip".
     */
    public static final String CONTRACTDIALOG_V2_SIP =
				"ContractDialog_v2 4";

    /**
     * Resolves to lowercase "dip".
     */
    public static final String CONTRACTDIALOG_V2_DIP =
				"ContractDialog_v2 5";

    /**
     * Resolves to "Monitor Mode (Optional)".
     */
    public static final String CONTRACTDIALOG_V2_MONITORMODE =
				"ContractDialog_v2 6";

    /**
     * Resolves to "1..27 characters", wider than CONTRACTDIALOG_NAME_TIP's 1..11 and equal to
     * CONTRACTGROUPDIALOG_NAME_TIP.
     */
    public static final String CONTRACTDIALOG_V2_NAME_TIP =
				"ContractDialog_v2 7";
    
    ///////////////////////////////////////////////////////////////////////////////
    //Time Policies

    public static final String TIMEPOLICY_SUNDAY =
    				"TimePolicy 1";
    
    /**
     * Day keys run from Sunday as 1 to Saturday as 7, so Monday is 2; keys 8 to 10 hold Weekday,
     * Weekend and Everyday.
     */
    public static final String TIMEPOLICY_MONDAY =
				"TimePolicy 2";
    
    /**
     * Resolves to "Tuesday".
     */
    public static final String TIMEPOLICY_TUESDAY =
				"TimePolicy 3";
    
    /**
     * Resolves to "Wednesday".
     */
    public static final String TIMEPOLICY_WEDNESDAY =
				"TimePolicy 4";
    
    /**
     * Resolves to "Thursday".
     */
    public static final String TIMEPOLICY_THURSDAY =
				"TimePolicy 5";
    
    /**
     * Resolves to "Friday".
     */
    public static final String TIMEPOLICY_FRIDAY =
				"TimePolicy 6";
    
    /**
     * Resolves to "Saturday", the last single day.
     */
    public static final String TIMEPOLICY_SATURDAY =
				"TimePolicy 7";
    
    /**
     * Resolves to "Weekday".
     */
    public static final String TIMEPOLICY_WEEKDAY =
				"TimePolicy 8";
    
    /**
     * Resolves to "Weekend".
     */
    public static final String TIMEPOLICY_WEEKEND =
				"TimePolicy 9";
    
    /**
     * Resolves to "Everyday", written as one word.
     */
    public static final String TIMEPOLICY_EVERYDAY =
				"TimePolicy 10";
    
    /**
     * Resolves to "Day:".
     */
    public static final String TIMEPOLICYDIALOG_DAY =
				"TimePolicyDialog 1";
    
    /**
     * Resolves to "Starting Time:", though the key name says FROM.
     */
    public static final String TIMEPOLICYDIALOG_FROM =
				"TimePolicyDialog 2";
    
    /**
     * Resolves to "Ending Time:".
     */
    public static final String TIMEPOLICYDIALOG_TO =
				"TimePolicyDialog 3";
    
    /**
     * Resolves to "Time Policies", the same text as ACTIONWIZARDPANEL_TIMEPOLICYFOLDER_NAME.
     */
    public static final String TIMEPOLICYDIALOG_TITLE =
				"TimePolicyDialog 4";
    
    /**
     * Resolves to "Time Policy 1".
     */
    public static final String TIMEPOLICYDIALOG_TITLE1 = 
		    			"TimePolicyDialog 5";
    
    /**
     * Resolves to "Time Policy 2".
     */
    public static final String TIMEPOLICYDIALOG_TITLE2 =
    				"TimePolicyDialog 6";
    
    /**
     * Resolves to "Add/Keep Time Policy 1"; the slash is literal.
     */
    public static final String TIMEPOLICYDIALOG_ACTIVE1 =
    				"TimePolicyDialog 7";
    
    /**
     * Resolves to "Add/Keep Time Policy 2".
     */
    public static final String TIMEPOLICYDIALOG_ACTIVE2 =
    				"TimePolicyDialog 8";
    
    /**
     * Holds single quotes around From and To and no placeholders, so it reads as written when
     * shown directly. Passed through MessageFormat, those quotes would be taken as quoting marks
     * and vanish, so a literal apostrophe in a pattern with placeholders must be doubled.
     */
    public static final String TIMEPOLICYDIALOG_ERROR_MSG =
				"TimePolicyDialog 9";
    
    /**
     * Resolves to "Invalid time range".
     */
    public static final String TIMEPOLICYDIALOG_ERROR_TITLE =
    				"TimePolicyDialog 10";
    
    ///////////////////////////////////////////////////////////////////////////
    //Contract Grouping
    
    public static final String CONTRACTGROUP_SPACE = "ContractGroup 1";
    
    /**
     * Takes three arguments on tab-indented lines: "Contract Group {0}:", then "Group {1}" and
     * "Contracts: {2}".
     */
    public static final String CONTRACTGROUP_TOSTRING_FORMAT = "ContractGroup 2";
    
    /**
     * Resolves to "Select a Contract Group". These keys use ContractGroupChooserDialog texts,
     * while the later CONTRACTGROUPDIALOG keys use ContractGroupDialog, so the shared constant
     * prefix does not clash.
     */
    public static final String CONTRACTGROUPDIALOG_TITLE_SINGLE = "ContractGroupChooserDialog 1";
    
    /**
     * Resolves to the column heading "Group".
     */
    public static final String CONTRACTGROUPDIALOG_GROUP_TABLE_HEADING = "ContractGroupChooserDialog 2";
    
    /**
     * Resolves to the column heading "Contracts".
     */
    public static final String CONTRACTGROUPDIALOG_CONTRACTS_TABLE_HEADING = "ContractGroupChooserDialog 3";
    
    /**
     * Resolves to "N/A".
     */
    public static final String CONTRACTGROUPDIALOG_NOT_AVAILABLE = "ContractGroupChooserDialog 4";
    
    /**
     * Resolves to "Error".
     */
    public static final String CONTRACTGROUPDIALOG_ERRTITLE = "ContractGroupChooserDialog 5";
    
    /**
     * Resolves to ": ", the same as POLICY_CHOOSER_DIALOG_DELIMITER1.
     */
    public static final String CONTRACTGROUPDIALOG_DELIMITER1 = "ContractGroupChooserDialog 6";
    
    /**
     * Resolves to ", ", the same as POLICY_CHOOSER_DIALOG_DELIMITER2.
     */
    public static final String CONTRACTGROUPDIALOG_DELIMITER2 = "ContractGroupChooserDialog 7";
    
    //Bulk Dialog
    
    public static final String BULKDIALOG_TITLE_MULTIPLE = "BulkDialog 1";
    
    /**
     * Resolves to the column heading "Device".
     */
    public static final String BULKDIALOG_HEADER1 = "BulkDialog 2";
    
    //Table Transfer Handler
    public static final String TABLETRANSFERHANDLER_CONTRACTGROUP_ERROR = "TableTransferHandler 1";
    
    //Contract Group Dialog
    public static final String CONTRACTGROUPDIALOG_TITLE = "ContractGroupDialog 1";
    
    /**
     * Resolves to "1..27 characters".
     */
    public static final String CONTRACTGROUPDIALOG_NAME_TIP = "ContractGroupDialog 2";
    
    /**
     * Resolves to "Contract Group Name:".
     */
    public static final String CONTRACTGROUPDIALOG_NAME = "ContractGroupDialog 3";
    	
    /**
     * Pairs of key and value. Lookups hash on the key, so the order of pairs, which differs from
     * the declaration order above, has no effect. Each value is a String, so getString works on
     * each pair, and values split over concatenated literals are joined by the compiler. No two
     * constants above share a key text, which keeps every pair reachable, so a new constant needs
     * a text no other key uses.
     */
    static final  Object[][] contents = {

	{HTTPREDIRCONFIGTABLE_INVALID_FORMAT,
		"Invalid instance length: expected {0} found {1}."},

	{HTTPREDIRCONFIGTABLE_INVALID_ROW,
		"Invalid row instance: "},

	{HTTPREDIRCONFIGTABLE_DELIMITER,
		"."},

	{HTTPREDIRCONFIGTABLE_FULL_ERR,
		"Table Full, can't add another row"},

	{PORTFILTERS_NOFILTS,
		"Port has no Filters?"},

	{PORTFILTERS_NAME,
		"Port FIlters"},

	{POLICY_CHOOSER_DIALOG_TITLE_SINGLE,
		"Select a policy"},

	{POLICY_CHOOSER_DIALOG_TITLE_MULTIPLE,
		"Select policies"},

	{POLICY_CHOOSER_DIALOG_POLICY_TABLE_HEADING,
		"Policy"},

	{POLICY_CHOOSER_DIALOG_TOS_IN_TABLE_HEADING,
		"TOS in"},

	{POLICY_CHOOSER_DIALOG_TOS_OUT_TABLE_HEADING,
		"TOS out"},

	{POLICY_CHOOSER_DIALOG_HARD_LIMIT_TABLE_HEADING,
		"Hard Limit"},

	{POLICY_CHOOSER_DIALOG_SOFT_LIMIT_TABLE_HEADING,
		"Soft Limit"},

	{POLICY_CHOOSER_DIALOG_RESERVED_LIMIT_TABLE_HEADING,
		"Reserved Limit"},

	{POLICY_CHOOSER_DIALOG_BUFFER_LIMIT_TABLE_HEADING,
		"Buffer Limit"},

	{POLICY_CHOOSER_DIALOG_USER_LIMIT_TABLE_HEADING,
		"User Limit"},

	{POLICY_CHOOSER_DIALOG_NOT_AVAILABLE,
		"N/A"},

	{POLICY_CHOOSER_DIALOG_BUTTON,
		"Create Policy"},

	{POLICY_CHOOSER_DIALOG_ERRTITLE,
		"Error"},

	{POLICY_CHOOSER_DIALOG_DELIMITER1,
		": "},

	{POLICY_CHOOSER_DIALOG_DELIMITER2,
		", "},

	{MULTIBROWSER_BUTTON,
		"Browse"},

 	{MULTIBROWSER_TOOLTIP_TEXT,
		"<HTML>Trunks are defined on the switch.<br>You can browse by ports or trunks."},

	{MULTIBROWSER_DELIMITER,
		","},

	{ACTIONTREECELLRENDERER_RULE_GIF,
		"bitmaps/Rule16.gif"},

	{ACTIONTREECELLRENDERER_CONTRACT_GIF,
		"bitmaps/Contract16.gif"},

	{ACTIONTREECELLRENDERER_CONTRACTGROUP_GIF,
		"bitmaps/ContractGroup16.gif"},

	{ACTIONTREECELLRENDERER_TIMEPOLICYFOLDER_GIF,
		"bitmaps/TimePolicyFolder16.gif"},

	{ACTIONTREECELLRENDERER_TIMEPOLICY_GIF,
		"bitmaps/TimePolicy16.gif"}, 
	
	{ACTIONTREECELLRENDERER_TIMEPOLICY_DISABLED_GIF,
		"bitmaps/TimePolicyDisabled16.gif"},

	{ACTIONWIZARDPANEL_DESCRIPTION,
		"<HTML><font size=3>" +
		"The final step is to assign a policy (or action) to each group of " +
		"applications.  The available actions are:<UL><LI>" +
		"<B>Monitor</B> - This action passively monitors the application and gathers statistics for reporting." +
		"</LI><LI>" +
		"<B>Deny</B> - This action actively DENIES the application</LI><LI>" +
		"<B>Rate Limit</B> - This action limits the maximum rate (or " +
		"bandwidth) that an application (or group of applications) can " +
		"consume.  The format for entering a rate limit is #K for kbps or " +
		"#M Mbps (ex. 56K or 28M).</LI><LI>" +
		"<B>Traffic Shaping</B> - This action entails the use of buffers and " +
		"data pacing techniques to smooth out the traffic and also provides " +
		"for guaranteed bandwidth levels (known as the reserved or committed " +
		"rate).  The format for entering traffic shaping limits is to " +
		"provide HARD, SOFT, and RESERVED values, all three values are " +
		"separated by a comma (Example: 25M,15M,512K - where 25M is the Hard " +
		"Limit, 15M is the Soft Limit and 512K is the reserved limit).  For " +
		"more information on Traffic Shaping please refer to the User's Guide." +
		"</LI><LI>" +
		"<B>User Rate Limit</B> - This action limits the maximum rate (or " +
		"bandwidth) that an individual user of the specified application (or " +
		"group of applications) can consume. The format for entering a User " +
		"Rate Limit is #K for kbps or #M Mbps (ex. 56K or 28M).  Applying a " +
		"User Rate Limit also requires a Hard Rate Limit to be applied.  This " +
		"is used to limit the maximum rate (or bandwidth) that the sum of all " +
		"individual users of the specified application (or group of " +
		"applications) can consume." +
		"</LI></UL><P>" +
		"Policies apply to the application group as a whole rather than each " +
		"individual application within the group.  The applications listed " +
		"below each group reflect which applications will be governed by the " +
		"policy assigned to the application group.  For example, setting " +
		"Application Group A to a rate limit of 30M will govern the sum of " +
		"all applications within that group to 30M and not each individual " +
		"application to 30M." +
		"</P><P>" +
		"If the suggested groupings do not provide the desired result " +
		"simply drag and drop rules to the desired contract.  Please refer " +
                "to the User's Guide for instructions on creating custom " +
                "application signatures, time policies and contract groups." +
                "</P></font></HTML>"},

	{ACTIONWIZARDPANEL_TITLE,
		"Action to take on Applications"},

	{ACTIONWIZARDPANEL_MONITOR,
		"Monitor"},

	{ACTIONWIZARDPANEL_RATELIMIT,
		"Rate Limit"},

	{ACTIONWIZARDPANEL_DENY,
		"Deny"},

	{ACTIONWIZARDPANEL_TRAFFICSHAPING,
		"Traffic Shaping"},

	{ACTIONWIZARDPANEL_USERRATELIMIT,
		"User Rate Limit"},

	{ACTIONWIZARDPANEL_CUSTOM,
		"Custom Policy"},

	{ACTIONWIZARDPANEL_ADDCONTRACT_BUTTON,
		"Add Contract..."},

	{ACTIONWIZARDPANEL_ADDCONTRACT_GIF,
		"bitmaps/Contract24.gif"},

	{ACTIONWIZARDPANEL_EXPAND_BUTTON,
		"Expand All"},

	{ACTIONWIZARDPANEL_EXPAND_GIF, 
		"bitmaps/ExpandAll24.gif"},

	{ACTIONWIZARDPANEL_COLLAPSE_BUTTON,
		"Collapse All"},

	{ACTIONWIZARDPANEL_COLLAPSE_GIF, 
		"bitmaps/CollapsAll24.gif"},

	{ACTIONWIZARDPANEL_CONTRACTGROUP_BUTTON,
		"Add Contract Group..."},
	
	{ACTIONWIZARDPANEL_CONTRACTGROUP_GIF,
		"bitmaps/ContractGroup24.gif"},
	
	{ACTIONWIZARDPANEL_TIMEPOLICY_BUTTON,
		"Time Policy..."},
	
	{ACTIONWIZARDPANEL_TIMEPOLICYFOLDER_NAME,
		"Time Policies"},
	
	{ACTIONWIZARDPANEL_CONTRACTGROUP_NAME,
		"Contract Group"},
	
	{ACTIONWIZARDPANEL_TIMEPOLICY_GIF,
		"bitmaps/TimePolicy24.gif"},

	{ACTIONWIZARDPANEL_DIALOG_TITLE,
		"Create New Policy"},

	{ACTIONWIZARDPANEL_0K,
		"0K"},

	{ACTIONWIZARDPANEL_POLICYENFORCE_QUESTION,
		"While operating in this mode all defined policies will operate " +
		"as monitoring policies only,\n" +
		"regardless of their deny or rate limit setting.\n\n" +
		"Would you like to change this mode to enable policy enforcement?" },

	{ACTIONWIZARDPANEL_POLICYENFORCE_QUESTION_TITLE,
		"Policy enforcement is currently disabled."},
	
	{ACTIONWIZARDPANEL_TIMEPOLICY_QUESTION,
		"Changing the action on this contract has an effect on the Time Policies below. If you modify\n" +
		"this policy the Time Policies below will be set to Monitor.\n\n" +
		"Would you like to continue?"},
	
	{ACTIONWIZARDPANEL_TIMEPOLICY_QUESTION_TITLE,
		"Reset Time Policies"},

	{ACTIONWIZARDPANEL_IN_SUFFIX,
		"_IN"},

	{CONTRACTDIALOG_OK_BUTTON,
		"OK"},

	{CONTRACTDIALOG_CANCEL_BUTTON,
		"Cancel"},
	
	{CONTRACTDIALOG_NAME,
		"Contract Name:"},

	{CONTRACTDIALOG_ENABLED,
		"Enabled"},

	{CONTRACTDIALOG_USERRATELIMIT,
		"User Rate Limiting (Optional)"},

	{CONTRACTDIALOG_DESCRIPTION,
		"Description (Optional):"},

	{CONTRACTDIALOG_PRECEDENCE,
		"Precedence (Optional):"},

	{CONTRACTDIALOG_HISTORY,
		"History (Optional)"},

	{CONTRACTDIALOG_WTOS,
		"WTOS (Optional)"},

	{CONTRACTDIALOG_TITLE,
		"Create New Contract"},

	{CONTRACTDIALOG_NAME_TIP,
		"1..11 characters"},

	{CONTRACTDIALOG_DESCRIPTION_TIP,
		"0..255 characters"},

        {CONTRACTDIALOG_PRECEDENCE_TIP,
                "1..255"},

	{CONTRACTTREETABLEMODEL_ROOT,
		"Root"},

	{CONTRACTTREETABLEMODEL_CONTRACE_COL,
		"Contract and Applications"},

	{CONTRACTTREETABLEMODEL_INACTION_COL,
		"Inbound Action"},

	{CONTRACTTREETABLEMODEL_RATE_COL,
		"Rate"},

	{CONTRACTTREETABLEMODEL_OUTACTION_COL,
		"Outbound Action"},

	{CONTRACTTREETABLEMODEL_0M,
		"0M"},

	{CONTRACTTREETABLEMODEL_THREE_FORMAT,
		"{0},{1},{2}"},

	{CONTRACTTREETABLEMODEL_NAMEEXISTS,
		"Contract name already exists."+"\n"+
		"Do you wish to overwrite the current contract?"},

	{CONTRACTTREETABLEMODEL_WARNING,
		"Warning"},

	{CONTRACTTREETABLEMODEL_OUT_SUFFIX,
		"_OUT"},

	{DATEDIALOG_TITLE,
		"Signature file dates"},

	{DATEDIALOG_OK_BUTTON,
		"OK"},

	{DATEDIALOG_ITEM_COL,
		"Item"},

	{DATEDIALOG_DATE_COL,
		"Date"},

	{DATEDIALOG_NORTEL_FILE,
		"Example Vendor Signature File"},

	{DATEDIALOG_USER_FILE,
		"Custom End User Signature File"},

	{DATEDIALOG_CURRENT_FILE,
		"Last Traffic Management Configuration"},

	{POLICYDIALOG_DATAERR_TITLE,
		"Data Entry Error"},

	{POLICYDIALOG_HARD_LIMIT,
		"Hard Limit:"},

	{POLICYDIALOG_SOFT_LIMIT,
		"Soft Limit:"},

	{POLICYDIALOG_RESERVE_LIMIT,
		"Reserved Limit:"},

	{POLICYDIALOG_BUFFER_LIMIT,
		"Buffer Limit:"},

	{POLICYDIALOG_USER_LIMIT,
		"User Limit:"},

	{POLICYDIALOG_TOSIN,
		"Type of Service(TOS) In:"},

	{POLICYDIALOG_TOSOUT,
		"Type of Service(TOS) Out:"},

	{POLICYDIALOG_TITLE,
		"Create New Policy"},

	{POLICYDIALOG_RATE_INVALID,
		"The Rate is not valid.\n"+
                "You must enter a valid Rate (0-5000K or 1-1000M)."},

	{POLICYDIALOG_RATELIMIT_INVALID,
		"Hard Limit needs to be equal to or greater than Soft Limit.\n"+
		"Soft Limit needs to be equal to or greater than Reserved Limit.\n"+
		"In the case of Traffic Shaping; Hard, Soft and Reserved Limits "+
		"need to be equal to or greater than 64K."},

	{POLICYDIALOG_BUFFER_LIMIT_INVALID,
		"The Buffer Limit is not valid.\n"+
                "You must enter a valid Limit (8192-128,000)."},

	{POLICYDIALOG_TOS_INVALID,
		"The TOS value is not valid.\n"+
                "You must enter a valid value (0-255)."},

	{POLICYDIALOG_TCP_WINDOW_RESIZING,
		"TCP Window Resizing"},

	{POLICYDIALOG_HISTORY,
		"History"},

	{POLICYDIALOG_USER_TYPE,
		"User IP Address"},

	{POLICYDIALOG_ADVANCED,
		"Advanced"},

	{POLICYDIALOG_BASIC,
		"Basic"},

	{POLICYDIALOG_PRECEDENCE,
		"Precedence"},

	{POLICYDIALOG_OVERWRITE_TOS,
		"Overwrite Type of Service(TOS)"},


	{PROTOCOLSELECTIONWIZARDPANEL_DESCRIPTION,
		"<HTML><font size=3>" +
		"In this step you select the different applications that you " +
		"want the switch to watch for by moving them from available to " +
		"selected.  This step also allows you to prioritize which " +
		"applications will be classified first by moving them to " +
		"the top of the list.<P>Prioritizing applications is a very " +
		"important step.  " +
		"Putting the most used applications near the top of the " +
		"list greatly improves efficiency and switching performance.   " +
                "L3 and L4 filters are the most efficient while L7 filters are the " +
		"most taxing on the switch." +
		"</P><P>" +
		"It is impossible to predict the performance impact for each " +
		"environment so it is highly recommended that no more than 25 " +
		"applications are added at one time.  It is best practice to " +
		"monitor the environment in groups of 25 applications or less, " +
		"consisting of L2-L7 applications until a proper baseline is " +
		"constructed.  Generating this baseline in an orderly fashion " + 
                "will provide the details on the popularity of each classified " +
		"application, allowing for prioritization to be based " +
		"on measured results rather than best guess. " +
		"</P><P><font color=red>" +
		"Applications colored red, are considered different from the one " +
                "selected but have the same name. This is usually the result of " +
                "an updated signature file.  It is highly recommended that " +
                "any rules appearing as red be updated by moving the " +
		"rule to the selected side.  This will complete the necessary " + 
                "updates to the applied rule.</P>" +
		"<P><font color=blue>" +
		"Applications colored blue have exclusion rules. " +
		"This means that there are certain rules that should" +
		"n't be applied when using these rules" +
		" to prevent conflicts.  Refer to the rule description by " +
		"right-clicking the rule to determine " + 
		"which rules should be excluded or simply proceed with your " +
		"selections and the Wizard will notify you if there are any " +
		"rules in conflict before you move onto the next " +
		"step.</P>"},

	{PROTOCOLSELECTIONWIZARDPANEL_TITLE,
		"Application Selection"},

	{PROTOCOLSELECTIONWIZARDPANEL_MALFORM,
		"Malformed File Warning"},

	{PROTOCOLSELECTIONWIZARDPANEL_FORWARD_GIF,
		"bitmaps/Forward24.gif"},

	{PROTOCOLSELECTIONWIZARDPANEL_BACK_GIF, 
		"bitmaps/Back24.gif"},

	{PROTOCOLSELECTIONWIZARDPANEL_UP_GIF,
		"bitmaps/UpArrow24.gif"},

	{PROTOCOLSELECTIONWIZARDPANEL_DOWN_GIF,
		"bitmaps/DownArrow24.gif"},

	{PROTOCOLSELECTIONWIZARDPANEL_GROUP_BUTTON,
		"Group"},

	{PROTOCOLSELECTIONWIZARDPANEL_GROUP_GIF, 
		"bitmaps/ContractGroup24.gif"},

	{PROTOCOLSELECTIONWIZARDPANEL_UNGROUP_BUTTON,
		"Ungroup"},

	{PROTOCOLSELECTIONWIZARDPANEL_UNGROUP_GIF, 
		"bitmaps/RestoreDefaults24.gif"},

	{PROTOCOLSELECTIONWIZARDPANEL_DATES_BUTTON,
		"Dates"},

	{PROTOCOLSELECTIONWIZARDPANEL_DATES_GIF, 
		"bitmaps/Clock24.gif"},

	{PROTOCOLSELECTIONWIZARDPANEL_HTTPLAST,
		"Please don't group L7 HTTP. It needs\nto always be the last Protocol."},

	{PROTOCOLSELECTIONWIZARDPANEL_GROUPNAME,
		"Please provide a group name"},

	{PROTOCOLSELECTIONWIZARDPANEL_25MSG,
		"More than 25 Applications have been selected.\n"+
		"This may cause a significant Performance degradation.\n"+
		"Do you wish to continue with the current selections?"},

	{PROTOCOLSELECTIONWIZARDPANEL_EXCLUDE_1_FORMAT,
		"<Rule: {1}> is excluded because it needs to exclude <Rule: {0}>,\n"+
		"     but <Rule: {0}> has a higher precedence.\n"+
		"     If this is not the case you should remove <Rule: {0}>\n"+
		"     or move <Rule: {1} to a higher precedence.\n"},

        {PROTOCOLSELECTIONWIZARDPANEL_EXCLUDE_2_FORMAT,
		"<Rule: {0}> is excluded because <Rule: {1}> needs to exclude it.\n"},

	{PROTOCOLSELECTIONWIZARDPANEL_EXCLUDE_ENDMSG,
		"\n\n     Some Rules have to be excluded. Do you wish to continue?"},

	{REPORTINFOCHECKDIALOG_TITLE,
		"Data collection is not configured."},

	{REPORTINFOCHECKDIALOG_HOST,
		"SMTP Host:"},

	{REPORTINFOCHECKDIALOG_USER,
		"SMTP User Name:"},

	{REPORTINFOCHECKDIALOG_DESCRIPTION,
		"<html><font size=3>" +
		"The system is currently not configured to support Traffic " +
		"Management Reporting.  To enable the collection of data for " +
		"reporting purposes, please configure valid SMTP HOST and " +
		"SMTP USER entries pointing to your Reporting Server." +
		"</font></html>"},

	{REPORTINFOCHECKDIALOG_HOST_TIP,
		"0..127 characters"},

	{REPORTINFOCHECKDIALOG_USER_TIP,
		"0..127 characters"},

	{REPORTINFOCHECKDIALOG_USERFORMAT,
		"SMTP User must begin with itm@"},

	{REPORTINFOCHECKDIALOG_USERLENGTH,
		"SMTP User must be less than 127 characters."},

	{REPORTINFOCHECKDIALOG_HOSTLENGTH,
		"Please define a valid SMTP Host string " +
		"less than 127 characters."},

	{RULECHOOSER_HTTP_FORMAT,
		"The {0} protocol must always be the last one in the\n" +
		"selected list. It will automatically be kept at the end of the list."},

	{RULECHOOSER_NOTICE,
                "Notice:"},

	{TMPORTBROWSER_DOS,
		"Denial of Service Attack Prevention"},

	{TMPORTBROWSER_DOS_TOOLTIP,
                "<html>Should the Wizard <B>DENY</B> the following common attacks on these " +
		"ports?<p align=&quo center &quo><B>Smurf, LandAttack, Fraggle, Nullscan, " +
		"Xmascan, ScanSynFin, PortZero and Blat.</B></p></html>"},

	{TREETABLEMOUSELISTENER_MODIFYCONTRACT,
		"Modify Contract"},

	{TREETABLEMOUSELISTENER_APPS,
		"Application: "},

	{TREETABLEMOUSELISTENER_APPGROUPS,
		"Application Group: "},

	{TREETABLEMOUSELISTENER_CONTRACT,
		"Contract: "},

	{TREETABLEMOUSELISTENER_EDIT_TIME_POLICIES,
		"Edit Time Policies ..."},
	
	{TREETABLEMOUSELISTENER_EDIT_TIME_POLICY,
		"Edit Time Policy ..."},
	
	{TREETABLEMOUSELISTENER_EDIT_CONTRACT,
		"Edit Contract ..."},
	
	{TREETABLEMOUSELISTENER_CONTRACT_DESCRIPTION,
		"Description"},
	
	{TREETABLEMOUSELISTENER_ADD_TIME_POLICIES,
		"Add Time Policies ..."},
	
	{TREETABLEMOUSELISTENER_REMOVE_TIME_POLICIES,
		"Remove Time Policies"},
	
	{TREETABLEMOUSELISTENER_ADD_TIME_POLICIES_TITLE,
		"Add Time Policies"},
	
	{TREETABLEMOUSELISTENER_MODIFY_TIME_POLICIES_TITLE,
		"Modify Time Policies"},

	{WARNINGDIALOG_CONFIGDETECTED,
                "If you wish to proceed then only the Traffic Management Wizard "+
                "should be used when configuring any attribute belonging to a " +
		"filter, policy or contract.  ANY configuration changes made to these " +
		"attributes via CLI, HTTP or EMS GUI will be overwritten each time " +
		"the Traffic Management Wizard is run.  Making changes to these " +
		"parameters outside of the Traffic Management Wizard is not supported " +
		"and is strongly discouraged."},

	{WARNINGDIALOG_CONFIGDETECTED_TITLE,
                "Existing switch configuration detected."},

	{WARNINGDIALOG_EXIT_BUTTON,
		"Exit"},

	{WARNINGDIALOG_CONTINUE_BUTTON,
		"Continue"},

	{WELCOMEWIZARDPANEL_DESCRIPTION,
                "<html><font size=3>This wizard will take you through all the "+
		"steps necessary to configure Intelligent Traffic Management. Make " +
		"sure there are no pending changes to the switches configuration " +
		"before beginning.</p><p>The first step in the configuration is "+
                "to select the physical ports that will be used as well as the " +
		"direction of traffic that these ports refer to. This is an extremely "+
                "important step as a mistake here will make reports incomprehensible."+
		"</p><p>There is " +
		"tooltip help available for all the checkbox options. Simply let "+
		"the mouse hover over the checkbox or associated text for about 1 "+
		"second. This will cause the help to be displayed for that "+
		"item.</p><p>Refer to "+
                "the User Guide for additional details on Denial of Service attacks."+
		"</p></html>"},

	{WELCOMEWIZARDPANEL_TITLE,
                "Welcome to the Traffic Management Wizard"},

	{WELCOMEWIZARDPANEL_VALIDATE,
                "Validate data archival and collection settings."},

	{WELCOMEWIZARDPANEL_HELP,
                "ITM/UsingITM.html"},

	{WELCOMEWIZARDPANEL_PICTURE,
	    "com/ixrolio/fswitch/dmdb/alteon/aws24/wizard/trafficmanagement/bitmaps/Welcome.gif"},

	{WELCOMEWIZARDPANEL_INPORTS,
                "Inbound Port(s):"},

	{WELCOMEWIZARDPANEL_PORT,
                "Port"},

	{WELCOMEWIZARDPANEL_OUTPORTS,
                "Outbound Port(s):"},

	{WELCOMEWIZARDPANEL_TRUNK,
		"Trunk"},

	{WELCOMEWIZARDPANEL_NOTRUNKERR,
                "No inbound Trunk was specified.\n"+
                "You must specify one inbound trunk."},

	{WELCOMEWIZARDPANEL_TRUNKERR,
                "Too many inbound Trunks specified.\n"+
		"You must specify one and only one inbound trunk."},

	{WELCOMEWIZARDPANEL_INVALIDTRUNKERR,
                "Invalid inbound Trunk specified.\n"+
		"You must specify one and only one configured inbound trunk."},

	{WELCOMEWIZARDPANEL_INVALIDTRUNKENABLEERR,
                "Invalid inbound Trunk specified.\n"+
		"You must specify an enabled inbound trunk."},

	{WELCOMEWIZARDPANEL_INPORTINVALID,
		"Inbound Port or Ports are not valid.\n" +
		"Must be numeric values seperated by a comma or whitespace."},

	{WELCOMEWIZARDPANEL_INNOPORTINVALID,
		"No Inbound Ports were specified.\n"+
		"You must specify at least one inbound port."},

	{WELCOMEWIZARDPANEL_INNOPORTINVALID_FORMAT,
		"Inbound Port Number is not valid.\n"+
		"Must be between 1 and {0}."},

	{WELCOMEWIZARDPANEL_OUTNOTRUNK,
                "No outbound Trunk was specified.\n"+
                "You must specify one outbound trunk."},

	{WELCOMEWIZARDPANEL_OUTTOOMANYTRUNK,
                "Too many outbound Trunks specified.\n"+
                "You must specify one and only one outbound trunk."},

	{WELCOMEWIZARDPANEL_OUTINVALIDTRUNK,
                "Invalid outbound Trunk specified.\n"+
                "You must specify one and only one configured outbound trunk."},

	{WELCOMEWIZARDPANEL_OUTINVALIDTRUNKENABLED,
                "Invalid outbound Trunk specified.\n"+
                "You must specify an enabled outbound trunk."},

	{WELCOMEWIZARDPANEL_OUTINVALIDPORT,
		"Outbound Port or Ports are not valid.\n" +
                "Must be numeric values seperated by a comma or whitespace."},

	{WELCOMEWIZARDPANEL_OUTNOPORT,
		"No Outbound Ports were specified.\n"+
                "You must specify at least one outbound port."},

	{WELCOMEWIZARDPANEL_OUTINVALIDPORT_FORMAT,
                "Outbound Port Number is not valid.\n"+
		"Must be between 1 and {0}."},

	{WELCOMEWIZARDPANEL_INOUTTRUNK,
                "Each trunk can only be defined as inbound or outbound "+
                "and not both."},

	{WELCOMEWIZARDPANEL_INOUTPORT,
		"Each port can only be defined as inbound or outbound,\n"+
		"and not both. One or more of the inbound ports are also\n"+
                "part of the outbound trunk."},
 
	{WELCOMEWIZARDPANEL_INOUTPORT2,
		"Each port can only be defined as inbound or outbound,\n"+
		"and not both. One or more of the outbound ports are also\n"+
                "part of the inbound trunk."},

	{WELCOMEWIZARDPANEL_INOUTPORT3,
		"Each port can only be defined as inbound or outbound,\n"+
		"and not both. One or more of the inbound ports are also\n"+
		"defined in the outbound ports."},

	{WELCOMEWIZARDPANEL_PORTTRUNKERR,
		"Not all the ports are in the same trunk group.\n"+
                "Consider using the trunk chooser instead."},

	{WELCOMEWIZARDPANEL_PORTTRUNKERR2,
                "Not all ports of the trunk group are specified.\n"+
                "Consider using the trunk chooser instead."},

	{WELCOMEWIZARDPANEL_EXISTINGCONFIG,
		 "An existing switch configuration has been detected on " +
		 "the ports you wish to use for Traffic Management.\n" +
		 "If you wish to continue then only the Traffic " +
                 "Management Wizard can be used for configuring " +
		 "any attribute belonging to a Filter, Contract, Policy, Layer 7 String or " +
		 "Pattern Group pertaining to Intelligent Traffic " +
		 "Management.\nANY configuration changes made to Intelligent " +
		 "Traffic Management attributes via CLI, HTTP, SNMP " +
		 "or EMS GUI will be overwritten each time the Traffic " +
		 "Management Wizard is run.\nFor this reason, the Traffic " +
		 "Management Wizard cannot continue until the existing " +
		 "Filters, Contracts, Policies, Layer 7 strings and Pattern Groups "+
		 "have been migrated to the Traffic Management Wizard " +
		 "or removed from the selected ports.\nPlease refer to " +
		 "the Intelligent Traffic Management User Guide for " +
		 "detailed instructions on how to migrate the existing " +
		 "Filters into custom rules.\n" +
		 "If you wish to continue anyway, filters associated to " +
		 "the selected ports will be removed, but these Filters, " +
		 "Contracts, Policies, Layer 7 Strings or Pattern Groups will not be "+
		 "touched.\n\n" +
                 "Do you wish to Continue?"},
	
	{WELCOMEWIZARDPANEL_EXISTINGCONFIG_TITLE,
		"Existing Switch Configuration Detected."},

	{WELCOMEWIZARDPANEL_NEWSIGCHECK,
		"Check for New Signature file over network."},

	{WELCOMEWIZARDPANEL_VALIDATE_CHECKBOX_TOOLTIP,
		"<html>Should the Wizard check to see if the appropriate configuration"+ "<br>" +
		"is present to interface with the Reporting Server?</html>"},

	{WELCOMEWIZARDPANEL_SIGNATURE_CHECKBOX_TOOLTIP,
                "<html>Should the Wizard contact Example Vendor over "+
		"the web to determine"+"<br>"+
		"if there is a newer Signature File available for download?</html>"},

	{WIZARDFRAME_TITLE,
		"Welcome to the Traffic Management Wizard"},

	{WIZARDFRAME_BACKGROUND,
                "com/ixrolio/fswitch/dmdb/alteon/aws24/wizard/trafficmanagement/bitmaps/Background.jpg"},

	{WIZARDFRAME_THREAD,
		"Signature Unmarshalling Thread"},

	{WIZARDFRAME_ICON,
                "bitmaps/AlteonEMS.gif"},

	{WIZARDFRAME_SEPARATOR,
		" - "},

	{WIZARDFRAME_PORT_PREFIX,
		"Port "},

	{WIZARDFRAME_MALFORM_FORMAT,
		"{0} is malformed.\n{1}\n\n"+
		"We have lost the state of the configuration.\n"+
		"You may need to remove all Wizard generated\n"+
                "configuration manually to proceed."},

	{WIZARDFRAME_SIGNVERSION_FORMAT,
		"{0}\nSignature version found was {1}\n"+
		"This is not a supported version.\n\n"+
		"We have lost the state of the configuration.\n"+
		"You may need to remove all Wizard generated\n"+
                "configuration manually to proceed."},

	{WIZARDFRAME_MALFORM_FORMAT2,
		"{0} is malformed.\n{1}\n\n"+
                "The Wizard can not proceed without a valid file."},

	{WIZARDFRAME_SIGNVERSION_FORMAT2,
		"{0}\nSignature version found was {1}\n"+
                "Was expecting version 1\n\n"+
                "The Wizard can not proceed without a valid file."},

	{WIZARDFRAME_MALFORM_FORMAT3,
		"{0} is malformed.\n{1}\n\n"+
                "The Wizard will proceed without this file.\n"+
                "All custom Rules will be ignored."},

	{WIZARDFRAME_SIGNVERSION_FORMAT3,
		"{0}\nSignature version found was {1}\n"+
                "Was expecting version 1\n\n"+
                "The Wizard will proceed without this file.\n"+
                "All custom Rules will be ignored."},

	{WIZARDFRAME_DEFAULT_V1_READ,
		"public"},

	{WIZARDFRAME_DEFAULT_V1_WRITE,
		"private"},

	{WIZARDFRAME_NOL7STRINGSPACE,
		"Ran out of L7 Strings."},

	{WIZARDFRAME_NOPATTERGROUPSPACE,
		"Ran out of Pattern Groups."},

	{WIZARDFRAME_NOPOLICYSPACE,
		"Ran out of Policies."},

	{WIZARDFRAME_NOCONTRACTSPACE,
		"Ran out of BWM Contracts."},

	{WIZARDFRAME_NOCONTRACTGROUPSPACE,
		"Ran out of BWM Contract Groups."},
		
	{WIZARDFRAME_NOFILTERSPACE,
		"Ran out of Filters."},

	{WIZARDFRAME_HARDDEFAULT,
		"1000M"},

	{WIZARDFRAME_FILTERCONFLICT_FORMAT,
		"A filter number of {0} or {1}.\n" +
		"Or a filter name of {2} or {3} has " +
		"been detected in the current " +
		"configuration.\nThe Traffic Management Wizard " +
		"reserves these filters attributes for " +
		"itself.\nPlease alter your configuration " +
		"before continuing with the wizard " +
		"configuration. If you wish the " +
		"wizard to continue, it\nwill " +
		"delete these filters and recreate " +
		"the filters based on the wizard " +
		"supplied information.\n\n"
		+ "Do you wish to continue?" },

	{WIZARDFRAME_CONFIGCONFLICT_TITLE,
		"Unexpected Configuration Detected" },

	{WIZARDFRAME_REMOVECFG_ERR,
		"\nSomething went wrong while removing "+
                "the current configuration. Check the debug\n"+
		"Log for details. Do not attempt to run with this "+
		"configuration.\n"+
		"Do you want to Revert the changes?."},

	{WIZARDFRAME_INCOMPLETE_TITLE,
		"Incomplete Configuration"},

	{WIZARDFRAME_REVERT_QUESTION,
		"\nCould not assemble a valid configuration for the switch.\n" +
		"Your previous configuration has been removed " +
		"by the wizard.\n" +
                "Do you want to Revert the changes?."},

	{WIZARDFRAME_CONFIGFAILED_REVERT_QUESTION,
		"\nOne or more pieces of the configuration failed. " +
		"Check the debug\n" +
		"Log for details. Do not attempt to run with this configuration.\n" +
		"Do you want to Revert the changes?."},

	{WIZARDFRAME_ITM_SUCCESS,
		"Traffic Management Successfully Configured"},

	{WIZARDFRAME_SNMP_TIMEOUT,
		"Timeout!" },

	{WIZARDFRAME_APPLYSAVE_GOOD,
		"The configuration was successfully applied "
                + "and saved on the switch."},

	{WIZARDFRAME_APPLYSAVE_GOOD_TITLE,
		"Apply & Save Succeeded"},

	{WIZARDFRAME_APPLY_GOOD,
		"The configuration was successfully applied "
                + "to the switch.\n"
                + "Don't forget to save the changes or they will be lost\n"
                + "when the switch is reset." },

	{WIZARDFRAME_APPLY_GOOD_TITLE,
		"Apply Succeeded"},

	{WIZARDFRAME_APPLY_FAILED,
                "The apply has failed, something is wrong with the \n"
                + "configuration. Telnet to the switch and type apply.\n"
                + "to see the error message as to why the apply failed" },

	{WIZARDFRAME_APPLY_FAILED_TITLE,
		"Apply Failed"},

	{WIZARDFRAME_ITM_FAILED,
		"One or more pieces of the configuration failed. "+
                "Check the debug\n"+
                "Log for details. Do not attempt to run with this "+
                "configuration.\n"+
		"Either manually complete the configuarion, "+
                "or revert the changes\n" +
		"and try again."},

	{WIZARDFRAME_FINISHED,
		"Wizard Finished"},

	{WIZARDFRAME_REVERT_GOOD,
		"The configuration was successfully "
                + "reverted to the previous configuration on "
                + "the switch." },

	{WIZARDFRAME_REVERT_GOOD_TITLE,
		"Revert Succeeded"},

	{WIZARDFRAME_REVERT_BAD,
		"\nAttempt to revert changes failed. Check Log "+
                "for errors."},

	{WIZARDFRAME_REVERT_BAD_TITLE,
		"Revert Failed"},

	{WIZARDFRAME_NEW_PANEL,
		"New Wizard Panel"},
	
	{WIZARDFRAME_CANCEL,
		"Wizard Cancelled"},
	
	{WIZARDFRAME_SYNC_QUESTION,
		"Do you wish to synchronize the Peers at this time?"},
	
	{WIZARDFRAME_SYNC_TITLE,
		"Synchronized Peers have been detected"},
	
	{WIZARDFRAME_PORTCONFLICT,
		"Port Conflict Detected!"},

	{XMLPOLICYTABLECELLEDITOR_HARD,
		"Hard (Maximum) Limit:"},

	{XMLPOLICYTABLECELLEDITOR_RESERVE,
		"Reserved (Minimum) Limit:"},

	{XMLPOLICYTABLECELLEDITOR_TOSUNDER,
		"Under Soft Limit TOS Value:"},

	{XMLPOLICYTABLECELLEDITOR_TOSOVER,
		"Over Soft Limit TOS Value:"},

	{XMLPOLICYTABLECELLEDITOR_TITLE,
		"Edit Policy"},

	{PEER_TOSTRING_FORMAT,
		"PEER {0}:\n"
		+ "\tState: {1}" },

	{TIMEPOLICY_TOSTRING_FORMAT,
		"Time Policy {0},{1}:\n"
		+ "\tday: {2}\n"
		+ "\tfrom: {3}\n"
		+ "\tto: {4}\n"
		+ "\tpolicy: {5}\n"
		+ "\tactive: {6}"},

	{CONTRACTDIALOG_V2_TCPRESIZE,
		"TCP Window Resize (Optional)"},

	{CONTRACTDIALOG_V2_IPLIMIT,
		"IP Limit (Optional)"},

	{CONTRACTDIALOG_V2_IPTYPE,
		"IP Type (Optional):"},

	{CONTRACTDIALOG_V2_SIP,
		"sip"},

	{CONTRACTDIALOG_V2_DIP,
		"dip"},

	{CONTRACTDIALOG_V2_MONITORMODE,
		"Monitor Mode (Optional)"},

	{CONTRACTDIALOG_V2_NAME_TIP,
		"1..27 characters"},
	
	{TIMEPOLICY_SUNDAY,
		"Sunday"},
	
	{TIMEPOLICY_MONDAY,
		"Monday"},
	
	{TIMEPOLICY_TUESDAY,
		"Tuesday"},
	
	{TIMEPOLICY_WEDNESDAY,
		"Wednesday"},

	{TIMEPOLICY_THURSDAY,
		"Thursday"},
	
	{TIMEPOLICY_FRIDAY,
		"Friday"},
	
	{TIMEPOLICY_SATURDAY,
		"Saturday"},
	
	{TIMEPOLICY_WEEKDAY,
		"Weekday"},
	
	{TIMEPOLICY_WEEKEND,
		"Weekend"},
	
	{TIMEPOLICY_EVERYDAY,
		"Everyday"},
	
	{TIMEPOLICYDIALOG_DAY,
		"Day:"},

	{TIMEPOLICYDIALOG_FROM,
		"Starting Time:"},
	
	{TIMEPOLICYDIALOG_TO,
		"Ending Time:"},
	
	{TIMEPOLICYDIALOG_TITLE,
		"Time Policies"},
	
	{TIMEPOLICYDIALOG_TITLE1,
		"Time Policy 1"},

	{TIMEPOLICYDIALOG_TITLE2,
		"Time Policy 2"},
	
	{TIMEPOLICYDIALOG_ACTIVE1,
		"Add/Keep Time Policy 1"},
	
	{TIMEPOLICYDIALOG_ACTIVE2,
		"Add/Keep Time Policy 2"},

	{TIMEPOLICYDIALOG_ERROR_MSG,
		"'From' hour must be lower than the 'To' hour."},
	
	{TIMEPOLICYDIALOG_ERROR_TITLE,
		"Invalid time range"},
	
	{CONTRACTGROUP_SPACE,
		" "},
	
	{CONTRACTGROUP_TOSTRING_FORMAT,
		"Contract Group {0}:\n"
		+ "\tGroup {1}\n"
		+ "\tContracts: {2}"},
	
	{CONTRACTGROUPDIALOG_TITLE_SINGLE,
		"Select a Contract Group"},
	
	{CONTRACTGROUPDIALOG_GROUP_TABLE_HEADING,
		"Group"},
	
	{CONTRACTGROUPDIALOG_CONTRACTS_TABLE_HEADING,
		"Contracts"},
	
	{CONTRACTGROUPDIALOG_NOT_AVAILABLE,
		"N/A"},
	
	{CONTRACTGROUPDIALOG_ERRTITLE,
		"Error"},
	
	{CONTRACTGROUPDIALOG_DELIMITER1,
		": "},
	
	{CONTRACTGROUPDIALOG_DELIMITER2,
		", "},
	
	{BULKDIALOG_TITLE_MULTIPLE,
		"Select the other Devices you wish to Configure:"},
	
	{BULKDIALOG_HEADER1,
		"Device"},
	
	{TABLETRANSFERHANDLER_CONTRACTGROUP_ERROR,
		"There are already 4 contract pairs added to this Contract Group. Move is cancelled."},
	
	{CONTRACTGROUPDIALOG_TITLE,
		"Create New Contract Group"},
	
	{CONTRACTGROUPDIALOG_NAME_TIP,
		"1..27 characters"},
	
	{CONTRACTGROUPDIALOG_NAME,
		"Contract Group Name:"},

    };

}
