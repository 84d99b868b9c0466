/*
 * Inserts IP filter port rows, one row per port chosen in a port-set component that replaces the
 * normal if-index field. insert() walks the set bits, stores each port in _ifIndex and calls the
 * base insert. When that call reads the if-index column, getComponentValue returns _ifIndex rather
 * than component contents. Failures are collected per port and raised together at the end.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs;

import com.ixrolio.fswitch.dm.DMPortSet;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.lib.jnm.PortSet;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;

import javax.swing.JComponent;

/** Insert ports to IP filter
 */
public class IpFilterPortInsert extends InsertForm
{
    /**
     * The port being inserted; getComponentValue reports it in place of the port-set component,
     * and it is 0 before the first insert().
     */
    int _portIfIndex;
    int _ifIndex;
    /**
     * This is 1 when the rcIpFilterPortIfIndex column exists and 2 when the form falls back to
     * rcFilterAcgIfIndex; only the error hint for code 102 reads it.
     */
    int _product = 1;

    public IpFilterPortInsert(InsertDialog i, EditTable t)
    {
        super(i, t);

        _portIfIndex = getVarIndex("rcIpFilterPortIfIndex");
        if (_portIfIndex == -1)
        {
            _portIfIndex = getVarIndex("rcFilterAcgIfIndex");
            _product     = 2;
        }
    }

    public void build()
    {
        super.build();

        getLabel(_portIfIndex).setText("Ports:");
    }

    public JComponent buildComponent(String value, MibNode node, int index)
    {
        if (index == _portIfIndex)
        {
            return new DMPortSet(value, this);
        }

        return super.buildComponent(value, node, index);
    }

    public SnmpVar getComponentValue(int i) throws NumberFormatException, SnmpException
    {
        if (i == _portIfIndex)
        {
            return new SnmpInt(_ifIndex);
        }

        return super.getComponentValue(i);
    }

    /** Insert() is overridden to individually insert ports
     */
    public void insert() throws SnmpException, Exception
    {
        StringBuffer error = new StringBuffer();
        DMPortSet portSet =
            (DMPortSet) getComponentAt(_portIfIndex);

        PortSet pSet = portSet.getMembers();

        if (pSet == null)
        {
            throw new SnmpException("Ports: Please select port(s)");
        }

        // A null set is rejected above, but a non-null set with no bits set inserts nothing and
        // raises no error.
        for (int i = 0; i < pSet.size(); i++)
        {
            if (pSet.getBit(i))
            {
                // bit i of the set stands for port index i - 1
                _ifIndex = i - 1;
                try
                {
                    // Each call inserts one row using the _ifIndex set just above.
                    super.insert();
                }
                catch (SnmpException e)
                {
                    // A failing port does not stop the loop. Codes 102 and 210 get an extra
                    // explanation, and the WSM hint is added only for the first column variant.
                    switch (e.getError())
                    {
                        case 102 :
                            error.append(e.getMessage() + "\n");
                            error.append("This operation is not allowed on " +
                                "the specified port.\n");
                            if(_product == 1 && DmId.isWSMCapable())
                                error.append("One of the reasons is " +
                                    "this port is a BFM port of a WSM card.\n\n");
                            break;
                        case 210:
                            error.append(e.getMessage() + "\n");
                            error.append("This port already exist in the table.\n\n");
                            break;
                        default:
                            error.append(e.getMessage() + "\n\n");
                            break;
                    }
                }
            }
        }

        // All collected messages go out in one exception; for example, two rejected ports yield
        // both their texts in a single dialog.
        if (error.length() > 0)
            throw new SnmpException(error.toString());
    }    
}
