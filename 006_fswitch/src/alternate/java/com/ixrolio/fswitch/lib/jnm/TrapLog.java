package com.ixrolio.fswitch.lib.jnm;

import com.ixrolio.fswitch.lib.snmp.MibEnum;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpTrapListenerIf;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.InetAddress;
import java.net.SocketException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Provides a session for receiving and storing SNMP traps textually.
 * 
 * 
 * @see     SnmpSession 
 */
public class TrapLog
    implements SnmpTrapListenerIf, Runnable, ActionListener 
{

    /** Maximum number of events.  The first one will be discarded if the
      * maximum is reached. */ 
    public static int _Max = 500;

    /** a user-defined access port number 1 through 65535 **/
    public static int _Port = 162;

    /**
     * Shared with SysLog for its Time column. The year comes first, so removeSyslog can match rows
     * by a leading prefix.
     */
    protected static DateFormat _DateFormat =
        new SimpleDateFormat("yyyy/MM/dd-HH:mm:ss");

    /**
     * Single shared instance, created by getInstance and cleared by close.
     */
    protected static TrapLog _Instance;

    /** The Agent address to receive traps from. */
    public static InetAddress _AgentAddress;

    SnmpSession _session;

    protected IfIndexIf _ifIndexIf;

    /** Internal buffer for the rows of the table. */
    protected static Array _data = new Array();

    /** Associated dialog. */
    protected static TrapLogDialog _trapLogDialog = null; 

    /** Incoming messages are placed into this queue, to be processed by
      * the run() method in the AWT event dispatching thread. */
    static Vector _trapQueue = new Vector();

    /** True while a call to invokeLater is pending.
      * This is to prevent multiple calls to run() while messages are
      * queued. */
    static Boolean _invokePending = new Boolean(false);

    /** Timer started when a message is queued. When it fires and the queue
      * has messages, SwingUtilities.invokeLater() is called; the timer is
      * then stopped until the next message is queued. */
    static javax.swing.Timer _invokeTimer;


    //
    //  ****************** Constructors *******************
    //

    protected TrapLog() throws SocketException
    {
        try
        {
            _session = new SnmpSession();
            _session.setPriority(4);
            // 162 is the standard SNMP trap port. _Port is read only here, so later changes need a
            // new instance.
            _session.setLocalPort(_Port);
            // To recieve traps, register with the Snmp Session.
            _session.addTrapListener(this);
            // The 1000 ms delay batches table updates to at most about once a second.
            _invokeTimer = new javax.swing.Timer(1000, this);
            _session.open();

        }catch(SocketException s)
        {
            throw s;
        }
    }

    //
    //  ****************** Methods *******************
    //

    /**
     * Implemented to provide a way to safely invoke the TrapLog table
     * model changes in the AWT event thread.
     * 
     * @param event the java.awt.event.ActionEvent representing the event that
     *          has occurred in this TrapLog session.
     */
    public void actionPerformed(ActionEvent event) 
    {
        // As in SysLog, only this timer schedules run(), and at most one invokeLater is pending at
        // a time.
        if (!(event.getSource() instanceof javax.swing.Timer)) return;
        ((javax.swing.Timer) event.getSource()).stop();

        if (!_trapQueue.isEmpty()) {
            synchronized (_invokePending) {
                if (_invokePending.equals(new Boolean(false))) {
                    _invokePending = new Boolean(true);
                    SwingUtilities.invokeLater(this);
                }
            }
        }
    }

    /** Builds a TrapLog dialog, but does not display it. */
    public TrapLogDialog buildDialog(JFrame parent) {
        // Built once and shares _data; a later parent is ignored.
        if (_trapLogDialog == null) {
           _trapLogDialog = new TrapLogDialog(parent, _data);
        }
        return _trapLogDialog;
    }

    public void clear()
    {
        _data.clear();
        if (_trapLogDialog != null) _trapLogDialog._model.fireTableDataChanged();
    }


    public static synchronized void close()
    {
        if (_Instance != null) {
            if (_Instance._session != null) {
                _Instance._session.close();
                _Instance._session = null;
            }
            _Instance = null;
        }
    }


    /** Accessor for the _DateFormat static variable. */
    public static final DateFormat getDateFormat() {
        return (_DateFormat);
    }


    public static synchronized TrapLog getInstance() 
        throws SocketException
    {
        if (_Instance == null) {
            _Instance = new TrapLog();
        }
        return _Instance;    
    }

    public final SnmpSession getSession() {
        return _session;
    }

    public static final boolean isRunning() {
        return (_Instance != null);
    }

    /** Puts a new row (trap entry) on the trap queue. */
    public void queueTrap(String[] row)
    {
        _trapQueue.addElement(row);
        // The timer is restarted only when idle, so a burst of traps becomes one batch.
        if (!_invokeTimer.isRunning()) _invokeTimer.restart();
    }

    /**
     * Should not be invoked directly!
     * Processes the trap queue in the AWT event thread; scheduled through
     * SwingUtilities.invokeLater(Runnable) by actionPerformed.
     *
     * @see #actionPerformed(ActionEvent)
     * @see #trapReceived(SnmpSession, SnmpPDU)
     */
    public void run()
    {
        while (!_trapQueue.isEmpty()) {
            String[] row = (String[])_trapQueue.elementAt(0);
            _trapQueue.removeElementAt(0);
            
            _data.addElement(row);
            // Beyond _Max, the oldest row is dropped and all rows are reported updated because
            // they shift.
            if (_data.size() > _Max) {
                _data.removeElementAt(0);

                if (_trapLogDialog != null) {
                    _trapLogDialog._model.fireTableRowsUpdated(0, _data.size() - 1);
                }

            }
            else {
                if (_trapLogDialog != null) {
                    _trapLogDialog._model.fireTableRowsInserted(_data.size() - 1, _data.size() - 1);
                }
            }
        }

        synchronized (_invokePending) {
            _invokePending = new Boolean(false);
        }
    }

    public final void setIfIndexIf(IfIndexIf ii) {
        _ifIndexIf = ii;
    }


    //
    //  ******** SnmpTrapListenerIf interface method *********
    //


    public void trapReceived(SnmpSession sess, SnmpPDU pdu)
    {
        // When an agent address is set, traps from any other address are dropped.
        if (_AgentAddress != null && !_AgentAddress.equals(pdu.getAddress())) {
            return;
        }

        // Columns are sender address, receive time, trap name and variables.
        String[] events = new String[4];

        events[0] = pdu.getAddress().getHostAddress();
        Date dd = new Date();
        events[1] = _DateFormat.format(dd);
        
        // Binding 1's value holds the trap OID and variables start at binding 2. This follows the
        // SNMPv2 trap layout of sysUpTime first, then snmpTrapOID.
        SnmpVarBind trapVb = (SnmpVarBind) pdu.getVariables().elementAt(1);
        int[] trapOid = (trapVb.getVar() instanceof SnmpOID)
            ? ((SnmpOID) trapVb.getVar()).getValue()
            : trapVb.getOid().getValue();
        String trapStr = SnmpOID.toString(trapOid);
        String trapName = MibNode.oidToName(trapOid);

        // An unresolved OID comes back as its numeric string, so equality means no name was found.
        if (trapName.compareTo(trapStr) == 0) {

           // No name found; retry with a 0 inserted before the last two
           // sub-identifiers.
           int[] genericOid = new int[trapOid.length + 1];
           // Needs at least two sub-identifiers. For example, {1,2,3,4} becomes {1,2,0,3,4}.
           System.arraycopy(trapOid, 0, genericOid, 0, trapOid.length - 2);
           genericOid[genericOid.length - 3] = 0;
           genericOid[genericOid.length - 2] = trapOid[trapOid.length - 2];
           genericOid[genericOid.length - 1] = trapOid[trapOid.length - 1];
            String tempStr = MibNode.oidToName(genericOid);
            // The retried name is used only if it resolved.
            if (tempStr.compareTo(SnmpOID.toString(genericOid)) != 0) {
                trapName = tempStr;
            }
        }

        try {
                int idx = trapName.indexOf('.');
                trapName.substring(0, idx == -1 ? trapName.length() : idx);
                if (idx != -1) {
                    trapName.substring(idx, trapName.length());
                }
        }catch(Exception e){}
        events[2] = trapName;

        StringBuffer vars = new StringBuffer(80);
        // Variables are joined with " , ".
        for (int i = 2; i < pdu.getVariables().size(); ++i) {

            if (i != 2) {
                vars.append(" , ");
            }
            
            SnmpVarBind varBind = (SnmpVarBind) pdu.getVariables().elementAt(i);
            String nodestr =
                MibNode.oidToName(varBind.getOid().getValue());

            String baseNode;
           try {
                    int idx = nodestr.indexOf('.');
                    // The instance suffix is dropped for the MIB lookup, so "ifIndex.3" gives
                    // "ifIndex".
                    baseNode = nodestr.substring(0, idx == -1 ? nodestr.length() : idx);
                    if (idx != -1) {
                        nodestr.substring(idx, nodestr.length());
                    }
            }catch(Exception e) {
                    baseNode = null;
            }

            // Couldn't split the name, use it as a whole.
            if (baseNode == null) {
                baseNode = nodestr;
            }

            vars.append(nodestr);
            vars.append("=");

            SnmpVar var = varBind.getVar();
            // Only traps from the session's own address are decoded with MIB types; others are
            // appended as the raw value.
            if (!pdu.getAddress().equals(sess.getAddress())) {
                // trapLog is not associated with a Switch.
                // Just use whatever is returned.
                vars.append(var); 
                continue;
            }
                
            MibNode node2 = null;
            String tc = null;
           
                node2 = MibNode.get(baseNode);
                tc = (node2==null)? null: node2.getTCLabel();
                
            
            // Values of type InterfaceIndex are shown as interface names. This assumes the
            // variable is an integer.
            if (_ifIndexIf != null &&
                tc != null &&
                tc.equals("InterfaceIndex")) {

                vars.append(_ifIndexIf.ifIndexToName(((SnmpInt)var).getValue()));
            }
            else {
                if (var.getType() == 6) { // OBJECT IDENTIFIER
                    vars.append(MibNode.oidToName(((SnmpOID)var).getValue()));
                }
                    else if (tc != null &&
                             (tc.equals("MacAddress") || tc.equals("PhysAddress"))) {

                        // It's  Hex Byte String, don't display ascii representation.
                        ((SnmpString)var).cacheString(false);
                        vars.append(((SnmpString)var).toString()); 

                        // also append the corresponding NodeName when the value is an OID
                        if (var instanceof SnmpOID) {
                            vars.append(MibNode.oidToName(((SnmpOID)var).getValue()));
                        }
                    }
                else {
                    // Enum labels are used only for names not starting with '.'; otherwise the raw
                    // value is appended.
                    if (nodestr.charAt(0) != '.') {
                        MibNode node4 = null;
                        
                            node4 = MibNode.get(baseNode);
                        if (node4 != null && node4.getEnums() != null) {
                            vars.append(MibEnum.getLabel(node4.getEnums(), ((SnmpInt) var).getValue()));
                        }
                        else {
                            vars.append(var);
                        }
                    } 
                    else {
                        vars.append(var); 
                    }
               }
            }
        }
        events[3] = vars.toString();
        
        // Shown in the table when the next timer batch runs.
        queueTrap(events);
    }        

}
