/*
 * Holds the settings for a selection browser: the SNMP variables, index and bitmap, the session,
 * the owning panel, help and titles, and an optional Properties lookup. Both constructors fill the
 * common fields through initClass, and the longer one also sets the Properties and its value-type
 * flag. The selected indexes, column index and component start unset and are filled later through
 * mutators. The getters return the stored references themselves, so arrays obtained from them are
 * shared with this holder.
 */
package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import java.util.Properties;

import javax.swing.JComponent;

/**
 * Class for hold required browser information
 *
 */
public class SelectionBrowserInfo {

   String _attachedVar;
   boolean _allowMultipleSelection;
   int[] _index;
   byte[] _bitMap;
   SnmpSession _session;
   String[] _vars;
   String _addVar;
   String _removeVar;
   DMPanel _panel;
   String _help;
   String _prefix;
   String _panelTitle;
   String _dialogTitle;

   /**
    * Stays null until setSelectedIndexes is called.
    */
   int[] _selectedIndexes = null;
   int _columnIndex = 0;
   Properties _properties = null; // optional external properties
   boolean _isPropertiesValueInt = false; // properties value type is numeral
   /**
    * Null until setComponent is called.
    */
   JComponent _component;
   /**
    * Constructor
    */
   public SelectionBrowserInfo(String attachedVar, boolean allowMultipleSelection, int[] index,
                               byte[] bitMap, SnmpSession session, String[] vars,
                               String addVar, String removeVar, DMPanel panel,
                               String help, String prefix, String panelTitle,
                               String dialogTitle) {
      // Leaves _properties null and _isPropertiesValueInt false.
      initClass(attachedVar, allowMultipleSelection, index, bitMap, session, vars,
                addVar, removeVar, panel, help, prefix, panelTitle, dialogTitle);
   }

   public SelectionBrowserInfo(String attachedVar, boolean allowMultipleSelection, int[] index,
                               byte[] bitMap, SnmpSession session, String[] vars,
                               String addVar, String removeVar, DMPanel panel,
                               String help, String prefix, String panelTitle,
                               String dialogTitle, Properties properties,
                               boolean isPropertiesValueInt) {
      // The same common initialisation, after which the optional lookup and its value-type flag
      // are set.
      initClass(attachedVar, allowMultipleSelection, index, bitMap, session, vars,
                addVar, removeVar, panel, help, prefix, panelTitle, dialogTitle);
      _properties = properties;
      _isPropertiesValueInt = isPropertiesValueInt;
   }

   /**
    * Accessor
    */
   public String getAddVar() {
      return _addVar;
   }

   /**
    * Accessor
    */
   public boolean getAllowMultipleSelection() {
      return _allowMultipleSelection;
   }

   /**
    * Accessor
    */
   public String getAttachedVar() {
      return _attachedVar;
   }

   /**
    * Accessor
    */
   public byte[] getBitMap() {
      return _bitMap;
   }

   /**
    * Accessor
    */
   public int getColumnIndex() {
       return _columnIndex;
   }

   /**
    * Accessor
    */
   public JComponent getComponent() {
      return _component;
   }

   /**
    * Accessor
    */
   public String getDialogTitle() {
      return _dialogTitle;
   }

   /**
    * Accessor
    */
   public String getHelp() {
      return _help;
   }

   /**
    * Accessor
    */
   public int[] getIndex() {
      // Returns the array this holder stores, so changes the caller makes are visible here.
      return _index;
   }

   /**
    * Accessor
    */
   public DMPanel getPanel() {
      return _panel;
   }

   /**
    * Accessor
    */
   public String getPanelTitle() {
      return _panelTitle;
   }

   /**
    * Accessor
    */
   public String getPrefix() {
      return _prefix;
   }

   /**
    * Accessor
    */
   public Properties getProperties() {
      return _properties;
   }

   /**
    * Accessor
    */
   public String getRemoveVar() {
      return _removeVar;
   }

   /**
    * Accessor
    */
   public int[] getSelectedIndexes() {
      // Null unless setSelectedIndexes has been called.
      return _selectedIndexes;
   }

   /**
    * Accessor
    */
   public SnmpSession getSession() {
      return _session;
   }

   /**
    * Accessor
    */
   public String[] getVars() {
      return _vars;
   }

   /**
    * Initialize class
    */
   private void initClass(String attachedVar, boolean allowMultipleSelection, int[] index,
                          byte[] bitMap, SnmpSession session, String[] vars,
                          String addVar, String removeVar, DMPanel panel,
                          String help, String prefix, String panelTitle,
                          String dialogTitle) {
      _attachedVar = attachedVar;
      _allowMultipleSelection = allowMultipleSelection;
      _index = index;
      _bitMap = bitMap;
      _session = session;
      _vars = vars;
      _addVar = addVar;
      _removeVar = removeVar;
      _panel = panel;
      _help = help;
      _prefix = prefix;
      _panelTitle = panelTitle;
      _dialogTitle = dialogTitle;
   }

   /**
    * Tells whether the values in _properties are numeric; false unless set by the longer
    * constructor or the mutator.
    */
   public boolean isPropertiesValueInt() {
      return _isPropertiesValueInt;
   }

   /**
    * Mutator
    */
   public void setAttachedVar(String attachedVar) {
      _attachedVar = attachedVar;
   }

   /**
    * Mutator
    */
   public void setColumnIndex(int index) {
       _columnIndex = index;
   }

   /**
    * Mutator
    */
   public void setComponent(JComponent component) {
      _component = component;
   }

   /**
    * Mutator
    */
   public void setHelp(String help) {
      _help = help;
   }

   /**
    * Mutator
    */
   public void setIndex(int[] index) {
      _index = index;
   }

   /**
    * Mutator
    */
   public void setPanel(DMPanel dmPanel) {
      _panel = dmPanel;
   }

   /**
    * Mutator
    */
   public void setPropertiesValueInt(boolean isPropertiesValueInt) {
      _isPropertiesValueInt = isPropertiesValueInt;
   }

   /**
    * Mutator
    */
   public void setProperties(Properties properties) {
      _properties = properties;
   }

   /**
    * Mutator
    */
   public void setSelectedIndexes(int[] selectedIndexes) {
      // Stores the caller's array, so later changes by the caller show through getSelectedIndexes.
      _selectedIndexes = selectedIndexes;
   }
}
