package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.configuration;

import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.wizard.ConfigObject;
import com.ixrolio.fswitch.wizard.ConfigTable;
import com.ixrolio.fswitch.wizard.DataObject;
import com.ixrolio.fswitch.wizard.ProviderException;
import com.ixrolio.fswitch.wizard.ProviderIf;
import com.ixrolio.fswitch.wizard.WizardException;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * 
 * Used to manage a table of Filter Based Bandwidth Management configuration objects.
 *
 */
public class UrlBwmL7ConfigTable extends ConfigTable {
   private static final ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.resources.Resources");
   
   private static final String _tableSizeKey = "fltUrlBwmTableMaxSize";
   /**
    * This stays 0 until setMaxRows or getConfiguration sets it. While it is 0, addRow rejects even
    * the first row of an empty table.
    */
   private int _maxRows; 
   
   /**
    * Sets the maximum number of rows for the table.
    *
    * @param rows number of rows supported by the filter table.   
    */
   public void setMaxRows(int rows) {
      _maxRows = rows;
   }
   
   /**
    * Retrieves the data of this configuration table. The data should be
    * returned from the SNMP provider or other type of provider that was
    * used to retrieve the data.
    *
    * @param provider interface used to retrieve or set data.
    * @exception ProviderException if errors occur while retrieving or
    * setting data.
    */
   public void getConfiguration(ProviderIf provider) 
      throws ProviderException { 
      
      // The size limit is read before super loads the rows.
      DataObject data = provider.getData(_tableSizeKey);
      _maxRows = ((Integer) data.getData()).intValue(); 
      super.getConfiguration(provider);
   }
   
   /**
    * Adds a new filter based bandwith management configuration entry
    * to the configuration.
    *
    * @param bwmConfig configuration entry to associate with a filter.
    * @return configuration object previously associated with the filter.
    */
    public Object addRow(ConfigObject bwmConfig) 
         throws WizardException {
            
        int instance[] = bwmConfig.getInstance();   
        // The instance must have exactly one part per max-entries limit.
        if (instance.length != _maxEntries.length) {
           Object args[] = new Object[2];   
           args[0] = Integer.toString(_maxEntries.length);
           args[1] = Integer.toString(instance.length);
           throw new WizardException(MessageFormat.format(_resources.getString("HttpRedirConfigTable 1"), args));      
        } 
        
        String delimiter = _resources.getString("HttpRedirConfigTable 3");
        for (int i = 0; i < instance.length; i++) {
            // Each index part must lie in 1.._maxEntries[i], inclusive. The error message lists
            // every part, each preceded by the delimiter.
            if (instance[i] > _maxEntries[i] ||
                instance[i] < 1) {
                StringBuffer buff = new StringBuffer(_resources.getString("HttpRedirConfigTable 2"));
                for (int j = 0; j < instance.length; j++) {
                    buff.append(delimiter);
                    buff.append(instance[j]);
                } 
                throw new WizardException(buff.toString());      
            }
        }
        
        // This is checked before the put, so a full table also rejects a row whose instance is
        // already present.
        if (_table.size() == _maxRows) {
           throw new WizardException(_resources.getString("HttpRedirConfigTable 4"));       
        }
        
        // Rows are keyed by instance. A row with the same instance replaces the earlier one, which
        // is returned.
        return _table.put(new SnmpOID(instance), bwmConfig);
    }  
}
