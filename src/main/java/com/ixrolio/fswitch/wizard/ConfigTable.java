package com.ixrolio.fswitch.wizard;

import com.ixrolio.fswitch.lib.snmp.SnmpOID;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.TreeMap;
import java.util.Vector;

/**
 * Rows are keyed by an SnmpOID built from each row's instance. The TreeMap keeps them sorted by
 * instance, and the getNextAvailableRow scans depend on that order.
 */
public class ConfigTable extends ConfigObject
{
    static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.wizard.resources.Resources");

    protected TreeMap _table = new TreeMap();
    private TableObject _rowTemplate;
    /**
     * Effectively unbounded until setMaxEntries runs.
     */
    protected int _maxTableSize = Integer.MAX_VALUE;
    /**
     * One bound per index; its length is also the number of indexes a row instance must have.
     */
    protected int[] _maxEntries;
    protected String _indexVariable = null;


    public ConfigTable()
    {
        super();
    }


    public void setRowTemplate(TableObject rowTemplate)
    {
        _rowTemplate = rowTemplate;
    }


    public void setIndexVariable(String indexVariable)
    {
        _indexVariable = indexVariable;
    }


    public String getIndexVariable()
    {
        return _indexVariable;
    }


    public void getConfiguration(ProviderIf provider) throws ProviderException
    {
        String[] maxEntriesKeys = _rowTemplate.getMaxEntriesKeys();
        // Without max-entries keys, a single unbounded index is assumed.
        int[] maxEntries = new int[maxEntriesKeys != null ? maxEntriesKeys.length : 1];

        if (maxEntriesKeys != null)
        {
            for(int i=0;i<maxEntriesKeys.length;i++)
            {
                DataObject data = provider.getData(maxEntriesKeys[i]);
                // Each max-entries value must come back as an Integer.
                maxEntries[i] = ((Integer)data.getData()).intValue();
            }
        }
        else
            maxEntries[0] = Integer.MAX_VALUE;

        setMaxEntries(maxEntries);

        // Now get the table data!
        Vector tableData = provider.getTableData(_rowTemplate.getTableKeys(), _indexVariable);

        try
        {
            for(int i=0;i<tableData.size();i++)
            {
                DataObject[] row = (DataObject[])tableData.elementAt(i);
                // A row that breaks the index or size rules aborts the read, but rows already
                // added stay in the table.
                addRow(_rowTemplate.createRow(row));
            }
        }
        catch (WizardException e)
        {
            throw new ProviderException(e.getMessage());
        }

        setState(CONFIGURED);
    }


    public void updateConfiguration(ProviderIf provider) throws ProviderException
    {
        Iterator i = _table.values().iterator();
        Vector removedRows = new Vector();
        ConfigObject row;

        // Set all the values first
        while (i.hasNext())
        {
            row = (ConfigObject)i.next();
            // REMOVE rows are still passed to updateConfiguration. They are dropped from the map
            // only after the loop, because removing from the TreeMap during this iteration would
            // throw ConcurrentModificationException.
            if (row.getState() == REMOVE)
            {
                removedRows.addElement(row);
            }

            row.updateConfiguration(provider);
        }

        // Still have to remove rows from our table that are marked as REMOVE
        for(int j=0;j<removedRows.size();j++)
        {
            row = (ConfigObject)removedRows.elementAt(j);
            _table.remove(new SnmpOID(row.getInstance()));
        }
    }

    /**
     * Sets the maximum allowable entries, which is based on both the array length and each value of the array.
     * This essentially defines the maximum number of entries allowed in the table.  This also constrains
     * the allowable values for each index when adding a row.
     */
    public void setMaxEntries(int[] maxEntries)
    {
        _maxEntries = maxEntries;
        // The size limit is the product of the bounds, e.g. {4, 8} allows 32 rows. A product past
        // Integer.MAX_VALUE wraps around.
        _maxTableSize = 1;
        for (int i=0; i<_maxEntries.length; i++)
            _maxTableSize *= _maxEntries[i];
    }

    /**
     * Returns the maximum number of entries allowable in this table as defined above.
     */
    public int[] getMaxEntries()
    {
        return _maxEntries;
    }


    /**
     * Returns the number of entries in the table.
     */
    public int getSize()
    {
        return _table.size();
    }


    /**
     * Adds an entry to the table.  If the table is full or the index
     * is the wrong length an exception is thrown.  If an entry with the
     * given rowInstance already exists, it is overwritten.  If rowInstance
     * contains any values that are less than 1 or greater than the max
     * entries an exception is thrown.
     *
     * Returns the previous entry with rowInstance, or null if none exists.
     */
    public Object addRow(ConfigObject row) throws WizardException
    {
        int[] instance = row.getInstance();

        // Index checks are skipped for tables that have no indexes.
        if (_rowTemplate.getNumberOfIndexes() != 0)
        {
            if (instance.length != _maxEntries.length)
                throw new WizardException(MessageFormat.format(_resources.getString("ConfigTable 1"),
                    new Object[] { Integer.toString(_maxEntries.length), Integer.toString(instance.length)}));

            String delimiter = _resources.getString("ConfigTable 3");
            for (int i=0; i<instance.length; i++)
            {
                // Each index value must lie in 1..its bound. With bounds {4, 8}, {4, 8} passes,
                // while {0, 3} and {5, 1} fail.
                if (instance[i] > _maxEntries[i] || instance[i] < 1)
                {
                    StringBuffer sb = new StringBuffer(_resources.getString("ConfigTable 2"));
                    for (int j=0; j<instance.length; j++)
                    {
                        sb.append(delimiter);
                        sb.append(instance[j]);
                    }

                    throw new WizardException(sb.toString());
                }
            }
        }

        SnmpOID key = new SnmpOID(instance);

        // The limit is checked before the put; replacing an existing row in a full table is let through.
        if (_table.size() == _maxTableSize && !_table.containsKey(key))
            throw new WizardException(_resources.getString("ConfigTable 4"));

        return _table.put(key, row);
    }


    /**
     * Returns the entry in the table.  If there is no entry at the given index
     * it returns null.
     */
    public ConfigObject getRow(int[] rowInstance)
    {
        return (ConfigObject)_table.get(new SnmpOID(rowInstance));
    }


    public Collection getRows()
    {
        return _table.values();
    }


    /**
     * Marks the entry for removal from the table.
     */
    public ConfigObject removeRow(int[] rowInstance)
    {
        // Only marks the row. It stays in the table and in getRows() until updateConfiguration
        // runs.
        ConfigObject removedRow = getRow(rowInstance);

        if (removedRow != null)
            removedRow.setState(REMOVE);

        return removedRow;
    }


    /**
     * Returns the next configurable table index.
     */
    public int getNextAvailableRow()
    {
        if (_rowTemplate.getNumberOfIndexes() == 0)
            return 0;

        // Walks the sorted keys while their last index values run 1, 2, 3, and so on. For example,
        // last values 1, 2, 4 give 3, and an empty table gives 1.
        int availableInstance = 0;
        Iterator i = _table.keySet().iterator();
        while(i.hasNext())
        {
            Object obj = i.next();
            int[] instance = ((SnmpOID)obj).getValue();
            if (instance[instance.length - 1] != availableInstance + 1)
                break;
            availableInstance++;
        }

        availableInstance++;

        return availableInstance;
    }


    /**
     * Returns the next configurable table index.
     */
    public int getNextAvailableRow(int startingIndex)
    {
        if (_rowTemplate.getNumberOfIndexes() == 0)
            return 0;

        // Keys whose last value is below startingIndex are skipped, and the result is always at
        // least startingIndex + 1. With start 2 and last values 1, 3, 4, 6, the result is 5.
        int availableInstance = startingIndex;
        Iterator i = _table.keySet().iterator();
        while(i.hasNext())
        {
            int[] instance = ((SnmpOID)i.next()).getValue();
            if (instance[instance.length - 1] < startingIndex)
                continue;

            if (instance[instance.length - 1] != availableInstance + 1)
                break;
            availableInstance++;
        }

        availableInstance++;

        return availableInstance;
    }


    /**
     * Returns the next configurable table index.
     */
    public int getNextAvailableRow(int[] baseInstance)
    {
        if (_rowTemplate.getNumberOfIndexes() == 0)
            return 0;

        SnmpOID snmpOID;
        int[] instance;
        boolean matches;

        // Only rows whose leading indexes equal baseInstance are counted, so baseInstance must not
        // be longer than any row instance. Base {3} with rows {3,1}, {3,2}, {4,1} gives 3.
        int availableInstance = 0;
        Iterator i = _table.keySet().iterator();
        while(i.hasNext())
        {
            snmpOID = (SnmpOID)i.next();
            instance = snmpOID.getValue();
            matches = true;

            for(int j=0;j<baseInstance.length;j++)
            {
                if (instance[j] != baseInstance[j])
                {
                    matches = false;
                    break;
                }
            }
            if (!matches)
                continue;

            if (instance[instance.length - 1] != availableInstance + 1)
                break;

            availableInstance++;
        }

        availableInstance++;

        return availableInstance;
    }


    /**
     * Returns true if the given instance is immediately available for configuration.
     */
    public boolean isRowAvailable(int[] rowInstance)
    {
        // A row marked REMOVE still occupies its instance until updateConfiguration runs.
        return !_table.containsKey(new SnmpOID(rowInstance));
    }


    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        Iterator i = _table.values().iterator();
        ConfigObject row;

        while (i.hasNext())
        {
            row = (ConfigObject)i.next();
            sb.append(row.toString());
            sb.append("\n");
        }

        return sb.toString();
    }

    /**
     * Finds the row whose data matches the given config object.
     */
    public ConfigObject getMatchingConfigObjectData(ConfigObject configObject)
    {
        // Returns the first match in instance order, or null if none matches.
        Iterator i = _table.values().iterator();
        ConfigObject row;

        while (i.hasNext())
        {
            row = (ConfigObject)i.next();
            if (row.dataMatch(configObject))
                return row;
        }

        return null;
    }
}
